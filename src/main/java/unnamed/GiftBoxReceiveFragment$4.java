/*
 * Connection callback for a fragment request: an error shows the server's resultMessage in the
 * fragment's error dialog, while success closes loadingDialog if present, lowers the member's gift
 * count and calls onReceiveDone.
 */
package unnamed;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import java.lang.reflect.InvocationTargetException;

class GiftBoxReceiveFragment$4 implements APIInstance.$OnConnectionListener {
    final GiftBoxReceiveFragment this$0;

    GiftBoxReceiveFragment$4(GiftBoxReceiveFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST resultState, String resultCode, String resultMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.this$0.showErrorDialog(resultMessage);
    }

    @Override
    public void onConnectionSuccess(String tagName, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(this.this$0.loadingDialog != null) {
            this.this$0.loadingDialog.dismiss();
        }

        // Subtracts 0 or 1 depending on whether a parsed integer constant is positive, and updates
        // memberInfo before onReceiveDone so that method reads the new count.
        this.this$0.memberInfo.setGiftCount(this.this$0.memberInfo.getGiftCount() - (Integer.parseInt(StringCipher.decryptBytes11(379914530, 1177397004, -899869036, new byte[]{-52}, -113773226)) <= 0 ? 0 : 1));
        this.this$0.onReceiveDone();
    }
}
