/*
 * A LinearLayout whose checked state belongs to its second child, which must implement Checkable:
 * isChecked, setChecked and toggle are all forwarded to that child, which is looked up once
 * inflation has finished.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
	private Checkable checkableChild;
	private static final int checkableChildIndex = 1;

	public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // find checkable child
        checkableChild = (Checkable) getChildAt(checkableChildIndex);
    }

    @Override
    public boolean isChecked() {
        return checkableChild.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        checkableChild.setChecked(checked);
    }

    @Override
    public void toggle() {
        checkableChild.toggle();
    }
}
