/*
 * Builds the feed toolbar for an activity and configures it. A click on the navigation image goes
 * to a NavigationClickListener that holds this holder and the activity. The title comes from a
 * string table entry. One further int value is fetched from a static method and passed to the
 * toolbar, with that class and both methods resolved by name at run time.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar;

import android.app.Activity;
import android.view.View;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DefaultFeedToolbarHolder implements FeedToolbarHolder {
    /**
     * Holds the toolbar from the latest getView call; each call builds a new one and replaces this
     * reference.
     */
    private FeedActivityToolbar toolbar;

    @Override
    public View getView(Activity activity) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        toolbar = new FeedActivityToolbar(activity);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, activity));
        // The title is read from the shared string table, so changing that entry changes the shown
        // title.
        toolbar.setTitle(const_.S1(2001));
        // Resolves an int value through a static lookup and applies it to the toolbar via reflection.
        FeedActivityToolbar target = toolbar;
        Class<?> lookupClass = Class.forName(const_.S1(2002));
        String countFlag = const_.S1(2003);
        int count = Integer.parseInt(countFlag);
        int defaultIndex = 0;
        // Each reflective array gets one slot only when the count text parses above zero, and the
        // slot index is 0 unless the index text parses above 1; non-numeric text makes parseInt
        // throw NumberFormatException.
        Class[] lookupTypes = new Class[count > 0 ? 1 : 0];
        String indexFlag = const_.S1(2004);
        lookupTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
        Method lookupMethod = lookupClass.getMethod(const_.S1(2005), lookupTypes);
        Object[] lookupArgs = new Object[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        lookupArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2006);
        // The lookup is static, so null is the receiver; the result is cast to Integer and
        // unboxed, which throws if it is null or another type.
        int value = (Integer) lookupMethod.invoke(null, lookupArgs);
        Class targetClass = target.getClass();
        Class[] applyTypes = new Class[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        applyTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = int.class;
        // getMethod finds only public methods, inherited ones included, so the setter can come
        // from FeedActivityToolbar or its FrameLayout ancestors.
        Method applyMethod = targetClass.getMethod(const_.S1(2007), applyTypes);
        Object[] applyArgs = new Object[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        applyArgs[Integer.parseInt(indexFlag) > 1 ? 1 : defaultIndex] = value;
        applyMethod.invoke(target, applyArgs);
        return toolbar;
    }

    @Override
    public void onTotalRewardUpdated(int totalReward) {

    }
}
