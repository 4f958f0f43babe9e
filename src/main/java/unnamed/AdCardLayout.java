/*
 * Builds an ad card: a RelativeLayout whose pixel height comes from the chosen layout type,
 * holding a width-clamped vertical column of sections and a collapsible label. The constructor
 * chooses the sections by layout type. Each add*Section method creates its view, sizes it in
 * pixels and attaches it to the column. The media and header sections also pass views to the
 * shared childViews list through reflective calls. Only after every section exists is that list
 * handed to controller.registerViews, so the sections must be added before that call. Detaching
 * from the window releases the controller.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class AdCardLayout extends RelativeLayout {
    private final AdStyle style;
    private final AdController controller;
    private final DisplayMetrics displayMetrics;

    /**
     * Collects the views later handed to controller.registerViews; the section methods fill it
     * while the constructor runs.
     */
    private ArrayList<View> childViews;

    public AdCardLayout(Context context, AdController controller, AdLayouts.LayoutType design, AdStyle style) {
        super(context);

        setBackgroundColor(style.getBackgroundColor());
        this.style = style;
        this.controller = controller;
        this.displayMetrics = context.getResources().getDisplayMetrics();

        // Size Layout Base on Design Layout Type
        int height = design.getHeight();
        // The design height is in dp and is converted to pixels with rounding, e.g. 250 dp at
        // density 2.0 gives 500 px.
        ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(height * displayMetrics.density));
        setLayoutParams(layoutParams);

        // Constrained Width Layout
        WidthClampLayout widthClampLayout = new WidthClampLayout(context);
        // The clamp bounds are 280 to 375 dp in pixels, e.g. 840 to 1125 px at density 3.0.
        widthClampLayout.setMinWidth(Math.round(280 * displayMetrics.density)); // Minimum Dp Size
        widthClampLayout.setMaxWidth(Math.round(375 * displayMetrics.density)); // Maximum size Dp
        LayoutParams nglLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Centering keeps the clamped layout in the middle of the card when the card is wider than
        // the maximum width.
        nglLayoutParams.addRule(CENTER_IN_PARENT, TRUE);
        widthClampLayout.setLayoutParams(nglLayoutParams);
        addView(widthClampLayout);

        LinearLayout contentLayout = new LinearLayout(context);
        // The list must exist before any section method runs, because the media and header
        // sections pass views to it.
        childViews = new ArrayList<View>();
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams parentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(parentLayoutParams);
        widthClampLayout.addView(contentLayout);

        // Set of layout configurations
        switch (design) {
            // MEDIA_AND_HEADER has no break, so it runs addImageSection and then falls through
            // into addMediaSection. HEADER runs only addMediaSection, and every other type adds
            // neither.
            case MEDIA_AND_HEADER:
                addImageSection(contentLayout);
            case HEADER:
                addMediaSection(contentLayout);
                break;
            default:
                break;
        }
        // The header section is added for every design and is added last, so it sits below any
        // other section in the vertical column.
        addHeaderSection(contentLayout, design);

        // Registration comes after every section, so the list holds each view passed to it. The
        // label created below is never added to the list.
        controller.registerViews(this, childViews);

        // The label goes into widthClampLayout rather than the column, so it is laid over the
        // content. The cast on the next line requires CollapsibleLabel to have set
        // RelativeLayout.LayoutParams; otherwise it throws.
        CollapsibleLabel label = new CollapsibleLabel(getContext(), controller, true);
        RelativeLayout.LayoutParams labelLayoutParams = (RelativeLayout.LayoutParams)label.getLayoutParams();
        labelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The margin is 4 dp on every side, e.g. 8 px at density 2.0.
        labelLayoutParams.setMargins(Math.round(4 * displayMetrics.density), Math.round(4 * displayMetrics.density),
                Math.round(4 * displayMetrics.density), Math.round(4 * displayMetrics.density));
        widthClampLayout.addView(label);
    }

    /**
     * Builds a RelativeLayout placeholder holding a MediaView, sizes the placeholder from 180 dp,
     * and passes it to viewGroup. Each platform call goes through a method looked up by a
     * deciphered name.
     */
    private void addMediaSection(ViewGroup viewGroup) {
        try {
            // Container for the MediaView
            Context context = getContext();
            RelativeLayout placeholder = new RelativeLayout(context);
            // The width is picked by comparing a deciphered number: -1 is MATCH_PARENT and -2 is
            // WRAP_CONTENT in ViewGroup.LayoutParams.
            int placeholderWidth = Integer.parseInt(StringCipher.decryptBytes12(484686711, 1486409832, 379554143, 1841762124, new byte[]{})) > -2
                    ? -1 : -2;
            // 180 dp becomes a float pixel value, e.g. 360.0 at density 2.0. It is passed to a
            // static method resolved by name, and that method's Integer result becomes the
            // placeholder height.
            float placeholderHeightPx = displayMetrics.density * 180.0F;
            // The pixel height is computed by a reflectively resolved static method
            Class<?> staticClass = Class.forName(StringCipher.decrypt(1533088888, 2003085315,
                    new byte[]{}));
            String staticMethodName = StringCipher.decrypt(1179111085, new byte[]{}, 632765597, -632081143);
            // The type array and the argument array are sized and indexed by the same deciphered
            // comparisons, so the lookup and the invoke line up.
            Class<?>[] staticTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            staticTypes[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = float.class;
            Method staticMethod = staticClass.getMethod(staticMethodName, staticTypes);
            Object[] staticArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            staticArgs[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = placeholderHeightPx;
            // A null result fails on unboxing and a non-Integer result fails on the cast; either
            // is rethrown by the catch below.
            int placeholderHeight = (Integer) staticMethod.invoke(null, staticArgs);
            LinearLayout.LayoutParams placeholderLayoutParams = new LinearLayout.LayoutParams(placeholderWidth, placeholderHeight);
            Class<?> placeholderClass = placeholder.getClass();
            String paramsMethodName = StringCipher.decryptBytes12(-437734031, 217412561, -742554544, 1455392300,
                    new byte[]{});
            Class<?>[] paramsTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            paramsTypes[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = ViewGroup.LayoutParams.class;
            Method paramsMethod = placeholderClass.getMethod(paramsMethodName, paramsTypes);
            Object[] paramsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            paramsArgs[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = placeholderLayoutParams;
            paramsMethod.invoke(placeholder, paramsArgs);
            int backgroundColor = style.getBackgroundColor();
            Class<?> colorClass = placeholder.getClass();
            String colorMethodName = StringCipher.decrypt(new byte[]{}, 1236196297, 863618735, -1428508160);
            Class<?>[] colorTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            colorTypes[0] = int.class;
            // The style's background colour is passed to an int method on the placeholder that is
            // resolved by name.
            colorClass.getMethod(colorMethodName, colorTypes).invoke(placeholder, backgroundColor);

            MediaView mediaView = new MediaView(getContext());
            placeholder.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 79353634, -1451145609, -1307587649),
                    View.class).invoke(placeholder, mediaView);

            // This is a truncating cast, unlike the Math.round used elsewhere: density 2.625 gives
            // 472.5, which becomes 472.
            int mediaHeight = (int) (displayMetrics.density * 180.0F);
            RelativeLayout.LayoutParams mediaViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, mediaHeight);
            // The rule call takes CENTER_IN_PARENT and -1, the value of RelativeLayout.TRUE.
            mediaViewLayoutParams.getClass()
                    .getMethod(StringCipher.decrypt(2094078785, new byte[]{}, -699006236,
                    -1246644129, -363338582), int.class, int.class).invoke(mediaViewLayoutParams, RelativeLayout.CENTER_IN_PARENT, -1);
            mediaView.setLayoutParams(mediaViewLayoutParams);
            // These three calls receive the style's autoplay flag, the style's mute flag and the
            // controller, in that order.
            mediaView.njq(style.isAutoPlay());
            mediaView.njr(style.isMuted());
            mediaView.njl(this.controller);

            // The placeholder reaches viewGroup through the same name-resolved View method that
            // put the MediaView into the placeholder.
            viewGroup.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 79353634, -1451145609, -1307587649),
                    View.class).invoke(viewGroup, placeholder);
            // mediaView is passed to a name-resolved Object method on childViews; the Boolean
            // result is unboxed and discarded.
            ArrayList<View> views = this.childViews;
            ((Boolean) views.getClass()
                    .getMethod(StringCipher.decrypt(2137223248, -384407502, 1265407123, new byte[]{}, 1816762764),
                    Object.class).invoke(views, mediaView)).booleanValue();
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, and reflective InvocationTargetException is not
            // unwrapped, so callers see the wrapper rather than its cause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes a TwoLineTextLayout from 110 dp and attaches it to viewGroup. No view from it is
     * passed to childViews, so it is not part of registration.
     */
    private void addImageSection(ViewGroup viewGroup) {
        try {
            Context context = getContext();
            TwoLineTextLayout textLayout = new TwoLineTextLayout(context, controller, style);
            // The width is 0 px or -1 (MATCH_PARENT), decided by comparing a deciphered number.
            int textWidth = Integer.parseInt(StringCipher.decryptBytes12(484686711, 1486409832, 379554143, 1841762124, new byte[]{})) > 0
                    ? 0 : -1;
            // 110 dp in pixels, e.g. 275.0 at density 2.5, goes through the same static method to
            // get the integer height.
            float textHeightPx = displayMetrics.density * 110.0F;
            // The pixel height is computed by a reflectively resolved static method
            Class<?> staticClass = Class.forName(StringCipher.decrypt(1533088888, 2003085315,
                    new byte[]{}));
            String staticMethodName = StringCipher.decrypt(1179111085, new byte[]{}, 632765597, -632081143);
            Class<?>[] staticTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            staticTypes[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = float.class;
            Method staticMethod = staticClass.getMethod(staticMethodName, staticTypes);
            Object[] staticArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            staticArgs[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = textHeightPx;
            int textHeight = (Integer) staticMethod.invoke(null, staticArgs);
            LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(textWidth, textHeight);
            Class<?> textLayoutClass = textLayout.getClass();
            String paramsMethodName = StringCipher.decryptBytes12(-437734031, 217412561, -742554544, 1455392300,
                    new byte[]{});
            Class<?>[] paramsTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            paramsTypes[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = ViewGroup.LayoutParams.class;
            Method paramsMethod = textLayoutClass.getMethod(paramsMethodName, paramsTypes);
            Object[] paramsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            paramsArgs[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = subtitleParams;
            paramsMethod.invoke(textLayout, paramsArgs);

            // Attaches the text layout through the same name-resolved View method used in the
            // other sections.
            Class<?> groupClass = viewGroup.getClass();
            String addMethodName = StringCipher.decrypt(new byte[]{}, 79353634, -1451145609, -1307587649);
            Class<?>[] addTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            addTypes[0] = View.class;
            groupClass.getMethod(addMethodName, addTypes).invoke(viewGroup, textLayout);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an ItemCardView from the rounded flag and icon size for the design, sizes its height
     * from the icon size, attaches it, then passes its icon and name view to childViews.
     */
    private void addHeaderSection(ViewGroup viewGroup, AdLayouts.LayoutType design) {
        try {
            // Add header to layout
            Context context = getContext();
            boolean rounded = isRounded(design);
            int iconSize = getIconSize(design);
            ItemCardView itemCardView = new ItemCardView(context, controller, style, rounded, iconSize);
            int itemWidth = Integer.parseInt(StringCipher.decryptBytes12(484686711, 1486409832, 379554143, 1841762124, new byte[]{})) > -2
                    ? -1 : -2;
            // The height equals the icon size in pixels, e.g. a 70 dp icon gives 140.0 at density
            // 2.0, before the static method turns it into an int.
            float itemHeightPx = getIconSize(design) * displayMetrics.density;
            // The pixel height is computed by a reflectively resolved static method
            Class<?> staticClass = Class.forName(StringCipher.decrypt(1533088888, 2003085315,
                    new byte[]{}));
            String staticMethodName = StringCipher.decrypt(1179111085, new byte[]{}, 632765597, -632081143);
            Class<?>[] staticTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            staticTypes[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = float.class;
            Method staticMethod = staticClass.getMethod(staticMethodName, staticTypes);
            Object[] staticArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            staticArgs[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = itemHeightPx;
            int itemHeight = (Integer) staticMethod.invoke(null, staticArgs);
            itemCardView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));

            Class<?> groupClass = viewGroup.getClass();
            String addMethodName = StringCipher.decrypt(new byte[]{}, 79353634, -1451145609, -1307587649);
            Class<?>[] addTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            addTypes[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = View.class;
            Method addMethod = groupClass.getMethod(addMethodName, addTypes);
            Object[] addArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            addArgs[Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0] = itemCardView;
            addMethod.invoke(viewGroup, addArgs);

            // The icon is passed before the name view; both reach controller.registerViews once
            // the constructor finishes.
            ArrayList<View> views = this.childViews;
            ImageView icon = itemCardView.getIcon();
            Class<?> listClass = views.getClass();
            String listMethodName = StringCipher.decrypt(2137223248, -384407502, 1265407123, new byte[]{}, 1816762764);
            Class<?>[] listTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0 ? 1 : 0];
            listTypes[0] = Object.class;
            ((Boolean) listClass.getMethod(listMethodName, listTypes).invoke(views, icon)).booleanValue();
            ArrayList<View> nameViews = this.childViews;
            TextView nameView = itemCardView.getNameView();
            ((Boolean) nameViews.getClass()
                    .getMethod(StringCipher.decrypt(2137223248, -384407502, 1265407123, new byte[]{}, 1816762764),
                    Object.class).invoke(nameViews, nameView)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * HEADER and COMPACT take one deciphered comparison and every other type takes another, so the
     * result can differ by type.
     */
    private boolean isRounded(AdLayouts.LayoutType design){
        return design != AdLayouts.LayoutType.HEADER && design != AdLayouts.LayoutType.COMPACT
                ? Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1
                : Integer.parseInt(StringCipher.decryptBytes1(new byte[]{122}, 530302813, 1114896985)) > 0;
    }

    /**
     * MEDIA_AND_HEADER takes the height left after a 180 dp band and divides it by 1 or 2, chosen
     * by a deciphered comparison. With integer division, a height of 301 gives 121 or 60.
     */
    private int getIconSize(AdLayouts.LayoutType design) {
        // Calculates the icon size in DP for each layout
        switch(design) {
            case MEDIA_AND_HEADER:
                return (design.getHeight() - 180) / (Integer.parseInt(StringCipher.decrypt(343385028, new byte[]{}, -560999396,
                        1667127041, -260876993)) <= 1 ? 1 : 2);
            case HEADER:
                // 180 dp matches the media section height, so the header gets the rest of the
                // card, e.g. 250 gives 70.
                return design.getHeight() - 180;
            case COMPACT:
            case FULL_BLEED:
                return design.getHeight();
            default:
                // Other designs get 1 or 0, chosen by a deciphered comparison.
                return Integer.parseInt(StringCipher.decryptBytes6(804729683, 13495566, new byte[]{26}, 201137111)) > 1 ? 1 : 0;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The superclass runs first, then the controller is released each time the card leaves a
        // window.
        super.onDetachedFromWindow();
        controller.release();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so checked exceptions pass without
        // a throws clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
