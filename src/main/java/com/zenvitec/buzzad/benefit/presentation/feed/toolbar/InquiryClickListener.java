/*
 * Click handler for the toolbar's inquiry image that opens the inquiry page.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar;

import android.content.Context;
import android.view.View;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;

class InquiryClickListener implements View.OnClickListener {

    final FeedActivityToolbar toolbar;
    final Context context;

    InquiryClickListener(FeedActivityToolbar toolbar, Context context) {
        this.toolbar = toolbar;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Uses the context captured at construction, not the clicked view's, and goes through the
        // BuzzAdBenefit singleton.
        BuzzAdBenefit.getInstance().showInquiryPage(context);
    }
}
