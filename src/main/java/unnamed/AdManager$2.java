/*
 * Implements the w listener for a v adapter owned by AdManager, reporting load, error, click and
 * close through tracking-URL rules from the captured EventTriggers. Load and error callbacks act
 * only when the adapter is still pendingAdapter, and each first invokes a Handler method named at
 * run time with the captured runnable. A load records loadedAdapter and notifies adEventListener,
 * while an error destroys the adapter and calls postOnMainThread. Three flags guard the LOAD,
 * CLICK and CLOSE tracking so that once a flag is set true the matching rules are not fired again
 * by this listener; success and error share the LOAD flag.
 */
package unnamed;

import android.os.Handler;

import com.facebook.ads.internal.adapters.v;
import com.facebook.ads.internal.adapters.w;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

class AdManager$2 implements w {
    final AdManager this$0;
    final Runnable val$runnable;
    final long val$startTime;
    final EventTriggers val$triggers;
    /**
     * Per-listener guards: each starts false and is assigned from a parsed-string comparison the
     * first time its event is tracked.
     */
    boolean loadReported = false;
    boolean clickReported = false;
    boolean closeReported = false;

    AdManager$2(AdManager outer, Runnable runnable, long startTime, EventTriggers triggers) {
        this.this$0 = outer;
        this.val$runnable = runnable;
        this.val$startTime = startTime;
        this.val$triggers = triggers;
    }

