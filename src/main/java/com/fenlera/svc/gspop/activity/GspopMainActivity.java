/*
 * Shows the GS POP service main screen inside a left menu drawer: a title, an optional fee line, a
 * barcode image, three banners and one join button whose label and click action depend on the
 * member's stored GS POP state. onCreate reads MemberData and SettingsData once, builds the views,
 * starts banner downloads through one shared TImageLoader and sets the button text. Clicks lead to
 * other screens or to one of three dialogs, which share the single dialog field and are created
 * only while it is null. Listener classes in the appiron package reach the private members through
 * the static access methods, and through them can start join, OTA and affiliate card requests,
 * each of which shows progressDialog first.
 */
package com.fenlera.svc.gspop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.GspopMainAffiliateCheckListener;
import appiron.GspopMainBannerLoaderListener;
import appiron.GspopMainCancelClickListener;
import appiron.GspopMainCheckClickListener;
import appiron.GspopMainConfirmClickListener;
import appiron.GspopMainHandler;
import appiron.GspopMainJoinListener;
import appiron.GspopMainMessageClickListener;
import appiron.GspopMainOtaListener;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import unnamed.AppUiHelper;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.gspop.dialog.GspopBarcodeDialog;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * GS POP 서비스 메인 화면 Activity
 */
public class GspopMainActivity extends LeftAllMenuActivity implements View.OnClickListener {
	/**
	 * Tag passed to LogHelper and also put in front of each logged stack trace.
	 */
	private final String logTag = GspopMainActivity.class.getSimpleName();
	
	private SettingsData settingsData;
	private MemberData memberData;
	
	private TextView titleView;
	private ImageButton leftButton;
	private TextView bottomTitleText;
	private ImageView barcodeImageView;
	private ImageView banner01View;
	private ImageView banner02View;
	private ImageView banner03View;
	private Button joinButton;
	
	private TImageLoader imageLoader = null;
	private TmoneyProgressDialog progressDialog;
	private TmoneyDialog dialog;
	/**
	 * Amount shown in the cancel/confirm dialog; it stays 500 unless onCreate can parse the
	 * member's stored amount.
	 */
	private int paymentAmount = 500;

	/**
	 * 외부 리스너 클래스에서 이 화면의 멤버에 접근하기 위한 메서드들
	 */
	public static void accessRequestAffiliateCheck(GspopMainActivity activity) {
		// These static bridges let listener classes outside this class call private methods and
		// read or replace the private dialog fields; each one only forwards to the activity it is
		// given.
		activity.requestAffiliateCheck();
	}

	public static Bitmap accessRoundCorners(GspopMainActivity activity, Bitmap bitmap, int pixels) {
		return activity.roundCorners(bitmap, pixels);
	}

	public static TmoneyDialog accessGetDialog(GspopMainActivity activity) {
		return activity.dialog;
	}

