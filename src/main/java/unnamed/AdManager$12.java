/*
 * Runnable that destroys the captured adapter v, writes a log line when that adapter is a t, then
 * fires the LOAD tracking URLs with timing parameters and calls postOnMainThread. The log line is
 * built by appending, through StringBuilder methods looked up by run-time names, the type string
 * from AdTypeNames and a run-time suffix. The map from buildTimeParams(val$time) gets two extra
 * run-time key/value pairs before the rules fire. Any Throwable from these steps, checked or not,
 * leaves run() unchanged.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.internal.adapters.t;
import com.facebook.ads.internal.adapters.v;

import java.lang.reflect.Method;
import java.util.Map;

class AdManager$12 implements Runnable {
    final AdManager this$0;
    final long val$time;
    final EventTriggers val$triggers;
    final v val$adapter;

    AdManager$12(AdManager outer, v adapter, long time, EventTriggers triggers) {
        this.this$0 = outer;
        this.val$adapter = adapter;
        this.val$time = time;
        this.val$triggers = triggers;
    }

    public void run() {
try{
        this.this$0.destroyAdapter(this.val$adapter);
        // Only a t adapter is logged, and its F() value is turned into a type string by
        // AdTypeNames.toTypeString.
        if(this.val$adapter instanceof t) {
            Context context = this.this$0.context;
            StringBuilder builder = new StringBuilder();
            String typeName = AdTypeNames.toTypeString(((t)this.val$adapter).F());
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes11(-477520358, 1482057697, -2143010612, new byte[]{}, -193288352);
            // Array length and index come from comparisons on parsed run-time strings; the lookup
            // needs a one-element String array written at index 0.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(1891857655, 325768923, 1096118760, new byte[]{38})) > 0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-940049147, new byte[]{}, -4625549, 2011257652)) > 1?1:0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(1891857655, 325768923, 1096118760, new byte[]{38})) > 0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes5(-940049147, new byte[]{}, -4625549, 2011257652)) > 1?1:0] = typeName;
            StringBuilder result = (StringBuilder)method.invoke(builder, args);
            String suffix = StringCipher.decryptBytes3(-1777041695, 1681281660, new byte[]{});
            result = (StringBuilder)result.getClass().getMethod(StringCipher.decryptBytes11(-477520358, 1482057697, -2143010612, new byte[]{}, -193288352), new Class[]{String.class}).invoke(result, new Object[]{suffix});
            // The text is obtained from the builder through a no-argument method and passed with
            // the manager's context to ReflectionUtils2.appendLogIfEnabled.
            ReflectionUtils2.appendLogIfEnabled(context, (String)result.getClass().getMethod(StringCipher.decryptBytes3(1218974601, -1798039386, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes5(-940049147, new byte[]{}, -4625549, 2011257652)) > 1?1:0]).invoke(result, new Object[Integer.parseInt(StringCipher.decryptBytes5(-940049147, new byte[]{}, -4625549, 2011257652)) > 1?1:0]));
        }

        // Timing parameters derive from val$time, the value captured when this runnable was
        // created.
        Map params = this.this$0.buildTimeParams(this.val$time);
        String firstKey = StringCipher.decryptBytes10(1499989892, -2125998698, new byte[]{}, -889704759, -309351692);
        String firstValue = StringCipher.decryptBytes12(-196954729, 81719402, -77459856, -30601043, new byte[]{});
        // Both pairs are added in place through a two-argument Object method looked up on the
        // map's runtime class.
        Object firstPrevious = (Object)params.getClass().getMethod(StringCipher.decryptBytes2(2081246444, new byte[]{}, -1064763328), new Class[]{Object.class, Object.class}).invoke(params, new Object[]{firstKey, firstValue});
        String secondKey = StringCipher.decryptBytes2(-1012486635, new byte[]{}, 719990471);
        String secondValue = StringCipher.decryptBytes5(1479806464, new byte[]{}, -370403937, 2138181532);
        Object secondPrevious = (Object)params.getClass().getMethod(StringCipher.decryptBytes2(2081246444, new byte[]{}, -1064763328), new Class[]{Object.class, Object.class}).invoke(params, new Object[]{secondKey, secondValue});
        // LOAD rules from the captured triggers are fired with the enriched map, and only then is
        // postOnMainThread called.
        this.this$0.fireTrackingUrls(this.val$triggers.getRules(TriggerEvent.LOAD), params);
        this.this$0.postOnMainThread();
    } catch (Throwable thrown) {
        // rethrow$ lets checked reflection exceptions escape Runnable.run without being wrapped.
        throw rethrow$(thrown);
    }
    }

    /**
     * The unchecked cast to the inferred type parameter lets the compiler accept a checked
     * Throwable; at run time the same object is thrown as is and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
