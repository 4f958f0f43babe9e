/*
 * Callbacks that a banner view calls to ask whether a position is visible, report a view count by
 * banner id and category, pass on clicks, and load an image URL into an ImageView.
 */
package com.fenlera.fragment.listener;

import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;

public interface OnTotalBannerListener {
    public boolean getIsVisibleItem(int position);

    public void onCheckViewCount(String bannerId, String category) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public void onClick(View v);

    /**
     * type is passed through as a plain int, and its meaning is left to the implementation.
     */
    public void onImageLoad(String imgUrl, ImageView imageView, int type) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

}
