/*
 * Base activity that attaches a left overlay MenuDrawer to each subclass screen and turns taps on
 * drawer items into navigation. onItemClick and onPopupItemClick read the tapped view's id, close
 * the drawer when the target screen seems to be the current one, and otherwise build an Intent
 * that startNextActivity launches through ActivityStackCleaner, which first finishes tracked
 * activities other than the current one and MainActivity. Users linked to a partner service get
 * ConfirmDialogs that open the partner app, the store page or a withdrawal request. The withdrawal
 * result comes back through a Handler that dismisses the shared progress dialog and either
 * restarts the app or shows an error dialog. onCreate must run first: it fills userInfo,
 * preferences, mAdminData, res, mDrawer and the image loader that the click handlers and
 * appChannel depend on.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.fenlera.CApplication;
import com.fenlera.R;
import com.fenlera.activity.AttendActivity;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.WithdrawPartnerInstance;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.refund.activity.RefundDetailSearchActivity;
import com.fenlera.rx.Observe;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountRegistActivity;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidConversionApplyActivity;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.apply.loststolen.activity.LostStolenApplyActivity;
import com.fenlera.svc.apply.refund.activity.RefundForPrepaidUserActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.svc.customercenter.agreement.activity.AgreementActivity;
import com.fenlera.svc.customercenter.antennalocation.activity.AntennaLocationActivity;
import com.fenlera.svc.customercenter.faq.activity.FAQListActivity;
import com.fenlera.svc.customercenter.inquire.activity.InquireListActivity;
import com.fenlera.svc.customercenter.notice.activity.NoticeListActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideDetailBackActivity;
import com.fenlera.svc.customercenter.useplace.activity.UsePlaceActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.load.prepaid.activity.LoadDiscountDetailActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTpayInputActivity;
import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;
import com.fenlera.svc.nfc.activity.NfcMainActivity;
import com.fenlera.svc.point.buycontent.activity.BuyContentActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;
import com.fenlera.utils.NFCHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.LoadMethodLayer;
import unnamed.PackageChecker;
import unnamed.TmoneyCardStore;
import com.fenlera.preferences.MemberData;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.AppPackageInfo;
import com.fenlera.component.TImageLoader;
import unnamed.AdminResultPrefs;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.SoftKeyboard;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import unnamed.CardInfoListener;

/**
 * Subclasses inherit the drawer, the click routing and the partner dialogs, and receive
 * AdminInterface callbacks through the empty onReceivedAdminResult and onReceivedAdminError below.
 */
