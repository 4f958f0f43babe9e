/*
 * Decides what a press on the badge does. The event's action is read through a method resolved by
 * a decoded name, and only ACTION_DOWN is handled; every other action returns false and is not
 * consumed. While the layout's animating flag is set, a press runs a static CharSequence check on
 * the url. Only when that check returns false does it build a Uri from the url and pass it to
 * ReflectionUtils2.handleUri with a new ClickRequest, the context and the tracking id. When the
 * flag is clear, the press calls animateExpand. Every press that is handled returns true.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

class LabelTouchListener implements View.OnTouchListener {
    /**
     * Gives access to the animating flag, the url, the tracking id and animateExpand.
     */
    final CornerLabelView.LabelLayout labelLayout;

    LabelTouchListener(CornerLabelView.LabelLayout labelLayout) {
        this.labelLayout = labelLayout;
    }

    // a first touch expands the label; a touch while expanded opens the url when it is set
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            String eventMethodName = StringCipher.decryptBytes4(new byte[0], -1967810353, -800149078, -812836591);
            // The action is compared with ACTION_DOWN, so a single tap acts once, on the down
            // event, and not again on the up event.
            if (((Integer) motionEvent.getClass().getMethod(eventMethodName, new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(318330802, new byte[]{50}, -1065522820, -671082360, 1995930631)) > 1 ? 1 : 0]).invoke(motionEvent, new Object[Integer.parseInt(StringCipher.decryptBytes9(318330802, new byte[]{50}, -1065522820, -671082360, 1995930631)) > 1 ? 1 : 0])).intValue() != MotionEvent.ACTION_DOWN) {
                return false;
            }

            // The flag is set by animateExpand and cleared by DelayedReanimateTask, so a press
            // during the expansion or during the wait before the collapse goes down the url
            // branch.
            if (labelLayout.animating) {
                String url = labelLayout.url;
                // The check class and method are decoded; the method must be static and take a
                // CharSequence, because it is invoked with null as the receiver and the url as its
                // argument.
                Class<?> urlCheckClass = Class.forName(StringCipher.decryptBytes4(new byte[0], 306494520, -1391215734, 1261146736));
                String urlCheckName = StringCipher.decryptBytes2(967492424, new byte[0], 577231832);
                Class<?>[] urlCheckTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1152559839, new byte[]{-118}, 1079234386, 1907888879)) > 0 ? 1 : 0];
                urlCheckTypes[Integer.parseInt(StringCipher.decryptBytes9(318330802, new byte[]{50}, -1065522820, -671082360, 1995930631)) > 1 ? 1 : 0] = CharSequence.class;
                Method urlCheck = urlCheckClass.getMethod(urlCheckName, urlCheckTypes);
                Object[] urlCheckArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1152559839, new byte[]{-118}, 1079234386, 1907888879)) > 0 ? 1 : 0];
                urlCheckArgs[Integer.parseInt(StringCipher.decryptBytes9(318330802, new byte[]{50}, -1065522820, -671082360, 1995930631)) > 1 ? 1 : 0] = url;
                // The url is used only when the static check returns false.
                if (!(Boolean) urlCheck.invoke(null, urlCheckArgs)) {
                    ClickRequest request = new ClickRequest();
                    Context context = labelLayout.getContext();
                    String target = labelLayout.url;
                    // A static method that takes a String, from a decoded class, turns the url
                    // into the Uri that is passed on below.
                    Class<?> uriFactory = Class.forName(StringCipher.decryptBytes11(-743544668, -1630283603, 813749098, new byte[]{}, 230857178));
                    String uriMethodName = StringCipher.decryptBytes11(599917328, -1114491740, -1259499567, new byte[]{}, 42224650);
                    Class<?>[] uriTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1152559839, new byte[]{-118}, 1079234386, 1907888879)) > 0 ? 1 : 0];
                    uriTypes[Integer.parseInt(StringCipher.decryptBytes9(318330802, new byte[]{50}, -1065522820, -671082360, 1995930631)) > 1 ? 1 : 0] = String.class;
                    Method uriMethod = uriFactory.getMethod(uriMethodName, uriTypes);
                    Object[] uriArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1152559839, new byte[]{-118}, 1079234386, 1907888879)) > 0 ? 1 : 0];
                    uriArgs[Integer.parseInt(StringCipher.decryptBytes9(318330802, new byte[]{50}, -1065522820, -671082360, 1995930631)) > 1 ? 1 : 0] = target;
                    // The Uri is produced before handleUri is called, so a failure in the
                    // conversion stops the call before it happens.
                    ReflectionUtils2.handleUri(request, context, (Uri) uriMethod.invoke(null, uriArgs), labelLayout.trackingId);
                }
            } else {
                // animateExpand declares reflection exceptions; the catch below rethrows them
                // unchanged.
                labelLayout.animateExpand();
            }

            // Returning true consumes the down event, which keeps this listener receiving the rest
            // of the gesture.
            return true;
        } catch (Throwable thrown) {
            // onTouch cannot declare checked exceptions, so the original throwable is rethrown
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the original throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked when the program runs, so the original throwable is thrown with
        // its own type.
        throw (T) thrown;
    }
}
