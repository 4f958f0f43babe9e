/*
 * Connection callback for a GIFT0011 gift list request; both paths first close the fragment's
 * loadingDialog if present. On error it chooses a message: a static two-argument method found by
 * reflection gets the result code and a second string, and a false result shows the
 * msg_err_network_server_failure_callcenter resource read through the fragment's Context,
 * otherwise the server's resultMessage is shown. After the dialog, the gift's button-click flag is
 * set from another reflectively called static method. On success it stores the parsed total count
 * and passes the gift list to showTmoneyList.
 */
package unnamed;

import android.content.Context;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.GIFT0011ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class GiftBoxReceiveFragment$5 implements APIInstance.$OnConnectionListener {
    final GiftBoxReceiveFragment this$0;

    GiftBoxReceiveFragment$5(GiftBoxReceiveFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST resultState, String resultCode, String resultMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(this.this$0.loadingDialog != null) {
            this.this$0.loadingDialog.dismiss();
        }

        // reflective two-argument check of the result code; when it fails a generic error text is shown
        String compareValue = StringCipher.decryptBytes11(1415666988, 1449412315, 1500319459, new byte[]{}, 412926571);
        Class<?> compareClass = Class.forName(StringCipher.decryptBytes11(-1329956119, -215824317, -679368421, new byte[]{}, -1204756006));
        String compareName = StringCipher.decryptBytes7(-1538810875, 74024793, -529586610, new byte[]{});
        // The array length is 3 or 2, depending on a parsed constant, and getMethod must match
        // exactly that parameter list.
        Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-84}, -791558508, -906291740, 481942445, 1820044219)) > 3 ? 3 : 2];
        compareTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{17}, 1683765542, 681581229)) > 1 ? 1 : 0] = CharSequence.class;
        // The two writes pick index 0 or 1 from separate parsed constants; if both pick the same
        // index, the other slot stays null.
        compareTypes[Integer.parseInt(StringCipher.decryptBytes10(312552325, 1479510660, new byte[]{-96}, 1583125337, 1442867888)) > 0 ? 1 : 0] = CharSequence.class;
        // If no public method with this name and these parameter types exists, getMethod throws
        // NoSuchMethodException and it leaves this callback.
        Method compareMethod = compareClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-84}, -791558508, -906291740, 481942445, 1820044219)) > 3 ? 3 : 2];
        compareArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{17}, 1683765542, 681581229)) > 1 ? 1 : 0] = resultCode;
        compareArgs[Integer.parseInt(StringCipher.decryptBytes10(312552325, 1479510660, new byte[]{-96}, 1583125337, 1442867888)) > 0 ? 1 : 0] = compareValue;

        GiftBoxReceiveFragment fragment;
        String message;
        // Invoking with a null receiver works only for a static method, and the result is cast to
        // Boolean, so a non-Boolean return throws ClassCastException.
        if(!(Boolean)compareMethod.invoke(null, compareArgs)) {
            fragment = this.this$0;
            Context context = fragment.context;
            int messageId = R.string.msg_err_network_server_failure_callcenter;
            Class contextClass = context.getClass();
            String getterName = StringCipher.decryptBytes3(-707747081, 988956177, new byte[]{});
            Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(312552325, 1479510660, new byte[]{-96}, 1583125337, 1442867888)) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{17}, 1683765542, 681581229)) > 1 ? 1 : 0] = int.class;
            Method getter = contextClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(312552325, 1479510660, new byte[]{-96}, 1583125337, 1442867888)) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{17}, 1683765542, 681581229)) > 1 ? 1 : 0] = messageId;
            // The int resource id is boxed in the argument array and unboxed by invoke to match
            // the int parameter; the returned object is cast to String.
            message = (String)getter.invoke(context, getterArgs);
        } else {
            fragment = this.this$0;
            message = resultMessage;
        }

        // fragment is set on both branches, so one call shows whichever message was chosen.
        fragment.showErrorDialog(message);
        // A static method taking a boolean is looked up by reflection and called with false; the
        // gift's button-click state comes from its Boolean result, not from a literal.
        this.this$0.gift.setButtonClick((Boolean)Class.forName(StringCipher.decryptBytes4(new byte[]{}, -124213455, 1299315419, 1970096341))
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -791612026, 1603826439, 387194050), boolean.class).invoke(null, false));
    }

    @Override
    public void onConnectionSuccess(String tagName, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(this.this$0.loadingDialog != null) {
            this.this$0.loadingDialog.dismiss();
        }

        GIFT0011ResponseDTO response = (GIFT0011ResponseDTO)responseDTO;
        // The server's total count string is converted by Utils.getParseInt and kept on the
        // fragment before the list is shown.
        this.this$0.totalCount = Utils.getParseInt(response.getResponse().getTotCnt());
        this.this$0.showTmoneyList(response.getResponse().getGiftList());
    }
}
