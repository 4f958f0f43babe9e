/*
 * View.OnClickListener that routes the click and its View to onErrorDialogClick on the
 * MypageNoticeListActivity given at construction.
 */
package com.fenlera.svc.mypage.activity;

import android.view.View;

public final class ErrorDialogClickListener implements View.OnClickListener {
    private final MypageNoticeListActivity owner;

    public ErrorDialogClickListener(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onErrorDialogClick(view);
    }
}
