/*
 * Posts a status with stored OAuth credentials. The background step builds a twitter4j
 * Configuration from the share's app key and secret plus the given access token pair. It then
 * posts the text with the share's hashtag, either as a plain status update or as an image upload.
 * A failed post also deauthorizes the share.
 */
package jp.brirovia.mk.libs.share.site;

import android.os.AsyncTask;

import jp.brirovia.mk.libs.share.ShareCallback;
import jp.brirovia.mk.libs.share.ShareData;

import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;
import twitter4j.media.ImageUploadFactory;

class TweetTask extends AsyncTask<Object, Object, Boolean> {
	private final TwitterShare share;
	private final ShareCallback callback;
	private final String oauthAccessToken;
	private final String oauthAccessTokenSecret;
	private final ShareData data;

	public TweetTask(TwitterShare share, ShareCallback callback, String oauthAccessToken, String oauthAccessTokenSecret, ShareData data) {
		this.share = share;
		this.callback = callback;
		this.oauthAccessToken = oauthAccessToken;
		this.oauthAccessTokenSecret = oauthAccessTokenSecret;
		this.data = data;
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		try {
			ConfigurationBuilder confbuilder = new ConfigurationBuilder();
			confbuilder.setOAuthConsumerKey(share.mAppKey);
			confbuilder.setOAuthConsumerSecret(share.mAppSecret);
			confbuilder.setOAuthAccessToken(oauthAccessToken);
			confbuilder.setOAuthAccessTokenSecret(oauthAccessTokenSecret);
			// Chooses the media provider that ImageUploadFactory uses in the image branch below.
			confbuilder.setMediaProvider("TWITTER");

			Configuration conf = confbuilder.build();
			callback.onProgress();
			// A single space joins the text and the hashtag, so "Hello" and "#tag" give "Hello
			// #tag".
			String text = data.getText() + " " + share.getHashtag();

			if(data.getImage() == null) {
				// Only the text-only branch replaces the shared static client; the upload branch
				// leaves it unchanged.
				TwitterShare.mTwitter = new TwitterFactory(conf).getInstance();
				TwitterShare.mTwitter.updateStatus(text);

			} else {
				new ImageUploadFactory(conf).getInstance().upload(data.getImage(), text);
			}

			return true;

		} catch (TwitterException e) {
			e.printStackTrace();
			return false;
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
			// Every failure, whether from the network or the credentials, leads here, and
			// deauthorize gets no callback.
			share.deauthorize(null);
		}
	}

	@Override
	protected void onPreExecute() {
		callback.onStart();
	}
}
