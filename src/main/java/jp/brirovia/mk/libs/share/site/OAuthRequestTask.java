/*
 * First step of the OAuth sign-in. onStart runs on the UI thread. The background step builds the
 * client with share.getTwitter() and asks for a request token for the share's callback URL,
 * keeping both in static TwitterShare fields for AccessTokenTask. On success a browser intent
 * opens the authentication URL; otherwise the callback gets onFailure.
 */
package jp.brirovia.mk.libs.share.site;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import jp.brirovia.mk.libs.share.ShareCallback;

import twitter4j.TwitterException;

class OAuthRequestTask extends AsyncTask<Object, Object, Boolean> {
	private final TwitterShare share;
	private final ShareCallback callback;

	public OAuthRequestTask(TwitterShare share, ShareCallback callback) {
		this.share = share;
		this.callback = callback;
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		try {
			if(callback != null) {callback.onProgress();}
			TwitterShare.mTwitter = share.getTwitter();
			TwitterShare.mRequestToken = TwitterShare.mTwitter.getOAuthRequestToken(share.getCallbackUrl());

			return true;

		} catch (TwitterException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if(result){
			share.mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TwitterShare.mRequestToken.getAuthenticationURL())));
		} else {
			if(callback != null) {callback.onFailure();}
		}
	}

	@Override
	protected void onPreExecute() {
		if(callback != null) {callback.onStart();}
	}
}
