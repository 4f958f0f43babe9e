/*
 * Shows an image over a controller view, sized and placed to match it. xmp registers listeners
 * that hide or reset this view's visibility, and registers this view as a layout-change listener
 * on the controller. Each controller layout then runs onLayoutChange, which copies the
 * controller's bounds into this view's RelativeLayout params and adds the inner ImageView when its
 * parent lookup returns null. setImageUrl hides the view for a null URL and otherwise starts an
 * ImageLoader2 on the inner ImageView.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.controls.overlay.n;
import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdImageView extends n implements View.OnLayoutChangeListener {
    /**
     * Created in the constructor but not attached; onLayoutChange adds it to this view.
     */
    private final ImageView imageView;

    /**
     * Registered in xmp; each EmptyModelC event sets visibility 8 (View.GONE), which removes the
     * view from layout.
     */
    private final EventListener2<EmptyModelC> hideListener = new EventListener2<EmptyModelC>() {
        @Override
        public Class<EmptyModelC> getEventClass() {
            return EmptyModelC.class;
        }

        @Override
        public void onEvent(EmptyModelC event) {
            AdImageView.this.setVisibility(8);
        }
    };
    private final EventListener2<EmptyModelJ> showListener = new EventListener2<EmptyModelJ>() {
        @Override
        public Class<EmptyModelJ> getEventClass() {
            return EmptyModelJ.class;
        }

        @Override
        public void onEvent(EmptyModelJ event) {
            // Visibility becomes 0 (View.VISIBLE) or 1, depending on whether a
            // StringCipher-derived number is at most 1.
            AdImageView.this.setVisibility(Integer.parseInt(StringCipher.decryptBytes7(-2041661821, -448835461, 1478697470, new byte[]{58})) <= 1 ? 0 : 1);
        }
    };

    public AdImageView(Context context) {
        super(context);
        this.imageView = new ImageView(context);
        // FIT_CENTER scales the image to fit inside the bounds while keeping its aspect ratio, and
        // the opaque black background fills the space left around it.
        this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.imageView.setBackgroundColor(-16777216);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // Assumes this view sits in a RelativeLayout; a different or missing params object
            // throws, and the catch below rethrows it unchanged.
            RelativeLayout.LayoutParams currentParams = (RelativeLayout.LayoutParams)this.getLayoutParams();
            int height = bottom - top;
            int width = right - left;
            // Params are rebuilt only when the size or the top/left position changed, so repeated
            // layouts with the same bounds do not call setLayoutParams again. For example, left 0,
            // top 100, right 1080 and bottom 708 give width 1080, height 608, topMargin 100 and
            // leftMargin 0.
            if(currentParams.height != height || currentParams.width != width || currentParams.topMargin != top || currentParams.leftMargin != left) {
                RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(width, height);
                newParams.topMargin = top;
                newParams.leftMargin = left;
                ImageView image = this.imageView;
                // The image gets the same size with no margins, so it starts at this view's
                // top-left corner.
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(width, height);
                Class imageClass = image.getClass();
                String methodName = StringCipher.decryptBytes5(1270562785, new byte[0], -561003249, 1004209432);
                // The array length and index come from ternaries on StringCipher-derived numbers;
                // the lookup resolves a public method of the image's class that takes one
                // ViewGroup.LayoutParams.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{48}, -1213267732, 1702642804, -1989128250, -1436913877)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1483703449, new byte[]{27}, 914067163, 2036761382, -305125577)) > 1 ? 1 : 0] = ViewGroup.LayoutParams.class;
                Method method = imageClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{48}, -1213267732, 1702642804, -1989128250, -1436913877)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(1483703449, new byte[]{27}, 914067163, 2036761382, -305125577)) > 1 ? 1 : 0] = imageParams;
                method.invoke(image, args);
                ImageView attachedImage = this.imageView;
                // A no-arg method, named through StringCipher, is invoked on the image and its
                // result cast to ViewParent; a null result leads to addView.
                if((ViewParent) attachedImage.getClass()
                        .getMethod(StringCipher.decryptBytes6(1198334625, 984015719, new byte[0], -936021746),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1483703449, new byte[]{27}, 914067163, 2036761382, -305125577)) > 1 ? 1 : 0])
                        .invoke(attachedImage,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1483703449, new byte[]{27}, 914067163, 2036761382, -305125577)) <= 1 ? 0 : 1]) == null) {
                    this.addView(this.imageView);
                }

                this.setLayoutParams(newParams);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    @Override
    protected void xmp(o controller) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both event listeners go on the object from controller.acck(), and the layout listener
        // goes on the controller itself, all before super.xmp runs.
        controller.acck().registerListener(this.hideListener);
        controller.acck().registerListener(this.showListener);
        controller.addOnLayoutChangeListener(this);
        super.xmp(controller);
    }

    public void setImageUrl(@Nullable String url) {
        if(url == null) {
            this.setVisibility(8);
        } else {
            // A non-null URL sets visibility to 0 or 1 from a StringCipher-derived comparison;
            // each call then creates a new ImageLoader2 bound to the inner ImageView.
            this.setVisibility(Integer.parseInt(StringCipher.decryptBytes9(1483703449, new byte[]{27}, 914067163, 2036761382, -305125577)) > 1?1:0);
            ImageLoader2 loader = new ImageLoader2(this.imageView);
            // The URL array's length and the slot the URL is written to both come from
            // StringCipher-derived ternaries.
            String[] urls = new String[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{48}, -1213267732, 1702642804, -1989128250, -1436913877)) > 0 ? 1 : 0];
            urls[Integer.parseInt(StringCipher.decryptBytes9(1483703449, new byte[]{27}, 914067163, 2036761382, -305125577)) <= 1 ? 0 : 1] = url;
            loader.load(urls);
        }

    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked exceptions pass without
        // a throws clause; the return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
