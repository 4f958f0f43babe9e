/*
 * Receives the outcome of a request whose response carries a gift list, and updates the
 * GiftBoxSendFragment that made it. Both callbacks first dismiss the fragment's loading dialog if
 * one exists. On error it picks the server's own message when the result code matches an expected
 * code, and otherwise a resource string. It shows that message through showMessageOnUi and passes
 * a reflectively computed flag to setButtonClick. On success it stores the total count on the
 * fragment and hands the gift list to updateTmoneyList.
 */
package unnamed;

import android.content.res.Resources;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.GIFT0011ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ConnectionCallback implements APIInstance.$OnConnectionListener{
    /**
     * The fragment whose dialogs, resources, count and list this callback changes; it is set once
     * at construction.
     */
    final GiftBoxSendFragment outer;




     ConnectionCallback(GiftBoxSendFragment this$0){
        this.outer = this$0;
    }


    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST type, String resultCode, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{

        if(outer.loadingDialog != null) {
            outer.loadingDialog.dismiss();
        }

        String errMessage;

        String expectedCode = StringCipher.decryptBytes1(new byte[]{}, -1850271050, 1486386929);

        // compares the result code with the expected one through a reflectively loaded helper
        Class<?> utilClass = Class.forName(StringCipher.decryptBytes10(-455535551, -1015913336, new byte[]{}, 1207855753, 61421389));
        String compareMethodName = StringCipher.decryptBytes1(new byte[]{}, 1919334165, 426425312);
        // The array sizes and slot indexes here come from integers parsed at run time. Both
        // parameter slots are declared CharSequence, and resultCode and expectedCode fill the
        // matching slots of args.
        Class[] compareParams = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1518431775, -449049688, 1938985963, 91304231, new byte[]{63})) <= 3 ? 2 : 3];
        compareParams[Integer.parseInt(StringCipher.decryptBytes5(-1832406143, new byte[]{41}, -983348003, 1610057519)) > 1 ? 1 : 0] = CharSequence.class;
        compareParams[Integer.parseInt(StringCipher.decryptBytes2(-88384095, new byte[]{11}, -13343391)) > 0 ? 1 : 0] = CharSequence.class;
        Method compareMethod = utilClass.getMethod(compareMethodName, compareParams);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1518431775, -449049688, 1938985963, 91304231, new byte[]{63})) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes5(-1832406143, new byte[]{41}, -983348003, 1610057519)) > 1 ? 1 : 0] = resultCode;
        args[Integer.parseInt(StringCipher.decryptBytes2(-88384095, new byte[]{11}, -13343391)) > 0 ? 1 : 0] = expectedCode;
        // The method is invoked with a null receiver, so it must be static; its Boolean result is
        // unboxed, so a null return would throw NullPointerException.
        boolean matched = (Boolean) compareMethod.invoke(null, args);

        if(!matched){

            // falls back to the generic server failure text from the resources
            Resources resources = outer.mRes;
            int messageId = R.string.msg_err_network_server_failure_callcenter;
            Class resourcesClass = resources.getClass();
            String getterName = StringCipher.decryptBytes8(new byte[]{}, -1169279258, -1998707227, -737221597, 385274589);

            Class[] getterParams = new Class[Integer.parseInt(StringCipher.decryptBytes2(-88384095, new byte[]{11}, -13343391)) > 0 ? 1 : 0];
            getterParams[Integer.parseInt(StringCipher.decryptBytes5(-1832406143, new byte[]{41}, -983348003, 1610057519)) > 1 ? 1 : 0] = int.class;
            // The method on Resources is looked up by name with a single int parameter, then
            // called with the message resource id, and its result is cast to String.
            Method getter = resourcesClass.getMethod(getterName, getterParams);

            Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-88384095, new byte[]{11}, -13343391)) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(StringCipher.decryptBytes5(-1832406143, new byte[]{41}, -983348003, 1610057519)) > 1 ? 1 : 0] = messageId;

            errMessage= (String) getter.invoke(resources, getterArgs);

        }else{

            errMessage = message;

         }

        outer.showMessageOnUi(errMessage);

        // A static method taking a boolean is looked up on a class loaded by name and called with
        // false. Its result, cast to Boolean, is passed to the activity's setButtonClick.
        outer.giftMainActivity.setButtonClick((Boolean) Class.forName(StringCipher.decryptBytes7(-1143013034, 67694484, -575886165, new byte[]{}))
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2045844415, 2069667310), boolean.class)
                .invoke(null, false));

    }


    @Override
    public void onConnectionSuccess(String SuccessCode, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if(outer.loadingDialog != null) {
            outer.loadingDialog.dismiss();
        }

        // Any ResponseDTO of another type throws ClassCastException here.
        GIFT0011ResponseDTO object = (GIFT0011ResponseDTO) responseDTO;


        int totCount = Utils.getParseInt(object.getResponse().getTotCnt());
        // The total is stored before the list update, so anything updateTmoneyList reads from
        // totalCount already holds the new value.
        outer.totalCount = totCount;



        // 화면 표시
        outer.updateTmoneyList(object.getResponse().getGiftList());


    }
}
