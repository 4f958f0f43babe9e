/*
 * Hosts three child views (an image view, a horizontally scrolled carousel and a video renderer)
 * stacked in one RelativeLayout, and binding an ad shows exactly one of them. Each constructor
 * builds the three children in a fixed order through the replacement setters, which hide the new
 * child, lay it out and keep a reference in a field. njl then asks the AdController for carousel
 * items, a video URL or an image, in that order, and makes the matching child visible and
 * frontmost. Once the ze flag is set by binding, the setters refuse to swap children, and later
 * calls such as jym, njq, njr and njs act on the current video renderer.
 */
package com.facebook.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.adapters.g;
import com.facebook.ads.internal.view.e;
import com.facebook.ads.internal.view.h;
import com.facebook.ads.internal.view.hscroll.b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import unnamed.AdController;
import unnamed.AdViewListener;
import unnamed.Tracker;
import unnamed.EventSink2;
import unnamed.ImageLoader2;
import unnamed.MediaViewEventListener;
import unnamed.StringCipher;

public class MediaView extends RelativeLayout {

    private static final String r = "MediaView";

    /**
     * Background tint whose alpha is 51 of 255, about 20 percent opacity, over a grey-blue colour;
     * cv applies it.
     */
    private static final int cp = Color.argb(51, 145, 150, 165);

    /**
     * Image child; njl shows it only when the ad has neither a carousel nor a video but does have
     * an image.
     */
    private e cq;

    /**
     * Carousel child; njl fills it with an adapter over the ad's carousel items.
     */
    private b cr;

    /**
     * Video renderer child; it has package access, unlike the other children. jym, njp, njq, njr
     * and njs all dereference it, so it must be set before they run.
     */
    MediaViewVideoRenderer cs;

    /**
     * Last listener handed to njs; it is stored here, while the calls are forwarded through an
     * adapter set on the video renderer.
     */
    @Nullable
    private MediaViewEventListener ct;

    // Set once the content has been bound; the child views can no longer be replaced afterwards.
    private boolean ze;

    /**
     * Autoplay setting, true after construction, changed by njq and passed to the AdController
     * each time njl binds an ad.
     */
    @Deprecated
    private boolean zf;

    /**
     * Every constructor sets autoplay, then installs the image, carousel and video children in
     * that order, then the background. The installers are called before ze can be set, so their
     * state check passes here.
     */
    public MediaView(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
        zf = true;
        nji(new e(context));
        njj(new b(context));
        njk(new h(context));
        cv();
    }

    public MediaView(Context context, AttributeSet attrs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
        zf = true;
        nji(new e(context, attrs));
        njj(new b(context, attrs));
        njk(new h(context, attrs));
        cv();
    }

