/*
 * Click listener that forwards the clicked View to onRemoveAll on the MypageNoticeListActivity$2
 * instance given at construction.
 */
package com.fenlera.svc.mypage.activity;

import android.view.View;

public final class RemoveAllClickListener implements View.OnClickListener {
    private final MypageNoticeListActivity$2 owner;

    public RemoveAllClickListener(MypageNoticeListActivity$2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onRemoveAll(view);
    }
}
