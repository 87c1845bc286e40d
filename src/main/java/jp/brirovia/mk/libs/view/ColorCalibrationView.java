/*
 * Previews an image through a color filter on a SurfaceView. Each constructor loads a default
 * drawable as the source. surfaceChanged keeps the holder and a scale that fits the source to the
 * surface width, then draws once unfiltered. drawImage renders the scaled, filtered source into a
 * fresh output bitmap, posts it to the surface and sizes the layout to the unscaled source.
 */
package jp.brirovia.mk.libs.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import jp.brirovia.mk.libs.DrawableIds;

/**
 * 画像に対してカラーフィルタを適用させるためのプレビュークラス
 */
public class ColorCalibrationView extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * setSrcBitmap replaces this without redrawing, so a new image appears only on the next
	 * drawImage or surfaceChanged.
	 */
	private Bitmap mSrcBitmap;
	private Bitmap mOutputBitmap;
	private Paint paint;
	/**
	 * Surface width divided by source width. It stays zero until surfaceChanged runs.
	 */
	private float scale;
	/**
	 * Assigned only in surfaceChanged, so drawImage must not be called before the surface first
	 * changes.
	 */
	private SurfaceHolder holder;

	public ColorCalibrationView(Context context) {
		super(context);
		getHolder().addCallback(this);

		mSrcBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.common_option_ic_tab_feed);
		mOutputBitmap = mSrcBitmap;

		paint = new Paint();
	}

	public ColorCalibrationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);

		mSrcBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.common_option_ic_tab_feed);
		mOutputBitmap = mSrcBitmap;

		paint = new Paint();
	}

	/**
	 * 画像を描画する
	 * @param filter	カラーフィルタ
	 */
	public void drawImage(ColorMatrixColorFilter filter) {
		Canvas canvas = holder.lockCanvas();
		// lockCanvas returns null when the surface is not ready. In that case nothing is drawn and
		// mOutputBitmap keeps its old value.
		if(canvas == null) { return; }

		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.rgb(200, 0, 0));
		paint.setColorFilter(filter);

		// With a 480-pixel-wide surface and a 96×96 source, scale is 5.0 and the output is
		// 480×480.
		mOutputBitmap = Bitmap.createBitmap((int) (mSrcBitmap.getWidth() * scale), (int) (mSrcBitmap.getHeight() * scale), Bitmap.Config.ARGB_8888);
		
		Canvas c = new Canvas(mOutputBitmap);
		c.drawColor(Color.BLACK);
		c.scale(scale, scale);
		c.drawBitmap(mSrcBitmap, 0, 0, paint);
		canvas.drawBitmap(mOutputBitmap, 0, 0, null);

		holder.unlockCanvasAndPost(canvas);

		ViewGroup.LayoutParams params = getLayoutParams();
		params.width = mSrcBitmap.getWidth();
		params.height = mSrcBitmap.getHeight();
		setLayoutParams(params);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		scale = (float)width / mSrcBitmap.getWidth();
		this.holder = holder;
		drawImage(null);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {}

	/**
	 * プレビュー画像の取得
	 * @return	プレビュー画像
	 */
	public Bitmap getOutputBitmap() {
		return mOutputBitmap;
	}

	/**
	 * 元画像の取得
	 * @return	元画像
	 */
	public Bitmap getSrcBitmap() {
		return mSrcBitmap;
	}

	/**
	 * 元画像の登録
	 * @param mSrcBitmap	元画像
	 */
	public void setSrcBitmap(Bitmap mSrcBitmap) {
		this.mSrcBitmap = mSrcBitmap;
	}
}
