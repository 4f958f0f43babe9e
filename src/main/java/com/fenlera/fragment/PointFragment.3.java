package com.fenlera.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.svc.point.activity.PointMovingWebView;

import unnamed.DisplayTypes;
import unnamed.LoadingDialog3;
import unnamed.MemberData;
import unnamed.PointResultStore;
import unnamed.ReflectiveLogger;
import unnamed.ScrollState;
import unnamed.SourceHolder;
import unnamed.TmoneyData;

public class PointFragment extends Fragment implements TJPlacementVideoListener, PointInterface.OnPointInterfaceListener, AdminInterface.OnAdminInterfaceListener, AdminInterface.OnAdminTotalInterfaceListener {
	final private String TAG = this.getClass().getSimpleName();
	
	// layout 
	
	private ImageButton questionBtn;
	private ImageButton movePresentBtn;
	private ImageButton moveChargeBtn;
	private ImageButton moveBreakdownBtn;
	
	private TextView benefitPoint;
	private TextView forecastPoint;
	
	private Resources res;
	private MemberData memberData = null;
	private TmoneyData tmoneyData;
	
	private PointResultStore pointData;

	private ScrollView id_sv_tapjoy_banner;

	private PointMovingWebView mWebView;

	private LoadingDialog3 pd;
	
	// data
	private ImageButton hideBtn = null;
	private String poinMenu = null;
	private String m_strTabUrl = null;
	private String m_strTabCategory = null;
	private ScrollState m_tScrollView = null;
	private String m_strChannel = null;
	private DisplayTypes.BannerMode m_eDisplayFrom = DisplayTypes.BannerMode.DEFAULT;
	private Intent mIntent = null;
	private String mStrFullUrl = null;
	private boolean isSelected = false;
	private boolean isTapjoyLoadBlank;
	
	private boolean isTapjoyUse; 

	/**
	 * Cancel failures are only logged. The dialog reference is cleared only when it was showing,
	 * so a hidden dialog stays referenced.
	 */
	private void tmoneyProgressDialogCancle() {
		try{
			if (pd != null && pd.isShowing()){
				pd.cancel();
				pd = null;
			}
		}catch(Exception e){
			ReflectiveLogger.logInfo(TAG + " tmoneyProgressDialogCancle Exception");
		}
	}
	
	private void tmoneyProgressDialogShow() {
		// Shows a dialog only while this tab is selected and the activity is attached and not
		// finishing. A dialog that is already showing is reused.
		if (isSelected){
			if (getActivity() != null)
				if (getActivity().isFinishing() == false){
					if(pd == null || pd.isShowing() == false){
						pd = new LoadingDialog3(getActivity(), res.getString(R.string.indicator_loading));
						pd.setCancelable(true);
						pd.show();
					}
				}
		}
	}

	private void webviewLoad() {
		// The do/while(false) lets each missing-state check break straight to the end without
		// loading anything.
		do {
			ReflectiveLogger.logPair(TAG, "webviewLoad");
			if (m_tScrollView == null)
				break;
			if (m_tScrollView.getCurrentEntry() == null)
				break;

			// the tab URL selects the Tapjoy offer wall, the BuzzAd banner or a plain web page
			String strUrl = m_tScrollView.getCurrentEntry().getUrl();
			if ("tapjoy".contains(strUrl) == true) {
				// Clears the web view so the Tapjoy banner container is shown alone. Plain pages
				// reset this flag to false below.
				isTapjoyLoadBlank = true;
				mWebView.loadUrl("about:blank");
				id_sv_tapjoy_banner.setVisibility(View.VISIBLE);
				ReflectiveLogger.logPair(TAG, "Tapjoy.isConnected() " + Tapjoy.isConnected());
				// When not connected, this connects first instead of showing offers directly.
				if (Tapjoy.isConnected()) {
					callShowOffers();
				}else {
					connectToTapjoy(false);
				}
				return;
			}else {
				strUrl = m_tScrollView.getCurrentEntry().getUrl();
				if ("buzzad".contains(strUrl) == true) {
					mWebView.loadUrl("about:blank");
					id_sv_tapjoy_banner.setVisibility(View.VISIBLE);
					ReflectiveLogger.logPair(TAG, "///// BuzzAd connected");
					connectBuzzAd();
					return;
				}
			}
			
			isTapjoyLoadBlank = false;
			id_sv_tapjoy_banner.setVisibility(View.GONE);
			mWebView.loadUrl(needParameter(m_tScrollView.getCurrentEntry()));

			
		} while (false);
	}
	