	public static TmoneyDialog accessSetDialog(GspopMainActivity activity, TmoneyDialog dialog) {
		// Replaces the shared dialog field and returns the same dialog, so a caller can store null
		// here to let the next show method build a new dialog.
		activity.dialog = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog accessGetProgressDialog(GspopMainActivity activity) {
		return activity.progressDialog;
	}

	public static MemberData accessGetMemberData(GspopMainActivity activity) {
		return activity.memberData;
	}

	public static void accessUpdateJoinButtonText(GspopMainActivity activity) {
		activity.updateJoinButtonText();
	}

	public static void accessShowMessageDialog(GspopMainActivity activity, String msg) {
		activity.showMessageDialog(msg);
	}

	public static void accessRequestJoin(GspopMainActivity activity) {
		activity.requestJoin();
	}

	public static void accessRequestOta(GspopMainActivity activity) {
		activity.requestOta();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		settingsData = SettingsData.getInstance(this.getApplicationContext());
		memberData = MemberData.getInstance(this.getApplicationContext());
		
		try {
			// A stored "1000" gives 1000, while any value Integer.parseInt rejects, null included,
			// is logged and leaves the default 500.
			paymentAmount = Integer.parseInt(memberData.getGspopPymAmt());
		}catch(Exception e){
			LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
		}
		
		// The progress dialog can't be dismissed by back or by an outside touch, so it stays up
		// until something else hides it.
		progressDialog = new TmoneyProgressDialog(GspopMainActivity.this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		
		// The layout is set through the drawer rather than setContentView, so every findViewById
		// below has to run after this call.
		mDrawer.setContentView(R.layout.gspop_main_activity);
		mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		mDrawer.setDropShadowEnabled(false);
		mDrawer.setMenuSize(MainData.getInstance(this.getApplicationContext()).getMenuDrawer());
				
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(getString(R.string.gspop_main_title));
		
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		
		bottomTitleText = (TextView) findViewById(R.id.tv_gspop_main_title_text_bottom);
		// The fee line appears only for a positive fee, and it formats the stored amount string
		// directly rather than paymentAmount.
		if(memberData.getGspopFee() > 0){
			bottomTitleText.setText(getString(R.string.gspop_main_title_text_bottom, MoneyHelper.getKor(memberData.getGspopPymAmt())));			
			bottomTitleText.setVisibility(View.VISIBLE);
		} else{
			bottomTitleText.setVisibility(View.GONE);
		}
		
		
		barcodeImageView = (ImageView) findViewById(R.id.iv_barcode);
		// The barcode is shown and clickable only in the fully active state: GS POP in use, both
		// status codes empty and the affiliate card flag set. updateJoinButtonText and onClick
		// test the same four conditions.
		if(memberData.isGspopUse() && "".equals(memberData.getAfltPrdStaCd())
				&& memberData.isAfltCardGrt()
				&& "".equals(memberData.getCardOtaStaCd())
		) {
			// 바코드를 보여준다.
			barcodeImageView.setOnClickListener(this);
			barcodeImageView.setVisibility(View.VISIBLE);
		}
		else{
			// 그 외의 경우 바코드 영역은 보여주지 않는다.
			barcodeImageView.setVisibility(View.GONE);
		}
		
		banner01View = (ImageView) findViewById(R.id.banner_01);
		banner02View = (ImageView) findViewById(R.id.banner_02);
		banner03View = (ImageView) findViewById(R.id.banner_03);
		
		banner01View.setOnClickListener(this);
		banner02View.setOnClickListener(this);
		banner03View.setOnClickListener(this);

		// The loader must exist before loadBanners runs, because all three downloads use it.
		imageLoader = new TImageLoader();
		
		loadBanners();
		
		joinButton = (Button) findViewById(R.id.btn_join);
		joinButton.setOnClickListener(this);
		
		// This runs after joinButton is assigned, since it writes to that view.
		updateJoinButtonText();
		
		// When this setting is on, the lock check screen is started on top once this screen is
		// built.
		if(settingsData.getLockChargeList()){
			Intent intent = new Intent(this.getApplicationContext(), LockScreenCheckActivity.class);
			startActivity(intent);
		}
		
		// 폰트 교체
		String assetsFontFileName = Config.getInstance(this.getApplicationContext()).getAssetsFontFileName(); 
		// Fonts are swapped last so that every view set up above is covered; the title gets a
		// second pass of its own.
		new com.fenlera.view.FontChangeCrawler(getAssets(), assetsFontFileName).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		new TextViewFontChange(this.getAssets(), assetsFontFileName).replaceFonts(titleView);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_left){
			mDrawer.openMenu();
		} else if(v.getId() == R.id.btn_join){
			// 가입 버튼을 눌렀을 경우
			if(memberData.isGspopUse() && memberData.isAfltCardGrt() == false && !"".equals(memberData.getAfltPrdStaCd())) {
				showCancelConfirmDialog();
			}
			else if(memberData.isGspopUse() && "".equals(memberData.getAfltPrdStaCd()) &&
					memberData.isAfltCardGrt() && "".equals(memberData.getCardOtaStaCd())) {
				// 서비스 상세 화면으로 이동
				Intent intent = new Intent(getApplicationContext(), GspopServiceDetailActivity.class);
				// In the fully active state the button opens the detail screen, which matches the
				// detail label set by updateJoinButtonText.
				startActivity(intent);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			}
			else if(memberData.isGspopUse() && "".equals(memberData.getAfltPrdStaCd()) &&
					!"".equals(memberData.getCardOtaStaCd())) {
				// When GS POP is in use with no product status code but a card OTA status code,
				// only the single-button notice is shown.
				showCheckDialog();
			}
			else {
				// 가입 페이지로 이동
				Intent intent = new Intent(getApplicationContext(), GspopJoinActivity.class);
				// Every other combination, such as GS POP not in use, opens the join screen.
				startActivity(intent);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			}
		} else if(v.getId() == R.id.banner_01) {
			// Each banner opens the shared banner base URL plus a suffix from a decode helper,
			// through openUri.
			openUri(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyBannerUrl() + MyAroundProductRequestData.decodeText(""));
		} else if(v.getId() == R.id.banner_02) {
			openUri(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyBannerUrl() + com.fenlera.view.FontChangeCrawler.decodeString(""));
		} else if(v.getId() == R.id.banner_03) {
			openUri(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyBannerUrl() + MyAroundProductRequestData.decodeText(""));
		} else if(v.getId() == R.id.iv_barcode) {
			Intent intent = new Intent(getApplicationContext(), GspopBarcodeDialog.class);
			startActivity(intent);
			
		}
	}
	
	@Override
	public void finish() {
		super.finish();
		// The image loader is released after the activity finishes, and the field is set to null
		// so that a second finish call skips this step.
		if(imageLoader != null)
		{
			imageLoader.finish();
			imageLoader = null;
		}
	}

	@Override
	public void onBackPressed() {
		// 좌측 메뉴가 열려 있는 경우는 닫고, 닫혀 있는 경우는 메인 화면으로 이동한다.(애니메이션은 역순으로 보여준다.)
		if(mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
			mDrawer.closeMenu();
		} else if(mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
			// finish runs before MainActivity is started, so this screen leaves the stack and the
			// reversed animation plays.
			finish();
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}

	@Override
	public int getDragMode() {
		return MenuDrawer.MENU_DRAG_WINDOW;
	}

	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}
	
	@SuppressLint("HandlerLeak")
	public Handler handler = new GspopMainHandler(this);
	
	/**
	 * 확인 버튼 하나로 된 안내 다이얼로그를 출력한다.
	 */
	private void showCheckDialog() {
		GspopMainCheckClickListener checkListener = new GspopMainCheckClickListener(this);
		
		// The dialog is built only when none is stored, so a repeated click while one is still
		// referenced shows nothing new.
		if(dialog == null) {
			dialog = new TmoneyDialog(this, com.fenlera.view.FontChangeCrawler.decodeString(""), checkListener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	
	/**
	 * 결제 금액이 포함된 취소/확인 다이얼로그를 출력한다.
	 */
	private void showCancelConfirmDialog() {
		GspopMainCancelClickListener cancelListener = new GspopMainCancelClickListener(this);
		GspopMainConfirmClickListener confrimListener = new GspopMainConfirmClickListener(this);
		
		if(dialog == null) {
			// The message joins two helper strings around the amount in Korean money format; for
			// example, a paymentAmount of 500 goes through MoneyHelper.getKor(500).
			dialog = new TmoneyDialog(this, com.fenlera.view.FontChangeCrawler.decodeString("")
							+ MoneyHelper.getKor(paymentAmount)
							+ MyAroundProductRequestData.decodeText("")
					, cancelListener, confrimListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	
	/**
	 * OTA 서비스를 요청한다.
	 */
	private void requestOta() {
		// Progress is shown before the request starts, and the listener passed in is the only
		// shown link back to this screen when the request completes.
		if(progressDialog != null)
			progressDialog.show();
		
		GspopOtaInstance instance = new GspopOtaInstance(getApplicationContext());
		instance.setOnGspopOtaListener(new GspopMainOtaListener(this));
		// Sends the stored affiliate product id, the card number and an empty third argument.
		instance.execute(memberData.getAfltProductId(), memberData.getAfltCardNo(), "");
	}
	
	/**
	 * POP Service 가입 신청을 요청한다. 
	 */
	private void requestJoin() {
		if(progressDialog != null)
			progressDialog.show();

		GspopJoinInstance instance = new GspopJoinInstance(getApplicationContext());
		instance.setOnGspopJoinListener(new GspopMainJoinListener(this));
		// Sends only the stored payment method code.
		instance.execute(memberData.getPymMthdCd());
	}
	
	/**
	 * 제휴 카드 정보를 조회한다. 
	 */
	private void requestAffiliateCheck() {
		if(progressDialog != null)
			progressDialog.show();
		
		// A fresh request object, with no fields set here, is passed to the card check.
		new AffiliateCardInfoInterface(getApplicationContext(), new GspopMainAffiliateCheckListener(this)).requestCheckAffiliateCard(new AffiliateCardInfoRequestData());
	}
	
	/**
	 * 전달받은 메시지를 출력하는 다이얼로그를 표출한다.
	 */
	private void showMessageDialog(String msg) {
		GspopMainMessageClickListener checkListener = new GspopMainMessageClickListener(this);
		
		if(dialog == null) {
			dialog = new TmoneyDialog(this, msg, checkListener, getString(R.string.btn_check));
			// Unlike the other two dialogs, this one stays cancelable with back; only outside
			// touches are blocked.
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	/**
	 * 상태에 따라 가입 버튼의 텍스트를 조절한다.
	 */
	private void updateJoinButtonText() {
		if(memberData.isGspopUse() && "".equals(memberData.getAfltPrdStaCd())
				&& memberData.isAfltCardGrt()
				&& "".equals(memberData.getCardOtaStaCd())
		) {
			// The detail label is used only in the fully active state; every other state shows the
			// join label.
			joinButton.setText(getString(R.string.gspop_main_detail_btn_text));
		}
		else{
			joinButton.setText(getString(R.string.gspop_main_join_btn_text));
		}
	}
	
	/**
	 * 각 배너 이미지들을 비동기로 다운로드한다.
	 */
	private void loadBanners() {
		for(int i = 0; i < 3; i++) {
			// The loop index picks the view: 0, 1 and 2 go to banner01View, banner02View and
			// banner03View, each with the base URL plus its own suffix.
			if(i == 0)
				loadBannerImage(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyBannerUrl() + com.fenlera.view.FontChangeCrawler.decodeString(""), banner01View);
			else if(i == 1)
				loadBannerImage(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyBannerUrl() + MyAroundProductRequestData.decodeText(""), banner02View);
			else if(i == 2)
				loadBannerImage(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyBannerUrl() + com.fenlera.view.FontChangeCrawler.decodeString(""), banner03View);
		}
	}
	
	/**
	 * 이미지를 비동기로 다운로드한다. 
	 * @param imgUri 다운로드하려는 이미지 URL
	 * @param imgView 이미지를 표시해줄 ImageView
	 */
	private void loadBannerImage(String imgUri, ImageView imgView) {
		try {
			// The shared loader gets a new listener bound to this ImageView right before each
			// load, and any exception while setting up the load is only logged.
			imageLoader.SetTImgLoaderListener(new GspopMainBannerLoaderListener(this, imgView));		
			
			imageLoader.SetLoadImage(this, imgUri);
			
		} catch (Exception e) {
			LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e)); 
		}
	}
	
	/**
	 * 지정한 픽셀 만큼 주어진 비트맵의 모서리를 둥글게 변환한다.
	 * @param bitmap 모서리를 둥글게 변환의 대상이 되는 bitmap
	 * @param pixels 둥글게 할 모서리의 픽셀 크기
	 * @return 적용된 bitmap
	 */
	private Bitmap roundCorners(Bitmap bitmap, int pixels) {
		// The output is a transparent ARGB_8888 bitmap of the same size. An opaque rounded
		// rectangle is drawn as a mask, then SRC_IN keeps source pixels only where that mask is
		// opaque, so the corners outside it stay transparent. For a 100x50 bitmap with pixels set
		// to 10, each corner is cut on a 10 px radius.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), 
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		
		Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		final float roundPx = pixels;
		
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		// Only the full alpha of this color matters for the mask, because SRC_IN takes the visible
		// colors from the source bitmap.
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		
		return output;
	}
	
	/**
	 * 전달 받은 주소로 Intent를 호출한다. 
	 * @param uri 호출할 주소
	 */
	private void openUri(String uri) {
		try { 
			// The action and category come from the decode helpers, and the intent's data is the
			// given URI.
			Intent intent = new Intent();
			intent.setAction(com.fenlera.view.FontChangeCrawler.decodeString(""));
			intent.addCategory(MyAroundProductRequestData.decodeText(""));
			intent.setData(Uri.parse(uri));
			startActivity(intent);
		} catch (Exception e) {
			// Any failure, including no app being able to handle the intent, shows an error toast
			// whose length comes from resources instead of crashing.
			AppUiHelper.getInstance().showToastWithDuration(this, this.getResources().getString(R.string.msg_err_uri), this.getResources().getInteger(R.integer.toastLength));

		}
	}
	
}
