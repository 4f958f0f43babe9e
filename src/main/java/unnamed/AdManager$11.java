/*
 * Listens to an InterstitialAdapter for the owning AdManager and turns its callbacks into calls on
 * adEventListener. Load and error callbacks act only while the reporting adapter is still the
 * manager's pendingAdapter, and each first invokes a Handler method, named at run time, with the
 * captured runnable. A load stores the adapter as loadedAdapter and schedules a visibility check,
 * while an error destroys the adapter and reports a PlacementInfo. Display and dismissal pause and
 * resume refresh, and a user-initiated click may open the URL through a reflectively built Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.facebook.ads.internal.adapters.InterstitialAdapter;
import com.facebook.ads.internal.adapters.InterstitialAdapterListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AdManager$11 implements InterstitialAdapterListener {
    final AdManager this$0;
    final Runnable val$runnable;

    AdManager$11(AdManager outer, Runnable runnable) {
        this.this$0 = outer;
        this.val$runnable = runnable;
    }

    /**
     * The interaction is reported before anything else, so it reaches the listener even when the
     * URL is never opened or a later reflective step throws.
     */
    public void onInterstitialAdClicked(InterstitialAdapter adapter, String url, boolean userInitiated) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.this$0.adEventListener.onAdInteraction();
        // A static method of a class named at run time is called with the url as its only
        // CharSequence argument, and its Boolean result decides canOpen below.
        Class targetClass = Class.forName(StringCipher.decryptBytes3(-53023175, -1676226160, new byte[]{}));
        String methodName = StringCipher.decryptBytes8(new byte[]{}, -71951840, 1026142877, 128708314, -702535306);
        // The array length and the index used next come from comparing numbers parsed from
        // run-time strings, so each is 0 or 1; the lookup needs a one-element array written at
        // index 0.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2110302836, 369359253, 1212097771, -1112807548)) > 0?1:0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1158385064, new byte[]{}, 810894340)) > 1?1:0] = CharSequence.class;
        Method checkMethod = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2110302836, 369359253, 1212097771, -1112807548)) > 0?1:0];
        args[Integer.parseInt(StringCipher.decryptBytes2(-1158385064, new byte[]{}, 810894340)) > 1?1:0] = url;
        // A false result makes canOpen the first parsed comparison and a true one the second, so
        // the url only chooses which comparison is used.
        boolean canOpen = !((Boolean)checkMethod.invoke((Object)null, args)).booleanValue()?Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2110302836, 369359253, 1212097771, -1112807548)) > 0:Integer.parseInt(StringCipher.decryptBytes2(-1158385064, new byte[]{}, 810894340)) > 1;
        // Nothing opens unless the adapter flagged the click as user-initiated and canOpen holds.
        if(userInitiated && canOpen) {
            Intent intent = new Intent(StringCipher.decryptBytes12(-1164449825, -1353656816, 636481814, -501180318, new byte[]{}));
            // Only a non-Activity context has an extra int passed to an Intent method before
            // launch; an Activity context skips this block.
            if(!(this.this$0.adLoader.context instanceof Activity)) {
                // The flag is 268435456 when the parsed number exceeds 268435455, otherwise
                // 268435455.
                int flag = Integer.parseInt(StringCipher.decryptBytes6(1215022558, -526925019, new byte[]{}, 1718371115)) > 268435455?268435456:268435455;
                Class intentClass = intent.getClass();
                String intentMethodName = StringCipher.decryptBytes2(861012884, new byte[]{}, -922209915);
                Class[] intentParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2110302836, 369359253, 1212097771, -1112807548)) > 0?1:0];
                intentParamTypes[Integer.parseInt(StringCipher.decryptBytes2(-1158385064, new byte[]{}, 810894340)) > 1?1:0] = Integer.TYPE;
                Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
                Object[] intentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2110302836, 369359253, 1212097771, -1112807548)) > 0?1:0];
                intentArgs[0] = Integer.valueOf(flag);
                Intent returnedIntent = (Intent)intentMethod.invoke(intent, intentArgs);
            }

            // The url becomes a Uri through a static String-taking method of a class named at run
            // time, and that Uri is handed to an Intent method.
            Uri uri = (Uri)Class.forName(StringCipher.decryptBytes1(new byte[]{}, -281632456, -1831430083)).getMethod(StringCipher.decryptBytes5(-1662700178, new byte[]{}, -2084275490, -1604367633), new Class[]{String.class}).invoke((Object)null, new Object[]{url});
            Intent resultIntent = (Intent)intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -467130197, 452330338), new Class[]{Uri.class}).invoke(intent, new Object[]{uri});
            Context context = this.this$0.adLoader.context;
            // The original intent object is passed to a method looked up on the context's runtime
            // class; reflective failures propagate as the declared checked exceptions.
            context.getClass().getMethod(StringCipher.decryptBytes3(1817466081, -585262571, new byte[]{}), new Class[]{Intent.class}).invoke(context, new Object[]{intent});
        }

    }

    /**
     * Dismissal resumes refresh, undoing the pause made in onInterstitialAdDisplayed.
     */
    public void onInterstitialAdDismissed(InterstitialAdapter adapter) {
        this.this$0.adEventListener.resumeRefresh();
    }

    /**
     * Display pauses refresh on adEventListener until onInterstitialAdDismissed resumes it.
     */
    public void onInterstitialAdDisplayed(InterstitialAdapter adapter) {
        this.this$0.adEventListener.pauseRefresh();
    }

    public void onInterstitialAdLoaded(InterstitialAdapter adapter) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Identity comparison against pendingAdapter drops late callbacks from any adapter the
        // manager no longer waits for.
        if(adapter == this.this$0.pendingAdapter) {
            Handler handler = this.this$0.handler;
            Runnable runnable = this.val$runnable;
            Class handlerClass = handler.getClass();
            String methodName = StringCipher.decryptBytes11(-1576605720, 220183024, -1592408430, new byte[]{}, 1967283178);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2110302836, 369359253, 1212097771, -1112807548)) > 0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1158385064, new byte[]{}, 810894340)) > 1?1:0] = Runnable.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2110302836, 369359253, 1212097771, -1112807548)) > 0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes2(-1158385064, new byte[]{}, 810894340)) > 1?1:0] = runnable;
            // The Handler method receives only the captured runnable, the same call the error path
            // makes before its own handling.
            method.invoke(handler, args);
            // loadedAdapter is recorded before the listener is told and before
            // scheduleVisibilityCheck runs.
            this.this$0.loadedAdapter = adapter;
            this.this$0.adEventListener.onAdLoaded(adapter);
            this.this$0.scheduleVisibilityCheck();
        }
    }

    public void onInterstitialError(InterstitialAdapter adapter, AdErrorInfo errorInfo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(adapter == this.this$0.pendingAdapter) {
            Handler handler = this.this$0.handler;
            Runnable runnable = this.val$runnable;
            Class handlerClass = handler.getClass();
            String methodName = StringCipher.decryptBytes11(-1576605720, 220183024, -1592408430, new byte[]{}, 1967283178);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2110302836, 369359253, 1212097771, -1112807548)) > 0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1158385064, new byte[]{}, 810894340)) > 1?1:0] = Runnable.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2110302836, 369359253, 1212097771, -1112807548)) > 0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes2(-1158385064, new byte[]{}, 810894340)) > 1?1:0] = runnable;
            method.invoke(handler, args);
            // The adapter goes to destroyAdapter and postOnMainThread runs before the listener
            // gets a PlacementInfo built from the error's code and message.
            this.this$0.destroyAdapter(adapter);
            this.this$0.postOnMainThread();
            this.this$0.adEventListener.onResult(new PlacementInfo(errorInfo.getErrorCode(), errorInfo.getErrorMessage()));
        }
    }

    /**
     * Impression logging is forwarded without the pendingAdapter check used for load and error.
     */
    public void onInterstitialLoggingImpression(InterstitialAdapter adapter) {
        this.this$0.adEventListener.onLoggingImpression();
    }
}