abstract public class LeftAllMenuActivity extends TrackingActivity 
		implements AdminInterface.OnAdminInterfaceListener
{
	protected abstract int getDragMode();
	protected abstract Position getDrawerPosition();
	
	/**
	 * Entry point for taps on the main drawer items. Each branch either closes the drawer, shows a
	 * toast or dialog and returns, or leaves a target in intent for the single launch at the end.
	 * Reflection errors surface as the declared checked exceptions.
	 */
	public void onItemClick(View v) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// When SoftKeyboard.isClickAllowed reports false, the tap is dropped before any state is
		// read.
		if (!SoftKeyboard.isClickAllowed())
			return;
		
		// The id is read through a reflective getId call, which gives the same value as v.getId().
		int viewId = (Integer) v.getClass().getMethod("getId").invoke(v);
		// Stays null on branches that only close the drawer or show a message, so the final
		// startNextActivity call is skipped for them.
		Intent intent		= null;
		if (viewId == R.id.btn_close_menu) {
			mDrawer.closeMenu();
		}
		else if (viewId == R.id.btn_setting) {
			// getLocalClassName is compared with the target's fully qualified getName. When they
			// are equal, the drawer closes instead of stacking a second copy of the settings
			// screen. The same check is repeated in most branches below.
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, SettingMainActivity.class.getClass().getMethod("getName").invoke(SettingMainActivity.class)) ) {
				mDrawer.closeMenu();
			}
			else {
				intent			= new Intent(getApplicationContext(), SettingMainActivity.class);
			}
		}
		else if (viewId == R.id.tmoneycard_select || viewId == R.id.home_card_use) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, TmoneyCardMainActivity.class.getClass().getMethod("getName", new Class[0]).invoke(TmoneyCardMainActivity.class, new Object[0])) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
				
				// Only the card-select item marks the request as SELECT, in both REQ_TYPE and
				// REQ_TYPE_ORI. home_card_use opens the same card screen without any request-type
				// extra.
				if (viewId == R.id.tmoneycard_select) {
					intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "REQ_TYPE", "SELECT");
					intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "REQ_TYPE_ORI", "SELECT");
				}
			}
		}
		else if (viewId == R.id.tmoneycard_monthly || viewId == R.id.leftmenu_card_use_month) {
			// 마일리지 가입체크
			if (!MemberData.getInstance(this).isTMileageJoiner()) {
				showTMileageJoiner(getString(R.string.tmoneycard_monthly_tmileagejoiner));
				return;
			}
			String mActivityClassName = getLocalClassName();
			// The inverse check means that when the management screen is already showing, no
			// intent is built and the drawer is left as it is. Otherwise the screen opens in TYPE
			// MONTHY mode.
			if (!(Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, TmoneyCardManagementActivity.class.getClass().getMethod("getName").invoke(TmoneyCardManagementActivity.class))) {
				intent = new Intent(getApplicationContext(), TmoneyCardManagementActivity.class);
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "TYPE", "MONTHY");
			}
		}
		else if (viewId == R.id.tmoneycard_management) {
			// 마일리지 가입체크
			if (!MemberData.getInstance(this).isTMileageJoiner()) {
				showTMileageJoiner(getString(R.string.tmoneycard_management_tmileagejoiner));
				return;
			}
			String mActivityClassName = getLocalClassName();
			// Same screen as the monthly branch but without the TYPE extra, and behind the same
			// mileage gate.
			if (!(Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, TmoneyCardManagementActivity.class.getClass().getMethod("getName").invoke(TmoneyCardManagementActivity.class)) ) {
				intent = new Intent(getApplicationContext(), TmoneyCardManagementActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_change_loadmethod || viewId == R.id.load_type_tv) {
			// A partner link is checked before the postpaid check here. In the load-way branch
			// below, the order is reversed.
			if (userInfo.isPartnerLinked()) {
				showDialogAndGotoPartner();
				return;
			}
			// Postpaid users go to the prepaid conversion screen with ServiceJoinFrom 3 and the
			// "after" prepaid-method button id preselected. The current screen is finished, so it
			// does not remain underneath.
			if (userInfo.hasServiceType(TmoneyData.$ServiceType.POSTPAID)) {
				Intent conversionIntent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);
				conversionIntent.getClass().getMethod("putExtra", String.class, int.class).invoke(conversionIntent, "ServiceJoinFrom", 3);
				conversionIntent.getClass().getMethod("putExtra", String.class, int.class).invoke(conversionIntent, "ServicePrepaidSelectId", R.id.service_join_prepaid_method_btn_after);
				startActivity(conversionIntent);
				finish();
				return;
			}
			// Remaining users go through isGoPostpaid, which queries the card asynchronously and
			// decides the next screen in its callback.
			isGoPostpaid(v);
			return;
		}
		else if (viewId == R.id.leftmenu_btn_change_loadway) {
			// Postpaid users are sent to service selection with ServiceJoinFrom 5 even if they are
			// also partner-linked, because this check comes first.
			if (userInfo.hasServiceType(TmoneyData.$ServiceType.POSTPAID)) {
				Intent serviceIntent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
				serviceIntent.getClass().getMethod("putExtra", String.class, int.class).invoke(serviceIntent, "ServiceJoinFrom", 5);
				startNextActivity(serviceIntent);
				finish();
				return;
			}
			if (userInfo.isPartnerLinked()) {
				showDialogAndGotoPartner();
				return;
			}
			// The load-method layer is opened by pushing a six-slot request array into its
			// showRequest subject. Only the first slot, the "load_method_from_tmoney" source,
			// carries a value.
			LoadMethodLayer tmGongLayer = new LoadMethodLayer(this, mDrawer);
			tmGongLayer.showRequest.onNext(new String[]{"load_method_from_tmoney", "", "", "", "", ""});
			return;
		}
		else if (viewId == R.id.leftmenu_alarm) {
			String mActivityClassName = getLocalClassName();
			if ((Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, MypageNoticeListActivity.class.getClass().getMethod("getName").invoke(MypageNoticeListActivity.class))) {
				mDrawer.closeMenu();
			} else {
				intent = new Intent(getApplicationContext(), MypageNoticeListActivity.class);
				// noticeCoupon "0" is passed so the notice list opens in its non-coupon mode.
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "noticeCoupon", "0");
			}
		}
		else if (viewId == R.id.leftmenu_buycontent) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, BuyContentActivity.class.getClass().getMethod("getName").invoke(BuyContentActivity.class))) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), BuyContentActivity.class);
				// The buy-content "new" flag is cleared as soon as the user heads to that screen,
				// before the screen has started.
				preferences.setBuyContentNew(false);
			}
		}
		else if (viewId == R.id.leftmenu_notice) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, NoticeListActivity.class.getClass().getMethod("getName").invoke(NoticeListActivity.class)) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), NoticeListActivity.class);
			}
		}
		else if (viewId == R.id.linear_discount) {
			// Partner-linked users see a release/charge dialog whose message names their partner,
			// instead of the discount details.
			if (userInfo.isPartnerLinked()) {
				showDialogAndGotoPartner(getString(R.string.msg_info_alft_13, userInfo.getPartnerName()));
			} else {
				// This is launched with startActivity directly, so the stack cleanup and the slide
				// transition in startNextActivity are not applied.
				Intent discountIntent = new Intent(this, LoadDiscountDetailActivity.class);
				discountIntent.getClass().getMethod("putExtra", String.class, String.class).invoke(discountIntent, "etc_param_1", "01");
				discountIntent.getClass().getMethod("putExtra", String.class, String.class).invoke(discountIntent, "str_title", getString(R.string.str_discount_detail_title));
				startActivity(discountIntent);
			}
		}
		else if (viewId == R.id.gift_ctv) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, GiftMainActivity.class.getClass().getMethod("getName").invoke(GiftMainActivity.class)) ) {
				mDrawer.closeMenu();
			}
			else if (!userInfo.isCardRegistered() && !userInfo.hasServiceType(TmoneyData.$ServiceType.GIFTABLE)) {
				AppUiHelper.getInstance().showToast(this, getString(R.string.str_refund_list_not_regi_card));
			}
			else {
				intent = new Intent(getApplicationContext(), GiftMainActivity.class);
				// GiftStartTabIndex 0 opens the gift screen on its first tab.
				intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "GiftStartTabIndex", 0);
			}
		}
		else if (viewId == R.id.transfer_ctv) {
			// NFC 폰이 아니면 NFC 전송 화면으로 이동하지 않는다
			if (!NFCHelper.isNFCPhone(getApplicationContext())) {
				// Non-NFC phones only get the error toast, and the transfer screen is never
				// opened.
				AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.msg_err_11_00));
				return;
			}
			
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, NfcMainActivity.class.getClass().getMethod("getName").invoke(NfcMainActivity.class)) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), NfcMainActivity.class);
			}
		}
		else if (viewId == R.id.tmoneycard_load) {
			String mActivityClassName = getLocalClassName();
			// 충전 방법 선택 화면에서 다시 선택하면 현재 화면을 닫고 새로 연다
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, LoadMethodChoiceActivity.class.getClass().getMethod("getName").invoke(LoadMethodChoiceActivity.class)) ) {
				
				LoadMethodChoiceActivity activity = (LoadMethodChoiceActivity)this;
				
				// TextUtils.equals accepts null, so a screen without a load source simply fails
				// both comparisons. For example, getStrLoadFrom returning "load_method_from_plate"
				// matches neither string and only closes the drawer.
				boolean result = (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, activity.getStrLoadFrom(), "load_method_from_tmoney");
				if (!result) {
					boolean result2 = (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, activity.getStrLoadFrom(), "load_method_from_gift");
					if (!result2) {
						mDrawer.closeMenu();
						return;
					}
				}
				// When the source is tmoney or gift, the screen is finished and reopened through
				// startLoadMehotdChoiceActivity. The new copy then carries the plate source and
				// passes the same chargeability and mileage gates.
				activity.finish();
				startLoadMehotdChoiceActivity();
				return;
			}
			startLoadMehotdChoiceActivity();
			return;
		}
		else if ( viewId >= LeftMenuFragment.CELL_IDS[0]
				&& viewId <= LeftMenuFragment.CELL_IDS[LeftMenuFragment.CELL_IDS.length - 1] ) {
			// A cell's tag carries a drawable resource id, and that id, not the view id, decides
			// which function the cell runs.
			Integer cellTag = (Integer) v.getClass().getMethod("getTag").invoke(v);
			int cellId = (Integer) cellTag.getClass().getMethod("intValue").invoke(cellTag);
			
			if ( cellId == R.drawable.leftmenu_btn_load_selector ){
				// Without a TPAY link, the user is routed by service type. Postpaid users go to
				// service selection, partner-linked users see the partner dialog, and all others
				// open the card screen in CHARGE mode. Users with a TPAY link go straight to the
				// TPAY input screen.
				if ( !userInfo.isLinkedWith(AppConstants3.$LinkType.TPAY) ){
					if (userInfo.hasServiceType(TmoneyData.$ServiceType.POSTPAID)) {
						Intent serviceIntent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
						serviceIntent.getClass().getMethod("putExtra", String.class, int.class).invoke(serviceIntent, "ServiceJoinFrom", 5);
						startNextActivity(serviceIntent);
						finish();
						return;
					}
					if (userInfo.isPartnerLinked()) {
						showDialogAndGotoPartner();
						return;
					}
					Intent cardIntent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
					cardIntent.getClass().getMethod("putExtra", String.class, String.class).invoke(cardIntent, "REQ_TYPE", "CHARGE");
					// The card screen is started directly and the method returns, so the shared
					// launch at the end is skipped for this path.
					startActivity(cardIntent);
					return;
				}
				intent = new Intent(getApplicationContext(), LoadTpayInputActivity.class);
			}
			else if ( cellId == R.drawable.leftmenu_btn_gift_selector ) {
				String mActivityClassName = getLocalClassName();
				if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, GiftMainActivity.class.getClass().getMethod("getName").invoke(GiftMainActivity.class)) ){
					mDrawer.closeMenu();
				}
				else if (!userInfo.isCardRegistered() && !userInfo.hasServiceType(TmoneyData.$ServiceType.GIFTABLE)) {
					AppUiHelper.getInstance().showToast(this, getString(R.string.str_refund_list_not_regi_card));
				}
				else {
					intent = new Intent(getApplicationContext(), GiftMainActivity.class);
					intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "GiftStartTabIndex", 0);
				}
			}
			else if ( cellId == R.drawable.leftmenu_btn_history_selector ){
				String mActivityClassName = getLocalClassName();
				
				if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, HistoryMainActivity.class.getClass().getMethod("getName").invoke(HistoryMainActivity.class)) ) {
					mDrawer.closeMenu();
				}
				else {
					intent = new Intent(getApplicationContext(), HistoryMainActivity.class);
				}
			}
			else if ( cellId == R.drawable.leftmenu_btn_attend ){
				String mActivityClassName = getLocalClassName();
				if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, MainActivity.class.getClass().getMethod("getName").invoke(MainActivity.class)) ) {
					intent = new Intent(getApplicationContext(), AttendActivity.class);
					mDrawer.closeMenu();
				}
				else {
					intent = new Intent(getApplicationContext(), AttendActivity.class);
				}
			}
			else if ( cellId == R.drawable.leftmenu_btn_transfer_selector ){
				// NFC 폰이 아니면 NFC 전송 화면으로 이동하지 않는다
				if(!NFCHelper.isNFCPhone(getApplicationContext())){
					AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.msg_err_11_00));
					return;
				}
				
				String mActivityClassName = getLocalClassName();
				if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, NfcMainActivity.class.getClass().getMethod("getName").invoke(NfcMainActivity.class)) ) {
					mDrawer.closeMenu();
				}
				else {
					intent = new Intent(getApplicationContext(), NfcMainActivity.class);
				}
			}
			else if ( cellId == R.drawable.leftmenu_btn_child_discount_selector ){
				String mActivityClassName = getLocalClassName();
				if ( (Boolean)(Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, mActivityClassName,
					ChildDiscountUnRegistActivity.class.getClass().getMethod("getName").invoke(ChildDiscountUnRegistActivity.class)))
					|| (Boolean) (Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, getLocalClassName(),
							ChildDiscountRegistActivity.class.getClass().getMethod("getName").invoke(ChildDiscountRegistActivity.class)))) {
					mDrawer.closeMenu();
				}
				else {
					intent = new Intent(getApplicationContext(), ChildDiscountUnRegistActivity.class);
				}
			}
		}
		
		// Single launch point for every branch that set intent. It also resets TmoneyCardStore
		// through startNextActivity.
		if (intent != null)	startNextActivity(intent);
	}

	/**
	 * Opens the load-method screen in CHARGE mode with the plate source, after two gates checked
	 * in order: whether TmoneyData reports the card chargeable, then mileage membership.
	 */
	private void startLoadMehotdChoiceActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (!TmoneyData.getInstance(this).isChargeable()) {
			// Duration 0 is Toast.LENGTH_SHORT. Both makeText and show are called through
			// reflection.
			Toast toast = (Toast) Class.forName("android.widget.Toast").getMethod("makeText", Context.class, CharSequence.class, int.class).invoke(null, this, getString(R.string.str_tcard_charge_able_tmoney_prepaid), 0);
			toast.getClass().getMethod("show").invoke(toast);
			return;
		}
		if (!MemberData.getInstance(this).isTMileageJoiner()) {
			showTMileageJoiner(getString(R.string.tmoneycard_charge_tmileagejoiner));
			return;
		}
		// Launched with plain startActivity, so the current screen stays and no stack cleanup
		// runs.
		Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "REQ_TYPE", "CHARGE");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "load_method_from", "load_method_from_plate");
		startActivity(intent);
	}

    /**
     * Opens the store page for the partner app, then leaves the app's own screens. The current
     * activity and MainActivity are finished whether or not the store intent could be started.
     */
    private void goToMarket() {
		String str_url = "";
		try {
			// The store link is built from a string resource formatted with the partner package
			// name.
			str_url = getString(R.string.partner_gplay_link, userInfo.getPartnerPackageName());
			
			Uri uri_gift	= Uri.parse(str_url);
			Intent intent 	= new Intent(Intent.ACTION_VIEW, uri_gift);
			startActivity(intent);
		}
		catch (Exception e) {
            // On failure, the toast text is the partner name followed by the store error message.
            AppUiHelper.getInstance().showToast(getApplicationContext(), new StringBuilder().append(userInfo.getPartnerName()).append(getString(R.string.msg_err_03_02)).toString());
		}
		
		// The lock requirement is turned off before leaving, so returning from the store is not
		// gated by the lock flow in TrackingActivity.
		setLockRequired(false);
		
		finish();
		
		// MainActivity.MainContext is cast and finished. A failed cast or a null value is caught
		// and only logged.
		try {
			((MainActivity)MainActivity.MainContext).finish();
		}
		catch (Exception e) {
			ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
		}
	}

	/**
	 * One shared slot for partner and error dialogs. Every show method dismisses the previous
	 * dialog before replacing it, and the field listeners dismiss whatever dialog is current.
	 */
	private ConfirmDialog dialog;
	/**
	 * Chooses among three partner dialogs. Charge-only partners get a single charge button,
	 * TPAY-linked users get cancel or confirm-withdrawal, and other partners get release or charge
	 * buttons.
	 */
	public void showDialogAndGotoPartner() {
		String serviceName = userInfo.getPartnerName();

		// The old dialog is dismissed first so two partner dialogs never stack when the user taps
		// quickly.
		if( dialog != null) dialog.dismiss();
		if ( userInfo.isChargeOnlyPartner() ){
			String msg = getString(R.string.msg_info_alft_08, serviceName);
			dialog = new ConfirmDialog(LeftAllMenuActivity.this, msg, chargeClickListener, getString(R.string.btn_partner_charge));
		}
		else {
			String msg = "";
			if ( userInfo.isLinkedWith(AppConstants3.$LinkType.TPAY) ){
				msg = getString(R.string.msg_info_aflt_14);
				// Here confirm runs releaseTpayListener, which sends the withdrawal request at
				// once instead of opening the partner app.
				dialog = new ConfirmDialog(LeftAllMenuActivity.this, msg, cancelClickListener, releaseTpayListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
			}
			else {
				msg = getString(R.string.msg_info_aflt_01, serviceName, serviceName);
				dialog = new ConfirmDialog(LeftAllMenuActivity.this, msg, releaseClickListener, chargeClickListener, getString(R.string.btn_partner_release), getString(R.string.btn_partner_charge));
			}
		}
		// Touching outside does not close the dialog. The back key is left to ConfirmDialog's
		// default behaviour.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Same release/charge dialog as the general partner case, but with a message supplied by the
	 * caller, as the discount branch does.
	 */
	private void showDialogAndGotoPartner(String msg) {
		if( dialog != null) dialog.dismiss();
		dialog = new ConfirmDialog(LeftAllMenuActivity.this, msg, releaseClickListener, chargeClickListener, getString(R.string.btn_partner_release), getString(R.string.btn_partner_charge));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Shown when the partner app is not installed. Its local listeners shadow the field listeners
	 * of the same names: release sends the withdrawal request, and the other button goes to the
	 * store through goToMarket.
	 */
	public void showDialogAndGotoPartnerInstall() {
		
		View.OnClickListener releaseClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				withdrawPartner();
			}
		};
		
		View.OnClickListener chargeClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// 구글플레이로 이동!!
				goToMarket();
			}
		};

		if( dialog != null) dialog.dismiss();
		String msg = getString(R.string.msg_info_aflt_02, userInfo.getPartnerName());
		dialog = new ConfirmDialog(LeftAllMenuActivity.this, msg, releaseClickListener, chargeClickListener, getString(R.string.btn_partner_release), getString(R.string.btn_partner_market));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/*
	 *    1. 파트너 서비스 해지.
	 */
	View.OnClickListener releaseClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			dialog.dismiss();
			if (PackageChecker.isInstalled(getApplicationContext(), userInfo.getPartnerPackageName())) {
				Intent intent = userInfo.getPartnerIntent(getApplicationContext(), userInfo.getReleaseTarget());
				startPartnerApp(intent);
			} else {
				// 설치하기
				showDialogAndGotoPartnerInstall();
			}
		}
	};

	/*
	 *  2. 파트너 서비스 충전.
	 */
	View.OnClickListener chargeClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			dialog.dismiss();
            Intent intent = userInfo.getPartnerIntent(getApplicationContext(), userInfo.getChargeTarget());
            startPartnerApp(intent);
		}
	};

	/*
	 *   3. 닫기
	 */
	View.OnClickListener cancelClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if( dialog != null) dialog.dismiss();
		}
	};

	/*
	 *   4. 파트너 서비스 해지 요청
	 */
    View.OnClickListener releaseTpayListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if( dialog != null) dialog.dismiss();
			withdrawPartner();
		}
	};

	/**
	 * Shows a cancellable progress dialog and sends the partner withdrawal request. Both callbacks
	 * hand their outcome to withdrawPartnerHandler, which dismisses the progress dialog.
	 */
	private void withdrawPartner() {
		String strMsg = getString(R.string.category_release_partner, userInfo.getPartnerName());
		mTmoneyProgressDialog = new LoadingDialog3(LeftAllMenuActivity.this, strMsg);
		mTmoneyProgressDialog.setCancelable(true);
		mTmoneyProgressDialog.show();
		
		Context context	= getApplicationContext();
		WithdrawPartnerInstance instance = new WithdrawPartnerInstance(context);
		instance.setOnWithdrawSpayInstanceListener(new WithdrawPartnerInstance.OnWithdrawSpayInstanceListener() {
			
			@Override
			public void onWithdrawSpayInstanceFail(String errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				// The log line is built from a prefix, the error code, a separator and the error
				// message, each taken from StringCipher or the callback arguments. Every
				// StringBuilder call is made through a method whose name also comes from
				// StringCipher.
				String prefix = StringCipher.decryptBytes9(-2008128217, new byte[]{}, 160699265, -1263037798, 1211732383);
				// StringBuilder 메서드 이름은 암호화된 문자열에서 얻는다
				String appendName = StringCipher.decryptBytes3(-2039509913, 521827060, new byte[]{});
				// The parameter array's length and the slot it fills are both derived from numbers
				// parsed from StringCipher output, so the lookup signature depends entirely on
				// those strings.
				Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-789005184, new byte[]{}, 231533461)) > 0 ? 1 : 0];
				argTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1113626341, 1016945148, -1633781513, 245711803)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builder.getClass().getMethod(appendName, argTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-789005184, new byte[]{}, 231533461)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1113626341, 1016945148, -1633781513, 245711803)) > 1 ? 1 : 0] = prefix;
				StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, args);
				String appendName1 = StringCipher.decryptBytes3(-2039509913, 521827060, new byte[]{});
				Class[] argTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes2(-789005184, new byte[]{}, 231533461)) > 0 ? 1 : 0];
				argTypes1[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1113626341, 1016945148, -1633781513, 245711803)) > 1 ? 1 : 0] = String.class;
				Method appendMethod1 = builder1.getClass().getMethod(appendName1, argTypes1);
				Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes2(-789005184, new byte[]{}, 231533461)) > 0 ? 1 : 0];
				args1[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1113626341, 1016945148, -1633781513, 245711803)) > 1 ? 1 : 0] = errorCode;
				StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, args1);
				String separator = StringCipher.decryptBytes5(-2076204836, new byte[]{}, -1132570294, -655951681);
				String appendName2 = StringCipher.decryptBytes3(-2039509913, 521827060, new byte[]{});
				Class[] argTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes2(-789005184, new byte[]{}, 231533461)) > 0 ? 1 : 0];
				argTypes2[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1113626341, 1016945148, -1633781513, 245711803)) > 1 ? 1 : 0] = String.class;
				StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(appendName2, argTypes2).invoke(builder2, separator);
				StringBuilder builder4 = (StringBuilder) builder3.getClass()
						.getMethod(StringCipher.decryptBytes3(-2039509913, 521827060, new byte[]{}), String.class)
						.invoke(builder3, errorMessage);
				ReflectiveLogger.logPair(tag, (String) builder4.getClass()
						.getMethod(StringCipher.decryptBytes11(1674805675, 1194861550, 805639795, new byte[]{}, -357039327))
						.invoke(builder4));
				
				// Failure is reported with the raw error message, which becomes the text of the
				// error dialog.
				withdrawPartnerHandler(false, errorMessage);
			}

			@Override
			public void onWithdrawSpayInstanceSuccess() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes10(-603472088, 1399388651, new byte[]{}, -714767835, -1930008698));
				
				// The success flag and the format-argument slot are derived from parsed
				// StringCipher numbers rather than literals.
				boolean isSuccess = Integer.parseInt(StringCipher.decryptBytes2(-789005184, new byte[]{}, 231533461)) > 0;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-789005184, new byte[]{}, 231533461)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1113626341, 1016945148, -1633781513, 245711803)) <= 1 ? 0 : 1] = userInfo.getPartnerName();
				// The success message is the mag_info_alft_06 resource formatted with the partner
				// name.
				withdrawPartnerHandler(isSuccess, getString(R.string.mag_info_alft_06, args));
			}
		});
		// The two boolean arguments are passed through to WithdrawPartnerInstance unchanged.
		instance.execute(true, false);
	}
	
	/**
	 * Spawns a thread that creates a Handler on a Looper obtained by a reflective static call,
	 * with the class and method named by StringCipher, and then sends that Handler an empty
	 * message. All UI work happens in dispatchMessage, on that Looper's thread.
	 */
	public void withdrawPartnerHandler(final boolean isSuccess, final String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		Thread t = new Thread(new Runnable() {	public void run() { try {
			Handler h = new Handler((Looper) Class.forName(StringCipher.decryptBytes3(-1156964048, -1328620816, new byte[]{}))
					.getMethod(StringCipher.decryptBytes12(-690199257, -905157834, -1894831714, -38677186, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes12(1249745639, -2022616875, -833063575, -1731965866, new byte[]{})) > 1 ? 1 : 0])
					.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes12(1249745639, -2022616875, -833063575, -1731965866, new byte[]{})) > 1 ? 1 : 0])) {

				@Override
				public void dispatchMessage(Message message) {
					try {
						// The default dispatch runs first, and then the outcome is applied
						// whatever the message contains.
						super.dispatchMessage(message);

						// The progress dialog from withdrawPartner is closed on both outcomes.
						if (mTmoneyProgressDialog != null)
							mTmoneyProgressDialog.dismiss();

						if (isSuccess) {
							AppUiHelper.getInstance().showToast(getApplicationContext(), msg);
                            // On success, a PackageManager method named by StringCipher is called
                            // with this app's package name, and its result is cast to an Intent to
                            // be started later.
                            PackageManager pm = getPackageManager();
                            String packName = AppPackageInfo.getPackageName(getApplicationContext());
                            String launchName = StringCipher.decryptBytes9(-1259166895, new byte[]{}, 514231480, -2038712558, -779822426);
                            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1883805079, new byte[]{}, 175198563, 807267763, 124987410)) > 0 ? 1 : 0];
                            argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 126690754, 1849073774, 1594275663)) > 1 ? 1 : 0] = String.class;
                            Method launchMethod = pm.getClass().getMethod(launchName, argTypes);
                            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1883805079, new byte[]{}, 175198563, 807267763, 124987410)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 126690754, 1849073774, 1594275663)) <= 1 ? 0 : 1] = packName;
                            Intent intent = (Intent) launchMethod.invoke(pm, args);

                            // The Intent is started one second later on the Android main thread
                            // through an RxJava timer. Meanwhile this activity and MainActivity
                            // are finished right away.
                            Single.timer(1L, TimeUnit.SECONDS)
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(aLong -> startActivity(intent));

							finish();

							try {
								((MainActivity)MainActivity.MainContext).finish();
							}
							catch (Exception e){
								ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
							}
						}
						else {
							// Failure shows a one-button dialog, and confirming it finishes this
							// screen and MainActivity.
							LeftAllMenuActivity.this.showErrorWithdrawPartnerDialog(msg);
						}
					}
					catch (Throwable throwable) {
						// Reflection errors inside the handler are rethrown unchecked through
						// sneakyThrow.
						throw sneakyThrow(throwable);
					}
				}
			};
			// The message's what value and the send method's name and parameter layout all come
			// from StringCipher-derived values.
			int what = Integer.parseInt(StringCipher.decryptBytes12(1249745639, -2022616875, -833063575, -1731965866, new byte[]{})) > 1 ? 1 : 0;
			String sendName = StringCipher.decryptBytes8(new byte[]{}, -1779883393, 855423272, 2056469593, 83967001);
			Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1003971624, -1192115726, -572075081, new byte[]{}, -956751291)) > 0 ? 1 : 0];
			argTypes[Integer.parseInt(StringCipher.decryptBytes12(1249745639, -2022616875, -833063575, -1731965866, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method sendMethod = h.getClass().getMethod(sendName, argTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1003971624, -1192115726, -572075081, new byte[]{}, -956751291)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes12(1249745639, -2022616875, -833063575, -1731965866, new byte[]{})) <= 1 ? 0 : 1] = what;
			((Boolean) sendMethod.invoke(h, args)).booleanValue();
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
		}});
		// The thread is started reflectively. The caller returns at once, and the outcome is
		// applied later by the Handler.
		t.getClass().getMethod("start").invoke(t);
	}

    /**
     * Starts the partner app intent. If startActivity throws, the user is offered store or
     * withdrawal, and this screen stays open.
     */
    private void startPartnerApp(Intent i) {
        try {
            startActivity(i);
            ReflectiveLogger.logPair(logTag, ">>>>> GotoPartnerApp : " + i);
        }
        catch (Exception e) {
            showDialogWithdrowSpay();
            return;
        }
        
        // Only after a successful launch is the lock requirement dropped and this screen and
        // MainActivity finished, so the user lands in the partner app.
        setLockRequired(false);
        
        finish();
        
        try {
            //LeftMenu에서 APP 호출시에 MainActivity가 아닌 경우에는 예외처리.
            ((MainActivity)MainActivity.MainContext).finish();
        }
        catch (Exception e){
            ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
        }
    }
	
	/**
	 * Fallback shown when the partner app could not be launched. One button opens the partner's
	 * market URL, and the other sends a withdrawal request through withdrawSpay.
	 */
	private void showDialogWithdrowSpay() {
		
		View.OnClickListener goMarketClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					if( dialog != null) dialog.dismiss();
					try {
						// The view intent's action comes from StringCipher, and its data is
						// userInfo's market URL. On success, a toast naming the partner is shown.
						Intent i = new Intent(StringCipher.decryptBytes4(new byte[]{}, -11993840, 2034901404, 1209450591), Uri.parse(userInfo.getMarketUrl()));
						startActivity(i);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1101190436, -1159427504, 965561760, 102460034)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes9(-1261068159, new byte[]{}, 1705987790, -318744738, -817960408)) > 1 ? 1 : 0] = userInfo.getPartnerName();
						AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.msg_info_alft_04, args));
						ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes11(179857350, -2051652281, -1562317101, new byte[]{}, 1611643942));
					}
					catch (Exception ex) {
						// If the market intent fails, the toast text is the Play store name
						// followed by the generic error string, joined through reflectively named
						// StringBuilder calls.
						StringBuilder builder = new StringBuilder();
						String storeName = getString(R.string.store_gplay);
						String appendName = StringCipher.decryptBytes10(1363273446, 1024027422, new byte[]{}, -960338133, 1748802700);
						Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1101190436, -1159427504, 965561760, 102460034)) > 0 ? 1 : 0];
						argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1261068159, new byte[]{}, 1705987790, -318744738, -817960408)) > 1 ? 1 : 0] = String.class;
						Method appendMethod = builder.getClass().getMethod(appendName, argTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1101190436, -1159427504, 965561760, 102460034)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes9(-1261068159, new byte[]{}, 1705987790, -318744738, -817960408)) > 1 ? 1 : 0] = storeName;
						StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, args);
						String errorText = getString(R.string.msg_err_03_02);
						String appendName1 = StringCipher.decryptBytes10(1363273446, 1024027422, new byte[]{}, -960338133, 1748802700);
						Class[] argTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1101190436, -1159427504, 965561760, 102460034)) > 0 ? 1 : 0];
						argTypes1[Integer.parseInt(StringCipher.decryptBytes9(-1261068159, new byte[]{}, 1705987790, -318744738, -817960408)) > 1 ? 1 : 0] = String.class;
						Method appendMethod1 = builder1.getClass().getMethod(appendName1, argTypes1);
						Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1101190436, -1159427504, 965561760, 102460034)) > 0 ? 1 : 0];
						args1[Integer.parseInt(StringCipher.decryptBytes9(-1261068159, new byte[]{}, 1705987790, -318744738, -817960408)) <= 1 ? 0 : 1] = errorText;
						StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, args1);
						AppUiHelper.getInstance().showToast(getApplicationContext(), (String) builder2.getClass()
								.getMethod(StringCipher.decryptBytes9(-178996088, new byte[]{}, -2037000137, 1164083681, 306560059))
								.invoke(builder2));
						ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes8(new byte[]{}, -570051180, 80348119, 185234221, -213265695));
					}

					// This screen is finished after either outcome of the market attempt.
					finish();
				}
				catch (Throwable throwable) {
					throw sneakyThrow(throwable);
				}
			}
		};
		
		View.OnClickListener withdrawClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				withdrawSpay();
			}
		};
				
		if( dialog != null) dialog.dismiss();
		String msg = getString(R.string.msg_info_alft_07, userInfo.getPartnerName());
		String cancel = getString(R.string.btn_partner_market);
		String submit = getString(R.string.btn_partner_release);
		dialog = new ConfirmDialog(LeftAllMenuActivity.this, msg, goMarketClickListener, withdrawClickListener, cancel, submit);
		dialog.setCanceledOnTouchOutside(false);
		// Unlike the other partner dialogs, this one is explicitly cancellable by the back key,
		// although outside touches still do not close it.
		dialog.setCancelable(true);
		dialog.show();
	}
	
	/**
	 * Same request flow as withdrawPartner but with its own progress message and result handler.
	 * Its failure path does not write the error code to the log.
	 */
	private void withdrawSpay() {
		String strMsg = getString(R.string.msg_info_alft_12, userInfo.getPartnerName());
		mTmoneyProgressDialog = new LoadingDialog3(LeftAllMenuActivity.this, strMsg);
		mTmoneyProgressDialog.setCancelable(true);
		mTmoneyProgressDialog.show();
		
		Context context	= getApplicationContext();
		WithdrawPartnerInstance instance = new WithdrawPartnerInstance(context);
		instance.setOnWithdrawSpayInstanceListener(new WithdrawPartnerInstance.OnWithdrawSpayInstanceListener() {
			
			@Override
			public void onWithdrawSpayInstanceFail(String errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// The success flag for the failure callback is a comparison on a parsed
				// StringCipher number, not a literal false.
				withdrawSpayHandler(Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, 183017744, -237849569)) > 1, errorMessage);
			}

			@Override
			public void onWithdrawSpayInstanceSuccess() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// As in withdrawPartner, the success flag and the argument slot come from parsed
				// StringCipher numbers.
				boolean isSuccess = Integer.parseInt(StringCipher.decryptBytes1(1809147249, -1622572811, 1098834725, new byte[]{})) > 0;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(1809147249, -1622572811, 1098834725, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, 183017744, -237849569)) <= 1 ? 0 : 1] = userInfo.getPartnerName();
				withdrawSpayHandler(isSuccess, getString(R.string.mag_info_alft_06, args));
			}
		});
		instance.execute(true, false);
	}
	
	/**
	 * Mirrors withdrawPartnerHandler: a thread builds a Handler on a reflectively obtained Looper,
	 * and the Handler applies the outcome. The only difference is that failure opens
	 * showErrorWithdrawSpayDialog.
	 */
	public void withdrawSpayHandler(final boolean isSuccess, final String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					// The Looper class, the accessor name and the argument array sizes all come
					// from StringCipher, so no Looper is named in source.
					Handler h = new Handler((Looper) Class.forName(StringCipher.decryptBytes6(2126128258, -1244126577, new byte[]{}, 1624602622))
							.getMethod(StringCipher.decryptBytes5(-732810579, new byte[]{}, -33788121, -1761774988),
									new Class[Integer.parseInt(StringCipher.decryptBytes2(-636657515, new byte[]{}, 309838961)) > 1 ? 1 : 0])
							.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(-636657515, new byte[]{}, 309838961)) > 1 ? 1 : 0])) {

						@Override
						public void dispatchMessage(Message message) {
							try {
								super.dispatchMessage(message);

								if (mTmoneyProgressDialog != null)
									mTmoneyProgressDialog.dismiss();

								if (isSuccess) {
									AppUiHelper.getInstance().showToast(getApplicationContext(), msg);
                                    PackageManager pm = getPackageManager();
                                    String packName = AppPackageInfo.getPackageName(getApplicationContext());
                                    String launchName = StringCipher.decryptBytes8(new byte[]{}, -868944740, -752360148, -1031556083, -1418100261);
                                    Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(31903044, -551266191, new byte[]{})) > 0 ? 1 : 0];
                                    argTypes[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, 1936962113, -691795198)) > 1 ? 1 : 0] = String.class;
                                    Method launchMethod = pm.getClass().getMethod(launchName, argTypes);
                                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(31903044, -551266191, new byte[]{})) > 0 ? 1 : 0];
                                    args[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, 1936962113, -691795198)) <= 1 ? 0 : 1] = packName;
                                    Intent intent = (Intent) launchMethod.invoke(pm, args);

                                    // The restart intent is delayed one second on the main thread
                                    // while the current screens finish immediately, the same as in
                                    // the partner handler.
                                    Single.timer(1L, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong -> startActivity(intent));

                                    finish();

                                    try {
                                        ((MainActivity) MainActivity.MainContext).finish();
                                    } catch (Exception e) {
                                        ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
                                    }

                                } else {
                                    showErrorWithdrawSpayDialog(msg);
                                }
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    };
                    int what = Integer.parseInt(StringCipher.decryptBytes2(-636657515, new byte[]{}, 309838961)) > 1 ? 1 : 0;
                    // The send method's name and the what value come from StringCipher. Its
                    // Boolean result is unboxed and discarded.
                    String sendName = StringCipher.decryptBytes2(-396264773, new byte[]{}, -627070649);
                    Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-448668881, -860991173, new byte[]{}, 1393186017)) > 0 ? 1 : 0];
                    argTypes[Integer.parseInt(StringCipher.decryptBytes2(-636657515, new byte[]{}, 309838961)) > 1 ? 1 : 0] = int.class;
                    Method sendMethod = h.getClass().getMethod(sendName, argTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-448668881, -860991173, new byte[]{}, 1393186017)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes2(-636657515, new byte[]{}, 309838961)) <= 1 ? 0 : 1] = what;

                    ((Boolean) sendMethod.invoke(h, args)).booleanValue();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
			}
		});
		t.getClass().getMethod("start").invoke(t);
	}
	
	//분실/도난 신청 유무 확인 작업, 유무에 따른 결과값 처리
	private void onClickLostStolenApply()throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		String appState	= mAdminData.getJoinStatus();
		if ((Boolean) appState.getClass().getMethod("equals", Object.class).invoke(appState, ""))
		{
			View.OnClickListener rightClickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			};

			View.OnClickListener leftClickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					startLostStolenApplyActivity();
				}
			};
			// The listeners are passed in the same order as their labels: close only dismisses,
			// and detail view dismisses and continues to the apply screen.
			dialog = new ConfirmDialog(LeftAllMenuActivity.this, getString(R.string.msg_info_80_05),
				rightClickListener, leftClickListener,
				getString(R.string.btn_close), getString(R.string.detail_view));
			dialog.setCanceledOnTouchOutside(false);
			// Neither the back key nor an outside touch can close this dialog, so the user must
			// pick one of the two buttons.
			dialog.setCancelable(false);
			dialog.show();
		}
		else{
			startLostStolenApplyActivity();
		}
	}   
	
	/**
	 * Opens the lost/stolen apply screen through startNextActivity, or only closes the drawer when
	 * the class-name check matches the current screen.
	 */
	private void startLostStolenApplyActivity(){
		try {
			String localClassName = getLocalClassName();
			Class localClass1 = LostStolenApplyActivity.class;
			String mActivityClassName = (String) localClass1.getClass().getMethod("getName").invoke(localClass1);
			if ( (Boolean) localClassName.getClass().getMethod( "equals", Object.class).invoke(localClassName, mActivityClassName)) {
				mDrawer.closeMenu();
				return;
			}

			startNextActivity(new Intent(getApplicationContext(), LostStolenApplyActivity.class));
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}   

	/**
	 * A separate slot from dialog, so the mileage and channel-app dialogs can be shown or cleared
	 * without replacing a pending partner dialog.
	 */
	ConfirmDialog tmoneyDialog;
	
	/**
	 * Offers mileage membership with cancel and join buttons. Join opens WebMemberActivity with
	 * one extra and finishes this screen. Both listeners clear tmoneyDialog so a later call starts
	 * fresh.
	 */
	public void showTMileageJoiner(String msg) {
		// Only a dialog that is still showing is dismissed before the new one replaces it.
		if( tmoneyDialog != null && tmoneyDialog.isShowing()) tmoneyDialog.dismiss();
		View.OnClickListener cancelClickListener	= new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (tmoneyDialog != null && tmoneyDialog.isShowing()) 
					tmoneyDialog.dismiss();
				tmoneyDialog = null;
			}
		};
		
		View.OnClickListener joinClickListener		= new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					if (tmoneyDialog != null && tmoneyDialog.isShowing())
						tmoneyDialog.dismiss();
					tmoneyDialog = null;
					
					Intent intent = new Intent(getApplicationContext(), WebMemberActivity.class);
					// The extra's key, its 0 or 1 value and the put method's name come from
					// StringCipher. The parameter and argument array sizes are also derived from
					// parsed StringCipher numbers.
					String key = StringCipher.decryptBytes8(new byte[]{}, 12632954, -249383048, 1078618164, -244688294);
					int value = Integer.parseInt(StringCipher.decryptBytes3(-1063979610, 1805884822, new byte[]{})) > 0 ? 1 : 0;
					String putName = StringCipher.decryptBytes3(472200063, 818648564, new byte[]{});
					Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1182513438, new byte[]{}, 524362653, 1261819237)) <= 3 ? 2 : 3];
					argTypes[Integer.parseInt(StringCipher.decryptBytes1(-741826087, 864068427, 1278356959, new byte[]{})) > 1 ? 1 : 0] = String.class;
					argTypes[Integer.parseInt(StringCipher.decryptBytes3(-1063979610, 1805884822, new byte[]{})) > 0 ? 1 : 0] = int.class;
					Method putMethod = intent.getClass().getMethod(putName, argTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1182513438, new byte[]{}, 524362653, 1261819237)) > 1 ? 2 : 1];
					args[Integer.parseInt(StringCipher.decryptBytes1(-741826087, 864068427, 1278356959, new byte[]{})) > 1 ? 1 : 0] = key;
					args[Integer.parseInt(StringCipher.decryptBytes3(-1063979610, 1805884822, new byte[]{})) <= 0 ? 0 : 1] = value;
					putMethod.invoke(intent, args);
					startActivity(intent);
					// The slide transition is applied by hand because this path uses startActivity
					// instead of startNextActivity.
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
					finish();
				}
				catch (Throwable throwable) {
					throw sneakyThrow(throwable);
				}
			}
		};
		
		// AppUiHelper builds and shows the dialog and returns it, so tmoneyDialog tracks the live
		// instance.
		tmoneyDialog = AppUiHelper.getInstance().showTwoButtonDialog(this, msg, cancelClickListener, joinClickListener, getString(R.string.btn_cancel), getString(R.string.web_member_join), false);
	}

    /**
     * Mileage prompt used by the income-deduction item. Later only dismisses, and register opens
     * WebMemberActivity with two extras through startNextActivity without finishing this screen.
     * This dialog uses the shared dialog slot, not tmoneyDialog.
     */
    public void showTMileageJoinDialog() {
        View.OnClickListener cancelClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };

        View.OnClickListener registClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    Intent intent = new Intent(getApplicationContext(), WebMemberActivity.class);
                    // Both extras' keys and values, the put method name and the array sizes come
                    // from StringCipher. The first extra is an int derived from a parsed number,
                    // and the second is a String.
                    String key = StringCipher.decryptBytes6(1073840592, 487452336, new byte[]{}, 1402261845);
                    int value = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 569960325, 894685466, -1502358677)) > 0 ? 1 : 0;
                    String putName = StringCipher.decryptBytes12(-530081965, -66675106, -288160756, -1452554962, new byte[]{});
                    Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(898086233, -1284129348, new byte[]{}, -1370080261)) > 1 ? 2 : 1];
                    argTypes[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -201704392, -1469604248)) > 1 ? 1 : 0] = String.class;
                    argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 569960325, 894685466, -1502358677)) > 0 ? 1 : 0] = int.class;
                    Method putMethod = intent.getClass().getMethod(putName, argTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(898086233, -1284129348, new byte[]{}, -1370080261)) > 3 ? 3 : 2];
                    args[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -201704392, -1469604248)) > 1 ? 1 : 0] = key;
                    args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 569960325, 894685466, -1502358677)) > 0 ? 1 : 0] = value;
                    putMethod.invoke(intent, args);
                    String key1 = StringCipher.decryptBytes11(1745426903, 1180450822, 1132327265, new byte[]{}, 286110570);
                    String value1 = StringCipher.decryptBytes2(1700379014, new byte[]{}, -1275644504);
                    String putName1 = StringCipher.decryptBytes12(-530081965, -66675106, -288160756, -1452554962, new byte[]{});
                    Class[] argTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes6(898086233, -1284129348, new byte[]{}, -1370080261)) <= 3 ? 2 : 3];
                    argTypes1[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -201704392, -1469604248)) > 1 ? 1 : 0] = String.class;
                    argTypes1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 569960325, 894685466, -1502358677)) > 0 ? 1 : 0] = String.class;
                    intent.getClass().getMethod(putName1, argTypes1).invoke(intent, key1, value1);
                    startNextActivity(intent);
                }
                catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        };

        // Non-cancellable, so only the two buttons can close it.
        dialog = new ConfirmDialog(LeftAllMenuActivity.this,
                getString(R.string.msg_dialog_tmileage_incoming),
                cancelClickListener,
                registClickListener,
                getString(R.string.btn_after),
                getString(R.string.btn_regi));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

	/**
	 * Builds one tile per stored admin result in app_channel_layout: a square icon loaded by
	 * TImageLoader above a single-line, centred name. Tapping the icon opens the app or offers its
	 * store page. Nothing is added when the count is 0, and res must already be set by onCreate.
	 */
	public void appChannel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (mAdminData.getLatestResult().getCount() > 0) {
            //	family site 이미지 크기
            DisplayMetrics metrics = (DisplayMetrics) res.getClass().getMethod("getDisplayMetrics").invoke(res);
            // Converts 6 dp to pixels with rounding. At density 3.0, 6 × 3.0 + 0.5 = 18.5, which
            // is truncated to 18 px of space above the name.
            int removePX = (int) (metrics.density * 6.0f + 0.5f); // app_name 위쪽 패딩

            float answer;
            float dividendsLong = (Float) res.getClass().getMethod("getDimension", int.class).invoke(res, R.dimen.leftmenu_family_app_icon_height);
            // The unary plus leaves answer at 0.5, so the icon size is the dimension rounded to
            // the nearest pixel. For example, 48.6 px becomes 49.
            answer = + 0.5f;
            int channelIconHeight = (int) (dividendsLong + answer);

            // getLatestResult is read again on each pass and inside the listeners, so the tiles
            // follow whatever mAdminData holds at each call.
            for (int i = 0; i < mAdminData.getLatestResult().getCount(); ++i) {
                String loadLogTag = logTag;
                StringBuilder b = new StringBuilder().append("////").append(i);
                ReflectiveLogger.logPair(loadLogTag, b.toString());

                ImageView channelIcon = new ImageView(this);
                TextView channelName = new TextView(this);

                LinearLayout lay = new LinearLayout(this);
                lay.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class).invoke(lay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                lay.getClass().getMethod("setOrientation", int.class).invoke(lay, LinearLayout.VERTICAL);

                channelName.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class).invoke(channelName, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                channelName.getClass().getMethod("setGravity", int.class).invoke(channelName, Gravity.CENTER_HORIZONTAL);
                channelName.getClass().getMethod("setEllipsize", TextUtils.TruncateAt.class).invoke(channelName, TextUtils.TruncateAt.END);
                // ContextCompat is loaded by name from the support library. If that class is
                // missing, ClassNotFoundException reaches the caller.
                int color = (Integer) Class.forName("android.support.v4.content.ContextCompat").getMethod("getColor", Context.class, int.class).invoke(null, getApplicationContext(), R.color.leftmenu_channel_textcolor);
                channelName.getClass().getMethod("setTextColor", int.class).invoke(channelName, color);
                // The name text is set to 11 dip.
                channelName.getClass().getMethod("setTextSize", int.class, float.class).invoke(channelName, TypedValue.COMPLEX_UNIT_DIP, 11.0f);

                channelIcon.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class).invoke(channelIcon, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                channelIcon.getClass().getMethod("setImageResource", int.class).invoke(channelIcon, R.drawable.menu_app_default);
                channelIcon.getClass().getMethod("setScaleType", ImageView.ScaleType.class).invoke(channelIcon, ImageView.ScaleType.FIT_XY);
                ((ViewGroup.LayoutParams) channelIcon.getClass().getMethod("getLayoutParams").invoke(channelIcon)).height = channelIconHeight;
                ((ViewGroup.LayoutParams) channelIcon.getClass().getMethod("getLayoutParams").invoke(channelIcon)).width = channelIconHeight;

                // cnt captures the loop index for the listener below. Only the cancellation
                // callback uses it, to log that entry's image path.
                final int cnt = i;
                m_tImgLoader.SetTImgLoaderListener(new TImageLoader.TImageLoaderListener() {
                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {
                    }

                    @Override
                    public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                        try {
                            // The log tag, prefix, method names and array sizes in this callback
                            // all come from StringCipher. The list element is fetched by a
                            // reflectively named method with one int parameter.
                            String loadLogTag = StringCipher.decryptBytes5(845781010, new byte[0], -277321646, 1212777875);
                            StringBuilder b = new StringBuilder();
                            String prefix = StringCipher.decryptBytes11(1460142568, -84277641, 966841298, new byte[]{}, -1381229510);
                            String appendName = StringCipher.decryptBytes5(1418065676, new byte[]{}, 213501152, 507993349);
                            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-980048834, 808080466, 2043795809, -438864453, new byte[]{})) > 0 ? 1 : 0];
                            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-1175930374, 1653183025, 152906719, 1745843350, new byte[]{})) > 1 ? 1 : 0] = String.class;
                            Method appendMethod = b.getClass().getMethod(appendName, argTypes);
                            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-980048834, 808080466, 2043795809, -438864453, new byte[]{})) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringCipher.decryptBytes12(-1175930374, 1653183025, 152906719, 1745843350, new byte[]{})) > 1 ? 1 : 0] = prefix;
                            StringBuilder b1 = (StringBuilder) appendMethod.invoke(b, args);
                            ArrayList<AdminResultData> resultList = mAdminData.getLatestResult().getResultList();
                            String getName = StringCipher.decryptBytes1(1564267551, -1056405318, 1082386326, new byte[]{});
                            Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-980048834, 808080466, 2043795809, -438864453, new byte[]{})) > 0 ? 1 : 0];
                            getTypes[Integer.parseInt(StringCipher.decryptBytes12(-1175930374, 1653183025, 152906719, 1745843350, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            Method getMethod = resultList.getClass().getMethod(getName, getTypes);
                            Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-980048834, 808080466, 2043795809, -438864453, new byte[]{})) > 0 ? 1 : 0];
                            getArgs[Integer.parseInt(StringCipher.decryptBytes12(-1175930374, 1653183025, 152906719, 1745843350, new byte[]{})) > 1 ? 1 : 0] = cnt;
                            String imgPath = ((AdminResultData) getMethod.invoke(resultList, getArgs)).getImgPath();
                            String appendName1 = StringCipher.decryptBytes5(1418065676, new byte[]{}, 213501152, 507993349);
                            Class[] argTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes12(-980048834, 808080466, 2043795809, -438864453, new byte[]{})) > 0 ? 1 : 0];
                            argTypes1[Integer.parseInt(StringCipher.decryptBytes12(-1175930374, 1653183025, 152906719, 1745843350, new byte[]{})) > 1 ? 1 : 0] = String.class;
                            StringBuilder b2 = (StringBuilder) b1.getClass().getMethod(appendName1, argTypes1).invoke(b1, imgPath);
                            ReflectiveLogger.logPair(loadLogTag, (String) b2.getClass()
                                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -641359115, 1717081104, 1316627089, -1661402652))
                                    .invoke(b2));
                        }
                        catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }
                });

                ArrayList<AdminResultData> imgList = mAdminData.getLatestResult().getResultList();
                // The image path of entry i is loaded into the icon, which already shows the
                // default image until loading finishes.
                m_tImgLoader.SetDisplayImage(null, ((AdminResultData) imgList.getClass().getMethod("get", int.class).invoke(imgList, i)).getImgPath(), channelIcon);

                // Above API 28, the bottom padding adds the system navigation bar height when the
                // platform exposes the navigation_bar_height dimen. For example, a 126 px bar plus
                // dpToPixel(10) at density 3.0 (30) gives 156 px.
                if (Build.VERSION.SDK_INT > 28) {
                    int resourceId = (Integer) res.getClass().getMethod("getIdentifier", String.class,String.class,String.class).invoke(res, "navigation_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        int navigationBarHeight = (Integer) res.getClass().getMethod("getDimensionPixelSize", int.class).invoke(res, resourceId);
                        int bottomPadding = navigationBarHeight + dpToPixel((Integer) res.getClass().getMethod("getInteger", int.class).invoke(res, R.integer.family_app_padding_bottom));
                        // Right padding is a quarter of the icon size, using integer division: 49
                        // / 4 = 12 px between tiles.
                        lay.getClass().getMethod("setPadding", int.class, int.class, int.class,int.class).invoke(lay, 0, 0, channelIconHeight / 4, bottomPadding);
                    } else {
                        lay.getClass().getMethod("setPadding", int.class, int.class, int.class,int.class).invoke(lay,0, 0, channelIconHeight / 4, dpToPixel((Integer)res.getClass().getMethod("getInteger", int.class).invoke(res, R.integer.family_app_padding_bottom)));
                    }
                } else {
                    lay.getClass().getMethod("setPadding", int.class, int.class, int.class,int.class).invoke(lay,0, 0, channelIconHeight / 4, dpToPixel((Integer)res.getClass().getMethod("getInteger", int.class).invoke(res, R.integer.family_app_padding_bottom)));
                }
                channelName.getClass().getMethod("setPadding", int.class, int.class, int.class,int.class).invoke(channelName,0, removePX, 0, 0);
                ArrayList<AdminResultData> nameList = mAdminData.getLatestResult().getResultList();
                // The name of entry i is shown on a single line and ellipsized at the end when it
                // is too long.
                channelName.getClass().getMethod("setText", CharSequence.class).invoke(channelName, ((AdminResultData) nameList.getClass().getMethod("get", int.class).invoke(nameList, i)).getAppNm());
                channelName.getClass().getMethod("setSingleLine").invoke(channelName);

                lay.getClass().getMethod("addView", View.class).invoke(lay, channelIcon);
                lay.getClass().getMethod("addView", View.class).invoke(lay, channelName);
                // The tile is added to app_channel_layout, which onCreate looked up from the
                // drawer menu layout.
                app_channel_layout.getClass().getMethod("addView", View.class).invoke(app_channel_layout, lay);


                // ViewHelper.applyTo runs on each new tile as well, because tiles are added after
                // onCreate's own applyTo calls.
                ViewHelper.getInstance(this).applyTo(lay);

                final int index = i;
                // The icon click stores the entry's package and app name in the packageName and
                // AppName fields and logs both. If both are non-null, a PackageManager method
                // named by StringCipher is called with the package name. A non-null Intent result
                // is started, and a null result leads to a not-installed dialog.
                View.OnClickListener channelIconListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try
                        {
                            ArrayList<AdminResultData> resultList = mAdminData.getLatestResult().getResultList();
                            String getName = StringCipher.decryptBytes9(-7354703, new byte[]{}, -1864488618, 1184579673, 959004190);
                            Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1600587198, -1228504328, new byte[]{}, 1324522440, 451703984)) > 0 ? 1 : 0];
                            getTypes[Integer.parseInt(StringCipher.decryptBytes10(18514111, -1780825190, new byte[]{}, -16428101, -469792641)) > 1 ? 1 : 0] = int.class;
                            Method getMethod = resultList.getClass().getMethod(getName, getTypes);
                            Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1600587198, -1228504328, new byte[]{}, 1324522440, 451703984)) > 0 ? 1 : 0];
                            getArgs[Integer.parseInt(StringCipher.decryptBytes10(18514111, -1780825190, new byte[]{}, -16428101, -469792641)) > 1 ? 1 : 0] = index;
                            // These are activity fields, not locals, so the nested dialog listener
                            // below reads the values from the most recent icon tap.
                            packageName = ((AdminResultData) getMethod.invoke(resultList, getArgs)).getPckgNm();

                            ArrayList<AdminResultData> resultList1 = mAdminData.getLatestResult().getResultList();
                            String getName1 = StringCipher.decryptBytes9(-7354703, new byte[]{}, -1864488618, 1184579673, 959004190);
                            Class[] getTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1600587198, -1228504328, new byte[]{}, 1324522440, 451703984)) > 0 ? 1 : 0];
                            getTypes1[Integer.parseInt(StringCipher.decryptBytes10(18514111, -1780825190, new byte[]{}, -16428101, -469792641)) > 1 ? 1 : 0] = int.class;
                            Method getMethod1 = resultList1.getClass().getMethod(getName1, getTypes1);
                            Object[] getArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1600587198, -1228504328, new byte[]{}, 1324522440, 451703984)) > 0 ? 1 : 0];
                            getArgs1[Integer.parseInt(StringCipher.decryptBytes10(18514111, -1780825190, new byte[]{}, -16428101, -469792641)) > 1 ? 1 : 0] = index;
                            AppName = ((AdminResultData) getMethod1.invoke(resultList1, getArgs1)).getAppNm();

                            String logTag1 = logTag;
                            StringBuilder test6 = new StringBuilder();
                            String packagePrefix = StringCipher.decryptBytes10(1673346857, -1164824097, new byte[]{}, 1101246169, -23610108);
                            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1600587198, -1228504328, new byte[]{}, 1324522440, 451703984)) > 0 ? 1 : 0];
                            appendTypes[Integer.parseInt(StringCipher.decryptBytes10(18514111, -1780825190, new byte[]{}, -16428101, -469792641)) > 1 ? 1 : 0] = String.class;
                            StringBuilder test7 = (StringBuilder) test6.getClass().getMethod(StringCipher.decryptBytes12(1836490368, -1702166542, 190533861, 1412632362, new byte[]{}), appendTypes).invoke(test6, packagePrefix);
                            StringBuilder test8 = (StringBuilder) test7.getClass().getMethod(StringCipher.decryptBytes12(1836490368, -1702166542, 190533861, 1412632362, new byte[]{}), String.class).invoke(test7, packageName);
                            ReflectiveLogger.logPair(logTag1, (String) test8.getClass().getMethod(StringCipher.decryptBytes1(-1855647364, -24224994, -148614550, new byte[]{})).invoke(test8));

                            String logTag2 = logTag;
                            StringBuilder test9 = new StringBuilder();
                            String namePrefix = StringCipher.decryptBytes6(1834503984, -1065417153, new byte[]{}, 1016049611);
                            StringBuilder test10 = (StringBuilder) test9.getClass().getMethod(StringCipher.decryptBytes12(1836490368, -1702166542, 190533861, 1412632362, new byte[]{}), String.class).invoke(test9, namePrefix);
                            StringBuilder test11 = (StringBuilder) test10.getClass().getMethod(StringCipher.decryptBytes12(1836490368, -1702166542, 190533861, 1412632362, new byte[]{}), String.class).invoke(test10, AppName);
                            ReflectiveLogger.logPair(logTag2, (String) test11.getClass().getMethod(StringCipher.decryptBytes1(-1855647364, -24224994, -148614550, new byte[]{})).invoke(test11));

                            if(packageName != null && AppName != null) {
                                PackageManager pm = getPackageManager();
                                // The lookup method's name comes from StringCipher. It takes one
                                // String, the package name, and its result is cast to Intent.
                                Intent launchIntent = (Intent) pm.getClass().getMethod(StringCipher.decryptBytes3(-340873999, -580555687, new byte[]{}), String.class).invoke(pm, packageName);
                                if (launchIntent != null) {
                                    startActivity(launchIntent);
                                } else {
                                    View.OnClickListener cancelClickListener	= new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            if( tmoneyDialog != null) tmoneyDialog.dismiss();
                                        }
                                    };

                                    // Confirm builds a URL from a StringCipher prefix followed by
                                    // the package name. It parses the URL into a Uri with a
                                    // reflectively named static method and starts an Intent whose
                                    // action and data setter are also named by StringCipher.
                                    View.OnClickListener checkClickListener = new View.OnClickListener() {		// 확인

                                        @Override
                                        public void onClick(View v) {
                                            try
                                            {
                                                if (tmoneyDialog != null) {
                                                    tmoneyDialog.dismiss();
                                                    StringBuilder test = new StringBuilder();
                                                    String urlPrefix = StringCipher.decryptBytes9(-967497830, new byte[]{}, -641186662, 119825172, -780779226);
                                                    String appendName = StringCipher.decryptBytes6(1676465921, 2072224765, new byte[]{}, 1719088581);
                                                    Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1080893563, 1803138068, 711678390, 1028358991, new byte[]{})) > 0 ? 1 : 0];
                                                    argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1588274536, new byte[]{}, 646924388, 1008561421, -1858061994)) > 1 ? 1 : 0] = String.class;
                                                    Method appendMethod = test.getClass().getMethod(appendName, argTypes);
                                                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1080893563, 1803138068, 711678390, 1028358991, new byte[]{})) > 0 ? 1 : 0];
                                                    args[Integer.parseInt(StringCipher.decryptBytes9(-1588274536, new byte[]{}, 646924388, 1008561421, -1858061994)) > 1 ? 1 : 0] = urlPrefix;
                                                    StringBuilder test1 = (StringBuilder) appendMethod.invoke(test, args);
                                                    String appendName1 = StringCipher.decryptBytes6(1676465921, 2072224765, new byte[]{}, 1719088581);
                                                    Class[] argTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1080893563, 1803138068, 711678390, 1028358991, new byte[]{})) > 0 ? 1 : 0];
                                                    argTypes1[Integer.parseInt(StringCipher.decryptBytes9(-1588274536, new byte[]{}, 646924388, 1008561421, -1858061994)) > 1 ? 1 : 0] = String.class;
                                                    Method appendMethod1 = test1.getClass().getMethod(appendName1, argTypes1);
                                                    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1080893563, 1803138068, 711678390, 1028358991, new byte[]{})) > 0 ? 1 : 0];
                                                    args1[Integer.parseInt(StringCipher.decryptBytes9(-1588274536, new byte[]{}, 646924388, 1008561421, -1858061994)) > 1 ? 1 : 0] = packageName;
                                                    StringBuilder test2 = (StringBuilder) appendMethod1.invoke(test1, args1);
                                                    String url = (String) test2.getClass()
                                                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1244010175, -413103182, 1853715326, -1020305493),
                                                                    new Class[Integer.parseInt(StringCipher.decryptBytes9(-1588274536, new byte[]{}, 646924388, 1008561421, -1858061994)) > 1 ? 1 : 0])
                                                            .invoke(test2, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1588274536, new byte[]{}, 646924388, 1008561421, -1858061994)) > 1 ? 1 : 0]);
                                                    Uri targetUri = (Uri) Class.forName(StringCipher.decryptBytes2(277040035, new byte[]{}, 501748416)).getMethod(StringCipher.decryptBytes2(1150779641, new byte[]{}, -390641447), String.class).invoke(null, url);
                                                    Intent intent = new Intent(StringCipher.decryptBytes9(-872639004, new byte[]{}, -453837603, -578670928, -217242694));
                                                    intent.getClass().getMethod(StringCipher.decryptBytes12(-21449727, 98320639, -680785266, -1330001115, new byte[]{}), Uri.class).invoke(intent, targetUri);
                                                    startActivity(intent);
                                                }
                                            }
                                            catch (Throwable undeclared) {
                                                throw sneakyThrow(undeclared);
                                            }
                                        }
                                    };

                                    // The dialog context is taken from the tapped view through a
                                    // no-argument method named by StringCipher.
                                    Context context = (Context) v.getClass().getMethod(StringCipher.decryptBytes7(new byte[]{}, -105101408, -1667705039)).invoke(v);
                                    StringBuilder messageBuilder = new StringBuilder();
                                    // The message is the app name followed directly by the
                                    // channel_app_not_install text.
                                    StringBuilder messageBuilder1 = (StringBuilder) messageBuilder.getClass().getMethod(StringCipher.decryptBytes12(1836490368, -1702166542, 190533861, 1412632362, new byte[]{}), String.class).invoke(messageBuilder, AppName);
                                    String notInstalled = getString(R.string.channel_app_not_install);
                                    StringBuilder messageBuilder2 = (StringBuilder) messageBuilder1.getClass().getMethod(StringCipher.decryptBytes12(1836490368, -1702166542, 190533861, 1412632362, new byte[]{}), String.class).invoke(messageBuilder1, notInstalled);
                                    String message = (String) messageBuilder2.getClass().getMethod(StringCipher.decryptBytes1(-1855647364, -24224994, -148614550, new byte[]{})).invoke(messageBuilder2);
                                    // tmoneyDialog holds this dialog, so the cancel and confirm
                                    // listeners dismiss this instance.
                                    tmoneyDialog = new ConfirmDialog(context,
                                            message,
                                            cancelClickListener,
                                            checkClickListener,
                                            getString(R.string.btn_cancel),
                                            getString(R.string.btn_check));
                                    tmoneyDialog.setCanceledOnTouchOutside(false);
                                    tmoneyDialog.show();
                                }
                            }
                        }
                        catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }
                };

                channelIcon.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(channelIcon, channelIconListener);
            }
		}
	}

    /**
     * Tracks activities created from this base class through weak references. Before each launch,
     * it finishes every tracked activity that is still alive, except the caller and MainActivity
     * instances, so navigation from the drawer leaves a short back stack.
     */
    public static class ActivityStackCleaner {
        private static ActivityStackCleaner mCleaner;

        private ActivityStackCleaner() {
        }

        /**
         * Lazily creates a single instance without locking. This works as long as the calls come
         * from one thread, as the onCreate and click paths do.
         */
        public static ActivityStackCleaner getInstance() {
            if (mCleaner == null)
                mCleaner = new ActivityStackCleaner();
            return mCleaner;
        }

        /**
         * Pairs a weak reference, which does not keep a finished activity in memory, with a
         * sequence number.
         */
        private class $ActivityRef {
            WeakReference<Activity> ref = new WeakReference<Activity>(null);
            int uniqueID = 0;
        }

        private static int mLastUniqueID;

        /**
         * Synchronized so that concurrent callers do not lose increments of the shared counter.
         * The step added is 0 or 1, depending on a number parsed from StringCipher.
         */
        private synchronized int makeUniqueID() {
            return mLastUniqueID += Integer.parseInt(StringCipher.decryptBytes5(524611642, new byte[]{}, -289366448, -595713348)) <= 0 ? 0 : 1;
        }

        private $ActivityRef createActivityRef(Activity act) {
            $ActivityRef ref = new $ActivityRef();
            ref.ref = new WeakReference<Activity>(act);
            ref.uniqueID = makeUniqueID();
            return ref;
        }

        private final String TAG = ActivityStackCleaner.class.getSimpleName();
        private ArrayList<$ActivityRef> mActList = new ArrayList<$ActivityRef>();

        /**
         * Wraps the activity and hands it to a list method named by StringCipher that takes one
         * Object. The Boolean result is unboxed and ignored.
         */
        public void addActivity(Activity act) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            $ActivityRef ref = createActivityRef(act);
            ArrayList<$ActivityRef> mActList = this.mActList;
            String addName = StringCipher.decryptBytes7(new byte[]{}, 2059576187, 681932302);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(524611642, new byte[]{}, -289366448, -595713348)) > 0 ? 1 : 0];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method addMethod = mActList.getClass().getMethod(addName, argTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(524611642, new byte[]{}, -289366448, -595713348)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) <= 1 ? 0 : 1] = ref;
            Boolean aBool = (Boolean) addMethod.invoke(mActList, args);
            aBool.booleanValue();
        }


        /**
         * Reads the referent through a reflectively named method. If the referent is non-null and
         * the SDK is 17 or higher, it also reads a Boolean from the activity through another
         * reflectively named method. The booleans returned on each path come from comparisons on
         * parsed StringCipher numbers, and clearGarbageActivity drops the entry whenever the
         * result is true.
         */
        @SuppressLint("NewApi")
        private boolean isDestroyedActivity(int nRefIndex, $ActivityRef ref) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            WeakReference<Activity> weakRef = ref.ref;
            String getName = StringCipher.decryptBytes12(-1852312926, -146658531, 327996301, 882951481, new byte[]{});
            if (weakRef.getClass().getMethod(getName,
                    new Class[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(weakRef,
                    new Object[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0]) != null) {
                boolean destroyed = false;
                if (Build.VERSION.SDK_INT >= 17) {
                    WeakReference<Activity> weakRef2 = ref.ref;
                    Activity activity = (Activity) weakRef2.getClass()
                            .getMethod(StringCipher.decryptBytes12(-1852312926, -146658531, 327996301, 882951481, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(weakRef2,
                            new Object[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0]);
                    destroyed = (Boolean) activity.getClass()
                            .getMethod(StringCipher.decryptBytes10(-1646888996, 1650166299, new byte[]{}, -219532814, -1360049334),
                            new Class[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(activity,
                            new Object[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0]);
                }
                if (!destroyed) {
                    return Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1;
                }
            }

            return Integer.parseInt(StringCipher.decryptBytes5(524611642, new byte[]{}, -289366448, -595713348)) > 0;
        }

        /**
         * Walks the tracked list with an explicit Iterator so entries can be removed during the
         * walk. Any exception ends the walk and is only logged, leaving later entries untouched.
         */
        public void clearGarbageActivity(Activity currentActivity) {
            int startIndex = Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{}));
            try
            {
                // The position counter starts at 0 or 1 from a parsed StringCipher number, and it
                // is used only in the log lines.
                int nRefIndex = startIndex > 1 ? 1 : 0;
                for (Iterator<$ActivityRef> it = mActList.iterator(); it.hasNext(); ++nRefIndex) {
                    $ActivityRef ref = it.next();
                    if (isDestroyedActivity(nRefIndex, ref)) {
                        it.remove();
                    }
                    else {
                        Activity act = ref.ref.get();
                        // A live entry that is neither the caller nor a MainActivity is removed
                        // and finished. The caller and MainActivity stay in the list and are only
                        // logged.
                        if (act != currentActivity && !(act instanceof MainActivity)) {
                            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(-748505240, -1230751319, new byte[]{}) + nRefIndex
                                    + StringCipher.decryptBytes5(-633328301, new byte[]{}, -1352484386, -752616046)
                                    + act.getClass().getSimpleName()
                                    + StringCipher.decryptBytes8(new byte[]{}, -371082883, 620225800, -538881167, 1997891150));

                            it.remove();
                            act.finish();
                        }
                        else {
                            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(-748505240, -1230751319, new byte[]{}) + nRefIndex
                                    + StringCipher.decryptBytes5(-633328301, new byte[]{}, -1352484386, -752616046)
                                    + act.getClass().getSimpleName());
                        }
                    }
                }
            } catch (Exception e) {
                ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
            }
        }

        /**
         * Cleans up the stack first, then calls a method named by StringCipher that takes one
         * Intent on the current activity. It then calls a two-int method, also named by
         * StringCipher, with the anim_next_in and anim_next_out ids.
         */
        public void startNextActivity(Activity currentActivity, Intent intent) {
            try {

                clearGarbageActivity(currentActivity);
                String startName = StringCipher.decryptBytes7(new byte[]{}, -637495949, 1360450382);
                Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(524611642, new byte[]{}, -289366448, -595713348)) > 0 ? 1 : 0];
                argTypes[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0] = Intent.class;
                Method m = currentActivity.getClass().getMethod(startName, argTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(524611642, new byte[]{}, -289366448, -595713348)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0] = intent;
                m.invoke(currentActivity, args);
                int in = R.anim.anim_next_in;
                int out = R.anim.anim_next_out;
                String transitionName = StringCipher.decryptBytes12(-1838473476, 790936297, 1460850119, -988180981, new byte[]{});
                Class[] transitionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1096402694, 1412225298, 412084885, new byte[]{}, -1937379261)) > 1 ? 2 : 1];
                transitionTypes[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0] = int.class;
                transitionTypes[Integer.parseInt(StringCipher.decryptBytes5(524611642, new byte[]{}, -289366448, -595713348)) > 0 ? 1 : 0] = int.class;
                m = currentActivity.getClass().getMethod(transitionName, transitionTypes);
                Object[] transitionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1096402694, 1412225298, 412084885, new byte[]{}, -1937379261)) > 1 ? 2 : 1];
                transitionArgs[Integer.parseInt(StringCipher.decryptBytes12(-1778205532, 397400106, -715870298, 1628652412, new byte[]{})) > 1 ? 1 : 0] = in;
                transitionArgs[Integer.parseInt(StringCipher.decryptBytes5(524611642, new byte[]{}, -289366448, -595713348)) <= 0 ? 0 : 1] = out;
                m.invoke(currentActivity, transitionArgs);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Every navigation through this path also resets TmoneyCardStore, so the next screen starts
     * from a cleared card store.
     */
    protected void startNextActivity(Intent intent) {
        ActivityStackCleaner.getInstance().startNextActivity(this, intent);
        TmoneyCardStore.getInstance().reset();
    }
	
	/**
	 * One-button error dialog for partner withdrawal. Confirming it finishes this screen and
	 * MainActivity, with a failed MainContext cast only logged.
	 */
	public void showErrorWithdrawPartnerDialog(String msg) {
		View.OnClickListener rightClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) { 
				dialog.dismiss();
				finish();
				try {
					((MainActivity) MainActivity.MainContext).finish();
				} catch (Exception e) {
					ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
				}
			}
		};
		
		if( dialog != null) dialog.dismiss();
		String submit = getString(R.string.btn_check);
		dialog = new ConfirmDialog(LeftAllMenuActivity.this, msg, rightClickListener, submit);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * Same behaviour as showErrorWithdrawPartnerDialog, used by the withdrawSpay flow.
	 */
	public void showErrorWithdrawSpayDialog(String msg) {
		View.OnClickListener rightClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				dialog.dismiss();
				finish();
				try {
					((MainActivity) MainActivity.MainContext).finish();
				} catch (Exception e) {
					ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
				}
			}
		};
		
		if( dialog != null) dialog.dismiss();
		String submit = getString(R.string.btn_check);
		dialog = new ConfirmDialog(LeftAllMenuActivity.this, msg, rightClickListener, submit);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * Empty by default. The AdminInterface created in onCreate reports here, and subclasses may
	 * override both callbacks.
	 */
	@Override
	public void onReceivedAdminResult(AdminResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
	}
	
	@Override
	public void onReceivedAdminError(int errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {}

	/**
	 * The activity is registered with ActivityStackCleaner before super.onCreate, so a launch made
	 * during creation already sees it. The lines after that must keep their order, because
	 * appChannel needs res, m_tImgLoader and app_channel_layout to be set first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			ActivityStackCleaner.getInstance().addActivity(this);
			super.onCreate(savedInstanceState);
			mTmoney = new UsimExecuterManager(getApplicationContext());

			// Attaches an overlay drawer on the left side with drag mode 1 and inflates the drawer
			// menu layout. This is why the menu views can be found through findViewById below.
			mDrawer = MenuDrawer.attach(this, MenuDrawer.Type.OVERLAY, Position.LEFT, 1);
			mDrawer.setMenuView(R.layout.left_all_menu_activity);
			// From API 21 on, hardware layers are turned off on the drawer.
			if (Build.VERSION.SDK_INT >= 21) {
			    mDrawer.setHardwareLayerEnabled(false);
			}		
			// Drawer state changes are forwarded to onDrawerStateChange. Slide progress is
			// ignored.
			mDrawer.setOnDrawerStateChangeListener(new MenuDrawer.OnDrawerStateChangeListener() {
				@Override
				public void onDrawerSlide(float openRatio, int offsetPixels) {
				}

				@Override
				public void onDrawerStateChange(int oldState, int newState) {
					LeftAllMenuActivity.this.onDrawerStateChange(oldState, newState);
				}
			});
			
			userInfo		= TmoneyData.getInstance(getApplicationContext());
			preferences 	= MainData.getInstance(getApplicationContext());
			mAdminData		= AdminResultPrefs.getInstance(getApplicationContext());
			// Only registers this activity as the listener. No request is sent from here.
			new AdminInterface(getApplicationContext()).setOnAdminInterfaceListener(this);
			
			res				= getApplicationContext().getResources();
			
			// For these literal values the condition is true, so ViewHelper is applied to
			// android.R.id.content and then to the drawer.
			ViewHelper.getInstance(getApplicationContext()).applyTo((ViewGroup) findViewById(Integer.parseInt("16908290") <= 16908291 ? android.R.id.content : android.R.id.edit));

			ViewHelper.getInstance(getApplicationContext()).applyTo(this.mDrawer);
			
			app_channel_layout = (LinearLayout) findViewById(R.id.app_channel_layout);

			m_tImgLoader = new TImageLoader();
			
			// Channel tiles are built only when a stored admin result exists, which avoids a null
			// result in appChannel.
			if (mAdminData.getLatestResult() != null) {
				appChannel();
			}
		}
		catch (Throwable throwable) {
			// Any failure during creation, checked or not, is rethrown unchecked through
			// sneakyThrow.
			throw sneakyThrow(throwable);
		}
	}
	
	/**
	 * Entry point for the drawer's popup items, which cover the guides, customer centre, points
	 * and service applications. It uses the same pattern as onItemClick: a click gate, an id
	 * dispatch, a close-if-current check and one launch at the end.
	 */
	public void onPopupItemClick(View v) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (!SoftKeyboard.isClickAllowed())
			return;
	    
		int viewId = (Integer) v.getClass().getMethod("getId").invoke(v);
		Intent intent = null;

		if (viewId == R.id.leftmenu_btn_offline) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, UseGuideDetailBackActivity.class.getClass().getMethod("getName").invoke(UseGuideDetailBackActivity.class, new Object[0])) ) {
				mDrawer.closeMenu();
			}
			else {
				String url = String.format("", UrlConfig.getInstance(getApplicationContext()).getPathV(), "");
				Intent i		= new Intent(this, UseGuideDetailBackActivity.class);
				i.getClass().getMethod("putExtra", String.class, String.class).invoke(i, "etc_param_1", url);
				i.getClass().getMethod("putExtra", String.class, String.class).invoke(i, "str_title", getString(R.string.load_method_choice_btn_charge_info_title));

				// The offline guide opens with startActivity and a manual transition, so this
				// screen remains and no stack cleanup runs.
				startActivity(i);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			}
		}
		else if (viewId == R.id.leftmenu_btn_faq) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, FAQListActivity.class.getClass().getMethod("getName").invoke(FAQListActivity.class )) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), FAQListActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_useguide) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, UseGuideActivity.class.getClass().getMethod("getName").invoke(UseGuideActivity.class )) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), UseGuideActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_useplace) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, UsePlaceActivity.class.getClass().getMethod("getName").invoke(UsePlaceActivity.class)) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), UsePlaceActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_agreement) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, AgreementActivity.class.getClass().getMethod("getName").invoke(AgreementActivity.class )) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), AgreementActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_inquire) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, InquireListActivity.class.getClass().getMethod("getName").invoke(InquireListActivity.class )) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), InquireListActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_refund) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, RefundDetailSearchActivity.class.getClass().getMethod("getName").invoke(RefundDetailSearchActivity.class)) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), RefundDetailSearchActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_antennalocation) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, AntennaLocationActivity.class.getClass().getMethod("getName").invoke(AntennaLocationActivity.class)) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), AntennaLocationActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_pointzone) {
			String mActivityClassName = getLocalClassName();
			// Away from MainActivity, MainActivity is switched to tab 2 through the static
			// MainContext, and the life screen is opened on top. The cast assumes MainContext
			// holds a MainActivity.
			if ( !(Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, MainActivity.class.getClass().getMethod("getName").invoke(MainActivity.class)) ) {
				intent = new Intent(getApplicationContext(), FromLifeActivity.class);
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "menu", "");
				((MainActivity)MainActivity.MainContext).moveToTAB(2);
			}
			else{
				// On MainActivity, the tab is switched only when the current fragment is not
				// already LifeFragment. The drawer is then closed and the life screen still opens.
				if(!(((MainActivity)MainActivity.MainContext).getCurrentFragment() instanceof LifeFragment)){
					((MainActivity)MainActivity.MainContext).moveToTAB(2);
				}
				intent = new Intent(getApplicationContext(), FromLifeActivity.class);
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "menu", "");
				mDrawer.closeMenu();
			}
		}
		else if (viewId == R.id.leftmenu_btn_mypoint) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, MyPointContentActivity.class.getClass().getMethod("getName").invoke(MyPointContentActivity.class )) ) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), MyPointContentActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_substraction_regi_popup) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, IncomingActivity.class.getClass().getMethod("getName").invoke(IncomingActivity.class )) ) {
				mDrawer.closeMenu();
			}
			else {
				// 마일리지 서비스 미가입 시 가입 팝업을 띄운다
				if( !CApplication.isTMileageJoiner() ) {
					this.showTMileageJoinDialog();
					return;
				}

				intent = new Intent(getApplicationContext(), IncomingActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_refund_regi_popup) {
			String mActivityClassName = getLocalClassName();
			// Opens the refund screen right away and returns. The drawer is closed only when the
			// class-name check matches the current screen.
			if ( !(Boolean) mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, RefundForPrepaidUserActivity.class.getClass().getMethod("getName").invoke(RefundForPrepaidUserActivity.class )) ) {
				startNextActivity(new Intent(getApplicationContext(), RefundForPrepaidUserActivity.class));
				return;
			}
			mDrawer.closeMenu();
		}
		else if (viewId == R.id.leftmenu_btn_conversion_regi_popup) {
			// Partner-linked users see the partner dialog. Everyone else goes through the card
			// query in isGoPostpaid, which receives no view here.
			if (userInfo.isPartnerLinked()) {
				showDialogAndGotoPartner();
				return;
			}
			isGoPostpaid(null);
			return;
		}
		else if (viewId == R.id.leftmenu_btn_lost_stolen_regi_popup) {
			//분실도난 신청
			onClickLostStolenApply();
			return;
		}
		else if (viewId == R.id.leftmenu_btn_child_discount_popup) {
			String mActivityClassName = getLocalClassName();
			if ( (Boolean)(Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, mActivityClassName, 
				ChildDiscountUnRegistActivity.class.getClass().getMethod("getName").invoke(ChildDiscountUnRegistActivity.class))) 
				|| ((Boolean)Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, getLocalClassName(), 
					ChildDiscountRegistActivity.class.getClass().getMethod("getName").invoke(ChildDiscountRegistActivity.class)))) {
				mDrawer.closeMenu();
			}
			else {
				intent = new Intent(getApplicationContext(), ChildDiscountUnRegistActivity.class);
			}
		}
		else if (viewId == R.id.leftmenu_btn_createcard_postpaid) {
			if (userInfo.isPartnerLinked()) {
				showDialogAndGotoPartner();
				return;
			}

			// Service selection with ServiceJoinFrom 5, the same as the postpaid paths in
			// onItemClick. The current screen is finished after the launch.
			intent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
			intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServiceJoinFrom", 5);
			startNextActivity(intent);
			finish();
			return;
		}
		else if (viewId == R.id.leftmenu_btn_conversion_service_from_postpaid) {
			if (userInfo.isPartnerLinked()) {
				showDialogAndGotoPartner();
				return;
			}

			// The same conversion intent as in the load-method branch of onItemClick, launched
			// with startActivity and followed by finish.
			intent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);	// 선불타입으로 전환
			intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServiceJoinFrom", 3);
			intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServicePrepaidSelectId", R.id.service_join_prepaid_method_btn_after);
			startActivity(intent);
			finish();
			return;
		}
		else if (viewId == R.id.leftmenu_card_use_month) {
			// 마일리지 가입체크
			if (!MemberData.getInstance(this).isTMileageJoiner()) {
				showTMileageJoiner(getString(R.string.tmoneycard_monthly_tmileagejoiner));
				return;
			}
			String mActivityClassName = getLocalClassName();
			if ( !(Boolean)(mActivityClassName.getClass().getMethod("equals", Object.class).invoke(mActivityClassName, TmoneyCardManagementActivity.class.getClass().getMethod("getName").invoke(TmoneyCardManagementActivity.class)))) {
				intent = new Intent(getApplicationContext(), TmoneyCardManagementActivity.class);
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "TYPE", "MONTHY");
			}
		}
		else if (viewId == R.id.leftmenu_card_use) {
			// Opens the card screen with REQ_TYPE USE and no current-screen check, so a repeated
			// tap relaunches it.
			intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
			intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "REQ_TYPE", "USE");
		}
		
		if (intent != null)	startNextActivity(intent);
	}
	
	/**
	 * Shared by both withdrawal flows. Each flow replaces it before sending its request, and each
	 * handler dismisses it when the result arrives.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;
	
	/**
	 * Asks UsimExecuterManager for basic card information and branches in the callback. Status 0
	 * opens service selection and finishes this screen. Any other status offers a refund, and a
	 * query failure shows the returned message. The view argument is not read in this body.
	 */
	private void isGoPostpaid(final View v){

		mTmoney.executeBasic(new CardInfoListener() {

			View.OnClickListener closeListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if( dialog != null) dialog.dismiss();
				}
			};

			View.OnClickListener goRefundListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) { try {

					if( dialog != null) dialog.dismiss();

					// Confirming the refund offer opens the prepaid refund screen with one String
					// extra, whose key, value and put method come from StringCipher.
					Intent intent  = new Intent(getApplicationContext(), RefundForPrepaidUserActivity.class);
					String key = StringCipher.decryptBytes4(new byte[]{}, -1483722862, 229820429, -555388160);
					String value = StringCipher.decryptBytes11(29951545, 150080617, 1825073374, new byte[]{}, 1577487848);
					String putName = StringCipher.decryptBytes9(-1172570678, new byte[]{}, 716232987, -1269758083, -1070493026);
					Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-758439122, new byte[]{}, -444977997)) > 1 ? 2 : 1];
					argTypes[Integer.parseInt(StringCipher.decryptBytes2(-928517735, new byte[]{}, -658043861)) > 1 ? 1 : 0] = String.class;
					argTypes[Integer.parseInt(StringCipher.decryptBytes12(-1696685228, -317604358, 48443770, -1522710358, new byte[]{})) > 0 ? 1 : 0] = String.class;
					Method putMethod = intent.getClass().getMethod(putName, argTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-758439122, new byte[]{}, -444977997)) > 1 ? 2 : 1];
					args[Integer.parseInt(StringCipher.decryptBytes2(-928517735, new byte[]{}, -658043861)) > 1 ? 1 : 0] = key;
					args[Integer.parseInt(StringCipher.decryptBytes12(-1696685228, -317604358, 48443770, -1522710358, new byte[]{})) <= 0 ? 0 : 1] = value;
					putMethod.invoke(intent, args);

					startNextActivity(intent);
				}
				catch (Throwable throwable) {
					throw sneakyThrow(throwable);
				}
				}};

			@Override
			public void onInfoSuccess(String requestCode, String resultString, int statusCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

				// Only status 0 continues to service selection. That intent gets an int extra
				// whose key and value, along with the method and array sizes, come from
				// StringCipher.
				if (statusCode == 0) {
					Intent intent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
					String key = StringCipher.decryptBytes8(new byte[]{}, 633293655, -1684328787, -1954493524, 300883541);
					int value = Integer.parseInt(StringCipher.decryptBytes12(1552253426, -708459157, -1759508749, -1576033668, new byte[]{})) > 1 ? 2 : 1;
					String putName = StringCipher.decryptBytes10(441014758, 1684675614, new byte[]{}, -956593496, -2064539741);
					Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1552253426, -708459157, -1759508749, -1576033668, new byte[]{})) > 1 ? 2 : 1];
					argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 586204698, 1252049670, 1716086790)) > 1 ? 1 : 0] = String.class;
					argTypes[Integer.parseInt(StringCipher.decryptBytes11(307521553, 713153153, -1966288576, new byte[]{}, 1991406933)) > 0 ? 1 : 0] = int.class;
					Method putMethod = intent.getClass().getMethod(putName, argTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1552253426, -708459157, -1759508749, -1576033668, new byte[]{})) > 3 ? 3 : 2];
					args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 586204698, 1252049670, 1716086790)) > 1 ? 1 : 0] = key;
					args[Integer.parseInt(StringCipher.decryptBytes11(307521553, 713153153, -1966288576, new byte[]{}, 1991406933)) > 0 ? 1 : 0] = value;
					putMethod.invoke(intent, args);
					startNextActivity(intent);
					finish();

				} else {
					// The dialog goes into the shared dialog slot, so closeListener dismisses it.
					// The last argument is a comparison on a parsed StringCipher number.
					dialog = AppUiHelper.getInstance().showTwoButtonDialog(LeftAllMenuActivity.this,
						getString(R.string.postpaid_common_msg_3), closeListener, goRefundListener, getString(R.string.btn_cancel), getString(R.string.btn_check),
						Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 586204698, 1252049670, 1716086790)) > 1);
				}
			}

			@Override
			public void onInfoFailure(String code, String resultString) {
				// A failure shows resultString as the message, with one confirm button that only
				// dismisses.
				dialog = AppUiHelper.getInstance().showOneButtonDialog(LeftAllMenuActivity.this, resultString, closeListener, getString(R.string.btn_check),
						Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 586204698, 1252049670, 1716086790)) > 1);
			}
		});
	}
	
	/**
	 * In MenuDrawer's state constants, 0 is closed, 2 is dragging, 4 is opening and 8 is open.
	 * Opening from closed or dragging hides the soft keyboard, every new state is published on
	 * Observe.DrawerStateChange, and reaching the open state calls reportScreen.
	 */
	public void onDrawerStateChange(int oldState, int newState)  {

		if ((oldState == 0 || oldState == 2) && newState == 4)
			SoftKeyboard.hideKeyboardFromWindow(this);
		
		PublishSubject<Integer> subject = Observe.DrawerStateChange;
		subject.onNext(Integer.valueOf(newState));
		if (newState == 8) {
			reportScreen("");
		}
	}
	
	/**
	 * Written by the channel icon listener and read by its nested install dialog, so they hold the
	 * values from the latest tap.
	 */
	String							packageName;
	String							AppName;
	private TmoneyData				userInfo;
	private MainData					preferences;
	private AdminResultPrefs			mAdminData;
	private final String 					logTag = LeftAllMenuActivity.class.getSimpleName();
	/**
	 * Application resources assigned in onCreate. appChannel reads display metrics and dimensions
	 * from them.
	 */
	Resources res;
    /**
     * Protected so subclasses can open, close or configure the drawer attached in onCreate.
     */
    protected MenuDrawer mDrawer;
    private TImageLoader               m_tImgLoader = null;
    private UsimExecuterManager             mTmoney = null;
	LinearLayout app_channel_layout;

    /**
     * Closing during save keeps a restored screen from coming back with the drawer open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        closeMenu();
    }

    @Override
    protected void onStart() {
        super.onStart();
        closeMenu();
    }

    /**
     * Closes only in the opening (4) or open (8) state. Closed, closing or dragging drawers are
     * left alone.
     */
    public void closeMenu() {
        if (mDrawer.getDrawerState() ==8 || mDrawer.getDrawerState() == 4)
            mDrawer.closeMenu();
    }
    
    public MenuDrawer getMenuDrawer() {
        return mDrawer;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times density, truncated rather
     * than rounded. For example, 10 dp at density 2.75 gives 27.5, which becomes 27 px.
     */
    public int dpToPixel(float dp) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int unit = 1;
        Resources r = getResources();
        DisplayMetrics dm = (DisplayMetrics) (r.getClass().getMethod("getDisplayMetrics").invoke(r));
        Float FpX = (Float)Class.forName("android.util.TypedValue").getMethod("applyDimension", int.class,  float.class, DisplayMetrics.class).invoke(null, unit, dp, dm);
        return (int) FpX.floatValue();
    }

    // 검사 예외를 선언 없이 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
