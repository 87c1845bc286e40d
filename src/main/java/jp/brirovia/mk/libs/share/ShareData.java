package jp.brirovia.mk.libs.share;

import java.io.File;

/**
 * What is shared: a text, and an image file or null for text only.
 */
public class ShareData {
	private final String text;
	private final File image;

	public ShareData(String text, File image) {
		this.text = text;
		this.image = image;
	}

	public String getText() {
		return text;
	}

	public File getImage() {
		return image;
	}
}
