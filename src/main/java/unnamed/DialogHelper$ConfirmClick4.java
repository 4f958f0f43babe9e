/*
 * Click handler that dismisses its dialog, reports onProgressStart with the stored index, and then
 * calls two (String, String) methods by reflection on one result Intent. Both calls resolve the
 * method name from the same decode arguments. It then sets RESULT_OK with that Intent on the
 * BaseActivity context and finishes it. The first pair and second pair come from shared string
 * constants. Exceptions of any kind, checked ones included, leave onClick through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotro.base.BaseActivity;

import java.lang.reflect.Method;

class ConfirmClick4 implements View.OnClickListener {
        final DialogHelper owner;
        final CustomDialog dialog;
        final int index;
        final Context context;

        ConfirmClick4(DialogHelper owner, CustomDialog dialog, int index, Context context) {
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
                String extraValue = ObfuscatedHelperHolder.ARG_THREE;
                // Intent method looked up by its encoded name and called with (String, String)
                Class intentClass = resultData.getClass();
                String methodName = StringDecoder.decode(-609017700, new byte[]{}, 932104547);
                // The array length is 3 when the decoded integer is above 3 and 2 otherwise. The
                // same decode call sizes the arguments array, so both lengths agree.
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1341332671, 1337392812,
                        new byte[]{81}, -178956633)) > 3 ? 3 : 2];
                parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{111}, 799289603, 803788443,
                        2024044282)) > 1 ? 1 : 0] = String.class;
                // Each slot is chosen by its own decoded integer. Example: if the line above
                // yields 0 and this one yields 1, the two String types fill slots 0 and 1.
                parameterTypes[Integer.parseInt(StringDecoder.decode(-2022048920, -837283775, new byte[]{74},
                        -1850655501, 2123006327)) > 0 ? 1 : 0] = String.class;
                Method method = intentClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1341332671, 1337392812,
                        new byte[]{81}, -178956633)) <= 3 ? 2 : 3];
                arguments[Integer.parseInt(StringDecoder.decode(new byte[]{111}, 799289603, 803788443,
                        2024044282)) > 1 ? 1 : 0] = extraKey;
                arguments[Integer.parseInt(StringDecoder.decode(-2022048920, -837283775, new byte[]{74},
                        -1850655501, 2123006327)) > 0 ? 1 : 0] = extraValue;
                // The return value is not used; later steps work on resultData.
                Intent invokeResult = (Intent) method.invoke(resultData, arguments);
                String secondKey = ObfuscatedHelperHolder.ARG_FOUR;
                String secondValue = ObfuscatedHelperHolder.ARG_FIVE;
                Class secondIntentClass = resultData.getClass();
                // Same decode arguments as methodName above.
                String secondMethodName = StringDecoder.decode(-609017700, new byte[]{}, 932104547);
                // The length is 2 when the decoded value exceeds 1, else 1.
                Class[] secondParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1341332671, 1337392812,
                        new byte[]{81}, -178956633)) > 1 ? 2 : 1];
                secondParameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{111}, 799289603, 803788443,
                        2024044282)) > 1 ? 1 : 0] = String.class;
                secondParameterTypes[Integer.parseInt(StringDecoder.decode(-2022048920, -837283775, new byte[]{74},
                        -1850655501, 2123006327)) > 0 ? 1 : 0] = String.class;
                Method secondMethod = secondIntentClass.getMethod(secondMethodName, secondParameterTypes);
                Object[] secondArguments = new Object[Integer.parseInt(StringDecoder.decode(1341332671, 1337392812,
                        new byte[]{81}, -178956633)) > 1 ? 2 : 1];
                // These slots are fixed at 0 and 1, so the decoded value used for the length must
                // be above 1 for both writes to fit.
                secondArguments[0] = secondKey;
                secondArguments[1] = secondValue;
                // Both reflective calls run on resultData, so that single Intent carries the
                // effects of both before setResult.
                Intent secondInvokeResult = (Intent) secondMethod.invoke(resultData, secondArguments);
                ((BaseActivity)context).setResult(Activity.RESULT_OK, resultData);
                ((BaseActivity)context).finish();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Rethrows unchecked by erasing the generic cast. The return type exists only so that
         * callers can write it as a throw expression.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
