/*
 * Contract for supplying an activity's feed toolbar view and receiving total reward updates;
 * getView surfaces reflection failures as checked exceptions.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public interface FeedToolbarHolder {
    View getView(Activity activity) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    void onTotalRewardUpdated(int totalReward);
}
