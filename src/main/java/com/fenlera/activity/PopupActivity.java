/*
 * Shows a push-message popup that can appear over the lock screen and turn the display on, then
 * sends the user's tap to a link, an in-app coupon screen or a plain dismiss. onCreate and
 * onNewIntent both rebuild the view through setupDialog, which picks a layout by the inherited
 * receive type. Each layout builder calls setContentView, wires its buttons to onClick and runs
 * setupAlertBehavior for the auto-close timer and backdrop. It then shows either a cached banner
 * bitmap or a remotely loaded fortune image, and applies the app font. Every click handled by
 * onClick ends the activity in its finally block, and finish releases any image loader still held.
 */
package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galterio.push.AgentDialogActivity;
import com.galterio.push.FasPushMessageController;
import com.galterio.push.FpmsCommander;
import com.galterio.push.FpmsConstants;
import com.galterio.push.FpmsController;
import com.galterio.push.vo.PushMsg;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.component.TImageLoader;
import com.fenlera.component.TString;
import com.fenlera.config.Config;
import com.fenlera.dto.CardList;
import com.fenlera.dto.ServerCertRequest;
import com.fenlera.manager.AppManager;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FixedAspectRatioFrameLayout;
import com.fenlera.view.FontChangeCrawler;

import org.json.JSONObject;

/**
 * Acts as the single click listener for the close, banner, more, read and free buttons of every
 * layout it builds; the m-prefixed message fields, mContext, mBundle, mRlBackground, mLlContainer
 * and updateMsgIsRead come from AgentDialogActivity.
 */
public class PopupActivity extends AgentDialogActivity implements View.OnClickListener{
	private final static String logTag = PopupActivity.class.getSimpleName();	/// 태그

	/**
	 * Read once in onCreate from MemberData; onNewIntent does not refresh it, and it is appended
	 * to detail links only in the receive-type branch that does not use the cno.
	 */
	public String manageNumber;

	/*-- 상태값 --*/
	public boolean					screenOn;					/// 화면 켜진 상태

	/*-- 컴포넌트 --*/


	/** 행운로딩 */
	private TImageLoader fortuneLoader = null;
	/**
	 * Used only by showDialogE; finish releases it the same way as fortuneLoader.
	 */
	private TImageLoader secondFortuneLoader = null;

