/*
 * Runs the postpaid conversion request screen inside the inherited left sliding drawer. The
 * convert button takes one of three paths: an abandon dialog when SimpleSetupData reports
 * isMyStatusPrince, a payment method confirmation when prepaid auto-load is on, or a direct call
 * to onPrepaidLoadSettingSuccess. Auto-load cancellation reports back through the
 * PrepaidLoadSettingInstance listener methods, and success starts an account info request whose
 * outcome goes to the handler. The dialog, progress and data fields are shared by all these steps,
 * and the static access methods expose the private dialog and navigation methods to code outside
 * the class.
 */
package com.fenlera.svc.apply.postpaid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.PostPaidAbandonClickListener;
import appiron.PostPaidChoiceCancelClickListener;
import appiron.PostPaidChoiceConfirmClickListener;
import appiron.PostPaidDialogCancelClickListener;
import appiron.PostPaidErrorClickListener;
import appiron.PostPaidHandler;
import appiron.PostPaidInfoListener;
import appiron.PostPaidNoticeClickListener;
import appiron.PostPaidRetryClickListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.PostpaidExternalJoinInstance;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.service.Tmoney;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * 후불 전환 신청 Activity
 */
public class PostPaidActivity extends LeftAllMenuActivity implements View.OnClickListener,
    PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {
  public ImageButton backButton;
  public TextView titleView;
  
  public Button cancelButton;
  public Button conversionButton;
  
  public Button extraButton;
  
  /**
   * Holds the most recently created dialog. Each show method replaces it, and accessDialog hands
   * it to code outside the class.
   */
  private TmoneyDialog dialog;
  private TmoneyProgressDialog progressDialog;
  private Tmoney tmoneyService;
  private TmoneyData tmoneyData;
  /**
   * Reports cancellation results through onPrepaidLoadSettingSuccess and onPrepaidLoadSettingFail,
   * because onCreate registers this activity as its listener.
   */
  private PrepaidLoadSettingInstance prepaidLoadSetting;

  private final String logTag = this.getClass().getSimpleName();
  
  /**
   * Static bridges into private members, so code outside the class can show dialogs, cancel
   * auto-load and open the refund screen.
   */
  public static void accessShowNoticeDialog(PostPaidActivity activity) {
    activity.showNoticeDialog();
  }

  public static TmoneyDialog accessDialog(PostPaidActivity activity) {
    return activity.dialog;
  }

  public static void accessUnregisterAutoLoad(PostPaidActivity activity) {
    activity.unregisterAutoLoad();
  }

  public static void accessShowErrorDialog(PostPaidActivity activity, String message) {
    activity.showErrorDialog(message);
  }

  public static void accessShowRetryDialog(PostPaidActivity activity) {
    activity.showRetryDialog();
  }

  public static void accessOpenRefundActivity(PostPaidActivity activity) {
    activity.openRefundActivity();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 좌측 슬라이딩 메뉴 등록
    gnbSetting();

    titleView = (TextView) findViewById(R.id.tv_title);
    titleView.setText(R.string.category_conversion_postpaid);

    backButton = (ImageButton) findViewById(R.id.btn_left);
    backButton.setOnClickListener(this);
    
    cancelButton = (Button) findViewById(R.id.btn_cancle);
    conversionButton = (Button) findViewById(R.id.btn_conversion);
    
    cancelButton.setOnClickListener(this);
    conversionButton.setOnClickListener(this);

    // These objects must exist before any click is handled, because the convert button and the
    // back key read tmoneyData and the load callbacks use tmoneyService.
    tmoneyService = new Tmoney(getApplicationContext());
    tmoneyData = TmoneyData.getInstance(getApplicationContext());
    prepaidLoadSetting = new PrepaidLoadSettingInstance(getApplicationContext());
    prepaidLoadSetting.setOnPrepaidLoadSettingListener(this);
    
    // The user cannot dismiss the progress dialog, so it stays up until a callback or
    // showErrorDialog dismisses it.
    progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
    
    TextView leftButton = (TextView) findViewById(R.id.block_content_1);
    String oneStatement = getString(R.string.postpaid_new_block1_content_2);

    // The string resource holds HTML markup, which Html.fromHtml turns into styled text for the
    // first content block.
    CharSequence styledText = Html.fromHtml(oneStatement);
    leftButton.setText(styledText);
    
    // 폰트 변경
    Config config = Config.getInstance(getApplicationContext());
    String fontPath = config.getAssetsFontFileName();
    FontChangeCrawler fontCrawler = new FontChangeCrawler(getAssets(), fontPath);
    ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
    fontCrawler.replaceFonts(rootView);
    
  }
  
  /**
   * Built at construction with this activity and passed to PostPaidInfoListener, so the outcome of
   * the info request is delivered through this handler.
   */
  @SuppressLint("HandlerLeak")
  public Handler handler = new PostPaidHandler(this);
  
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.btn_left:
      // The left title button opens the drawer rather than leaving the screen.
      mDrawer.openMenu();
      break;
      
    case R.id.btn_cancle:
      // Cancel behaves exactly like the back key.
      onBackPressed();
      break;
      
    case R.id.btn_conversion:
      LogHelper.d(logTag, logTag + PostpaidExternalJoinInstance.decodeString("") + SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince());
      
      // 간편등록 상태인 경우 - 후불 포기 다이얼로그 호출
      if (SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince()) {
        LogHelper.d(logTag, logTag + TextViewFontChange.applyXorMask("") + SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince());
        showAbandonDialog();
      }
      // 그 외의 경우 - 후불로 전환
      else {
        // 선불 자동충전이 설정되어 있으면 결제수단 확인 다이얼로그 호출
        if (tmoneyData.isPrepaidTmoneyAutoLoad()) {
          showChoiceDialog(getString(tmoneyData.getPayMethodResId()));
        }
        // 선불 자동충전이 설정되지 않은 경우 : 별도의 설정값 없이 후불전환
        else {
          // This path skips the progress dialog and the cancellation and goes straight to the info
          // request.
          onPrepaidLoadSettingSuccess("");    // 빈 값으로 후불전환 로직을 호출
        }
      }
    }
  } 

  @Override
  public void onBackPressed() {
    if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
      mDrawer.closeMenu();
    }
    else if (mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
      // A user on the primary postpaid platform whose join grade is the empty string goes back to
      // service selection, and every other user returns to MainActivity.
      if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.PRIMARY) 
          && "".equals(tmoneyData.getJoinGrade())) {
        Intent intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        finish();
      } 
      else {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        finish();
      }
    }
  }
  
  /**
   * 좌측 슬라이딩 메뉴 등록
   */
  public void gnbSetting() {
    // 좌측 메뉴
    super.mDrawer.setContentView(R.layout.postpaid_activity);
    super.mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
    super.mDrawer.setDropShadowEnabled(false);
    super.mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuDrawer());
  }

  @Override
  public Position getDrawerPosition() {
    return Position.START;
  }
  
  @Override
  public int getDragMode() {
    return MenuDrawer.MENU_DRAG_WINDOW;
  }
  
  /**
   * AutoLoad 설정 해지 요청
   */
  private void unregisterAutoLoad() {
    // The progress dialog stays up until onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail
    // dismisses it.
    progressDialog.show();
    
    Bundle bundle = new Bundle();
    bundle.putString("PAY_METHOD", tmoneyData.getPayMethod());
    bundle.putString("", tmoneyData.getJoinCard());
    bundle.putString("PAY_METHOD_VAL", "");
    bundle.putString("", "");
    bundle.putInt("LOAD_AUTO_BASE_AMOUNT", 0);
    bundle.putInt("LOAD_AUTO_AMOUNT", 0);
    
    // The result comes back through the listener registered in onCreate.
    prepaidLoadSetting.unRegiAutoLoad();
  }

  /**
   * The result string is not used. Success always dismisses the progress dialog and requests
   * account info, and PostPaidInfoListener reports the outcome to the handler.
   */
  @Override
  public void onPrepaidLoadSettingSuccess(String result) {
    progressDialog.dismiss();
    tmoneyService.info(new PostPaidInfoListener(getApplicationContext(), handler));
  }

  /**
   * Only the message is shown, and key and error are ignored.
   */
  @Override
  public void onPrepaidLoadSettingFail(String key, String error, String message) {
    progressDialog.dismiss();
    showErrorDialog(message);
  }

  private void showRetryDialog() {
    View.OnClickListener onClickListener = new PostPaidRetryClickListener(this);

    String message = getString(R.string.postpaid_common_msg_3);
    // The retry prompt shows postpaid_common_msg_3 with a cancel button and a btn_check button
    // bound to PostPaidRetryClickListener.
    showDialogWithCancel(message, onClickListener, getString(R.string.btn_check));
  }
  
  private void showErrorDialog(String _message) {
    // 프로그래스바를 종료하고 에러 메시지를 표시한다.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    String message = _message;

    View.OnClickListener onClickListener = new PostPaidErrorClickListener(this);
    String buttonString = getString(R.string.btn_check);
    // Replaces dialog with a one-button error dialog that an outside touch cannot close.
    dialog = new TmoneyDialog(PostPaidActivity.this, message, onClickListener, buttonString);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }
  
  private void showAbandonDialog() {
    
    PostPaidAbandonClickListener onClickListene = new PostPaidAbandonClickListener(this);
    String okBtnString = getString(R.string.postpaid_common_msg_4);
    // Despite its name, okBtnString is the dialog message. The setting_abandon label goes on the
    // button tied to PostPaidAbandonClickListener.
    showDialogWithCancel(okBtnString, onClickListene, getString(R.string.setting_abandon));
  }
  
  private void showNoticeDialog() {
    View.OnClickListener onClickListener = new PostPaidNoticeClickListener(this);
    String buttonString = getString(R.string.btn_check);
    dialog = new TmoneyDialog(this, getString(R.string.postpaid_common_msg_2), onClickListener, buttonString);
    dialog.setCanceledOnTouchOutside(false);
    // Unlike the other dialogs, this one also ignores the back key.
    dialog.setCancelable(false);
    dialog.show();
  }
  
  private void showChoiceDialog(String payMethodName) {
    PostPaidChoiceConfirmClickListener onRightListener = new PostPaidChoiceConfirmClickListener(this);
    PostPaidChoiceCancelClickListener onLeftListener = new PostPaidChoiceCancelClickListener(this);
    String okBtnString = getString(R.string.btn_cancel);
    String cancelBtnString = getString(R.string.btn_check);
    // The arguments run as message, cancel listener, confirm listener, then their labels, so
    // btn_cancel labels the cancel button and btn_check the confirm button, despite the variable
    // names.
    dialog = new TmoneyDialog(PostPaidActivity.this, payMethodName, onLeftListener, onRightListener, okBtnString, cancelBtnString);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }
  
  /**
   * 환불 화면으로 이동한다.
   */
  private void openRefundActivity() {
    Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
    // The refund screen receives RefundFrom set to 2, and finishing here removes this screen from
    // the back stack.
    intent.putExtra("RefundFrom", 2);
    startActivity(intent);
    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    LogHelper.d(logTag, logTag + PostpaidExternalJoinInstance.decodeString("") + requestCode);
    LogHelper.d(logTag, logTag + TextViewFontChange.applyXorMask("") + resultCode);
    
    // Only request code 1 with result 2 is handled: the result is passed on with setResult(2) and
    // this screen closes. Every other combination is only logged.
    switch (requestCode) {

    case 1:
      if (resultCode == 2) {
        setResult(2);
        finish();
      }
      
      break;
    }
  }
  
  /**
   * Wraps a prompt with a cancel button labelled btn_cancel that runs
   * PostPaidDialogCancelClickListener, and a second button labelled btnString that runs
   * okListener.
   */
  private void showDialogWithCancel(String _okBtnString, View.OnClickListener okListener, String btnString) {
    View.OnClickListener onLeftListener = new PostPaidDialogCancelClickListener(this);

    String okBtnString = _okBtnString;
    String cancelBtnString = getString(R.string.btn_cancel);
    
    showTwoButtonDialog(okBtnString, onLeftListener, okListener, cancelBtnString, btnString);
  }
  
  /**
   * Receives the message first, then the cancel listener and the caller's listener, then their
   * labels. It forwards them unchanged to TmoneyDialog in the same order showChoiceDialog uses.
   */
  private void showTwoButtonDialog(String okBtnString, View.OnClickListener okListener, View.OnClickListener cancelListener, String cancelBtnString, String btnString) {
    dialog = new TmoneyDialog(this, okBtnString, okListener, cancelListener, cancelBtnString, btnString);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }
}
