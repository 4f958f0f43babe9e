/*
 * Click listener bound to one entry: it captures a position and a String key when created and
 * passes both, with the clicked View, to onRemoveItem on its MypageNoticeListActivity$2 owner.
 */
package com.fenlera.svc.mypage.activity;

import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
    private final MypageNoticeListActivity$2 owner;
    /**
     * Fixed at construction, so a click reports the position given then, even if the list has
     * changed since.
     */
    private final int position;
    private final String key;

    public RemoveItemClickListener(MypageNoticeListActivity$2 owner, int position, String key) {
        super();
        this.owner = owner;
        this.position = position;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onRemoveItem(this.position, this.key, view);
    }
}
