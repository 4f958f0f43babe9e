/*
 * An Android screen that introduces the post-paid card service-join step, showing formatted intro
 * text and hiding the right header button. It carries the ServiceJoinData received in its launch
 * intent. Back and cancel simply close it, while the next button starts an asynchronous info
 * request whose result comes back through the PostPaidExternalServiceHandler. That handler and the
 * appiron listener classes hold only a reference to this activity, and they reach its private
 * dialogs, data and navigation through the static access methods. The dialog field is shared by
 * every popup method. The refund hand-off passes the join data on and closes this screen.
 */
package com.fenlera.servicejoin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.NonCancelableDialogConfirmListener;
import appiron.MessageDialogConfirmListener;
import appiron.PostPaidExternalServiceHandler;
import appiron.ConfirmDialogCancelListener;
import appiron.CheckDialogConfirmListener;
import appiron.PostPaidInfoListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.service.Tmoney;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

/**
 * 후불형선불카드 가입 기본동의를 위한 Activity이다<br>
 */
public class PostPaidExternalServiceActivity extends TmoneyActivity implements OnClickListener {

    /**
     * Used both as the log tag and as the prefix of each debug message in onActivityResult.
     */
    private final String className = this.getClass().getSimpleName();

    /**
     * Read from the "ServiceJoinItem" extra in onCreate and forwarded unchanged under the same key
     * to the refund screen; it is null if the launching intent lacked that extra.
     */
    private ServiceJoinData serviceJoinData;                                // Service Join에 대한 정보를 담는다

    public TextView titleView;
    public ImageButton leftButton;
    private ImageButton rightButton;
    public SharedPreferences preferences;

    public Button cancelButton;
    public Button conversionButton;
    public Button spareButton;

    /**
     * Holds only the most recently built popup, because each show method overwrites it; it is null
     * until the first popup is shown.
     */
    private TmoneyDialog dialog;
    
    private Tmoney tmoney;
    private TmoneyProgressDialog progressDialog;

    
    /**
     * handler<br>
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PostPaidExternalServiceHandler(this);


    // Accessors used by the listener and handler classes
    public static void accessShowCheckDialog(PostPaidExternalServiceActivity activity) {
        // The listener and handler classes live outside this class, so these static entry points
        // are their only route to the private methods and fields.
        activity.showCheckDialog();
    }

    public static TmoneyDialog accessDialog(PostPaidExternalServiceActivity activity) {
        // Returns whichever dialog was created last, so a listener that dismisses it acts on the
        // popup currently showing.
        return activity.dialog;
    }

    public static ServiceJoinData accessServiceJoinData(PostPaidExternalServiceActivity activity) {
        return activity.serviceJoinData;
    }

    public static void accessStartRefundForConversion(PostPaidExternalServiceActivity activity) {
        activity.startRefundForConversion();
    }

    public static void accessShowMessageDialog(PostPaidExternalServiceActivity activity, String message) {
        activity.showMessageDialog(message);
    }

    public static void accessShowNonCancelableDialog(PostPaidExternalServiceActivity activity) {
        activity.showNonCancelableDialog();
    }


    /**
     * void
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.postpaid_card_introduce_activity);
        
        // This key must match the one used when forwarding the data in startRefundForConversion.
        serviceJoinData = (ServiceJoinData)getIntent().getSerializableExtra("ServiceJoinItem");

        titleView = (TextView)findViewById(R.id.tv_title);
        titleView.setText(R.string.postpaid_card_introduce_title);

        TextView content1 = (TextView)findViewById(R.id.block_content_1);
        content1.setText(Html.fromHtml(getString(R.string.postpaid_new_block1_content_2)));

        leftButton = (ImageButton)findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);

        rightButton = (ImageButton)findViewById(R.id.btn_right);
        // INVISIBLE rather than GONE keeps the button's space in the header layout.
        rightButton.setVisibility(View.INVISIBLE);
        
        //font
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        // Must run after setContentView, since it walks the inflated content root and applies the
        // configured asset font to the text views beneath it.
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

        cancelButton = (Button)findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        conversionButton = (Button)findViewById(R.id.btn_conversion);
        conversionButton.setText(R.string.btn_next);
        conversionButton.setOnClickListener(this);
        
        tmoney = new Tmoney(getApplicationContext());
        
        // Built once here and made impossible to dismiss by back key or outside touch, so it stays
        // up until showMessageDialog dismisses it.
        progressDialog = new TmoneyProgressDialog(this, this.getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

    }


    /**
     * 클릭 이벤트 관리<br>
     * 
     */
    @Override
    public void onClick(View v) {
        
        int id = v.getId();
        
        if(id == R.id.btn_left) {
            
            // Both the header back arrow and the cancel button close the screen without setting a
            // result.
            finish();
            
        }
        else if(id == R.id.btn_cancel) {
            
            finish();
        }
        else if(id == R.id.btn_conversion) {
            
            // The next button does not navigate directly; the info call reports back through the
            // handler, which then decides which popup or screen follows.
            tmoney.info(new PostPaidInfoListener(getApplicationContext(), handler));
        }
    }


