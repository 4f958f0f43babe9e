/*
 * Measures how long a lifecycle owner spends resumed and reports it as one analytics event.
 * onResumed stamps the clock, onPaused adds the time since that stamp to a running total, and
 * onDestroyed stores the total in the properties map under a key from const_ and sends category,
 * action and map through trackEvent to BI.trackEvent. The clock, the boxing and the map store are
 * reached by reflection with class and method names from const_.S1. Order matters: a pause with no
 * earlier resume subtracts zero and adds the whole clock reading.
 */
package com.zenvitec.buzzad.benefit.presentation.bi;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.zenvitec.bi.BI;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ActivityEventTracker implements LifecycleObserver {
    private final String category;
    private final String action;
    private final Map<String, Object> properties;

    /**
     * Summed over every resume/pause pair and never reset, so two visible spells of 3000 and 2000
     * report 5000 in the clock's units.
     */
    private long activeDuration = 0;
    /**
     * Stays at zero until the first resume.
     */
    private long resumedAt = 0;


    public ActivityEventTracker(String category, String action) {
        this(category, action, new HashMap<String, Object>());
    }

    /**
     * The caller's map is held by reference and written to at destroy time, so the caller sees the
     * added duration entry.
     */
    public ActivityEventTracker(String category, String event, @NonNull Map<String, Object> properties) {
        this.category = category;
        this.action = event;
        this.properties = properties;
    }

    /**
     * Package-visible hook that only delegates to BI.trackEvent, marked for tests so it can be
     * overridden.
     */
    @VisibleForTesting
    void trackEvent(String category, String event, Map<String, Object> properties) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        BI.trackEvent(category, event, properties);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPaused() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Calculates current activity active duration
        Class<?> timeClass = Class.forName(const_.S1(1540));
        String sizeKey = const_.S1(1541);
        Class[] timeTypes = new Class[Integer.parseInt(sizeKey) > 1 ? 1 : 0];
        long now = (Long) timeClass.getMethod(const_.S1(1542), timeTypes)
                .invoke(null, new Object[Integer.parseInt(sizeKey) > 1 ? 1 : 0]);
        // Example: resumedAt 1000 and a clock reading of 1500 add 500 to the total.
        activeDuration += now - resumedAt;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResumed() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class<?> timeClass = Class.forName(const_.S1(1543));
        String sizeKey = const_.S1(1544);
        Class[] timeTypes = new Class[Integer.parseInt(sizeKey) > 1 ? 1 : 0];
        resumedAt = (Long) timeClass.getMethod(const_.S1(1545), timeTypes)
                .invoke(null, new Object[Integer.parseInt(sizeKey) > 1 ? 1 : 0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroyed() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The map sent below is this same instance, so the event carries the duration stored here.
        Map<String, Object> properties = this.properties;
        long duration = this.activeDuration;
        Class<?> valueClass = Class.forName(const_.S1(1533));
        String sizeKey = const_.S1(1534);
        Class[] convertTypes = new Class[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
        String indexKey = const_.S1(1535);
        // The index comes from indexKey and the length from sizeKey; the two keys must agree for
        // the store to land inside the array.
        convertTypes[Integer.parseInt(indexKey) > 1 ? 1 : 0] = long.class;
        Method convertMethod = valueClass.getMethod(const_.S1(1536), convertTypes);
        Object[] convertArgs = new Object[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
        convertArgs[Integer.parseInt(indexKey) > 1 ? 1 : 0] = duration;
        Long boxedDuration = (Long) convertMethod.invoke(null, convertArgs);
        Class mapClass = properties.getClass();
        String pairSizeKey = const_.S1(1537);
        // Two type slots when pairSizeKey parses above 1, otherwise one; slots 0 and 1 are chosen
        // by indexKey and sizeKey.
        Class[] storeTypes = new Class[Integer.parseInt(pairSizeKey) > 1 ? 2 : 1];
        storeTypes[Integer.parseInt(indexKey) > 1 ? 1 : 0] = Object.class;
        storeTypes[Integer.parseInt(sizeKey) > 0 ? 1 : 0] = Object.class;
        Method storeMethod = mapClass.getMethod(const_.S1(1538), storeTypes);
        Object[] storeArgs = new Object[Integer.parseInt(pairSizeKey) <= 1 ? 1 : 2];
        storeArgs[Integer.parseInt(indexKey) > 1 ? 1 : 0] = const_.S1(1539);
        storeArgs[Integer.parseInt(sizeKey) > 0 ? 1 : 0] = boxedDuration;
        storeMethod.invoke(properties, storeArgs);

        // Sent once per destroy; a second destroy would send the same total again.
        trackEvent(category, action, this.properties);
    }

}
