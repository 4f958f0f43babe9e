/*
 * Relays item clicks on an AdapterView to onAdapterEditItemClick of the stored
 * MypageNoticeListActivity with all four arguments unchanged; it keeps no state beyond that
 * activity reference.
 */
package com.fenlera.svc.mypage.activity;

import android.view.View;
import android.widget.AdapterView;

public final class AdapterEditItemClickListener implements AdapterView.OnItemClickListener {
    private final MypageNoticeListActivity owner;

    public AdapterEditItemClickListener(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.owner.onAdapterEditItemClick(parent, view, position, id);
    }
}
