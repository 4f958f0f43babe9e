/*
 * Shows the postpaid card introduction screen and, when the conversion button is pressed, runs a
 * basic card query through UsimExecuterManager. The query callbacks pack their outcome into a
 * Bundle, attach it to a Message and pass it to handler. The handler picks one of three dialogs
 * from the stored code and number. Each dialog is kept in the shared dialog field, which the
 * listener classes dismiss before closing the screen, opening service selection or starting the
 * refund flow. Every method body wraps its reflective calls so that any Throwable, checked or not,
 * is rethrown unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;


public class PostpaidCardIntroduceActivity extends TrackingActivity implements View.OnClickListener {

    /**
     * Log tag taken from the runtime class name and used by onActivityResult.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Created in onCreate after the click listeners are attached, and dereferenced when the
     * conversion button is clicked.
     */
    private UsimExecuterManager conversionHelper;

    /**
     * Made non-cancelable by back key and outside touch in onCreate, so only code such as
     * showErrorDialog removes it.
     */
    private LoadingDialog3 loadingDialog;
    /**
     * Holds the most recently shown confirm dialog. Each show method replaces it, so the listener
     * classes dismiss the latest one at click time. It is package-private so those listeners can
     * reach it.
     */
    ConfirmDialog dialog;

    /**
     * 카드 조회 결과를 담은 Bundle을 Message로 받아 결과에 맞는 다이얼로그를 띄운다.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Reads two strings and an int from the Bundle through getters whose names and keys come
        // from StringCipher, then compares the code with expectedCode. On a match, newVl greater
        // than zero (e.g. 3) opens the join confirmation, while 0 or a negative value opens the
        // message dialog. On a mismatch, the received message is shown as an error.
        @Override
        public void handleMessage(Message msg) {
            try {

            Bundle bundle = (Bundle) msg.obj;
            String code = (String) bundle.getClass().getMethod(StringCipher.decryptBytes5(841452451, new byte[]{}, -193465188, -205971049), String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, 59471460, 1463826971));
            String message = (String) bundle.getClass().getMethod(StringCipher.decryptBytes5(841452451, new byte[]{}, -193465188, -205971049), String.class).invoke(bundle, StringCipher.decryptBytes2(-435390466, new byte[]{}, -439346931));
            int newVl = (Integer) bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1109239325, -247122242, -1966073043), String.class).invoke(bundle, StringCipher.decryptBytes3(298521114, -896242942, new byte[]{}));

            String expectedCode = StringCipher.decryptBytes5(-546900028, new byte[]{}, 182729715, -1686699295);
            if ((Boolean) expectedCode.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1174233165, -1181362389, 552841184), Object.class).invoke(expectedCode, code)) {

                if (newVl > 0) {
                    showJoinConfirmDialog();
                } else {
                    showMessageDialog();
                }
            } else {
                showErrorDialog(message);
            }

            } catch (Throwable t) {
                // Lombok.sneakyThrow rethrows the caught Throwable as is, so reflection and
                // callback failures surface without a checked-exception wrapper.
                throw lombok.Lombok.sneakyThrow(t);
            }
        }
    };

    /**
     * Two-button dialog: cancel only dismisses, and confirm dismisses and moves to the refund
     * activity through JoinConfirmClickListener.
     */
    private void showJoinConfirmDialog() {

        View.OnClickListener checkBtnClickListener = new JoinConfirmClickListener(this);

        showTwoButtonDialog(getString(R.string.postpaid_common_msg_3), checkBtnClickListener, getString(R.string.btn_check));

    }

    /**
     * Closes the loading dialog when one exists before showing the error. Unlike the message
     * dialog, this one can still be cancelled with the back key, since only outside touches are
     * disabled.
     */
    private void showErrorDialog(String msg){

        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }

        View.OnClickListener checkBtnClickListener = new ErrorDismissListener(this);

        dialog = new ConfirmDialog(this, msg, checkBtnClickListener, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Blocks both outside touches and the back key, so the dialog can only be left through its
     * button, which navigates to service selection and finishes the activity.
     */
    private void showMessageDialog(){

        View.OnClickListener checkBtnClickListener = new MessageClickListener(this);

        dialog = new ConfirmDialog(this, getString(R.string.postpaid_common_msg_2), checkBtnClickListener, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Adds a left cancel button labelled from resources and wired to DismissListener, and forwards
     * the caller's listener and label as the right button.
     */
    private void showTwoButtonDialog(String msg, View.OnClickListener checkBtnClickListener, String rightBtnStr){

        View.OnClickListener cancelBtnClickListener = new DismissListener(this);

        String cancelBtnStr = getString(R.string.btn_cancel);

        showDialog(msg, cancelBtnClickListener, checkBtnClickListener, cancelBtnStr, rightBtnStr);

    }

    /**
     * Stores the new two-button dialog in dialog before showing it, so DismissListener and
     * JoinConfirmClickListener can dismiss it later.
     */
    private void showDialog(String msg, View.OnClickListener leftBtnClickListener, View.OnClickListener rightBtnClickListener, String leftBtnStr, String rightBtnStr){

        dialog = new ConfirmDialog(this, msg, leftBtnClickListener, rightBtnClickListener, leftBtnStr, rightBtnStr);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Package-private so JoinConfirmClickListener can call it. Sets the intent action and an int
     * extra RefundFrom of 4 by reflection, starts the refund screen with the forward animation,
     * then finishes this activity.
     */
    final void startRefundActivity() {
        try {

        Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);

        intent.getClass().getMethod("setAction", String.class).invoke(intent,"com.fenlera.action.EXTERNAL_POSTPAID_SERVICE_JOIN");

        intent.getClass().getMethod("putExtra", String.class, int.class)
                .invoke(intent, "RefundFrom", 4);

        startActivity(intent);
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

        finish();
        } catch (Throwable t) {
            throw lombok.Lombok.sneakyThrow(t);
        }
    }

    /**
     * Logs the request and result codes. Only request 1 paired with result 2 sets result 2 on this
     * activity and finishes it, passing that result on to whoever started it. Any other pair
     * leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
        super.onActivityResult(requestCode, resultCode, data);
        // The log text is built with reflective StringBuilder appends; for example, request 1 and
        // result 2 produce ">>>>> onActivityResult requestCode : 1, resultCode : 2".
        StringBuilder builder = new StringBuilder();
        builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, ">>>>> onActivityResult requestCode : ");
        builder = (StringBuilder) builder.getClass().getMethod("append", int.class).invoke(builder, requestCode);
        builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, ", resultCode : ");
        builder = (StringBuilder) builder.getClass().getMethod("append", int.class).invoke(builder, resultCode);
        ReflectiveLogger.logPair(tag, (String) builder.getClass().getMethod("toString").invoke(builder));

        if (requestCode == 1) {
            if (resultCode == 2) {
                setResult(2);
                finish();
            }
        }
        } catch (Throwable t) {
            throw lombok.Lombok.sneakyThrow(t);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
        super.onCreate(savedInstanceState);
        // Sets the title and HTML body, and routes the left and cancel buttons to this class's
        // onClick, which finishes the screen. It also hides the right button, styles the content
        // root, and labels the conversion button with the next text.
        setContentView(R.layout.postpaid_card_introduce_activity);

        // Title
        TextView titleTxt = (TextView) findViewById(R.id.tv_title);
        titleTxt.getClass().getMethod("setText", int.class).invoke(titleTxt,R.string.postpaid_card_introduce_title);

        TextView textView = (TextView) findViewById(R.id.block_content_1);

        AppUiHelper.getInstance().setHtmlText(textView, getString(R.string.postpaid_new_block1_content_2));

        View btnLeft = findViewById(R.id.btn_left);
        btnLeft.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnLeft,this);
        View btnRight = findViewById(R.id.btn_right);
        btnRight.getClass().getMethod("setVisibility", int.class).invoke(btnRight,View.INVISIBLE);

        ViewHelper.forActivity(this).applyStyle((ViewGroup) findViewById(android.R.id.content));

        View btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnCancel, this);

        Button btnConversion = (Button) findViewById(R.id.btn_conversion);
        int btnStringId = R.string.btn_next;

        btnConversion.getClass().getMethod("setText", int.class).invoke(btnConversion, btnStringId);

        btnConversion.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnConversion, this);

        // The helper and loading dialog are created last, so a reflective failure earlier in
        // onCreate is rethrown before either exists.
        conversionHelper = new UsimExecuterManager(getApplicationContext());

        loadingDialog = new LoadingDialog3(PostpaidCardIntroduceActivity.this, getString(R.string.indicator_loading));
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        } catch (Throwable t) {
            throw lombok.Lombok.sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {

        // The view id is read reflectively. Left and cancel finish the screen, conversion starts
        // the card query, and other ids are ignored.
        int id = (Integer) v.getClass().getMethod("getId", new Class[]{}).invoke(v, new Object[]{});

        if(id == R.id.btn_left ||
                id == R.id.btn_cancel){
            finish();
        } else if(id == R.id.btn_conversion){
            // Neither callback shows anything itself; each builds a Message and hands it to
            // handler, and handleMessage makes every dialog decision.
            conversionHelper.executeBasic(new CardInfoListener() {

                @Override
                public void onInfoSuccess(String lastBalance, String cardNo, int gsCashBalance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    Message msg = (Message) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -2012207012, 1583102929, -45853220)).getMethod(StringCipher.decryptBytes3(2119961456, 1933614038, new byte[]{}), new Class[]{}).invoke(null, new Object[]{});
                    Bundle bundle = new Bundle();
                    String key1 = StringCipher.decryptBytes4(new byte[]{}, 1448141685, 1994150241, -59518369);
                    String value1 = StringCipher.decryptBytes7(406922010, 1169347396, -854192984, new byte[]{-121});
                    Class bundleCls1 = bundle.getClass();
                    String putStringMethodName = StringCipher.decryptBytes6(-1226219699, -93653595, new byte[]{}, -1736763059);
                    Method putStringMethod1 = bundleCls1.getMethod(putStringMethodName, String.class, String.class);
                    putStringMethod1.invoke(bundle, key1, value1);
                    String key = StringCipher.decryptBytes11(-1934274778, 16464409, -1123112254, new byte[]{}, -724481644);
                    Class bundleCls = bundle.getClass();
                    String putIntMethodName = StringCipher.decryptBytes6(-1477704072, 1015146035, new byte[]{}, 1775287496);
                    Method method = bundleCls.getMethod(putIntMethodName, String.class, int.class);
                    method.invoke(bundle, key, gsCashBalance);
                    msg.obj = bundle;
                    handler.getClass().getMethod(StringCipher.decryptBytes2(2090656816, new byte[]{}, -1562198310), Message.class).invoke(handler, msg);
                }

                @Override
                public void onInfoFailure(String errorMsg, String code) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    Message msg = (Message) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -2012207012, 1583102929, -45853220)).getMethod(StringCipher.decryptBytes3(2119961456, 1933614038, new byte[]{}), new Class[]{}).invoke(null, new Object[]{});
                    Bundle bundle = new Bundle();
                    String key1 = StringCipher.decryptBytes4(new byte[]{}, 1448141685, 1994150241, -59518369);
                    Class bundleCls1 = bundle.getClass();
                    String putMethodName = StringCipher.decryptBytes6(-1226219699, -93653595, new byte[]{}, -1736763059);
                    Method method = bundleCls1.getMethod(putMethodName, String.class, String.class);
                    method.invoke(bundle, key1, errorMsg);
                    String key = StringCipher.decryptBytes11(981509493, -794543770, -1794363570, new byte[]{}, 1929374646);
                    Class bundleCls = bundle.getClass();
                    String putMethodName1 = StringCipher.decryptBytes6(-1226219699, -93653595, new byte[]{}, -1736763059);
                    Method method1 = bundleCls.getMethod(putMethodName1, String.class, String.class);
                    method1.invoke(bundle, key, code);
                    // 코드가 없거나 지정된 코드와 같으면 같은 키에 변환된 메시지를 넣는다
                    if(code == null || (Boolean) code.getClass().getMethod(StringCipher.decryptBytes12(380806841, -57494625, 785308167, -2043636162, new byte[]{}), Object.class).invoke(code, StringCipher.decryptBytes10(-915471434, -2046281288, new byte[0], 1571295952, 540899247))){
                        String key2 = StringCipher.decryptBytes11(981509493, -794543770, -1794363570, new byte[]{}, 1929374646);
                        String msg2 = ErrorMessageResolver.resolveErrorMessage(PostpaidCardIntroduceActivity.this, errorMsg);
                        Class bundleCls2 = bundle.getClass();
                        String putMethodName2 = StringCipher.decryptBytes6(-1226219699, -93653595, new byte[]{}, -1736763059);
                        Method method2 = bundleCls2.getMethod(putMethodName2, String.class, String.class);
                        method2.invoke(bundle, key2, msg2);
                    }
                    msg.obj = bundle;
                    handler.getClass().getMethod(StringCipher.decryptBytes2(2090656816, new byte[]{}, -1562198310), Message.class).invoke(handler, msg);

                }

            });
        }

        } catch (Throwable t) {
            throw lombok.Lombok.sneakyThrow(t);
        }
    }

}
