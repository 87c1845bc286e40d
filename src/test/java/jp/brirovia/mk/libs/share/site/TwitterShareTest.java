/*
 * Tests TwitterShare end to end against a local HTTP server, twitterApi, which handles the OAuth
 * and posting endpoints and records each posted text. Each test acts as a user would: authorize
 * opens the browser, the test fetches the authenticate URL itself, and the Location of the 302
 * becomes the callback URI. That URI goes to authorize(uri, ...), and share follows. Tasks report
 * through the callback, so finish polls and idles the main looper until one ends.
 */
package jp.brirovia.mk.libs.share.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.brirovia.mk.libs.share.ShareCallback;
import jp.brirovia.mk.libs.share.ShareData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.twitter.TwitterApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class TwitterShareTest {
	/** One for the run: twitter4j's request tokens read its settings once, at first use. */
	private static TwitterApiStandIn twitterApi;
	private Activity activity;
	private TwitterShare share;
	/**
	 * Synchronized because onProgress runs off the UI thread while the test thread reads the list.
	 */
	private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	private final ShareCallback callback = new ShareCallback() {
		public void onStart() { calls.add("start"); }
		public void onProgress() { calls.add("progress"); }
		public void onSuccess() { calls.add("success"); }
		public void onFailure() { calls.add("failure"); }
	};

	@Before
	public void setUp() throws Exception {
		if (twitterApi == null) {
			// Started once and kept in a static field; each test only clears what was posted.
			twitterApi = TwitterApiStandIn.start();
		}
		twitterApi.posted.clear();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The hashtag is appended to every post, as the expected texts below show.
		share = new TwitterShare(activity, "app key", "app secret", "volumechange://twitter", "#VolumeChange");
	}

	/** Runs the main looper until the task in flight has ended, and returns its last call. */
	private String finish() throws InterruptedException {
		// Stops on success, on failure, or when an activity is started (the browser that authorize
		// opens), at most 200 × 50 ms = 10 s. Idling each round delivers the callbacks that run on
		// the main thread.
		for (int i = 0; i < 200 && !calls.contains("success") && !calls.contains("failure")
				&& shadowOf(activity).peekNextStartedActivity() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Clearing the list means the next finish sees only the next task's calls; null means the
		// task called nothing.
		String last = calls.isEmpty() ? null : calls.get(calls.size() - 1);
		calls.clear();
		return last;
	}

	/** Authorizes as a user does: the browser opens the page, which returns to the callback. */
	private Uri openAuthenticationPage() throws Exception {
		share.authorize(callback);
		assertEquals("progress", finish());
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertTrue(browser.getDataString().startsWith(twitterApi.baseUrl() + "oauth/authenticate?oauth_token="));
		HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
		page.setInstanceFollowRedirects(false);
		// Redirects are not followed, so the 302 pointing at the app's callback scheme is read
		// rather than followed.
		assertEquals(302, page.getResponseCode());
		return Uri.parse(page.getHeaderField("Location"));
	}

	@Test
	public void authorizeThenTweetTextAndImage() throws Exception {
		Uri callbackUri = openAuthenticationPage();
		assertTrue(callbackUri.toString().startsWith("volumechange://twitter?"));
		share.authorize(callbackUri, callback);
		assertEquals("success", finish());
		assertTrue(share.mSharedPreferences.contains("oauth_token"));
		assertTrue(share.mSharedPreferences.contains("oauth_token_secret"));

		share.share(new ShareData("Quiet hours", null), callback);
		assertEquals("success", finish());
		File image = File.createTempFile("screen", ".png");
		Files.write(image.toPath(), new byte[] {1, 2, 3, 4, 5});
		share.share(new ShareData("My profiles", image), callback);
		assertEquals("success", finish());
		assertEquals("Quiet hours #VolumeChange", twitterApi.posted.get(0));
		// The server records an uploaded image as +media, then the file name and its size; 5 bytes
		// were written above.
		assertEquals("My profiles #VolumeChange +media " + image.getName() + " (5 bytes)", twitterApi.posted.get(1));
	}

	@Test
	public void wrongVerifierAndRefusedTokenFail() throws Exception {
		Uri callbackUri = openAuthenticationPage();
		// Prefixing x spoils the verifier, so the exchange fails and no token is stored.
		share.authorize(Uri.parse(callbackUri.toString().replace("oauth_verifier=", "oauth_verifier=x")), callback);
		assertEquals("failure", finish());
		assertNull(share.mSharedPreferences.getString("oauth_token", null));

		// A saved token that the server refuses: the failed post must also clear it.
		share.mSharedPreferences.edit().putString("oauth_token", "revoked").putString("oauth_token_secret", "s").commit();
		share.share(new ShareData("Quiet hours", null), callback);
		assertEquals("failure", finish());
		assertNull(share.mSharedPreferences.getString("oauth_token", null));
		assertTrue(twitterApi.posted.isEmpty());
	}
}