    /**
     * void
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Logs the incoming request and result codes under the class name for debugging.
        LogHelper.d(className, className + TextViewFontChange.decodeString("") + requestCode);

        LogHelper.d(className, className + MemberInfoResult.decodeString("") + resultCode);

        if(requestCode == 1) {

            // 요청 1의 결과가 2이면 같은 결과를 전달하고 화면을 종료한다
            if(resultCode == 2) {

                setResult(2);
                finish();
            }
        }
    }
    
    
    /**
     * void
     */
    private void showCheckDialog() {
        
        OnClickListener rightButtonListener = new CheckDialogConfirmListener(this);
        
        // Builds a two-button popup whose right button runs CheckDialogConfirmListener and whose
        // left button cancels.
        showConfirmDialog(this.getString(R.string.postpaid_common_msg_3), rightButtonListener, this.getString(R.string.btn_check));
    }
    

    /**
     * void
     * @param message
     */
    private void showMessageDialog(final String message) {
        
        // Guarded so a message can still be shown even if the progress dialog was never created.
        if(progressDialog != null) {
            
            progressDialog.dismiss();
        }
        
        OnClickListener listener = new MessageDialogConfirmListener(this);
        
        dialog = new TmoneyDialog(this, message, listener, this.getString(R.string.btn_check));
        // Outside touches are ignored, but unlike the non-cancelable popup the back key can still
        // close this one.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    
    
    /**
     * void
     */
    private void showNonCancelableDialog() {
        
        OnClickListener listener = new NonCancelableDialogConfirmListener(this);
        
        dialog = new TmoneyDialog(this, this.getString(R.string.postpaid_common_msg_2), listener, this.getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        // Disabling both back and outside touch forces the user to press the confirm button, whose
        // NonCancelableDialogConfirmListener decides what happens next.
        dialog.setCancelable(false);
        dialog.show();
    }
    

    /**
     * 팝업<br>
     * void
     * @param message
     * @param onClickListener
     * @param rightButtonText
     */
    private void showConfirmDialog(String message, OnClickListener onClickListener, String rightButtonText) {
        
        OnClickListener leftButtonListener = new ConfirmDialogCancelListener(this);
        
        // The left button is always the cancel label with ConfirmDialogCancelListener, so callers
        // choose only the message, the right action and its label.
        showTwoButtonDialog(message, leftButtonListener, onClickListener, this.getString(R.string.btn_cancel), rightButtonText);
    }
    
    
    /**
     * 팝업<br>
     * void
     * @param message
     * @param leftButtonListener
     * @param rightButtonListener
     * @param leftButtonText
     * @param rightButtonText
     */
    private void showTwoButtonDialog(String message, OnClickListener leftButtonListener, OnClickListener rightButtonListener, String leftButtonText, String rightButtonText) {
        
        dialog = new TmoneyDialog(this, message, leftButtonListener, rightButtonListener, leftButtonText, rightButtonText);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * void
     */
    private void startRefundForConversion() {
        
        Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
        // The action string and the RefundFrom value of 4 tell the refund screen which entry point
        // launched it.
        intent.setAction("com.fenlera.action.EXTERNAL_POSTPAID_SERVICE_JOIN");
        intent.putExtra("ServiceJoinItem", serviceJoinData);
        intent.putExtra("RefundFrom", 4);
        startActivity(intent); //환불 프로세스 실행하도록
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        // Finishing after starting the refund screen removes this one from the back stack, so back
        // from the refund flow does not return here.
        finish();
    }
}
