/*
 * An ArrayAdapter over card-number strings that builds each card row, choosing background image,
 * logo and text colour from flags in the shared TmoneyData instance. getView takes one of three
 * branches: external postpaid, partner prepaid, or a registered card whose logo is fetched from
 * the server image base URL through TImageLoader. The static accessors and showDialogFrom let code
 * holding an adapter, such as the listeners constructed with this, reach its context, resources,
 * dialog and showDialog. showDialog builds a dialog that cannot be cancelled, offering to run or
 * to install an app depending on whether its package is installed.
 */
package com.fenlera.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.CardLogoClickListener;
import appiron.CardLogoLoaderListener;
import appiron.DialogCancelListener;
import appiron.InstallAppListener;
import appiron.RunAppListener;

import com.kakao.util.exception.KakaoException;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.ota.TmoneyStatusCheck;
import com.fenlera.preferences.TmoneyData;

import java.util.ArrayList;

public class CoverFlowAdapter extends ArrayAdapter<String> {
	/**
	 * The tag is taken from MainActivity's simple name, not from this class.
	 */
	private final String tag = MainActivity.class.getSimpleName();
	private Context context;
	private int layoutResId;
	private Resources resources;
	private TmoneyData tmoneyData;
	private TmoneyDialog dialog;
	private TImageLoader 	imageLoader = null;
	private ServerConfig		serverConfig;
	/**
	 * Read once in the constructor and used as the prefix for every card group's logo path.
	 */
	private String cardLogoUrl;

	public static Context contextOf(final CoverFlowAdapter adapter) {
		return adapter.context;
	}

	public static Resources resourcesOf(final CoverFlowAdapter adapter) {
		return adapter.resources;
	}

	/**
	 * Returns null until showDialog has run at least once.
	 */
	public static TmoneyDialog dialogOf(final CoverFlowAdapter adapter) {
		return adapter.dialog;
	}

	public static void showDialogFrom(final CoverFlowAdapter adapter,	final String runMsg) {
		adapter.showDialog(runMsg);
	}

	public CoverFlowAdapter(final Context context, final int layoutResourceId,
			final ArrayList<String> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResId = layoutResourceId;
		this.tmoneyData = TmoneyData.getInstance(this.context.getApplicationContext());
		
		this.imageLoader = new TImageLoader();
		this.serverConfig = ServerConfig.getInstance(this.context.getApplicationContext());		
		this.cardLogoUrl =  this.serverConfig.getTmoneyImgCardLogoUrl();			

		this.resources = this.context.getResources();
	}
	
	// this method is called when an ImageView needs to be shown on the screen
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {

		// Read on every bind, so each row reflects the card data current at that moment.
		final String joinCard = this.tmoneyData.getJoinCard();
	
		View row = convertView;

		// A recycled row keeps its views' state from its previous use; both branches below set
		// logo visibility and text colour again each time.
		if (row == null) {
			row = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
		}

		// Fonts are replaced on every bind, recycled rows included.
		new FontChangeCrawler(this.context.getAssets(),Config.getInstance(this.context).getAssetsFontFileName())
				.replaceFonts((ViewGroup) row);

		final ImageView bg = (ImageView) row.findViewById(R.id.imagebg);
		final ImageView logo = (ImageView) row.findViewById(R.id.logo);	// 카드 로고

		final TextView cardNo = (TextView) row.findViewById(R.id.card_no);		// 카드번호	

		if (this.tmoneyData.isPostPaidTsmartPay()) {
			final ImageButton btn = (ImageButton) row.findViewById(R.id.btn_main_mypage_card_logo);
			btn.setVisibility(View.VISIBLE);

			btn.setOnClickListener(new CardLogoClickListener(this));
		}

		// 외부 휴대폰교통결제
		if (this.tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.EXTERNAL_POSTPAID)) {
			logo.setVisibility(View.GONE);
			cardNo.setTextColor(Color.WHITE);
			
			// A nonzero position picks the background from the typed array; zero leaves the
			// background untouched and shows the logo view instead.
			if(tmoneyData.getResPosCard() != 0) {
				bg.setImageResource(tmoneyData.getResIdIntArrayMypage(resources.obtainTypedArray(R.array.cordcard_mypage_sub_card)));		
			} else {
				logo.setVisibility(View.VISIBLE);
			}			
		// 휴대폰교통결제 
		} else {
			logo.setVisibility(View.GONE);
			cardNo.setTextColor(Color.BLACK);
			
			// 외부 충전형(프리페이드)
			if (this.tmoneyData.isPartnerShipPlatform() || this.tmoneyData.isJoinPartnerBlueCoin()) {
				final PartnerTmoneyInfo partnerTmoneyInfo = new PartnerTmoneyInfo(this.tmoneyData.getPartnerTmoney());
				bg.setImageResource(partnerTmoneyInfo.getResIdMypageLogo());

			} else {	// 타사카드 등록
				// An empty join card or "XX" skips logo loading, leaving the logo hidden as set
				// above.
				if (!"".equals(joinCard)) {
					if (!"XX".equals(joinCard)) {
						final CardGroup cardGroup = this.tmoneyData.getPrepaidCardGroup(this.context,
													this.tmoneyData.getJoinCard());
						if (cardGroup != null) {
							String cardLogoPath = cardGroup.getLogoPath();
							
							// A null or empty logo path skips the download.
							if (cardLogoPath != null && !"".equals(cardLogoPath)) {
								// One loader instance serves every row; the listener is set just
								// before the load call and is bound to this row's logo view.
								this.imageLoader.SetTImgLoaderListener(new CardLogoLoaderListener(this, logo));
								this.imageLoader.SetDisplayImage(null, this.cardLogoUrl + cardLogoPath,
										logo);
							}
						}
					}
				}
			}	
		}

		String cardNumber = getItem(position);

		// A non-empty number must have at least 16 characters or substring throws; e.g.
		// "1234567812345678" becomes "1234", "5678", "1234", "5678" joined by the strings those
		// calls return, while an empty item is shown as is.
		if (cardNumber.length() != 0)
			cardNumber = cardNumber.substring(0, 4) + TmoneyStatusCheck.decodeString("")+
				cardNumber.substring(4, 8) + KakaoException.decryptString("") +
				cardNumber.substring(8, 12) + TmoneyStatusCheck.decodeString("")+
				cardNumber.substring(12,16);

		// 카드번호 세팅 
		cardNo.setText(cardNumber);

		return row;
	}
	
	private void showDialog(final String runMsg) {
		final DialogCancelListener loginListener = new DialogCancelListener(this);
		final RunAppListener runListener = new RunAppListener(this);
		final InstallAppListener installListener = new InstallAppListener(this);

		// If the package is installed, the second button runs the app; otherwise it installs it.
		// Both variants share the cancel listener and label.
		if (PackageHelper.isExistApp(this.context, this.resources.getString(R.string.tsmartpay_package))) {
			final String runBtnLable = this.resources.getString(R.string.btn_run);
			this.dialog = new TmoneyDialog(this.context, runMsg,loginListener, runListener,
					this.resources.getString(R.string.btn_cancel), runBtnLable);
		} else {
			final String installBtnLable = this.resources.getString(R.string.btn_install);

			this.dialog = new TmoneyDialog(this.context, runMsg, loginListener,	installListener,
										this.resources.getString(R.string.btn_cancel), installBtnLable);
		}
		// Outside touches and the back key cannot dismiss it, so it closes only through its
		// buttons' listeners.
		this.dialog.setCanceledOnTouchOutside(false);	
		this.dialog.setCancelable(false);
		this.dialog.show();
	}	
	
}