    public MediaView(Context context, AttributeSet attrs, int defStyle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyle);
        zf = true;
        nji(new e(context, attrs, defStyle));
        njj(new b(context, attrs, defStyle));
        njk(new h(context, attrs, defStyle));
        cv();
    }

    /**
     * Same sequence on API 21 and higher, but the carousel receives only defStyleAttr and not
     * defStyleRes.
     */
    @TargetApi(21)
    public MediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyleAttr, defStyleRes);
        zf = true;
        nji(new e(context, attrs, defStyleAttr, defStyleRes));
        njj(new b(context, attrs, defStyleAttr));
        njk(new h(context, attrs, defStyleAttr, defStyleRes));
        cv();
    }

    private void cv() {
        setBackgroundColor(cp);
    }

    /**
     * Replaces the image child; throws IllegalStateException once content is bound, since ze is
     * then set.
     */
    private void nji(e imageView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.ze) throw new IllegalStateException(StringCipher.decrypt(705339224, -154816070, -1919267035, 79896802, new byte[]{}));
        // Detaches the previous image child so that only one image view stays in the layout.
        if (this.cq != null) removeView(this.cq);
        imageView.setVisibility(GONE);
        // Width and height come from the same parsed value and always match: above -2 both are -1
        // (MATCH_PARENT), otherwise both are -2 (WRAP_CONTENT). For example, a parsed 0 gives
        // MATCH_PARENT by MATCH_PARENT.
        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(Integer.parseInt(StringCipher.decode(new byte[]{}, -1531726837, -553487179, -863177866)) > -2 ? -1 : -2, Integer.parseInt(StringCipher.decode(new byte[]{}, -1531726837, -553487179, -863177866)) <= -2 ? -2 : -1);
        String methodName = StringCipher.unmask(-1026784683, new byte[]{}, 1416136808);
        // The array length is 1 or 0 depending on a parsed value, and the slot written on the next
        // line is chosen the same way from a second parsed value. The one int parameter type is
        // then used to look up a method on the layout params by a name produced at runtime, and
        // that method is invoked with 13.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method method = imageViewParams.getClass().getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = 13;
        method.invoke(imageViewParams, arguments);
        addView(imageView, imageViewParams);
        this.cq = imageView;
    }

    /**
     * Replaces the carousel child under the same bound-state rule as the image setter, but it also
     * sizes its spacing and padding from the screen density first.
     */
    private void njj(b carouselView) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.ze) throw new IllegalStateException(StringCipher.decrypt(198863584, 614079146, -1339881669, 1299433663, new byte[]{}));
        if (this.cr != null) removeView(this.cr);
        // A method found by name on the Resources object is invoked and its result cast to
        // DisplayMetrics; only the density field is used from it.
        float density = ((DisplayMetrics) getResources().getClass().getMethod(StringCipher.decipher(121161740, -593995734, new byte[]{}, -1480216071), new Class[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0]).invoke(getResources(), new Object[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0])).density;
        // At density 2.0 this gives 8.0f, which the static method resolved below turns into an int
        // that becomes the spacing passed to acjs.
        float scaledPadding = 4.0f * density;
        Class<?> paddingClass = Class.forName(StringCipher.deobfuscate(1080310233, -1615881526, new byte[]{}, 2026394516, 119738840));
        String paddingMethodName = StringCipher.reveal(-1304712152, new byte[]{}, 173354418, 786623460);
        Class[] paddingParameterTypes = new Class[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
        paddingParameterTypes[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = float.class;
        Method paddingMethod = paddingClass.getMethod(paddingMethodName, paddingParameterTypes);
        Object[] paddingArguments = new Object[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
        paddingArguments[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = scaledPadding;
        int padding = ((Integer) paddingMethod.invoke(null, paddingArguments)).intValue();
        // Same conversion with a factor of 12, so density 2.0 gives 24.0f. The result is used as
        // top and bottom padding, with no left or right padding.
        float scaledVerticalPadding = density * 12.0f;
        Class<?> verticalPaddingClass = Class.forName(StringCipher.deobfuscate(1080310233, -1615881526, new byte[]{}, 2026394516, 119738840));
        String verticalPaddingMethodName = StringCipher.reveal(-1304712152, new byte[]{}, 173354418, 786623460);
        Class[] verticalPaddingParameterTypes = new Class[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
        verticalPaddingParameterTypes[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = float.class;
        Method verticalPaddingMethod = verticalPaddingClass.getMethod(verticalPaddingMethodName, verticalPaddingParameterTypes);
        Object[] verticalPaddingArguments = new Object[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
        verticalPaddingArguments[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = scaledVerticalPadding;
        int verticalPadding = ((Integer) verticalPaddingMethod.invoke(null, verticalPaddingArguments)).intValue();
        carouselView.acjs(padding);
        carouselView.setPadding(0, verticalPadding, 0, verticalPadding);
        carouselView.setVisibility(GONE);
        // Unlike the image and video children, the carousel always fills the parent in both
        // directions, whatever the parsed values are.
        RelativeLayout.LayoutParams carouselViewParams = new RelativeLayout.LayoutParams(-1, -1);
        carouselViewParams.getClass().getMethod(StringCipher.unmask(-1026784683, new byte[]{}, 1416136808), new Class[]{Integer.TYPE}).invoke(carouselViewParams, new Object[]{13});
        addView(carouselView, carouselViewParams);
        this.cr = carouselView;
    }

    /**
     * Decides whether to use video. On API 14 and above, the ad's video URL goes to a static
     * method that takes one CharSequence and returns a Boolean. A false answer returns early with
     * a result from one parsed value. A true answer, and any API below 14, falls through to a
     * second parsed check.
     */
    private boolean njn(AdController adController) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 14) {
            String videoUrl = adController.getVideoUrl();
            Class targetClass = Class.forName(StringCipher.decipher(-279701675, 1877801553, new byte[]{}, -1033856244));
            String methodName = StringCipher.deobfuscate(1858913561, 1704534532, new byte[]{}, 1627610480, 1818994163);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = videoUrl;
            // Only the false result of the reflective check takes this early return. A true result
            // continues to the shared check below.
            if (!((Boolean) method.invoke(null, arguments)).booleanValue()) {
                if (Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0) {
                    return true;
                }
                return result;
            }
        }
        // Returns false when the parsed value is 1 or less and true otherwise, so this path
        // depends on the parsed value and not on the URL.
        if (Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) <= 1) {
            return result;
        }
        return true;
    }

    /**
     * Decides whether to use the carousel. A null item list, and any item whose getImage is null,
     * ends the check with a result from one parsed value. Walking every item without a miss
     * returns a result from a different parsed value.
     */
    private boolean njo(AdController adController) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<AdController> carouselAds = adController.getCarouselAds();
        boolean result = false;
        if (carouselAds == null) {
            return Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? true : result;
        }
        List carouselAdList = adController.getCarouselAds();
        // The carousel items are walked through reflectively; any item without an image ends the check.
        Iterator iterator = (Iterator) carouselAdList.getClass().getMethod(StringCipher.decrypt(-653508596, 677984468, 1834332386, -1935164075, new byte[]{}), new Class[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0]).invoke(carouselAdList, new Object[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0]);
        // hasNext and next are called through reflection on the iterator's runtime class, with
        // method names produced at runtime.
        while ((Boolean) iterator.getClass().getMethod(StringCipher.reveal(275843765, new byte[]{}, -270830546, -1413961657), new Class[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0])) {
            AdController carouselAd = (AdController) iterator.getClass().getMethod(StringCipher.unpack(new byte[]{}, 1415025934, -1830665705), new Class[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0]);
            if (carouselAd.getImage() == null) {
                return Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? true : result;
            }
        }
        return Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? true : result;
    }

    /**
     * Passes a boolean from a parsed value to ogf on the renderer and then calls its jym. It needs
     * a renderer in place, and the constructors always provide one.
     */
    public void jym() {
        this.cs.ogf(Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1);
        this.cs.jym();
    }

    /**
     * Public setter for the video renderer, with the same rule as the other setters: it throws
     * after binding.
     */
    public void njk(MediaViewVideoRenderer videoRenderer) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.ze) throw new IllegalStateException(StringCipher.restore(1365098140, 1577948014, new byte[]{}));
        // The outgoing renderer is removed from the layout and then has jym called on it before
        // the new one takes its place.
        if (this.cs != null) {
            removeView(this.cs);
            this.cs.jym();
        }
        // The new renderer gets the event sink from njm, so a subclass that overrides njm changes
        // where the renderer reports.
        videoRenderer.ogo(njm());
        videoRenderer.setVisibility(GONE);
        // Uses the same paired width and height choice and the same reflective call with 13 as the
        // image setter.
        RelativeLayout.LayoutParams videoRendererParams = new RelativeLayout.LayoutParams(Integer.parseInt(StringCipher.decode(new byte[]{}, -1531726837, -553487179, -863177866)) > -2 ? -1 : -2, Integer.parseInt(StringCipher.decode(new byte[]{}, -1531726837, -553487179, -863177866)) <= -2 ? -2 : -1);
        String methodName = StringCipher.unmask(-1026784683, new byte[]{}, 1416136808);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method method = videoRendererParams.getClass().getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = 13;
        method.invoke(videoRendererParams, arguments);
        addView(videoRenderer, videoRendererParams);
        this.cs = videoRenderer;
    }

    /**
     * Binds an ad. First it marks the view as bound, then it registers this view with the
     * controller and hands over autoplay, and then it picks a child. The carousel is checked
     * first, then video, then a non-null image. When none of these match, every child keeps its
     * current visibility.
     */
    public void njl(AdController adController) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.ze = Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0;
        adController.registerMediaView(this);
        adController.setAutoPlay(this.zf);
        // The carousel is checked before video, so an ad that passes both checks shows the
        // carousel.
        if (njo(adController)) {
            this.cq.setVisibility(GONE);
            this.cs.setVisibility(GONE);
            // The visibility argument is 1 or 0, taken from a parsed value; 0 is View.VISIBLE.
            this.cr.setVisibility(Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0);
            bringChildToFront(this.cr);
            // Passes acju 0 when the parsed value is 1 or less and 1 otherwise, before the adapter
            // over the carousel items is attached.
            this.cr.acju(Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) <= 1 ? 0 : 1);
            this.cr.setAdapter(new g(this.cr, adController.getCarouselAds()));
        } else if (njn(adController)) {
            this.cs.njl(adController);
            this.cq.setVisibility(GONE);
            this.cs.setVisibility(Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0);
            this.cr.setVisibility(GONE);
            bringChildToFront(this.cs);
            this.ze = Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0;
        } else if (adController.getImage() != null) {
            this.cq.setVisibility(Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0);
            this.cs.setVisibility(GONE);
            this.cr.setVisibility(GONE);
            bringChildToFront(this.cq);
            this.ze = Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0;
            // The loader targets the image child. Its URL array has length 1 or 0 and an index
            // chosen from parsed values, like the reflective arrays above.
            ImageLoader2 imageLoader2 = new ImageLoader2(this.cq);
            String[] imageUrls = new String[Integer.parseInt(StringCipher.unscramble(-1316481103, new byte[]{-84}, -508976846, 1182359819, -31403296)) > 0 ? 1 : 0];
            imageUrls[Integer.parseInt(StringCipher.decrypt(1066100542, 258183833, -1340808890, -279789577, new byte[]{})) > 1 ? 1 : 0] = adController.getImage().getUrl();
            imageLoader2.load(imageUrls);
        }
    }

    /**
     * Returns the shared Tracker for this view's context. Being protected, it can be overridden to
     * supply a different EventSink2 to new renderers.
     */
    protected EventSink2 njm() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return Tracker.getInstance(getContext());
    }

    /**
     * Reports the renderer's ogn result as-is.
     */
    @Deprecated
    public boolean njp() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return this.cs.ogn();
    }

    /**
     * Stores the autoplay value before the type check. The value therefore reaches the next njl
     * call even when the exception is thrown because the renderer is not an h.
     */
    @Deprecated
    public void njq(boolean autoPlay) {
        this.zf = autoPlay;
        if (this.cs instanceof h) {
            this.cs.njq(autoPlay);
        } else throw new IllegalStateException(StringCipher.restore(-1122639434, -800161080, new byte[]{}));
    }

    /**
     * Forwards the mute setting only to an h renderer; any other renderer causes an
     * IllegalStateException, and no state here is changed.
     */
    @Deprecated
    public void njr(boolean mute) {
        if (this.cs instanceof h) {
            this.cs.njr(mute);
        } else throw new IllegalStateException(StringCipher.decipher(-1137908819, -1149329957, new byte[]{}, -216350864));
    }

    /**
     * Stores the listener and installs an adapter on the current renderer. A renderer set later
     * through njk does not receive this adapter from here.
     */
    public void njs(MediaViewEventListener eventListener) {
        this.ct = eventListener;
        // A null listener clears the renderer's callback, so events stop being forwarded.
        if (eventListener == null) {
            this.cs.ogp(null);
        } else {
            // The adapter forwards each renderer callback to the listener with this MediaView as
            // its source.
            this.cs.ogp(new AdViewListener() {
                @Override
                public void onShow() {
                    // Only onShow passes extra data: the renderer's ogm value at the moment of the
                    // callback.
                    eventListener.onShow(MediaView.this, MediaView.this.cs.ogm());
                }

                @Override
                public void onHide() {
                    eventListener.onHide(MediaView.this);
                }

                @Override
                public void onClick() {
                    eventListener.onClick(MediaView.this);
                }

                @Override
                public void onLoad() {
                    eventListener.onLoad(MediaView.this);
                }

                @Override
                public void onError() {
                    eventListener.onError(MediaView.this);
                }

                @Override
                public void onReady() {
                    eventListener.onReady(MediaView.this);
                }

                @Override
                public void onDestroy() {
                    eventListener.onDestroy(MediaView.this);
                }

                @Override
                public void onDismiss() {
                    eventListener.onDismiss(MediaView.this);
                }
            });
        }
    }
}
