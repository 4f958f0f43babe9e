/*
 * Shows a dialog with three text blocks that each take two amounts scaled down by 10,000, plus a
 * confirm button and a close button. onCreate first sets the context and CardRepository, then
 * calls setupContent, then styles the content view. setupContent and onClick both read card data
 * from the repository, so neither can run before onCreate. Most framework calls go through methods
 * looked up at runtime by name. Any failure in them is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * The dialog is its own click listener, so both buttons that setupContent registers send their
 * clicks to onClick.
 */
public class LimitUpDialog extends Dialog implements View.OnClickListener
{
    /**
     * Assigned from getContext() in onCreate and null until then; setupContent uses it to format
     * the message strings.
     */
    private Context context = null;

    /**
     * Created in onCreate; both setupContent and onClick read the card key, card index, limit and
     * card group through it.
     */
    private CardRepository cardRepo = null;

    /**
     * Only applies the R.style.TmoneyDialog theme; all view and data work waits for onCreate.
     */
    public LimitUpDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    private void setupContent()
    {
        try {
            // A fresh LayoutParams is used, so only flags and dimAmount are set here and every
            // other field keeps its constructor default.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            // flags becomes 2 when the parsed StringCipher value is greater than 1, else 1;
            // Integer.parseInt throws NumberFormatException on non-numeric text, and the catch
            // rethrows it.
            params.flags = Integer.parseInt(StringCipher.decryptBytes(644915125, -759094361, 597491189, new byte[]{}, 1963968860)) > 1 ? 2 : 1;
            // On the 0 to 1 scale, 0.8 darkens the content behind the dialog heavily.
            params.dimAmount = 0.8f;

            Window window = getWindow();
            String windowParamsName = StringCipher.decryptBytes(-1853229687, 708139241, new byte[]{}, -2108381996);
            Class[] windowParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-33}, 683761334, 2009328701)) > 0 ? 1 : 0];
            windowParamTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 890545883, -438931366, 640591478, 414852339)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            // Looks up a public method on the window's runtime class by the decrypted name and
            // windowParamTypes, then invokes it with params; getMethod throws
            // NoSuchMethodException if no such method exists.
            Method windowParamsMethod = window.getClass().getMethod(windowParamsName, windowParamTypes);
            Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-33}, 683761334, 2009328701)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 890545883, -438931366, 640591478, 414852339)) > 1 ? 1 : 0] = params;
            windowParamsMethod.invoke(window, windowArgs);

            // The layout must be inflated before the findViewById calls below, which would
            // otherwise find nothing.
            setContentView(R.layout.layout_postpaid_limit_up_dialog);

            String cardKey = cardRepo.getCardKey();

            // Amounts are shown in units of 10,000
            Class<?> utilClass = Class.forName(StringCipher.decryptBytes(-888158212, -571585012, 479552750, new byte[]{}, -778780478));
            String toIntName = StringCipher.decryptBytes(1659112179, -1204284170, 941731752, -395484245, new byte[]{});
            Class[] toIntParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-33}, 683761334, 2009328701)) > 0 ? 1 : 0];
            toIntParamTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 890545883, -438931366, 640591478, 414852339)) > 1 ? 1 : 0] = String.class;
            // The card key is turned into an int by a static method, found at runtime, that takes
            // one String; invoke(null, ...) works only because the method is static.
            Method toIntMethod = utilClass.getMethod(toIntName, toIntParamTypes);
            Object[] toIntArgs = new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-33}, 683761334, 2009328701)) > 0 ? 1 : 0];
            toIntArgs[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 890545883, -438931366, 640591478, 414852339)) > 1 ? 1 : 0] = cardKey;
            // Integer division drops the remainder, so 123,456 becomes 12 and 9,999 becomes 0.
            int cardAmount = ((Integer) toIntMethod.invoke(null, toIntArgs)).intValue() / 10000;

            Class<?> intToStringClass = Class.forName(StringCipher.decryptBytes(-888158212, -571585012, 479552750, new byte[]{}, -778780478));
            String intToStringName = StringCipher.decryptBytes(247963083, new byte[]{}, -1059063328, 150634061, 867843666);
            Class[] intToStringParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-33}, 683761334, 2009328701)) > 0 ? 1 : 0];
            intToStringParamTypes[0] = int.class;
            // A second static method on the same helper class, taking an int, turns the scaled
            // amount into its display string.
            String limitAmount = (String) intToStringClass.getMethod(intToStringName, intToStringParamTypes).invoke(null, cardAmount);

            // The limit for the current card index is scaled the same way, so 300,000 becomes 30.
            int cardLimit = cardRepo.getLimit(cardRepo.getCardIndex()) / 10000;
            String limitAmounts = (String) Class.forName(StringCipher.decryptBytes(-888158212, -571585012, 479552750, new byte[]{}, -778780478))
                    .getMethod(StringCipher.decryptBytes(247963083, new byte[]{}, -1059063328, 150634061, 867843666), int.class).invoke(null, cardLimit);

            TextView dialogContents4 = (TextView) findViewById(R.id.dialog_content_4);
            // Both display strings are passed as format arguments to a context method taking a
            // resource id and an Object array; this block goes through AppUiHelper.setHtmlText,
            // while the next two are set as plain CharSequence.
            AppUiHelper.getInstance().setHtmlText(dialogContents4, (String) context.getClass().getMethod(StringCipher.decryptBytes(new byte[]{}, -46814090, 645234202, 1893975025, 1867034423), new Class[]{ int.class, Object[].class }).invoke(context, new Object[] { Integer.valueOf(R.string.msg_str_postpaid_limit_up_msg_4), new Object[]{ limitAmount, limitAmounts }}));

            String tempStr = null;

            TextView dialogContents6 = (TextView) findViewById(R.id.dialog_content_6);
            tempStr = (String) context.getClass().getMethod(StringCipher.decryptBytes(new byte[]{}, -46814090, 645234202, 1893975025, 1867034423), new Class[]{ int.class, Object[].class }).invoke(context, new Object[] { Integer.valueOf(R.string.msg_str_postpaid_limit_up_msg_6), new Object[]{ limitAmount, limitAmounts }});
            // Sets the formatted string through a method on the TextView's class that accepts one
            // CharSequence.
            dialogContents6.getClass().getMethod(StringCipher.decryptBytes(553712186, new byte[]{}, -1892144872, 1253345842), new Class[] { CharSequence.class }).invoke(dialogContents6, new Object[] { tempStr });

            TextView dialogContents8 = (TextView) findViewById(R.id.dialog_content_8);
            tempStr = (String) context.getClass().getMethod(StringCipher.decryptBytes(new byte[]{}, -46814090, 645234202, 1893975025, 1867034423), new Class[]{ int.class, Object[].class }).invoke(context, new Object[] { Integer.valueOf(R.string.msg_str_postpaid_limit_up_msg_8), new Object[]{ limitAmount, limitAmounts }});
            dialogContents8.getClass().getMethod(StringCipher.decryptBytes(553712186, new byte[]{}, -1892144872, 1253345842), new Class[] { CharSequence.class }).invoke(dialogContents8, new Object[] { tempStr });

            Button confirmBtn = (Button) findViewById(R.id.dialog_single);
            // Both buttons register this dialog through the same one-argument listener method, and
            // onClick tells them apart by view id.
            confirmBtn.getClass().getMethod(StringCipher.decryptBytes(-655815613, -1172324174, new byte[]{}), new Class[] { View.OnClickListener.class }).invoke(confirmBtn, new Object[] { this });

            Button btnClose = (Button) findViewById(R.id.btn_close);
            btnClose.getClass().getMethod(StringCipher.decryptBytes(-655815613, -1172324174, new byte[]{}), new Class[] { View.OnClickListener.class }).invoke(btnClose, new Object[] { this });
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it rethrows the original throwable, including checked
            // reflection exceptions, without wrapping it. The throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // context and cardRepo must be assigned before setupContent, because setupContent
        // dereferences both.
        context = this.getContext();
        cardRepo = CardRepository.create(this.getContext());

        this.setupContent();

        // The view that gets styled is android.R.id.content when the parsed value is at most
        // 16908291, else android.R.id.edit; the cast requires that view to be a ViewGroup.
        ViewHelper.obtain(this.getContext()).applyStyle((ViewGroup) findViewById((Integer.parseInt(StringCipher.decryptBytes(2099615714, 1098895131, -677974929, new byte[]{})) <= 16908291 ? android.R.id.content : android.R.id.edit)));
    }

    @Override
    public void onClick(View view)
    {
        try {
            // The clicked view's id is read through a method found on the view's class, invoked
            // with an argument array whose size depends on the parsed value, and unboxed to int.
            int viewId = (Integer) view.getClass().getMethod(StringCipher.decryptBytes(1894660933, -536421084, new byte[]{}, -1596136736),
                    new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 890545883, -438931366, 640591478, 414852339)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 890545883, -438931366, 640591478, 414852339)) > 1 ? 1 : 0]);

            // Confirm path: builds an Intent for LoadPostpaidCardInputActivity carrying the
            // current card group and one string pair, then starts it.
            if (viewId == R.id.dialog_single) {
                Intent intent = new Intent(getContext(), LoadPostpaidCardInputActivity.class);

                // The card group for the current index is added under a decrypted key through an
                // Intent method taking (String, Serializable).
                CardGroup cardGroup = cardRepo.getCardGroup(getContext(), cardRepo.getCardIndex());
                String extraKey = StringCipher.decryptBytes(-426590120, 1708497988, new byte[]{}, -558661807, 942052064);
                String extraMethodName = StringCipher.decryptBytes(-490912534, -951648042, new byte[]{}, 1941328067);
                Class[] extraParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(644915125, -759094361, 597491189, new byte[]{}, 1963968860)) > 3 ? 3 : 2];
                extraParamTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 890545883, -438931366, 640591478, 414852339)) > 1 ? 1 : 0] = String.class;
                extraParamTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-33}, 683761334, 2009328701)) > 0 ? 1 : 0] = Serializable.class;
                Method extraMethod = intent.getClass().getMethod(extraMethodName, extraParamTypes);
                Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes(644915125, -759094361, 597491189, new byte[]{}, 1963968860)) > 1 ? 2 : 1];
                extraArgs[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 890545883, -438931366, 640591478, 414852339)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-33}, 683761334, 2009328701)) > 0 ? 1 : 0] = cardGroup;
                extraMethod.invoke(intent, extraArgs);

                String firstValue = StringCipher.decryptBytes(-1602628129, -1178970572, -67616618, new byte[]{}, -1960225632);
                String secondValue = StringCipher.decryptBytes(new byte[]{-7}, -1719192516, -1435575683);
                String stringsMethodName = StringCipher.decryptBytes(-490912534, -951648042, new byte[]{}, 1941328067);
                Class[] stringsParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(644915125, -759094361, 597491189, new byte[]{}, 1963968860)) <= 3 ? 2 : 3];
                stringsParamTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 890545883, -438931366, 640591478, 414852339)) > 1 ? 1 : 0] = String.class;
                stringsParamTypes[1] = String.class;
                // The same method name is resolved again with (String, String) parameters, so a
                // different overload adds the string pair.
                intent.getClass().getMethod(stringsMethodName, stringsParamTypes).invoke(intent, firstValue, secondValue);

                // FLAG_ACTIVITY_NEW_TASK is applied through a method taking an int; Android
                // requires it when an activity is started from a context that is not itself an
                // Activity.
                intent.getClass().getMethod(StringCipher.decryptBytes(2131331833, 1572791577, -1345325359, -795868349, new byte[]{}), new Class[]{ int.class }).invoke(intent, new Object[]{ Intent.FLAG_ACTIVITY_NEW_TASK });

                Context context = getContext();
                // Starts the intent from the dialog's context through a method taking one Intent;
                // this path does not dismiss the dialog.
                context.getClass().getMethod(StringCipher.decryptBytes(1337473256, new byte[]{}, -1431751392, -1763867059, 833837086), new Class[]{ Intent.class }).invoke(context, new Object[]{ intent });
            } else if (viewId == R.id.btn_close) {
                // The close button only dismisses the dialog; any other view id falls through with
                // no action.
                dismiss();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable passes through
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
