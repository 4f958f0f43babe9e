/*
 * Forwards taps on the view it is attached to into onDeleteListConfirmClick of the activity given
 * at construction, passing the View along.
 */
package com.fenlera.svc.mypage.activity;

import android.view.View;

public final class DeleteListConfirmClickListener implements View.OnClickListener {
    private final MypageNoticeListActivity owner;

    public DeleteListConfirmClickListener(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onDeleteListConfirmClick(view);
    }
}
