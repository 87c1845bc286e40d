package jp.brirovia.mk.libs.share;

/**
 * Told of a share task's progress. onProgress is called off the UI thread, the others on it.
 */
public interface ShareCallback {
	public void onStart();

	public void onProgress();

	public void onSuccess();

	public void onFailure();
}
