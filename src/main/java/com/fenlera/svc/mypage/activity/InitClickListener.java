/*
 * Click listener forwarding the clicked View to onInitClick on the activity it was built with; it
 * holds nothing else.
 */
package com.fenlera.svc.mypage.activity;

import android.view.View;

public final class InitClickListener implements View.OnClickListener {
    private final MypageNoticeListActivity owner;

    public InitClickListener(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onInitClick(view);
    }
}
