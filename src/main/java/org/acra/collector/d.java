package org.acra.collector;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.acra.util.BoundedLinkedList;

/**
 * Static helper class responsible for reading the lines
 * of a text file.
 */
class d {
	/**
	 * Reads the file line by line into a {@link BoundedLinkedList}
	 * of at most {@code maxSize} lines and returns it as a {@link String}.
	 * A path containing '/' is opened directly, any other name is
	 * opened from the application's private files.
	 * 
	 * @param context the context used to open private files
	 * @param filePath the path or name of the file
	 * @param maxSize the maximum number of lines to keep
	 * @throws IOException
	 */
	public static String a(Context context, String filePath, int maxSize) throws IOException {
		final BoundedLinkedList<String> lines = new BoundedLinkedList<String>(maxSize);

		final BufferedReader br;
		if (filePath.contains("/")) {
			// Without a charset, InputStreamReader decodes with the platform default. The buffer
			// holds 1024 characters.
			br = new BufferedReader(new InputStreamReader(new FileInputStream(filePath)), 1024);
		} else {
			br = new BufferedReader(new InputStreamReader(context.openFileInput(filePath)), 1024);
		}

		try {
			String line = br.readLine();
			while (line != null) {
				// readLine strips line terminators, so one '\n' is added back per line, including
				// a final line that had none.
				lines.add(line + "\n");
				line = br.readLine();
			}
		} finally {
			br.close();
		}

		return lines.toString();
	}
}