	/**
	 * Shared by the fortune image of several layouts: it parses mFortuneUrl with the intent URI
	 * scheme, launches the result and then closes the popup whether or not the launch worked.
	 */
	private View.OnClickListener fortuneClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				Intent intent = Intent.parseUri(mFortuneUrl, Intent.URI_INTENT_SCHEME);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				// Clearing the component and selector after adding the browsable category means
				// the parsed URI is resolved by its action, data and category rather than a class
				// it names itself.
				intent.setComponent(null);
				intent.setSelector(null);
				startActivity(intent);
			}catch(Exception e){
				LogHelper.e(logTag, logTag+LogHelper.printStackTraceToString(e));
			}

			finishWithTransition(false);		/// 그냥 종료!!
		}
	};


	/**
	 * The window flags are added before setupDialog calls setContentView, so the first layout
	 * already appears above the keyguard with the screen woken.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/// 잠금 화면 위에 표시하고 화면을 켠다
		getWindow().addFlags(
				  android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
			);

		MemberData memberData = MemberData.getInstance(getApplicationContext());
		manageNumber = memberData.getManageNumber();

		setupDialog();		/// Dialog를 셋업한다
	}

	/**
	 * Rebuilds the whole popup for a new delivery while the activity is alive; setupDialog runs
	 * after super.onNewIntent, so it sees whatever message fields the base class holds at that
	 * point.
	 */
	@Override
	public void onNewIntent(Intent intent){
		super.onNewIntent(intent);

		setupDialog();		/// Dialog를 셋업한다
	}

	/**
	 * super.finish runs first, then both loaders are stopped and nulled; the null checks make
	 * repeat calls harmless, which matters because a close button calls finish and onClick's
	 * finally block calls it again.
	 */
	@Override
	public void finish(){
		super.finish();

		if(fortuneLoader != null){
			fortuneLoader.finish();
			fortuneLoader = null;
		}

		if(secondFortuneLoader  != null){
			secondFortuneLoader.finish();
			secondFortuneLoader = null;
		}
	}

	/**
	 * Dialog를 셋업한다
	 */
	private void setupDialog(){
		// Any exception from logging or from a layout builder is caught and logged here, leaving
		// the activity open with whatever view was set before the failure.
		try{
			LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode("")+mLayerType);
			LogHelper.d(logTag,logTag+CardList.decodeString("")+mAlertType);
			LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode("")+mContentType);
			LogHelper.d(logTag,logTag+CardList.decodeString("")+mReceiveType);
			LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode("")+mAlertStr);
			LogHelper.d(logTag,logTag+CardList.decodeString("")+FpmsConstants.ALERT_MSG);
			LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode("")+FpmsCommander.getPreview(mContext));

			// Only a receive type equal to this decoded constant gets the TPO layout; every other
			// value, null included, gets the bulk layout, and the C, D, E and free builders are
			// not chosen here.
			if(CardList.decodeString("").equals(mReceiveType)){
				showTpoDialog();
			}else{
				showBulkDialog();
			}
		}catch(Exception e){
			LogHelper.e(logTag, logTag+LogHelper.printStackTraceToString(e));
		}
	}

	/**
	 * TPO Dialog 출력
	 */
	private void showTpoDialog() {
		LogHelper.d(logTag,logTag+CardList.decodeString("")+mPayAmount);
		// setContentView must come before setupAlertBehavior, because setupBackground looks up
		// rl_background and ll_container in the new layout.
		setContentView(R.layout.dialog_alert_tpo);

		setupAlertBehavior();														/// 팝업행위 셋업
		final String kor = MoneyHelper.getKor(mPayAmount);
		TextView textView = (TextView)findViewById(R.id.tv_amount);
		textView.setText(kor);

		ImageButton closeButton = (ImageButton) findViewById(R.id.btn_alert_close);
		closeButton.setOnClickListener(this);
		ImageView couponImageView = (ImageView) findViewById(R.id.iv_banner);
		couponImageView.setOnClickListener(this);

		String couponPath = mImgUrl;
		// The banner branch needs both a non-empty mImgUrl and the inherited load-success flag;
		// the bitmap is then read from a fixed file under the app files directory, not from the
		// URL itself.
		if(couponPath.length()>0 && mIsLoadSuccess) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888 and drops alpha, so a
			// 1000x800 banner takes about 1.6 MB instead of 3.2 MB.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			couponPath = mContext.getFilesDir().getAbsolutePath() + ServerCertRequest.xorDecode("");
			mBmpCoupon = null;
			mBmpCoupon = BitmapFactory.decodeFile(couponPath, options);
			if(mBmpCoupon != null) {
				// Only the TPO layout resizes its frame to the banner's proportions, see
				// adjustFrameAspect.
				adjustFrameAspect(mBmpCoupon);
				couponImageView.setVisibility(View.VISIBLE);
				couponImageView.setImageBitmap(mBmpCoupon);
			}else {
				couponImageView.setVisibility(View.GONE);
			}
		}else{
			// With no usable banner, the fortune image is loaded instead and its tap goes to
			// fortuneClickListener; onTImgLoaderFail does nothing, so a failed load leaves the
			// view as the layout defines it.
			couponImageView.setVisibility(View.GONE);
			ImageView fortuneImageView = (ImageView) findViewById(R.id.iv_fortune);
			fortuneImageView.setOnClickListener(fortuneClickListener);
			fortuneLoader = new TImageLoader();
			fortuneLoader.SetTImgLoaderListener(new TImageLoader.OnTImgLoaderListener() {
				@Override
				public void onTImgLoaderComplete(Bitmap img) {
					/// 행운 버튼을 활성화한다
					fortuneImageView.setImageBitmap(img);
				}
				@Override
				public void onTImgLoaderFail() {}
			});
			fortuneLoader.SetDisplayImage(this, mFortuneImg, fortuneImageView);
		}

		applyFonts();																/// 폰트를 적용한다
		// Only the TPO layout plays the slide-in animation, and it starts after the fonts are in
		// place.
		playEntranceAnimation();													/// 등장 애니메이션 출력
	}

	/**
	 * 개별 Dialog 출력
	 */
	private void showBulkDialog() {
		LogHelper.d(logTag,logTag+CardList.decodeString(""));
		// Makes the same banner-or-fortune choice as the TPO layout, but without resizing the
		// frame or animating, and adds btn_more, which onClick treats like a banner tap.
		setContentView(R.layout.dialog_alert_bulk);

		setupAlertBehavior();														/// 팝업행위 셋업
		ImageButton closeButton = (ImageButton) findViewById(R.id.btn_alert_close);
		closeButton.setOnClickListener(this);
		Button detailButton = (Button) findViewById(R.id.btn_more);
		detailButton.setOnClickListener(this);
		ImageView couponImageView = (ImageView) findViewById(R.id.iv_banner);
		couponImageView.setOnClickListener(this);

		String couponPath = mImgUrl;
		if(couponPath.length()>0 && mIsLoadSuccess) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			couponPath = mContext.getFilesDir().getAbsolutePath() + ServerCertRequest.xorDecode("");
			mBmpCoupon = null;
			mBmpCoupon = BitmapFactory.decodeFile(couponPath, options);
			if(mBmpCoupon != null) {
				couponImageView.setVisibility(View.VISIBLE);
				couponImageView.setImageBitmap(mBmpCoupon);
			}else {
				couponImageView.setVisibility(View.GONE);
			}
		}else{
			couponImageView.setVisibility(View.GONE);
			ImageView fortuneImageView = (ImageView) findViewById(R.id.iv_fortune);
			fortuneImageView.setOnClickListener(fortuneClickListener);
			fortuneLoader = new TImageLoader();
			fortuneLoader.SetTImgLoaderListener(new TImageLoader.OnTImgLoaderListener() {
				@Override
				public void onTImgLoaderComplete(Bitmap img) {
					/// 행운 버튼을 활성화한다
					fortuneImageView.setImageBitmap(img);
					// btn_more is enabled only when the fortune image arrives; on the banner path
					// and on a failed load nothing here changes its enabled state.
					detailButton.setEnabled(true);								/// 확인 버튼 활성화
				}
				@Override
				public void onTImgLoaderFail() {}
			});
			fortuneLoader.SetDisplayImage(this, mFortuneImg, fortuneImageView);
		}

		applyFonts();																/// 폰트를 적용한다
	}

	/**
	 * 무료금액을 받을 수 있는 행운 Dialog 출력
	 */
	@SuppressWarnings("unused")
	private void showFreeDialog() {
		LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode("")+mPayAmount);
		// Adds a free button whose tap sends feedback and opens a fixed URI; when the banner is
		// absent it simply hides it, with no fortune fallback.
		setContentView(R.layout.dialog_alert_b);

		setupAlertBehavior();														/// 팝업행위 셋업
		Button freeButton = (Button)findViewById(R.id.btn_free);					/// 무료금액을 받을 수 있는 행운 버튼을 활성화한다
		freeButton.setOnClickListener(this);

		final String kor = MoneyHelper.getKor(mPayAmount);							/// 금액을 한글로 변환한다
		final TextView amountTextView = (TextView) findViewById(R.id.tv_amount);	/// 금액을 표시한다
		amountTextView.setText(kor);

		ImageButton closeButton = (ImageButton) findViewById(R.id.btn_alert_close);
		closeButton.setOnClickListener(this);

		Button txtCloseButton = (Button) findViewById(R.id.btn_alert_txt_close);
		txtCloseButton.setOnClickListener(this);

		ImageView couponImageView = (ImageView) findViewById(R.id.iv_banner);
		couponImageView.setOnClickListener(this);

		String couponPath = mImgUrl;
		if(couponPath.length()>0 && mIsLoadSuccess) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			couponPath = mContext.getFilesDir().getAbsolutePath() + CardList.decodeString("");
			mBmpCoupon = null;
			mBmpCoupon = BitmapFactory.decodeFile(couponPath, options);
			if(mBmpCoupon != null) {
				couponImageView.setVisibility(View.VISIBLE);
				couponImageView.setImageBitmap(mBmpCoupon);
			}else {
				couponImageView.setVisibility(View.GONE);
			}
		}else{
			couponImageView.setVisibility(View.GONE);
		}

		applyFonts();																/// 폰트를 적용한다
	}

	/**
	 * Dialog C 출력
	 */
	private void showDialogC(){
		// Unlike the TPO and bulk layouts, this one always loads the fortune image and also tries
		// the banner, so both can show at once.
		setContentView(R.layout.dialog_alert_c);
		final ImageView fortuneImageView;
		final Button ConFirmBtn;

		setupAlertBehavior();
		ImageButton closeButton = (ImageButton) findViewById(R.id.btn_alert_close);
		closeButton.setOnClickListener(this);
		ConFirmBtn = (Button) findViewById(R.id.btn_alert_txt_close);
		ConFirmBtn.setOnClickListener(this);
		// The confirm button carries the close id, so onClick only finishes on it; here it is
		// relabelled with the close string and enabled once the fortune image loads.
		ConFirmBtn.setText(R.string.btn_close);
		fortuneImageView = (ImageView) findViewById(R.id.iv_fortune);
		fortuneImageView.setOnClickListener(fortuneClickListener);

		fortuneLoader = new TImageLoader();
		fortuneLoader.SetTImgLoaderListener(new TImageLoader.OnTImgLoaderListener() {

			@Override
			public void onTImgLoaderFail() {
			}
			@Override
			public void onTImgLoaderComplete(Bitmap img) {
				// 행운 버튼을 활성화한다
				fortuneImageView.setImageBitmap(img);
				ConFirmBtn.setEnabled(true); // 확인 버튼 활성화
			}
		});
		fortuneLoader.SetDisplayImage(this, mFortuneImg, fortuneImageView);

		final ImageView couponImageView = (ImageView) findViewById(R.id.iv_banner);
		couponImageView.setOnClickListener(this);

		String couponPath = mImgUrl;
		if(couponPath.length()>0 && mIsLoadSuccess) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			couponPath = mContext.getFilesDir().getAbsolutePath() + ServerCertRequest.xorDecode("");
			mBmpCoupon = null;
			mBmpCoupon = BitmapFactory.decodeFile(couponPath, options);
			if(mBmpCoupon != null) {
				couponImageView.setVisibility(View.VISIBLE);
				couponImageView.setImageBitmap(mBmpCoupon);
			}else {
				couponImageView.setVisibility(View.GONE);
			}
		}else{
			couponImageView.setVisibility(View.GONE);
		}

		applyFonts();
	}

	/**
	 * Dialog D 출력
	 */
	@SuppressWarnings("unused")
	private void showDialogD(){
		// Shows the amount with the free button and the two close buttons; no image is loaded.
		setContentView(R.layout.dialog_alert_d);

		setupAlertBehavior();
		ImageButton closeButton = (ImageButton) findViewById(R.id.btn_alert_close);
		closeButton.setOnClickListener(this);
		Button closeTxtButton = (Button) findViewById(R.id.btn_alert_txt_close);
		closeTxtButton.setOnClickListener(this);

		final Button shakeEventBtn = (Button) findViewById(R.id.btn_free);
		shakeEventBtn.setOnClickListener(this);

		String kor = MoneyHelper.getKor(mPayAmount);
		TextView amountTextView = (TextView) findViewById(R.id.tv_amount);
		amountTextView.setText(kor);

		applyFonts();
	}

	/**
	 * Dialog E 출력
	 */
	@SuppressWarnings("unused")
	private void showDialogE(){
		setContentView(R.layout.dialog_alert_e);

		setupAlertBehavior();
		ImageButton closeBtn = (ImageButton)findViewById(R.id.btn_alert_close);
		closeBtn.setOnClickListener(this);
		Button closeButton = (Button)findViewById(R.id.btn_alert_txt_close);
		closeButton.setOnClickListener(this);
		final ImageView peoplePartyImageView = (ImageView)findViewById(R.id.iv_fortune);
		peoplePartyImageView.setOnClickListener(fortuneClickListener);
		// The image is loaded only for a non-null, non-empty mFortuneImg; otherwise the view is
		// hidden so it cannot be tapped into fortuneClickListener.
		if(mFortuneImg != null && !"".equals(mFortuneImg)){
			secondFortuneLoader = new TImageLoader();
			secondFortuneLoader.SetTImgLoaderListener(new TImageLoader.OnTImgLoaderListener() {
				@Override
				public void onTImgLoaderFail() {
				}
				@Override
				public void onTImgLoaderComplete(Bitmap img) {
					peoplePartyImageView.setImageBitmap(img);
				}
			});
			secondFortuneLoader.SetDisplayImage(this, mFortuneImg, peoplePartyImageView);
		}else{
			peoplePartyImageView.setVisibility(View.GONE);
		}

		applyFonts();
	}

	/**
	 * 클릭 이벤트를 처리한다
	 */
	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		// scheme stays null unless the outlink branch fills it, so the prefix check below only
		// applies to outlinks.
		String scheme = null;
		int id = v.getId();

		try{
			if(id == R.id.btn_alert_read){		/// 상세 보기 등 Link
				LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode("")+mDetailCode);
				LogHelper.d(logTag,logTag+CardList.decodeString("")+mReceiveType);
				LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode("")+mDetailData);
				LogHelper.d(logTag,logTag+CardList.decodeString("")+manageNumber);

				// Three outcomes: empty detail code with detail data opens a link; empty code with
				// no data only logs; any non-empty code opens the in-app coupon screen with
				// mCoupon attached.
				if("".equals(mDetailCode) && !"".equals(mDetailData)){
					Intent intent = null;
					if(mReceiveType.equals("") || mReceiveType.equals(ServerCertRequest.xorDecode(""))){
						String cno = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
						// The URL is mDetailData, then one of two joiners chosen by whether it
						// already contains a given string, then a key, the cno from FpmsCommander,
						// another key and mUniqueId.
						intent = new Intent(CardList.decodeString(""), Uri.parse(mDetailData + (mDetailData.contains(ServerCertRequest.xorDecode("")) ? CardList.decodeString("") : ServerCertRequest.xorDecode("")) + CardList.decodeString("") + cno + ServerCertRequest.xorDecode("") + mUniqueId));
					}else if(mReceiveType.equals("") == true){
						intent = new Intent(CardList.decodeString(""), Uri.parse(mDetailData + (mDetailData.contains(ServerCertRequest.xorDecode("")) ? CardList.decodeString("") : ServerCertRequest.xorDecode("")) + CardList.decodeString("") + manageNumber));
					}else{
						// getPushOutlinkUrl may map the detail data to a stored URL; a null result
						// falls back to the raw detail data.
						scheme = TmoneyData.getInstance(mContext).getPushOutlinkUrl(mContext,mDetailData);
						if(scheme == null) {
							scheme = mDetailData;
						}
						LogHelper.i(logTag,logTag+ServerCertRequest.xorDecode("")+scheme);
						intent = new Intent(CardList.decodeString(""), Uri.parse(scheme));
					}

					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// For an outlink with the tested prefix, AppManager decides: when
					// GetIsKeyguard returns true nothing is started, otherwise the intent goes
					// through GetIntentWebBrowser; every other link clears any package and starts
					// directly.
					if(!TString.getInstance().GetIsNull(scheme) && scheme.startsWith(ServerCertRequest.xorDecode(""))){
						if(!AppManager.GetInstance(PopupActivity.this).GetIsKeyguard(PopupActivity.this, scheme))
							startActivity(AppManager.GetInstance(PopupActivity.this).GetIntentWebBrowser(PopupActivity.this, intent, scheme));
					}else{
						intent.setPackage(null);
						startActivity(intent);
					}
				}else if("".equals(mDetailCode)){									/// 상세정보 코드 유/무 검사
					LogHelper.d(logTag,logTag+CardList.decodeString(""));
				}else{
					/// 모바일 쿠폰 into
					Intent intent = new Intent(getPackageName() + ServerCertRequest.xorDecode("") + "");
					intent.addCategory(CardList.decodeString(""));
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra(ServerCertRequest.xorDecode(""), mCoupon);
					startActivity(intent);
				}

				// If the JSON is missing or lacks a key, parsing stops at that point and sData
				// keeps only the fields set so far; for example a missing message id leaves MsgCn
				// set and the rest empty, and it is still marked read.
				PushMsg sData = new PushMsg();
				try {
					JSONObject rcvData = new JSONObject(mBundle.getString(CardList.decodeString("")));
					sData.setMsgCn(rcvData.getString(ServerCertRequest.xorDecode("")));					/// 메시지
					sData.setMsgId(rcvData.getString(CardList.decodeString("")));						/// 메시지 아이디
					sData.setTxtDtlCn(rcvData.getString(ServerCertRequest.xorDecode("")));				/// 텍스트 상세
				} catch (Exception e) {
					LogHelper.e(logTag, logTag+LogHelper.printStackTraceToString(e));
				}

				updateMsgIsRead(mContext, sData);									/// 메시지 확인
				// NotificationManager.cancelAll removes every notification this app has posted,
				// not only the one for this message.
				FasPushMessageController.mNotificationManager.cancelAll();			/// Notification Bar Clear
			}else if(id == R.id.btn_alert_close || id == R.id.btn_alert_txt_close){		/// 종료
				finish();
			}else if(id == R.id.btn_free){		/// 무료로 받기
				// Feedback goes to FpmsController with one code before the fixed URI is opened.
				FpmsController.sendFeedbackInfo(mUniqueId, CardList.decodeString(""));

				Intent intent = new Intent(ServerCertRequest.xorDecode(""), Uri.parse(CardList.decodeString("")));
				startActivity(intent);
			}else if(id == R.id.iv_banner || id == R.id.btn_more){		/// 상세 보기 등 Link
				FpmsController.sendFeedbackInfo(mUniqueId, ServerCertRequest.xorDecode(""));

				LogHelper.d(logTag,logTag+CardList.decodeString("")+mDetailCode);
				LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode("")+mReceiveType);
				LogHelper.d(logTag,logTag+CardList.decodeString("")+mDetailData);
				LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode("")+manageNumber);

				if("".equals(mDetailCode) && !"".equals(mDetailData)){
					Intent intent = null;
					if(mReceiveType.equals("") || mReceiveType.equals(CardList.decodeString(""))){
						String cno = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
						intent = new Intent(ServerCertRequest.xorDecode(""), Uri.parse(mDetailData + (mDetailData.contains(CardList.decodeString("")) ? ServerCertRequest.xorDecode("") : CardList.decodeString("")) + ServerCertRequest.xorDecode("") + cno + CardList.decodeString("") + mUniqueId));
					}else if(isDefaultReceiveType()){		// 수신 형태가 Default 인 경우
						intent = new Intent(ServerCertRequest.xorDecode(""), Uri.parse(mDetailData + (mDetailData.contains(CardList.decodeString("")) ? ServerCertRequest.xorDecode("") : CardList.decodeString("")) + ServerCertRequest.xorDecode("") + manageNumber));
					}else{
						scheme = TmoneyData.getInstance(mContext).getPushOutlinkUrl(mContext,mDetailData);
						LogHelper.i(logTag,logTag+CardList.decodeString("")+scheme);
						scheme = scheme == null ? mDetailData : scheme;
						intent = new Intent(ServerCertRequest.xorDecode(""), Uri.parse(scheme));
					}

					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					try{
						// A specific package is tried first; if no activity in it handles the
						// intent, ActivityNotFoundException clears the package and the system
						// picks any handler.
						intent.setPackage(CardList.decodeString(""));
						startActivity(intent);
					}catch(ActivityNotFoundException e){
						intent.setPackage(null);
						startActivity(intent);
					}
				}else if("".equals(mDetailCode)){									/// 상세정보 코드 유/무 검사
					LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode(""));
				}else{
					/// 모바일 쿠폰 into
					Intent intent = new Intent(getPackageName() + CardList.decodeString("") + "");
					intent.addCategory(ServerCertRequest.xorDecode(""));
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra(CardList.decodeString(""), mCoupon);
					startActivity(intent);
				}

				PushMsg sData = new PushMsg();
				try {
					JSONObject rcvData = new JSONObject(mBundle.getString(ServerCertRequest.xorDecode("")));
					sData.setMsgCn(rcvData.getString(CardList.decodeString("")));						/// 메시지
					sData.setMsgId(rcvData.getString(ServerCertRequest.xorDecode("")));				/// 메시지 아이디
					sData.setTxtDtlCn(rcvData.getString(CardList.decodeString("")));					/// 텍스트 상세
				} catch (Exception e) {
					LogHelper.e(logTag, logTag+LogHelper.printStackTraceToString(e));
				}

				updateMsgIsRead(mContext, sData);									/// 메시지 확인
				FasPushMessageController.mNotificationManager.cancelAll();			/// Notification Bar Clear
			}
		}
		catch (Exception e) {LogHelper.e(logTag, logTag+LogHelper.printStackTraceToString(e));}
		finally{
			// The finally block runs for every id, including ids matched by no branch, so any view
			// wired to this listener closes the popup after its action or its logged failure.
			LogHelper.d(logTag,logTag+ServerCertRequest.xorDecode(""));
			finishWithTransition(false);		/// 종료
		}
	}

	/**
	 * 폰트를 변경한다
	 */
	private void applyFonts(){
		// Walks the content view tree and swaps in the typeface named by Config; it must run after
		// setContentView, since views from a later layout keep their default font.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));
	}

	/**
	 * 팝업행위를 셋업한다
	 */
	@SuppressLint("NewApi")
	private void setupAlertBehavior(){
		// screenOn is reset on every layout build; only the alert type tested below checks the
		// display, so other alert types never auto-close.
		screenOn = false;
		if("".equals(mAlertType)){	/// 화면 ON 형태
			PowerManager power = (PowerManager)getSystemService(CardList.decodeString(""));
	        // PowerManager.isInteractive exists from API 20 (KITKAT_WATCH); older devices use the
	        // deprecated isScreenOn.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
	            if (power.isInteractive()) {
	                screenOn = true;
	            }
	        } else {
	        	@SuppressWarnings("deprecation")
	        	boolean temp = power.isScreenOn();
	        	if(temp){
	        		screenOn = true;
	        	}
	        }
		}

		if(screenOn){
			// 3초 후 팝업을 닫는다
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 3000);
		}

		setupBackground();											/// 화명을 가리는 배경을 설정한다
	}

	/**
	 * 화명을 가리는 배경을 설정한다
	 */
	private void setupBackground(){
		// The full-screen backdrop is made clickable with its click sound off, and a tap on it
		// closes the popup only for receive types that fail the check below.
		mRlBackground = (RelativeLayout) findViewById(R.id.rl_background);
		mRlBackground.setSoundEffectsEnabled(false);
		mRlBackground.setClickable(true);
		mRlBackground.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(!"".equals(mReceiveType)){
					finish();
				}
			}
		});

		mLlContainer = (LinearLayout) findViewById(R.id.ll_container);
		// Giving the container a listener, even null, makes it clickable, so taps inside the card
		// are consumed there and never reach the backdrop's close handler.
		mLlContainer.setOnClickListener(null);
	}

	/**
	 * 종료를 할때 만약 애니메이션을 할수 있다면 애니메이션을 하면서 종료한다
	 * @param isAni
	 */
	private void finishWithTransition(boolean isAni){
		// finish runs first, and the fade pair replaces the default exit animation only when isAni
		// is true; every caller in this file passes false.
		finish();
		if(isAni){
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
	}

	/**
	 * Frame을 Aspect하게 한다
	 * @param bmp
	 */
	private void adjustFrameAspect(Bitmap bmp){
		// ratio is height divided by width, and a null bitmap leaves it at 0, which selects the
		// small frame. A 600x300 image gives 0.5, under 0.55, so the frame ratio is 1.27 with the
		// small background. An 800x600 image gives 0.75, in range, so 0.98 with the medium
		// background. A square image gives 1.0, so 0.8 with the default background.
		float ratio = 0;
		if(bmp != null)
			ratio = (float)bmp.getHeight()/bmp.getWidth();
		LogHelper.d(logTag,logTag+CardList.decodeString("") + ratio);
		FixedAspectRatioFrameLayout frame = (FixedAspectRatioFrameLayout) findViewById(R.id.ff_tpo_layout);
		if(ratio < 0.55f){
			frame.setAspectRatio(1.27);
			frame.setBackgroundResource(R.drawable.bg_tpo_frame_s);
		}else if(ratio <= 0.82f){
			frame.setAspectRatio(0.98);
			frame.setBackgroundResource(R.drawable.bg_tpo_frame_m);
		}else{
			frame.setAspectRatio(0.8);
			frame.setBackgroundResource(R.drawable.bg_tpo_frame);
		}
	}

	/**
	 * 등장 애니메이션 출력
	 */
	private void playEntranceAnimation(){
		AnimationSet animSet = new AnimationSet(true);
		animSet.setInterpolator(new DecelerateInterpolator(2.0f));
		// The content starts half the screen height above its resting place and slides down over
		// 500 ms; a decelerate factor of 2.0 slows the end more sharply than the default 1.0.
		TranslateAnimation animTrlYFrm =
				new TranslateAnimation(0, 0, -DeviceInfoHelper.getHeight(this)/2.0f, 0);
		animTrlYFrm.setDuration(500);				 								/// 지속시간
		animSet.addAnimation(animTrlYFrm);
		View container = findViewById(android.R.id.content);
		container.startAnimation(animSet);
	}

	/**
	 * 수신 형태가 Default와 동일한가
	 * @return Default와 동일한가
	 */
	private boolean isDefaultReceiveType(){
		// True when mReceiveType matches the decoded constant or the literal tested with it; a
		// null mReceiveType matches neither and returns false.
		if(CardList.decodeString("").equals(mReceiveType) || "".equals(mReceiveType))
			return true;
		else
			return false;
	}

}