	/**
	 * Returns 0 when no entry matches, so an unknown URL falls back to the first tab. Requires
	 * m_tScrollView to be set.
	 */
	public int GetTabIdxFromUrl(String strUrl) {
		for ( int i = 0; i < m_tScrollView.getCount(); ++i){
			String strValue = m_tScrollView.getEntry(i).getUrl();
			if ( TextUtils.equals(strUrl, strValue) == true)
				return i;
		}
		return 0;
	}
	
	public void SetExtra(Intent intent){
		do{
			// A null intent skips reading extras, but the parsing below still runs on any earlier
			// mStrFullUrl.
			if (intent == null)
				break;

			mIntent = intent;
			m_strTabUrl = mIntent.getStringExtra("str_moveBackUrl");
			String channel = SourceHolder.SourceConfig.CHANNEL.getSource();
			m_strChannel = mIntent.getStringExtra(channel);
			// This is null when "from" is absent, which replaces the DEFAULT mode.
			m_eDisplayFrom = (DisplayTypes.BannerMode)mIntent.getSerializableExtra("from");
			mStrFullUrl = mIntent.getStringExtra("menu");

		}while(false);
		
		String temp = mStrFullUrl;
		
		ReflectiveLogger.logPair(TAG, "mStrFullUrl : " + mStrFullUrl);
		if( TextUtils.isEmpty(temp) == false){
			
			if(temp.contains("taburl:")){
				// The menu name is the text before the first colon, e.g. "shopping:taburl:x" gives
				// "shopping".
				poinMenu = temp.split(":")[0];
				
				// taburl index parse
				m_strTabUrl = GetStrParamsValue(temp, "taburl:");
				if( m_strTabUrl != null && m_strTabUrl.contains("tabcategory:")){
					int nIndex = m_strTabUrl.indexOf("tabcategory:");
					// Cuts at "tabcategory:", also dropping the one separator character before it.
					m_strTabUrl = m_strTabUrl.substring(0, nIndex - 1).trim();
				}
			}
			if( temp.contains("tabcategory")){
				
				poinMenu = temp.split(":")[0];
				
				// tabCategory index parse
				m_strTabCategory = GetStrParamsValue(temp, "tabcategory:");
				if( m_strTabCategory != null && m_strTabCategory.contains("taburl:")){
					// The search is for "taburl" without the colon, and index minus one drops the
					// separator before it.
					int nIndex = m_strTabCategory.indexOf("taburl");
					m_strTabCategory = m_strTabCategory.substring(0, nIndex - 1).trim();
				}				
			}

			if (TextUtils.isEmpty(poinMenu))
				poinMenu = temp;
		}else {
			poinMenu = "ad";
		}
	
		// Only "shopping" survives, and it clears the channel. Every other value becomes "ad".
		if (poinMenu != null && poinMenu.equals("shopping"))
			m_strChannel = "";
		else
			poinMenu = "ad";
		
		ReflectiveLogger.logPair(TAG,">>>>> point Menu : " + poinMenu);
	}
	
	/**
	 * Must run before SetUIComponent, which reads tmoneyData. Needs an attached activity.
	 */
	public void SetReference(){
		/***
		 * set References 
		 ***/
		res = getResources();
		memberData = MemberData.getInstance(getActivity().getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
		pointData = PointResultStore.getInstance(getActivity().getApplicationContext());
	}
	public void SetUIComponent(View view){
		// UI component 
		/***
		 * layout
		 ***/
		hideBtn = (ImageButton) view.findViewById(R.id.hideBtn);
		hideBtn.setOnClickListener(mOnButton);
	
		questionBtn = (ImageButton) view.findViewById(R.id.questionBtn);
		questionBtn.setOnClickListener(mOnButton);
		
		movePresentBtn = (ImageButton) view.findViewById(R.id.movePresentBtn);
		movePresentBtn.setOnClickListener(mOnButton);
		
		moveChargeBtn = (ImageButton) view.findViewById(R.id.moveChargeBtn);
		moveChargeBtn.setOnClickListener(mOnButton);
		
		moveBreakdownBtn = (ImageButton) view.findViewById(R.id.moveBreakdownBtn);
		moveBreakdownBtn.setOnClickListener(mOnButton);
		
		benefitPoint = (TextView) view.findViewById(R.id.benefitPoint);
		forecastPoint = (TextView) view.findViewById(R.id.forecastPoint);
		
		// The charge button icon depends on the card-charge feature flag.
		if(tmoneyData.isEnabled(TmoneyData.FeatureFlag.CARD_CHARGE)) {
			moveChargeBtn.setImageResource(R.drawable.point_top_btn_charge_card);
		} else {
			moveChargeBtn.setImageResource(R.drawable.point_top_btn_charge);
		}
		
		id_sv_tapjoy_banner = (ScrollView) view.findViewById(R.id.id_sv_tapjoy_banner);
		isTapjoyUse = false;
		
		SetUITabSetting(view);
	}
}
