/*
 * Shows the selectable transit card groups for prepaid load registration and opens the next input
 * screen for the group the user taps. onCreate reads the bundled prepaid_card.json, and Gson turns
 * it into a CardList. The visible groups from its two lists are copied into cardGroups. One row
 * per group is then inflated into cardListContainer, with each logo fetched by TImageLoader from
 * logoBaseUrl plus the group's path. The position in cardGroups, the child index in the container
 * and the index given to CardRowClickListener all match, and applyRowSpacing depends on that. The
 * public static accessors let listener classes in another package read and change this private
 * state.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appiron.CardRowClickListener;
import appiron.ImageLoaderListener;
import appiron.LoadCardInfoCheckListener;

import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.FileManagerTask;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdClickResult;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.svc.load.prepaid.fragment.BottomBannerFragment;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 티머니 교통카드 등록하기 - 카드 선택
 */
public class LoadCardChoiceActivity extends TmoneyActivity implements
		View.OnClickListener {

	private final String logTag = LoadCardChoiceActivity.class.getSimpleName();
	private ViewGroup cardListContainer;
	private TextView titleView;
	private ImageButton leftButton, rightButton;

	/**
	 * A new info dialog is built and shown only while this is null, so it stays non-null after the
	 * first tap on the right button until setDialog replaces it.
	 */
	private TmoneyDialog dialog8;
	private BottomBannerFragment bottomBanner;
	private String logoBaseUrl;
	/**
	 * Ordered list of the groups on screen: entry i is the child at index i of cardListContainer.
	 */
	private List<CardGroup> cardGroups;
	private ServerConfig serverConfig;

	/**
	 * These defaults are overwritten in onCreate with dimension resources converted to pixels.
	 */
	private int cardMinTopMargin = 120;
	private int cardLogoHeight = 40;
	/**
	 * Released and set to null in finish, so it is released at most once.
	 */
	private TImageLoader	imageLoader = null;

	// 외부 리스너 클래스에서 사용하는 접근자
	public static TmoneyDialog getDialog(LoadCardChoiceActivity activity) {
		return activity.dialog8;
	}

	/**
	 * Returns the dialog it stored so a caller can assign and use it in one expression.
	 */
	public static TmoneyDialog setDialog(LoadCardChoiceActivity activity,
			TmoneyDialog dialog) {
		activity.dialog8 = dialog;
		return dialog;
	}

	public static String getLogoBaseUrl(LoadCardChoiceActivity activity) {
		return activity.logoBaseUrl;
	}

	public static List<CardGroup> getCardGroups(LoadCardChoiceActivity activity) {
		return activity.cardGroups;
	}

	public static void openCardInput(LoadCardChoiceActivity activity,
			CardGroup cardGroup) {
		activity.openCardInput(cardGroup);
	}

	public static String getLogTag(LoadCardChoiceActivity activity) {
		return activity.logTag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) { try {
		super.onCreate(savedInstanceState);

		// Android requires requestWindowFeature before setContentView; setFeatureInt can only
		// install the custom title bar after the content is set.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.load_card_choice_activity);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.title_bar);

		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.title_load_card_choice);

		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);

		rightButton = (ImageButton) findViewById(R.id.btn_right);
		rightButton.setOnClickListener(this);
		rightButton.setVisibility(View.VISIBLE);

		cardListContainer = (ViewGroup) findViewById(R.id.vg_card_list);
		bottomBanner = (BottomBannerFragment) getSupportFragmentManager()
				.findFragmentById(R.id.fragment_bottom_banner);

		// The list, the logo base URL, the image loader and the dimensions must all exist before
		// loadCardList, because rendering reads them.
		cardGroups = new ArrayList<CardGroup>();
		serverConfig = ServerConfig.getInstance(this
				.getApplicationContext());
		logoBaseUrl = serverConfig.getTmoneyImgCardLogoUrl();
		imageLoader = new TImageLoader();

		// 열간격을 DIP 로 확인
		cardMinTopMargin = getResources().getDimensionPixelSize(
				R.dimen.card_min_top_margin);
		cardLogoHeight = getResources().getDimensionPixelSize(
				R.dimen.card_logo_height);

		loadCardList();

		// The banner fragment may be absent from the layout, so it is only asked for data when
		// found.
		if (bottomBanner != null)
			bottomBanner.getData("");
	} catch (Throwable thrown) {
		// Hands any failure on unchanged, checked exceptions included, without wrapping it.
		throw rethrow(thrown);
	}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs on every focus gain or loss and sets the same margins again each time.
		applyRowSpacing(cardMinTopMargin);
	}

	@Override
	public void finish() {
		// The loader is released after the activity finishes, and the null check makes a second
		// call do nothing.
		super.finish();
		
		if (imageLoader != null)
		{
			imageLoader.finish();
			imageLoader = null;
		}
	}

	/**
	 * HW 백키 이벤트 처리
	 */
	@Override
	public void onBackPressed() {
		// The hardware back key behaves like the left title button: finish with the backward slide
		// animation.
		this.finish();
		this.overridePendingTransition(R.anim.anim_prev_in,
				R.anim.anim_prev_out);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_left) {
			this.finish();
			this.overridePendingTransition(R.anim.anim_prev_in,
					R.anim.anim_prev_out);
		} else if (view.getId() == R.id.btn_right) {
			showLoadCardInfoDialog();
		}
	}

	/**
	 * 선택한 카드 그룹의 카드신청 화면으로 이동한다.
	 * 
	 * @param cardGroup
	 *            카드 그룹
	 */
	private void openCardInput(CardGroup cardGroup) {
		Intent intent;
		// The launch action picks the next screen: auto-load registration, card change, or plain
		// registration by default. A null action falls to the default because equals is called on
		// the literal.
		if ("com.fenlera.action.ACTION_AUTO_LOAD_REGI".equals(getIntent().getAction())) {
			intent = new Intent(this.getApplicationContext(),
					AutoLoadCardRegiInputActivity.class);
		} else if ("com.fenlera.action.ACTION_LOAD_CARD_CHANGE".equals(getIntent()
				.getAction())) {
			intent = new Intent(this.getApplicationContext(),
					LoadCardChangeInputActivity.class);
		} else {
			intent = new Intent(this.getApplicationContext(),
					LoadCardInputActivity.class);
		}
		intent.putExtra(MyPoint.xorDecode(""), cardGroup);
		startActivity(intent);
		this.overridePendingTransition(R.anim.anim_next_in,
				R.anim.anim_next_out);
	}

	/**
	 * 카드 정보 파일을 읽은 후, 표시한다.
	 */
	private void loadCardList() {
		CardList cardList;
		String json = FileManagerTask.readTextUtf8(getApplicationContext(),
				"/prepaid_card.json");
		LogHelper.d(logTag, logTag + AdClickResult.decode("") + json);
		// If the file text is null, Gson returns null and the getter call throws. That exception
		// is caught and logged, so the screen shows no rows instead of crashing.
		try {
			Gson gson = new Gson();
			cardList = gson.fromJson(json, CardList.class);
			LogHelper.d(logTag,
					logTag + MyPoint.xorDecode("")
							+ (cardList.getPrcgRecommender() == null ? 0 : cardList.getPrcgRecommender().size()));
			collectCardGroups(cardList.getPrcgRecommender(),
					cardList.getPrcgNonRecommender());
		} catch (Exception e) {
			LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
		}
	}

	/**
	 * 표시할 카드 그룹을 모은 후, 화면에 표시한다.
	 * 
	 * @param preferredCardList
	 *            제휴 카드 목록
	 * @param restCardList
	 *            비제휴 카드 목록
	 */
	private void collectCardGroups(List<CardGroup> preferredCardList,
			List<CardGroup> restCardList) { try {
		// Recommended groups are added first so they sit at the top. Only groups flagged for
		// viewing are kept, and the discount flag is set on the shared group objects themselves.
		if (preferredCardList != null && preferredCardList.size() > 0) {
			for (int i = 0; i < preferredCardList.size(); i++) {
				CardGroup cardGroup = preferredCardList.get(i);
				if (cardGroup.getIsView()) {
					cardGroup.setDiscount(true);
					cardGroups.add(cardGroup);
				}
			}
		}

		// For auto-load registration only the recommended groups are listed.
		if (!"com.fenlera.action.ACTION_AUTO_LOAD_REGI".equals(getIntent().getAction())) {
			// 등록 Action 이 아닐때만 select 에 표시한다.
			if (restCardList != null && restCardList.size() > 0) {
				for (int i = 0; i < restCardList.size(); i++) {
					CardGroup cardGroup = restCardList.get(i);
					if (cardGroup.getIsView()) {
						cardGroup.setDiscount(false);
						cardGroups.add(cardGroup);
					}
				}
			}
		}

		// Each call appends rows to the container, so this is expected to run once per screen.
		renderCardRows();
	} catch (Throwable thrown) {
		throw rethrow(thrown);
	}
	}

	/**
	 * 취득한 데이터를 카드 그룹별로 화면에 표시한다.
	 */
	private void renderCardRows() {
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(AdClickResult.decode(""));
		CardGroup group;
		ImageView iv_new, iv_card;
		TextView tv_cardname, tv_cc_fee, tv_ck_fee, tv_description;
		String imgFilePath;

		for (int i = 0; i < cardGroups.size(); i++) {
			View view = inflater.inflate(R.layout.load_card_row, null);
			group = cardGroups.get(i);

			iv_new = (ImageView) view.findViewById(R.id.iv_new);
			iv_card = (ImageView) view.findViewById(R.id.iv_card);
			tv_cardname = (TextView) view.findViewById(R.id.tv_card_name);
			tv_cc_fee = (TextView) view.findViewById(R.id.tv_creditcard_fee);
			tv_ck_fee = (TextView) view.findViewById(R.id.tv_checkcard_fee);
			tv_description = (TextView) view.findViewById(R.id.tv_description);

			imgFilePath = group.getLogoPath();
			// A null or empty logo path leaves the row with no image and starts no download.
			if (imgFilePath == null || "".equals(imgFilePath)) {
				iv_card.setImageBitmap(null);
			}
			else {
				// The listener is attached just before each request and carries that row's path
				// and target view.
				imageLoader.SetTImgLoaderListener(new ImageLoaderListener(this, imgFilePath, iv_card));
				imageLoader.SetDisplayImage(this, logoBaseUrl
						+ imgFilePath, iv_card);
			}
			
			if ("".equals(group.getIsNew())) {
				iv_new.setVisibility(View.VISIBLE);
			} else {
				iv_new.setVisibility(View.INVISIBLE);
			}

			if (tv_cardname != null) {
				// The card name is parsed as HTML, so markup in the JSON affects how it is
				// displayed.
				tv_cardname.setText(Html.fromHtml(group.getCardName()));
			}

			// A group with no credit or check card data hides that fee view with GONE, so it takes
			// no space. Otherwise the fee is followed by the percent string.
			if (group.getCreditcard() != null) {
				tv_cc_fee.setText(group.getCreditcard().getFee()
						+ getString(R.string.widget_alpha_percent));
				tv_cc_fee.setVisibility(View.VISIBLE);
			} else {
				tv_cc_fee.setVisibility(View.GONE);
			}

			if (group.getCheckcard() != null) {
				tv_ck_fee.setText(group.getCheckcard().getFee()
						+ getString(R.string.widget_alpha_percent));
				tv_ck_fee.setVisibility(View.VISIBLE);
			} else {
				tv_ck_fee.setVisibility(View.GONE);
			}
			tv_description.setText(group.getCardDescription());

			// The row's position in cardGroups is what the click listener receives to identify the
			// chosen group.
			final int index = i;
			view.setOnClickListener(new CardRowClickListener(this, index));

			// Adding at index i keeps each child aligned with cardGroups.get(i).
			cardListContainer.addView(view, i);
		}

		Config config = Config.getInstance(getApplicationContext());
		String fileName = config.getAssetsFontFileName();
		// Fonts are replaced after all rows exist so the new rows get the asset font too. The
		// custom title sits outside the content view, so titleView is changed separately.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(),
				fileName);
		fontChanger.replaceFonts((ViewGroup) this
				.findViewById(android.R.id.content));
		TextViewFontChange realFontChanger = new TextViewFontChange(getAssets(),
				fileName);
		realFontChanger.replaceFonts(titleView);
	}

	/**
	 * Bitmap 사이즈를 조정한다.
	 * 
	 * @param source
	 *            Bitmap
	 * @param maxHeight
	 *            최대 높이
	 * @return Bitmap 이미지
	 */
	private Bitmap scaleBitmap(Bitmap source, int maxHeight) {
		int realWidth = source.getWidth();
		int realHeight = source.getHeight();
		final float ratio = (float) maxHeight / realHeight;

		if (maxHeight < realHeight) {
			realWidth = (int) (ratio * realWidth);
			realHeight = maxHeight;
		}

		Bitmap bitmap = Bitmap.createScaledBitmap(source, realWidth,
				realHeight, true);
		return bitmap;
	}

	/**
	 * 카드 그룹의 간격을 설정한다.
	 */
	private void applyRowSpacing(int topMargin) {
		// Iterates over cardGroups but reads container children, so the two counts must be equal.
		for (int i = 0; i < cardGroups.size(); i++) {
			View view = cardListContainer.getChildAt(i);
			// The rows are stacked by their top margins and centered horizontally. With a 120 px
			// spacing, row 0 sits at 0, row 1 at 120 and row 2 at 240.
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,
					RelativeLayout.TRUE);
			layoutParams.setMargins(0, (i * topMargin), 0, 0);
			view.setLayoutParams(layoutParams);
		}
	}

	/**
	 * 카드신청 화면 상단의 안내 버튼을 클릭할 시, 다이얼로그를 표시한다.
	 */
	private void showLoadCardInfoDialog() {
		// The listener is built on every tap but is used only when a new dialog is created.
		LoadCardInfoCheckListener checkListener = new LoadCardInfoCheckListener(this);
		if (dialog8 == null) {
			dialog8 = new TmoneyDialog(LoadCardChoiceActivity.this,
					getString(R.string.load_card_info_1), checkListener,
					getString(R.string.btn_check));
			// Taps outside the dialog do not dismiss it; only its button does.
			dialog8.setCanceledOnTouchOutside(false);
			dialog8.show();
		}
	}


	/**
	 * The cast to T is erased, so any Throwable leaves without being declared or wrapped. The
	 * RuntimeException return type lets callers write "throw rethrow(...)" so the compiler sees
	 * the path end, but the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
