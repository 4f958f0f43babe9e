/*
 * Forwards item clicks from an AdapterView to onAdapterEditCouponItemClick on the
 * MypageNoticeListActivity given at construction, passing parent, view, position and id unchanged.
 */
package com.fenlera.svc.mypage.activity;

import android.view.View;
import android.widget.AdapterView;

public final class AdapterEditCouponItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Stored so that each click reaches the activity instance that created this listener.
     */
    private final MypageNoticeListActivity owner;

    public AdapterEditCouponItemClickListener(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.owner.onAdapterEditCouponItemClick(parent, view, position, id);
    }
}
