/*
 * Handles a click on a confirm button whose context is a ZPCaptureScannerActivity. It dismisses
 * the dialog, reports onProgressStart, sets one String pair on a result Intent through a reflected
 * method, then sets the result and finishes. The result code is -1 when the final decoded integer
 * is 0 or less and 0 otherwise, so a decoded 5 would give 0. Any Throwable leaves through rethrow
 * without wrapping.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotro.view.zxing.ZPCaptureScannerActivity;

import java.lang.reflect.Method;

class ScannerConfirmClick5 implements View.OnClickListener {
        final DialogHelper owner;
        final CustomDialog dialog;
        final int index;
        final Context context;

        ScannerConfirmClick5(DialogHelper owner, CustomDialog dialog, int index, Context context) {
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
                String methodName = StringDecoder.decode(new byte[]{}, 664969463, 1890204707);
                // The parameter array has length 2 when the decoded value exceeds 1, else 1, while
                // the arguments array below uses a threshold of 3 and lengths 3 or 2. getMethod
                // needs exactly two String types, so this length must come out as 2.
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{-50}, -1344525933,
                        -1867592150, 1003371556)) > 1 ? 2 : 1];
                parameterTypes[Integer.parseInt(StringDecoder.decode(895954854, 848887238, 1522473116,
                        new byte[]{91}, 926015574)) > 1 ? 1 : 0] = String.class;
                // A decoded value above 0 puts the second String type in slot 1, otherwise in slot
                // 0.
                parameterTypes[Integer.parseInt(StringDecoder.decode(-1426433025, 628465057, 2014004033, 1320704087,
                        new byte[]{-72})) > 0 ? 1 : 0] = String.class;
                Method method = intentClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-50}, -1344525933,
                        -1867592150, 1003371556)) > 3 ? 3 : 2];
                arguments[Integer.parseInt(StringDecoder.decode(895954854, 848887238, 1522473116,
                        new byte[]{91}, 926015574)) > 1 ? 1 : 0] = extraKey;
                // The test is inverted from the one above: 0 or less gives slot 0 and anything
                // else gives slot 1.
                arguments[Integer.parseInt(StringDecoder.decode(-1426433025, 628465057, 2014004033, 1320704087,
                        new byte[]{-72})) <= 0 ? 0 : 1] = extraValue;
                // The returned value is unused; setResult takes resultData.
                Intent invokeResult = (Intent) method.invoke(resultData, arguments);
                ((ZPCaptureScannerActivity)context).setResult(Integer.parseInt(StringDecoder.decode(-729844223,
                        new byte[]{}, 767155194)) <= 0 ? -1 : 0, resultData);
                ((ZPCaptureScannerActivity)context).finish();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The erased cast lets checked exceptions escape as they are.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
