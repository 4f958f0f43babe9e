/*
 * Click handler that closes its dialog, passes the stored index to onProgressStart, then fills a
 * result Intent, hands it to the BaseActivity context through setResult and finishes that
 * activity. One String pair from shared constants goes to an Intent method found by reflection.
 * The context must be a BaseActivity or the cast fails. The result code is -1 when the last
 * decoded integer is above -2 and -2 otherwise. Any Throwable leaves through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotro.base.BaseActivity;

import java.lang.reflect.Method;

class ConfirmClick3 implements View.OnClickListener {
        final DialogHelper owner;
        final CustomDialog dialog;
        final int index;
        final Context context;

        ConfirmClick3(DialogHelper owner, CustomDialog dialog, int index, Context context) {
            this.owner = owner;
            this.dialog = dialog;
            this.index = index;
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            try {
                dialog.dismiss();
                owner.progressListener.onProgressStart(index);
                Intent resultData = new Intent();
                String extraKey = ObfuscatedHelperHolder.ARG_ONE;
                String extraValue = ObfuscatedHelperHolder.ARG_TWO;
                // Intent method looked up by its encoded name and called with (String, String)
                Class intentClass = resultData.getClass();
                String methodName = StringDecoder.decode(-854207175, 1393554127, 966636833, 171098937,
                        new byte[]{});
                // The length is 3 or 2, chosen by comparing a decoded integer with 3. A decoded
                // string that is not a number makes parseInt throw NumberFormatException.
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{21}, 316098334,
                        1052632741, -1432459011, 2051450869)) > 3 ? 3 : 2];
                // A decoded value above 1 picks slot 1 and any other value picks 0. The next test
                // sets the other parameter's slot.
                parameterTypes[Integer.parseInt(StringDecoder.decode(-1702308998, -1937491521, 50565077,
                        new byte[]{108}, -1271357182)) > 1 ? 1 : 0] = String.class;
                parameterTypes[Integer.parseInt(StringDecoder.decode(-458693547, 244092004, new byte[]{-5},
                        681901113)) > 0 ? 1 : 0] = String.class;
                Method method = intentClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{21}, 316098334,
                        1052632741, -1432459011, 2051450869)) <= 3 ? 2 : 3];
                arguments[Integer.parseInt(StringDecoder.decode(-1702308998, -1937491521, 50565077,
                        new byte[]{108}, -1271357182)) > 1 ? 1 : 0] = extraKey;
                arguments[Integer.parseInt(StringDecoder.decode(-458693547, 244092004, new byte[]{-5},
                        681901113)) <= 0 ? 0 : 1] = extraValue;
                // The returned Intent is never read; setResult receives resultData.
                Intent invokeResult = (Intent) method.invoke(resultData, arguments);
                ((BaseActivity)context).setResult(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2140157310,
                        1348515166)) > -2 ? -1 : -2, resultData);
                ((BaseActivity)context).finish();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Throws any Throwable without wrapping it, because the cast to T is erased. The
         * RuntimeException return type lets callers write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
