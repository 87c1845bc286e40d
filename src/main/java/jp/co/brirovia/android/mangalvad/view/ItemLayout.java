package jp.co.brirovia.android.mangalvad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.brirovia.android.nextviewer.core.ResourceIds;

public class ItemLayout extends LinearLayout {

	private static final String TAG = ItemLayout.class.getSimpleName();
	private ImageView imageView;
	private TextView copyRightView;
	private TextView titleView;
	private TextView descView;
	private Button viewerButton;

	public ItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// findViewById returns null when no child has the id, and each cast throws
		// ClassCastException if the view found has another type.
		imageView = (ImageView) findViewById(ResourceIds.cellImage);
		copyRightView = (TextView) findViewById(ResourceIds.copy_right);
		titleView = (TextView) findViewById(ResourceIds.cellTitle);
		descView = (TextView) findViewById(ResourceIds.cellDesc);
		viewerButton = (Button) findViewById(ResourceIds.button_viewer);
	}

	public void setBackground(int strid) {
	}
}
