/*
 * Shows a dimmed popup about the device's NFC antenna: the model, antenna form, sensitivity and
 * mounting position, plus an image of that position. onCreate inflates the layout, registers the
 * dialog as the listener on a new AdminInterface and sends an antenna-info request. It then reads
 * the "pref.admin" preferences and the resources, finds the views and applies the configured font.
 * The result callback fills the text fields from those preferences, using fallback text for any
 * empty value, and picks one of three images by comparing the stored position with three string
 * resources. The error callback shows fallback text and sets the middle image only when mobile
 * data or Wi-Fi is connected.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.kakaolink.AppActionBuilder;
import com.kakao.util.helper.MethodInvoker;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.view.FontChangeCrawler;

/**
 * NFC 안테나 위치 안내 팝업
 *
 */
public class NfcLocationDialog extends Dialog implements AdminInterface.OnAdminInterfaceListener{
	private ImageButton closeButton;
	private TextView modelText;
	private TextView formText;
	private TextView qualityText;
	private TextView antennaLocationText;
	private ImageView antennaLocationImage;
	
	private Resources resources;
	/**
	 * Read in onReceivedAdminResult, which therefore depends on onCreate having assigned it.
	 */
	private SharedPreferences adminPrefs;
	
	private AdminInterface adminInterface;
	private AdminRequestData adminRequest;
	
	private final String logTag = NfcLocationDialog.class.getSimpleName();
	private View.OnClickListener closeClickListener;
	
	public NfcLocationDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}
	
	public NfcLocationDialog(Context context, View.OnClickListener closeClickListener) {
		super(context, R.style.TmoneyDialog);
		this.closeClickListener = closeClickListener;
	}
	
	public NfcLocationDialog(Context context, String title, final View.OnClickListener dialogListener, String rightButtonText, String leftButtonText) {
		super(context, R.style.TmoneyDialog);
		this.closeClickListener = dialogListener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);
		
		setContentView(R.layout.nfc_location_dialog);
		
		adminInterface = new AdminInterface(getContext().getApplicationContext());
		adminInterface.setOnAdminInterfaceListener(this);
		adminRequest = new AdminRequestData();

		// Both callbacks read adminPrefs, resources and the text views, and all of these are
		// assigned further down in onCreate.
		adminInterface.requestAdminAntennaInfo(adminRequest);
		
		// MODE_PRIVATE keeps this preferences file to the app; the result callback reads its keys.
		adminPrefs = getContext().getSharedPreferences("pref.admin", Context.MODE_PRIVATE);
		resources = getContext().getResources();

		findViews();
		setCloseListener(closeClickListener);
		
		modelText = (TextView)findViewById(R.id.tv_model);
		// Build.MODEL is the model name the system reports, shown without waiting for the admin
		// response.
		modelText.setText(Build.MODEL);
		
		formText = (TextView)findViewById(R.id.tv_form);
	
		qualityText = (TextView)findViewById(R.id.tv_quality);
		antennaLocationText = (TextView)findViewById(R.id.tv_antenna_location);
		antennaLocationImage = (ImageView)findViewById(R.id.antenna_location_img);
		
		Config config = Config.getInstance(this.getContext());
		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getContext().getAssets(), config.getAssetsFontFileName());
		// Fonts are applied last, after every text view has been found, across the whole content
		// tree.
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	}
	
	/**
	 * X버튼 Listener
	 *
	 */
	private void setCloseListener(View.OnClickListener closeClickListener) {
		closeButton.setOnClickListener(closeClickListener);
	}

	/**
	 * view 초기화
	 *
	 */
	private void findViews() {
		closeButton = (ImageButton)findViewById(R.id.dialog_close);
	}	
	
	/**
	 * 어드민 응답 받은 상태 값 (안테나 종류, 안테나 감도, 안테나 장착 위치 )
	 *
	 */
	@Override
	public void onReceivedAdminResult(AdminResult adminResult) {
		// Each lookup defaults to an empty string, so a missing key and an empty stored value both
		// lead to the fallback text.
		if(adminPrefs.getString("AdminLtntTypeCd", "").equals("")){
			formText.setText(MethodInvoker.decryptString(""));
		}else{
			formText.setText(adminPrefs.getString("AdminLtntTypeCd", ""));
		}
		if(adminPrefs.getString("AdminAuthRst", "").equals("")){
			qualityText.setText(AppActionBuilder.decryptString(""));
		}else{
			qualityText.setText(adminPrefs.getString("AdminAuthRst", ""));
		}

		// The position read here sets the text and also drives the image choice below.
		String antenna_location = (adminPrefs.getString("", ""));
		if(antenna_location.equals(""))
		{
			antennaLocationText.setText(MethodInvoker.decryptString(""));
		}else
		{
			antennaLocationText.setText(antenna_location);
		}
		
		String antenna_locaion_1 = resources.getString(R.string.antenna_locaion_1);
		String antenna_locaion_2 = resources.getString(R.string.antenna_locaion_2);
		String antenna_locaion_3 = resources.getString(R.string.antenna_locaion_3);
		// The stored position is compared with three resource strings: a match on the first,
		// second or third picks event_img_01, 02 or 03, and anything else, including an empty
		// value, falls back to event_img_02.
		if(antenna_locaion_1.equals(antenna_location)){
			antennaLocationImage.setImageResource(R.drawable.event_img_01);
		}else if(antenna_locaion_2.equals(antenna_location)){
			antennaLocationImage.setImageResource(R.drawable.event_img_02);
		}else if(antenna_locaion_3.equals(antenna_location)){
			antennaLocationImage.setImageResource(R.drawable.event_img_03);
		}else{
			antennaLocationImage.setImageResource(R.drawable.event_img_02);
		}

	}
	
	/**
	 * 어드민 응답 Error 시 디폴트 값 출력
	 *
	 */
	@Override
	public void onReceivedAdminError(int index, String message) {
		// All three text fields get fallback text whatever the network state.
		formText.setText(AppActionBuilder.decryptString(""));
		qualityText.setText(MethodInvoker.decryptString(""));
		antennaLocationText.setText(AppActionBuilder.decryptString(""));
		
		Context context = this.getContext();
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(MethodInvoker.decryptString(""));
		NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Each NetworkInfo can be null when the device lacks that network type, so both are
		// null-checked; the image is set only when at least one is connected, and otherwise it is
		// left unchanged.
		if((mobile != null && mobile.isConnected()) || (wifi != null && wifi.isConnected())) {
			LogHelper.d(logTag,AppActionBuilder.decryptString(""));
			antennaLocationImage.setImageResource(R.drawable.event_img_02);
		}
	}
}
