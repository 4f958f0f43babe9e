/*
 * Forwards clicks on a NativeArticleView, opening the article only when the view's onClickEvent
 * returns true.
 */
package com.zenvitec.buzzad.benefit.presentation.article;

import android.view.View;

class ArticleViewClickListener implements View.OnClickListener {
    final NativeArticleView view;

    ArticleViewClickListener(NativeArticleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.onClickEvent()) {
            view.openArticle();
        }
    }
}
