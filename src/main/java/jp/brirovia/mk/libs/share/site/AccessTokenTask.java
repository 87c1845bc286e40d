/*
 * Second step of the OAuth sign-in. In the background it reads oauth_verifier from the given Uri
 * and exchanges it, with the request token held in static TwitterShare fields, for an access
 * token. It saves that token's token and secret in the share's SharedPreferences, then reports
 * onSuccess or onFailure on the UI thread.
 */
package jp.brirovia.mk.libs.share.site;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;

import jp.brirovia.mk.libs.share.ShareCallback;

import twitter4j.auth.AccessToken;

class AccessTokenTask extends AsyncTask<Object, Object, Boolean> {
	private final TwitterShare share;
	private final ShareCallback callback;
	private final Uri uri;

	public AccessTokenTask(TwitterShare share, ShareCallback callback, Uri uri) {
		this.share = share;
		this.callback = callback;
		this.uri = uri;
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		if(callback != null) {callback.onProgress();}
		String oauthVerifier = uri.getQueryParameter("oauth_verifier");

		AccessToken accessToken;
		try {
			// Depends on OAuthRequestTask having set TwitterShare.mTwitter and mRequestToken. Any
			// exception here, such as a rejected verifier, is caught below and returns false.
			accessToken = TwitterShare.mTwitter.getOAuthAccessToken(TwitterShare.mRequestToken, oauthVerifier);
			SharedPreferences.Editor e = share.mSharedPreferences.edit();
			e.putString("oauth_token", accessToken.getToken());
			e.putString("oauth_token_secret", accessToken.getTokenSecret());
			e.commit();
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if(result) {
			if(callback != null) {callback.onSuccess();}
		} else {
			if(callback != null) {callback.onFailure();}
		}
	}
}
