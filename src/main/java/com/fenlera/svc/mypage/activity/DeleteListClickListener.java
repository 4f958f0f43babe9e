/*
 * Click listener whose only job is to forward the clicked View to onDeleteListClick on the stored
 * MypageNoticeListActivity.
 */
package com.fenlera.svc.mypage.activity;

import android.view.View;

public final class DeleteListClickListener implements View.OnClickListener {
    private final MypageNoticeListActivity owner;

    public DeleteListClickListener(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onDeleteListClick(view);
    }
}
