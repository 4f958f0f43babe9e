/*
 * Contract for components that bind themselves to an ad view and its event dispatcher.
 */
package unnamed;

import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;

public interface AdViewAttachable {
    void attachTo(o adView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