    /**
     * Success callback, ignored unless the adapter is the manager's current pendingAdapter.
     */
    public void a(v adapter) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(adapter == this.this$0.pendingAdapter) {
            Handler handler = this.this$0.handler;
            Runnable runnable = this.val$runnable;
            Class handlerClass = handler.getClass();
            String methodName = StringCipher.decryptBytes5(234976356, new byte[]{}, 1565724730, -529557715);
            // Array sizes and indices here come from comparisons on numbers parsed from run-time
            // strings and must resolve to a one-element array indexed at 0 for the lookup to
            // succeed.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1909622473, new byte[]{-40}, -1941704351)) > 1?1:0] = Runnable.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes2(1909622473, new byte[]{-40}, -1941704351)) > 1?1:0] = runnable;
            method.invoke(handler, args);
            // loadedAdapter and onAdLoaded happen on every matching load; only the tracking below
            // is guarded by loadReported.
            this.this$0.loadedAdapter = adapter;
            this.this$0.adEventListener.onAdLoaded(adapter);
            if(!this.loadReported) {
                this.loadReported = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0;
                // Timing parameters derive from val$startTime, captured when this listener was
                // created.
                Map params = this.this$0.buildTimeParams(this.val$startTime);
                this.this$0.fireTrackingUrls(this.val$triggers.getRules(TriggerEvent.LOAD), params);
            }

        }
    }

    /**
     * Error callback: the same pendingAdapter check and Handler call as on success, after which
     * the adapter is destroyed.
     */
    public void a(v adapter, AdErrorInfo errorInfo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(adapter == this.this$0.pendingAdapter) {
            Handler handler = this.this$0.handler;
            Runnable runnable = this.val$runnable;
            Class handlerClass = handler.getClass();
            String methodName = StringCipher.decryptBytes5(234976356, new byte[]{}, 1565724730, -529557715);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1909622473, new byte[]{-40}, -1941704351)) > 1?1:0] = Runnable.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes2(1909622473, new byte[]{-40}, -1941704351)) > 1?1:0] = runnable;
            method.invoke(handler, args);
            this.this$0.destroyAdapter(adapter);
            // If no load was tracked yet, the error is tracked as the LOAD event with two extra
            // parameters, the error code and the error message, each turned into a String by a
            // static method of a class named at run time.
            if(!this.loadReported) {
                this.loadReported = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0;
                Map params = this.this$0.buildTimeParams(this.val$startTime);
                String codeKey = StringCipher.decryptBytes1(new byte[]{}, -561788076, 859793625);
                int errorCode = errorInfo.getErrorCode();
                Class converterClass = Class.forName(StringCipher.decryptBytes6(-310364506, -552445532, new byte[]{}, -182384607));
                String converterMethodName = StringCipher.decryptBytes12(306537117, 1901725236, 167864498, -165575303, new byte[]{});
                Class[] converterParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0?1:0];
                converterParamTypes[Integer.parseInt(StringCipher.decryptBytes2(1909622473, new byte[]{-40}, -1941704351)) > 1?1:0] = Integer.TYPE;
                Method converterMethod = converterClass.getMethod(converterMethodName, converterParamTypes);
                Object[] converterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0?1:0];
                // The code is boxed with Integer.valueOf, and reflection unboxes it for the
                // converter's primitive int parameter.
                converterArgs[Integer.parseInt(StringCipher.decryptBytes2(1909622473, new byte[]{-40}, -1941704351)) > 1?1:0] = Integer.valueOf(errorCode);
                String codeValue = (String)converterMethod.invoke((Object)null, converterArgs);
                Class mapClass = params.getClass();
                String putName = StringCipher.decryptBytes4(354920883, 165314829, 546129659, new byte[]{});
                // The length is 3 or 2 by a parsed comparison; only slots 0 and 1 are filled,
                // matching a two-argument Object, Object method.
                Class[] putParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1297862023, -705975847, new byte[]{64}, -1433671555, 364795386)) > 3?3:2];
                putParamTypes[0] = Object.class;
                putParamTypes[1] = Object.class;
                Method putMethod = mapClass.getMethod(putName, putParamTypes);
                Object[] putArgs = new Object[2];
                putArgs[0] = codeKey;
                putArgs[1] = codeValue;
                putMethod.invoke(params, putArgs);
                String messageKey = StringCipher.decryptBytes1(new byte[]{}, -313928497, 471082045);
                String errorMessage = errorInfo.getErrorMessage();
                // The message converter is found by the same run-time name but with an Object
                // parameter, so a null message is passed to it as null.
                String messageValue = (String)Class.forName(StringCipher.decryptBytes6(-310364506, -552445532, new byte[]{}, -182384607)).getMethod(StringCipher.decryptBytes12(306537117, 1901725236, 167864498, -165575303, new byte[]{}), new Class[]{Object.class}).invoke((Object)null, new Object[]{errorMessage});
                Object previous = (Object)params.getClass().getMethod(StringCipher.decryptBytes4(354920883, 165314829, 546129659, new byte[]{}), new Class[]{Object.class, Object.class}).invoke(params, new Object[]{messageKey, messageValue});
                // The same LOAD rules as a successful load are fired, now carrying the error
                // parameters.
                this.this$0.fireTrackingUrls(this.val$triggers.getRules(TriggerEvent.LOAD), params);
            }

            // postOnMainThread runs for every error from the pending adapter, whether or not LOAD
            // was tracked.
            this.this$0.postOnMainThread();
        }
    }

    /**
     * b fires the CLICK rules with no extra parameters and makes no pendingAdapter check.
     */
    public void b(v adapter) {
        if(!this.clickReported) {
            this.clickReported = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0;
            this.this$0.fireTrackingUrls(this.val$triggers.getRules(TriggerEvent.CLICK), (Map)null);
        }

    }

    /**
     * c fires the CLOSE rules the same way, then reports an interaction; it is the only callback
     * here that checks adEventListener for null.
     */
    public void c(v adapter) {
        if(!this.closeReported) {
            this.closeReported = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1254114679, 1542881610)) > 0;
            this.this$0.fireTrackingUrls(this.val$triggers.getRules(TriggerEvent.CLOSE), (Map)null);
        }

        if(this.this$0.adEventListener != null) {
            this.this$0.adEventListener.onAdInteraction();
        }

    }
}
