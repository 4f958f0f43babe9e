/*
 * Builds and manages one shared popup window. showPostCardInfoPopup gets a view from a static
 * method found by name on a class loaded by name, looks up child views by id, and fills title and
 * contents from string resources chosen by a value read from the anchor view. It then creates a
 * PopupWindow and passes the anchor and offsets to it. The window and popupState are static, so
 * each call replaces the previous window and the other methods act on whichever was created last.
 * Most calls go through reflection with names and indices decoded at run time, and rethrow passes
 * throwables on unchecked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.fragment.LeftMenuFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PostCardPopup {
    /**
     * Shared by all the static methods; null until showPostCardInfoPopup first runs, and replaced
     * on each later call.
     */
    private static PopupWindow popupWindow;
    /**
     * dismissStalePopup treats 0 as unset; elsewhere it is set from a reflected int on the anchor
     * or reset from a decoded number.
     */
    private static int popupState;

    /**
     * Resets popupState first; only if isPopupShowing returns true does it invoke a method looked
     * up by decoded name on the window, and any throwable is rethrown unchanged.
     */
    public static void dismissPopup() {
        try {
            // The new state is 1 when the decoded number exceeds 1, otherwise 0.
            popupState = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0;
            if (isPopupShowing()) {
                // Both arrays are sized from the same decoded value, with the comparisons written
                // in opposite directions: X greater than 1 gives 1 and 1, otherwise 0 and 0, so
                // the parameter and argument counts always agree.
                popupWindow.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -542725362, -1644649423, -1701643657), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]).invoke(popupWindow, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Declares the reflection exceptions instead of wrapping them. anchorView must be non-null,
     * since its class is read, and listener goes to the close button.
     */
    public static void showPostCardInfoPopup(Activity activity, View.OnClickListener listener, View anchorView, String discount, String preDiscount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 팝업 뷰 생성
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes12(669421416, -958760215, 458723497, -691315455, new byte[]{}));
        // The decoded method name is resolved together with the parameter types built below.
        String methodName = StringCipher.decryptBytes3(-1292723, 1837276075, -1569322215, new byte[]{});
        // The array length and each slot index come from decoded comparisons, so the positions of
        // Context, int and ViewGroup are fixed only at run time. The args array must use the same
        // positions, because getMethod matches exact parameter types in order.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-990011683, new byte[]{}, -1489306917, 1718220357, 1426041218)) > 2 ? 3 : 2];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0] = Context.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(1879478167, 1418648928, new byte[]{}, 1985341083)) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-10}, -911060815, -1768840917)) > 1 ? 2 : 1] = ViewGroup.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        // invoke requires the args length to equal the parameter count, so this decoded threshold
        // and the one above have to agree.
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-990011683, new byte[]{}, -1489306917, 1718220357, 1426041218)) > 4 ? 4 : 3];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0] = activity;
        args[Integer.parseInt(StringCipher.decryptBytes6(1879478167, 1418648928, new byte[]{}, 1985341083)) > 0 ? 1 : 0] = R.layout.post_card_info_popup;
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-10}, -911060815, -1768840917)) > 1 ? 2 : 1] = null;
        // A null receiver because the looked-up method is static; the result becomes the popup
        // content.
        View popupView = (View) method.invoke(null, args);

        // The same decoded name is called again below, where its result is compared with view ids.
        popupState = (Integer) anchorView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 33739778, 923283279, 110976915), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]).invoke(anchorView, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]);

        // Each lookup calls one decoded single-int method on popupView; a result of another type
        // fails at the cast with ClassCastException.
        LinearLayout linearRoot = (LinearLayout) popupView.getClass().getMethod(StringCipher.decryptBytes5(289620790, new byte[]{}, 1002550943, 1105353017), Integer.TYPE).invoke(popupView, R.id.linear_root);
        TextView tvTitle = (TextView) popupView.getClass().getMethod(StringCipher.decryptBytes5(289620790, new byte[]{}, 1002550943, 1105353017), Integer.TYPE).invoke(popupView, R.id.tv_title);
        TextView tvContents = (TextView) popupView.getClass().getMethod(StringCipher.decryptBytes5(289620790, new byte[]{}, 1002550943, 1105353017), Integer.TYPE).invoke(popupView, R.id.tv_contents);
        ImageView btnClose = (ImageView) popupView.getClass().getMethod(StringCipher.decryptBytes5(289620790, new byte[]{}, 1002550943, 1105353017), Integer.TYPE).invoke(popupView, R.id.btn_close);
        // The caller's listener goes to a one-argument method taking View.OnClickListener.
        btnClose.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1932894924, 256115369, 448853877, -868329359), View.OnClickListener.class).invoke(btnClose, listener);

        // The drawable id is passed only when the root was found.
        if (linearRoot != null) {
            linearRoot.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1096069268, -1484777807, -458478409), Integer.TYPE).invoke(linearRoot, R.drawable.bg_post_pop);
        }

        // 앵커 뷰에 따라 세로 위치와 제목/내용을 정함
        int rightMarginPx = LeftMenuFragment.dpToPixel(activity, 4.5f);
        // rightMarginPx defaults to 4.5 dp and becomes 21.5 dp only for the discount anchor; it is
        // later the third argument of the final window call. Each branch reads the anchor value
        // again and compares it with one of three ids; any other id leaves both texts as the
        // layout has them.
        if ((Integer) anchorView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 33739778, 923283279, 110976915)).invoke(anchorView) == R.id.btn_discount_pop) {
            rightMarginPx = LeftMenuFragment.dpToPixel(activity, 21.5f);
            // Title comes from a resource lookup by id on the activity.
            String popupTitle = (String) activity.getClass().getMethod(StringCipher.decryptBytes3(266196550, -1267916300, 336074472, new byte[]{}), Integer.TYPE).invoke(activity, R.string.str_title_discount_pop);
            // Two format arguments: the discount passed through NumberFormatHelper.formatRounded,
            // and preDiscount followed by a decoded suffix, joined by two reflected single-String
            // calls and then a no-argument call for the String.
            Object[] formatArgs = new Object[2];
            formatArgs[0] = NumberFormatHelper.formatRounded(discount);
            StringBuilder builder = new StringBuilder();
            StringBuilder withPreDiscount = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(522493336, -878062659, -1508705522, new byte[]{}, 1184200468), String.class).invoke(builder, preDiscount);
            String suffix = StringCipher.decryptBytes9(-992694254, new byte[]{}, 298310695, -1993163352, 726721995);
            StringBuilder withSuffix = (StringBuilder) withPreDiscount.getClass().getMethod(StringCipher.decryptBytes11(522493336, -878062659, -1508705522, new byte[]{}, 1184200468), String.class).invoke(withPreDiscount, suffix);
            formatArgs[1] = (String) withSuffix.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -41684256, 1747658807, 1922470075, 720418147)).invoke(withSuffix);
            // Same decoded name as the title lookup, resolved with an extra Object[] parameter, so
            // an overload taking the id and formatArgs is called.
            String popupContents = (String) activity.getClass().getMethod(StringCipher.decryptBytes3(266196550, -1267916300, 336074472, new byte[]{}), Integer.TYPE, Object[].class).invoke(activity, R.string.str_contents_discount_pop, formatArgs);
            tvTitle.getClass().getMethod(StringCipher.decryptBytes6(-1709264988, 2000801613, new byte[]{}, -1605594544), CharSequence.class).invoke(tvTitle, popupTitle);
            tvContents.getClass().getMethod(StringCipher.decryptBytes6(-1709264988, 2000801613, new byte[]{}, -1605594544), CharSequence.class).invoke(tvContents, popupContents);
        } else if ((Integer) anchorView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 33739778, 923283279, 110976915)).invoke(anchorView) == R.id.btn_auto_pop) {
            // This branch takes title and contents straight from resources, without formatting,
            // and keeps the margin at 4.5 dp.
            String popupTitle = (String) activity.getClass().getMethod(StringCipher.decryptBytes3(266196550, -1267916300, 336074472, new byte[]{}), Integer.TYPE).invoke(activity, R.string.str_title_auto_pop);
            tvTitle.getClass().getMethod(StringCipher.decryptBytes6(-1709264988, 2000801613, new byte[]{}, -1605594544), CharSequence.class).invoke(tvTitle, popupTitle);
            String popupContents = (String) activity.getClass().getMethod(StringCipher.decryptBytes3(266196550, -1267916300, 336074472, new byte[]{}), Integer.TYPE).invoke(activity, R.string.str_contents_auto_pop);
            tvContents.getClass().getMethod(StringCipher.decryptBytes6(-1709264988, 2000801613, new byte[]{}, -1605594544), CharSequence.class).invoke(tvContents, popupContents);
        } else if ((Integer) anchorView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 33739778, 923283279, 110976915)).invoke(anchorView) == R.id.btn_post_question) {
            // Same pattern as the branch above, with its own pair of resource ids.
            String popupTitle = (String) activity.getClass().getMethod(StringCipher.decryptBytes3(266196550, -1267916300, 336074472, new byte[]{}), Integer.TYPE).invoke(activity, R.string.str_post_pop_transport_title);
            tvTitle.getClass().getMethod(StringCipher.decryptBytes6(-1709264988, 2000801613, new byte[]{}, -1605594544), CharSequence.class).invoke(tvTitle, popupTitle);
            String popupContents = (String) activity.getClass().getMethod(StringCipher.decryptBytes3(266196550, -1267916300, 336074472, new byte[]{}), Integer.TYPE).invoke(activity, R.string.str_post_pop_transport_contents);
            tvContents.getClass().getMethod(StringCipher.decryptBytes6(-1709264988, 2000801613, new byte[]{}, -1605594544), CharSequence.class).invoke(tvContents, popupContents);
        }

        // Converted from dp by DeviceInfo5.dipToPx.
        int leftPadding = DeviceInfo5.dipToPx(activity, 10);
        int topPadding = DeviceInfo5.dipToPx(activity, 20);
        // The four ints go in the order right, left, right, top, so the 5 dp value fills the first
        // and third slots.
        int rightPkdding = DeviceInfo5.dipToPx(activity, 5);

        // 패딩값 동적설정
        linearRoot.getClass().getMethod(StringCipher.decryptBytes10(-1971352394, -120436152, new byte[]{}, 453428882, 746158678), Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE).invoke(linearRoot, rightPkdding, leftPadding, rightPkdding, topPadding);
        // 팝업 윈도우 생성
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is full parent width and wrapped height; -1 is then handed to a single-int
        // window method.
        popupWindow.getClass().getMethod(StringCipher.decryptBytes11(1203475598, -369280822, 2001480531, new byte[]{}, 519668975), Integer.TYPE).invoke(popupWindow, -1);

        // Anchor, 0 and rightMarginPx go to a View, int, int method on the window.
        popupWindow.getClass().getMethod(StringCipher.decryptBytes9(1615366108, new byte[]{}, 1794986300, -1560442306, 840876960), View.class, Integer.TYPE, Integer.TYPE).invoke(popupWindow, anchorView, 0, rightMarginPx);

        // Last step: linearRoot goes to the helper obtained for this activity, after the window is
        // set up.
        ViewHelper.forActivity(activity).setLayout(linearRoot);
    }

    /**
     * Asks dismissStalePopup for a flag, invokes the decoded method on the window when the flag is
     * true, then resets popupState from a decoded number, so switchTo itself is never stored.
     */
    public static void switchPopup(int switchTo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean dismissed = dismissStalePopup(switchTo);

        if (dismissed) {
            // The arrays are again sized by one decoded comparison, so both have the same length.
            popupWindow.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -542725362, -1644649423, -1701643657), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]).invoke(popupWindow, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]);
        }

        popupState = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0;
    }

    /**
     * If popupState is nonzero and differs from switchTo, the decoded method runs on the window
     * first; for example, popupState 0 skips that step whatever switchTo is. The result then
     * depends on the window being non-null and a reflected Boolean method on it, and each case
     * maps to a decoded comparison rather than a literal.
     */
    public static boolean dismissStalePopup(int switchTo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 현재 표시중인 팝업과 다른 대상이면 닫아준다
        if (popupState != 0 && popupState != switchTo) {
            popupWindow.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -542725362, -1644649423, -1701643657), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]).invoke(popupWindow, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]);
        }

        // Unboxes the reflected result; the decoded name matches the one used in isPopupShowing.
        if (popupWindow != null && (Boolean) popupWindow.getClass().getMethod(StringCipher.decryptBytes6(-1224633385, -258839522, new byte[]{}, 983142072), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]).invoke(popupWindow, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0])) {
            return Integer.parseInt(StringCipher.decryptBytes6(1879478167, 1418648928, new byte[]{}, 1985341083)) > 0;
        } else {
            return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1;
        }
    }

    /**
     * The && binds before the ternary, so a null window skips the reflective call and yields the
     * second decoded comparison; otherwise the reflected Boolean picks between the two. Throwables
     * leave unchecked.
     */
    public static boolean isPopupShowing() {
        try {
            return popupWindow != null && (Boolean) popupWindow.getClass().getMethod(StringCipher.decryptBytes6(-1224633385, -258839522, new byte[]{}, 983142072), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]).invoke(popupWindow, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1 ? 1 : 0]) ? Integer.parseInt(StringCipher.decryptBytes6(1879478167, 1418648928, new byte[]{}, 1985341083)) > 0 : Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727750374, -1571402558, -1696993482, -2036093950)) > 1;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable propagates unwrapped,
        // and the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
