package com.zenvitec.buzzad.benefit.presentation.feed;

import android.view.MenuItem;
import android.widget.PopupMenu;

/** Handles the landing page's option menu, which holds no item: no click is taken. */
class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    MenuItemClickListener(ArticleLandingFragment fragment) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
