/*
 * Wraps twitter4j OAuth and posting for one activity: each public method except deauthorize starts
 * a task that is handed this object and the callback, and the tasks can read the key, secret,
 * callback URL and hashtag through the package-private getters. The access token pair lives in the
 * private "twitter" preferences under oauth_token and oauth_token_secret. share reads that pair at
 * call time, and deauthorize deletes it. The two static fields belong to the class rather than to
 * an instance, so any value stored there outlives this object and is seen by every TwitterShare.
 */
package jp.brirovia.mk.libs.share.site;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import jp.brirovia.mk.libs.share.ShareCallback;
import jp.brirovia.mk.libs.share.ShareData;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.RequestToken;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Shares to Twitter: authorize opens the authentication page, the callback URI it returns to is
 * handed to authorize(uri, callback), and share then posts with the saved access token.
 */
public class TwitterShare {
	static Twitter mTwitter;
	static RequestToken mRequestToken;

	final Activity mActivity;
	final SharedPreferences mSharedPreferences;
	final String mAppKey;
	final String mAppSecret;
	private final String mCallbackUrl;
	private final String mHashtag;

	public TwitterShare(Activity activity, String appKey, String appSecret, String callbackUrl, String hashtag) {
		mActivity = activity;
		mSharedPreferences = activity.getSharedPreferences("twitter", Context.MODE_PRIVATE);
		mAppKey = appKey;
		mAppSecret = appSecret;
		mCallbackUrl = callbackUrl;
		mHashtag = hashtag;
	}

	/**
	 * Builds a new client on each call from the consumer key and secret alone; no access token is
	 * set here.
	 */
	Twitter getTwitter() {
		ConfigurationBuilder confbuilder = new ConfigurationBuilder();
		confbuilder.setOAuthConsumerKey(mAppKey);
		confbuilder.setOAuthConsumerSecret(mAppSecret);
		return new TwitterFactory(confbuilder.build()).getInstance();
	}

	String getCallbackUrl() {
		return mCallbackUrl;
	}

	String getHashtag() {
		return mHashtag;
	}

	public void authorize(ShareCallback callback) {
		new OAuthRequestTask(this, callback).execute();
	}

	/**
	 * @param uri	the callback URI, carrying oauth_verifier
	 */
	public void authorize(Uri uri, ShareCallback callback) {
		new AccessTokenTask(this, callback, uri).execute();
	}

	public void share(ShareData data, ShareCallback callback) {
		// The token pair is read now, when share is called. Either value is null if authorization
		// never completed or after deauthorize, and the task receives the nulls as they are.
		new TweetTask(this, callback, mSharedPreferences.getString("oauth_token", null),
				mSharedPreferences.getString("oauth_token_secret", null), data).execute();
	}

	public void deauthorize(ShareCallback callback) {
		// commit writes synchronously, so a share started right afterwards already finds no token.
		// The callback then gets onSuccess alone, with no onStart, and a null callback is skipped.
		mSharedPreferences.edit().remove("oauth_token").remove("oauth_token_secret").commit();
		if(callback != null) {callback.onSuccess();}
	}
}
