/*
 * A FrameLayout that inflates its own layout and keeps four child views: navigation and menu
 * images, a title text and an inquiry image. All three constructors run initialize, so the child
 * fields are set before any setter can be called, and the inquiry image gets its click handler
 * there. Inflation, child lookup and the listener and text setters are all called by reflection,
 * with class and method names taken from a shared string table. Any reflection failure therefore
 * surfaces as one of the checked exceptions each member declares.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FeedActivityToolbar extends FrameLayout {

    /**
     * Filled by initialize from ids in the inflated layout; a setter throws NullPointerException
     * if the lookup for its field returned null.
     */
    private ImageView navigationImage;
    private ImageView menuImage;
    private ImageView inquiryImage;
    private TextView titleView;

    public FeedActivityToolbar(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
        initialize(context);
    }

    public FeedActivityToolbar(Context context, @Nullable AttributeSet attrs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
        initialize(context);
    }

    public FeedActivityToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int layout = R.layout.bz_view_feed_activity_toolbar;

        Class<?> inflateClass = Class.forName(const_.S1(2008));
        String countFlag = const_.S1(2009);
        // Inflation is a static call on a class named in the table; its parameter array has three
        // slots when the count text parses above 2, otherwise two.
        Class[] inflateTypes = new Class[Integer.parseInt(countFlag) > 2 ? 3 : 2];
        String contextIndexFlag = const_.S1(2010);
        // Context goes to slot 0 unless its index text parses above 1, and the layout id goes to
        // slot 1 when its text parses above 0; if both pick the same slot, the later write
        // overwrites the earlier one.
        inflateTypes[Integer.parseInt(contextIndexFlag) > 1 ? 1 : 0] = Context.class;
        String layoutIndexFlag = const_.S1(2011);
        inflateTypes[Integer.parseInt(layoutIndexFlag) > 0 ? 1 : 0] = int.class;
        String parentIndexFlag = const_.S1(2012);
        // The ViewGroup type lands in slot 2 only when its text parses above 1, otherwise in slot
        // 1.
        inflateTypes[Integer.parseInt(parentIndexFlag) > 1 ? 2 : 1] = ViewGroup.class;
        Method inflateMethod = inflateClass.getMethod(const_.S1(2013), inflateTypes);
        Object[] inflateArgs = new Object[Integer.parseInt(countFlag) > 2 ? 3 : 2];
        inflateArgs[Integer.parseInt(contextIndexFlag) > 1 ? 1 : 0] = context;
        inflateArgs[Integer.parseInt(layoutIndexFlag) > 0 ? 1 : 0] = layout;
        // The toolbar itself is the ViewGroup argument; its slot is 2 when the parent text parses
        // to 3 or less, and it must match the slot of the ViewGroup type above or invoke rejects
        // the arguments.
        inflateArgs[Integer.parseInt(parentIndexFlag) <= 3 ? 2 : 3] = this;
        // The returned view is cast but not kept; the child views are looked up on the toolbar
        // instead.
        View view = (View) inflateMethod.invoke(null, inflateArgs);

        Class toolbarClass = getClass();
        // The first lookup builds its one-int signature from the flag texts, while the next three
        // pass int.class directly; all four use the same method name.
        Class[] lookupTypes = new Class[Integer.parseInt(layoutIndexFlag) > 0 ? 1 : 0];
        lookupTypes[Integer.parseInt(contextIndexFlag) > 1 ? 1 : 0] = int.class;
        String lookupMethodName = const_.S1(2014);
        // Each result is cast through View to the expected widget type, so an id that maps to a
        // different widget fails with ClassCastException.
        navigationImage = (ImageView) (View) toolbarClass.getMethod(lookupMethodName, lookupTypes)
                .invoke(this, R.id.imageNavigation);
        menuImage = (ImageView) (View) getClass().getMethod(lookupMethodName, int.class)
                .invoke(this, R.id.imageMenu);
        titleView = (TextView) (View) getClass().getMethod(lookupMethodName, int.class)
                .invoke(this, R.id.textTitle);
        inquiryImage = (ImageView) (View) getClass().getMethod(lookupMethodName, int.class)
                .invoke(this, R.id.inquiry_button);
        // The inquiry handler is attached here at construction, while navigation and menu wait for
        // their setters.
        inquiryImage.getClass().getMethod(const_.S1(2015), View.OnClickListener.class)
                .invoke(inquiryImage, new InquiryClickListener(this, context));
    }

    /**
     * All four setters share one shape: a one-parameter signature sized and indexed by two table
     * texts, a method name from a third, then invoke on the held child view.
     */
    public void setMenuOnClickListener(View.OnClickListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ImageView target = menuImage;
        Class targetClass = target.getClass();
        String countFlag = const_.S1(2016);
        Class[] types = new Class[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        String indexFlag = const_.S1(2017);
        types[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = targetClass.getMethod(const_.S1(2018), types);
        Object[] args = new Object[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = listener;
        method.invoke(target, args);
    }

    /**
     * Called by DefaultFeedToolbarHolder right after construction to route navigation clicks.
     */
    public void setNavigationOnClickListener(View.OnClickListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ImageView target = navigationImage;
        Class targetClass = target.getClass();
        String countFlag = const_.S1(2019);
        Class[] types = new Class[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        String indexFlag = const_.S1(2020);
        types[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = targetClass.getMethod(const_.S1(2021), types);
        Object[] args = new Object[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = listener;
        method.invoke(target, args);
    }

    public void setOnInquiryClickListener(View.OnClickListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ImageView target = inquiryImage;
        Class targetClass = target.getClass();
        String countFlag = const_.S1(2022);
        Class[] types = new Class[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        String indexFlag = const_.S1(2023);
        types[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = targetClass.getMethod(const_.S1(2024), types);
        Object[] args = new Object[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = listener;
        method.invoke(target, args);
    }

    /**
     * The String title is passed where the signature expects CharSequence, which String
     * implements, so invoke accepts it.
     */
    public void setTitle(String title) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView target = titleView;
        Class targetClass = target.getClass();
        String countFlag = const_.S1(2025);
        Class[] types = new Class[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        String indexFlag = const_.S1(2026);
        types[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = CharSequence.class;
        Method method = targetClass.getMethod(const_.S1(2027), types);
        Object[] args = new Object[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = title;
        method.invoke(target, args);
    }
}
