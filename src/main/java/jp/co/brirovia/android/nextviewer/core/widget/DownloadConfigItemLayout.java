/*
 * Makes a row layout checkable by passing every Checkable call to its child with id
 * cnv_downloadType, so whatever checks this row sets that child. No checked state is kept here; it
 * lives in the child.
 */
package jp.co.brirovia.android.nextviewer.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import jp.co.brirovia.android.nextviewer.core.ResourceIds;

public class DownloadConfigItemLayout extends LinearLayout implements Checkable {

    public DownloadConfigItemLayout(Context context) {
        super(context);
    }

    public DownloadConfigItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Looked up on each call; the child must implement Checkable, and a missing child makes
     * callers throw NullPointerException.
     */
    private Checkable getCheckable() {
        return (Checkable)findViewById(ResourceIds.cnv_downloadType);
    }

    @Override
    public boolean isChecked() {
        return getCheckable().isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        getCheckable().setChecked(checked);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
