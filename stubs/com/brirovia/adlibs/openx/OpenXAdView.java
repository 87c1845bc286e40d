package com.brirovia.adlibs.openx;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.google.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Stand-in for the OpenX ad view, an ad service that is not reached from here. It shows an empty
 * grey banner and keeps the listener it was given.
 */
public class OpenXAdView extends View {
	public CustomEventBannerListener customListener;

	public OpenXAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A banner's height; a plain View would take all the height it is offered.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}

	public void setCustomListener(CustomEventBannerListener listener) {
		customListener = listener;
	}
}
