/*
 * Abstract AppWidgetProvider adding five abstract hooks for subclasses. All but setIntent declare
 * checked reflection exceptions in varying combinations, so implementations can call framework
 * methods reflectively without catching them. The class calls none of the hooks, so it imposes no
 * call order.
 */
package com.fenlera.svc.widget;

import android.appwidget.AppWidgetProvider;
import android.content.res.Resources;
import android.widget.RemoteViews;

import java.lang.reflect.InvocationTargetException;

public abstract class WidgetProviderAbstract extends AppWidgetProvider {
    public abstract void setResId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract void setOnClickPendingIntenr(RemoteViews remoteViews) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract void setIntent();

    public abstract void setResView(RemoteViews remoteViews) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Differs from setResView by also receiving a Resources object and by allowing
     * ClassNotFoundException.
     */
    public abstract void setResView2(RemoteViews remoteViews, Resources resources) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
