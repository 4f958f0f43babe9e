/*
 * Builds and runs the my-page screen for a card account. onCreate binds the views, formats the
 * card number and picks which rows show, based on whether the account is post-paid, partner or
 * prepaid; onStart refreshes card, admin and simple-setup data each time the screen becomes
 * visible. Results come back through onTmoneyRecentSuccess, which sets the card number and member
 * id, and onReceivedAdminResult, which redraws the deduction and discount rows through cardInfoFn.
 * Clicks either open a dialog or fill the shared intent field that onClick then starts; dialog
 * buttons and several flows are handed to appiron listener objects that receive this activity.
 * dialog9 holds the current dialog, and startAppOrMarket ends by finishing both this screen and
 * MainActivity unless it stops at the market dialog.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appiron.MyPageBackClickListener;
import appiron.MyPageBadgeListener;
import appiron.MyPageDialogCancelListener;
import appiron.MyPageErrorCheckListener;
import appiron.MyPageLogoLoaderListener;
import appiron.MyPageMenuClickListener;
import appiron.MyPagePartnerChargeListener;
import appiron.MyPagePartnerWithdrawListener;
import appiron.MyPageSpayMarketListener;
import appiron.MyPageSpayReleaseListener;
import appiron.MyPageTsmartPayInstallListener;
import appiron.MyPageTsmartPayRunListener;
import appiron.MyPageWithdrawSpayListener;
import appiron.MyPageWithdrawSpayRunnable;

import com.galterio.push.FpmsController;
import com.google.gson.Gson;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.Alarm;
import com.fenlera.content.FileManagerTask;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.WithdrawSpayInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.dto.PointRequestData;
import com.fenlera.preferences.AdminData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.svc.mypage.adapter.MypageSimpleListDarkGreyAdapter;
import com.fenlera.view.FontChangeCrawler;

import java.util.Calendar;
import java.util.List;

/**
 * 마이페이지 클래스
 */
public class MyPageActivity extends TmoneyActivity implements View.OnClickListener, AdminInterface.OnAdminInterfaceListener, OnTmoneyRecentListener {
    /**
     * Simple class name, used as the log tag in every LogHelper call here and returned by getTag.
     */
    private final String tag = getClass().getSimpleName();
    /** TMoneyData */
    private TmoneyData tmoneyData;
    /** SimpleSetupData */
    private SimpleSetupData simpleSetupData;
    /** Resources */
    public Resources resources;
    /** Intent */
    public Intent intent;
    /** 카드 번호 */
    public String cardNumberText;
    /** TextView (카드 번호) */
    public TextView cardNumText;
    // Title Bar
    public TextView titleView;
    /** ImageButton (뒤로가기 버튼) */
    public ImageButton backButton;
    /** ImageButton (벨 버튼) */
    public ImageButton bellButton;
    /** ImageButton (쿠폰 버튼) */
    public ImageButton couponButton;
    /** ImageButton (카드 로고 버튼) */
    public ImageButton cardLogoButton;
    
    
    // Data
    /** TextView (충전 방법 텍스트) */
    public TextView loadMethodText;
    /** TextView (충전 방법 해지 버튼) */
    public TextView loadMethodRevocationButton;
    /** TextView (자동 충전 방법 텍스트) */
    public TextView loadWayText;
    /** TextView (자동 충전 방법 해지 버튼) */
    public TextView loadWayRevocationButton;
    /** TextView (소득공제 명칭 텍스트) */
    public TextView substractionText;
    /** 기준일 */
    public String referenceDate;
    /** TextView (소득공제 등록일 텍스트) */
    public TextView substractionDayText;
    /** TextView (소득공제 기준일 텍스트) */
    public TextView substractionRefreshDayText;
    /** TextView (소득공제 등록/해지 버튼) */
    public TextView substractionRevocationButton;
    /** TextView (청소년, 어린이 할인 명칭 텍스트) */
    public TextView discountRegText;
    /** TextView (청소년, 어린이 할인 날짜 텍스트) */
    public TextView discountDayText;
    /** TextView (청소년, 어린이 할인 기준일 텍스트) */
    public TextView discountRegDayText;
    /** TextView (청소년, 어린이 할인 해지 버튼) */
    public TextView discountRegRevocationButton;
    /** TextView (이메일 텍스트) */
    public TextView emailText;
    
    /** LinearLayout (소득공제 새로고침 버튼) */
    public LinearLayout substractionRefreshLayout;
    /** LinearLayout (청소년 어린이 할인 새로고침 버튼) */
    public LinearLayout discountRegRefreshLayout;
    /** LinearLayout (t마일리지 버튼) */
    public LinearLayout tmileageLayout;
    
    /** RelativeLayout (티마일리지 레이어) */
    public RelativeLayout tmileageLayer;
    /** RelativeLayout (청소년 어린이 할인 레이어) */
    public RelativeLayout discountRegLayer;
    /** RelativeLayout (자동 충전 레이어) */
    public RelativeLayout loadWayLayer;
    /** RelativeLayout (간편설정 레이어) */
    public RelativeLayout simpleLayer;
    
    /** RelativeLayout (내배지 레이어) */
    public RelativeLayout myBadgeLayer;
    /** ImageView (티머니 로고 이미지) */
    public ImageView logoImage;
    /** ImageView (자동 충전 카드 이미지) */
    public ImageView subCardImage;
    /** TextView (내배지 개수 텍스트) */
    public TextView myCountText;
    /** ImageView (내배지 이미지) */
    public ImageView myBadgeImage;
    
    /** ImageView (간편설정 상태 아이콘) */
    public ImageView simpleStatusIcon;
    /** TextView (간편설정 상태 텍스트) */
    public TextView simpleStatusText;
    /** TextView (보내는 회원 전화번호) */
    public TextView kingNumText;
    /** LinearLayout (왕 레이어) */
    public LinearLayout kingLayer;

    /** TextView (용돈 상세 보기 버튼) */
    public TextView receivePocketMoneyDetailButton;
    /** TextView (티머니 마일리지 참조 전환 버튼) */
    public TextView tmileageReferenceSwitchButton;
    

    /** Dialog (Dialog 09) */
    public TmoneyDialog                    dialog9;
    /** TmoneyProgressDialog */
    public TmoneyProgressDialog progressDialog;
    
    /**
     * Base URL read once in onCreate; a card group's logo path is appended to it to build the full
     * image address, and getCardLogoUrl exposes it.
     */
    private String cardLogoUrl;
    /**
     * Wraps partnerTmoney to supply partner-specific resource ids (popup logo, withdraw message,
     * button labels, market message) for the dialogs and for startAppOrMarket.
     */
    private PartnerTmoneyInfo partnerTmoneyInfo;
    
    /**
     * Partner kind read from TmoneyData in onCreate. Any value other than PartnerTmoney.Tmoney
     * hides the load-way row, shows the partner logo and makes the load-method button open the
     * partner withdraw dialog.
     */
    private PartnerTmoneyInfo.PartnerTmoney partnerTmoney;
    
   
    /**
     * Kept so that objects given this activity can read server settings through getServerConfig.
     */
    private ServerConfig serverConfig;
    /**
     * Created in onCreate and released by finish(), which then sets it to null so that a second
     * finish() call does not release it again.
     */
    private TImageLoader        imageLoader              = null;
    
    /**
     * Request object passed to requestAdminCardInfo on every onStart; it is created empty in
     * onCreate and this class never fills it.
     */
    private AdminRequestData adminRequestData;
    /**
     * Stored admin card data that cardInfoFn renders; onStart reads its registration timestamp to
     * choose between a server request and rendering the stored values.
     */
    private AdminData adminData;
    /**
     * Sends admin card-info requests. Answers arrive in onReceivedAdminResult or
     * onReceivedAdminError, because onCreate registers this activity as its listener.
     */
    private AdminInterface adminInterface;
    /**
     * Supplies the member id shown in the email field after a successful recent-card read.
     */
    private MemberData memberData;

    // Accessors used by the listener classes
    public static ServerConfig getServerConfig(MyPageActivity activity) {
        // Each static accessor returns the current field or forwards the call to a private method,
        // so a caller sees null for any field read before onCreate assigns it.
        return activity.serverConfig;
    }

    public static AdminInterface getAdminInterface(MyPageActivity activity) {
        return activity.adminInterface;
    }

    public static AdminRequestData getAdminRequestData(MyPageActivity activity) {
        return activity.adminRequestData;
    }

    public static PartnerTmoneyInfo getPartnerTmoneyInfo(MyPageActivity activity) {
        return activity.partnerTmoneyInfo;
    }

    public static TmoneyData getTmoneyData(MyPageActivity activity) {
        return activity.tmoneyData;
    }

    public static String getCardLogoUrl(MyPageActivity activity) {
        return activity.cardLogoUrl;
    }

    public static void callWithdrawSpay(MyPageActivity activity) {
        // Forwards to the private withdrawSpay, which shows a progress dialog and starts the
        // withdrawal task.
        activity.withdrawSpay();
    }

    public static void callStartAppOrMarket(MyPageActivity activity, Intent targetIntent) {
        // Forwards to the private startAppOrMarket, which can finish both this activity and
        // MainActivity.
        activity.startAppOrMarket(targetIntent);
    }

    public static String getTag(MyPageActivity activity) {
        return activity.tag;
    }
    
    /**
     * Runs once per instance: data singletons and helpers first, then view lookups and listeners,
     * then card text and row visibility chosen by account type, and fonts last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise every lookup returns
        // null.
        setContentView(R.layout.my_page_activity);

        // Resources
        resources = getResources();

        tmoneyData = TmoneyData.getInstance(getApplicationContext());
        simpleSetupData = SimpleSetupData.getInstance(getApplicationContext());

        adminData = AdminData.getInstance(getApplicationContext());
        // Registering this activity as the listener here routes admin results to
        // onReceivedAdminResult; the request itself is sent later, from onStart.
        adminInterface = new AdminInterface(getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(this);
        adminRequestData = new AdminRequestData();

        memberData = MemberData.getInstance(this.getApplicationContext());
        
        // Cancelable loading dialog. onReceivedAdminResult dismisses it, and withdrawSpay replaces
        // it with a new one.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(true);
        
        imageLoader = new TImageLoader();

        serverConfig = ServerConfig.getInstance(getApplicationContext().getApplicationContext());
        // Must be read before the logo loading further down, which puts this URL in front of the
        // card group's logo path.
        cardLogoUrl = serverConfig.getTmoneyImgCardLogoUrl();


        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts January as 0, so one is added to the month when the date string is
        // built; month and day are not zero-padded.
        int mMonth = cal.get(Calendar.MONTH);
        int mYear = cal.get(Calendar.YEAR);
        int mDay = cal.get(Calendar.DATE);
        // Today's date, joined with separator strings. It is shown as the reference day on both
        // refresh rows and is stored as the admin registration time when an admin result arrives.
        referenceDate = mYear + PointRequestData.decodeString("") + (mMonth + 1) + Alarm.decodeString("") + mDay;

        // Title Bar
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.titleView.setText(R.string.category_mypage_en);
        
        this.backButton = (ImageButton) findViewById(R.id.btn_left);
        // clickListener is a field initialised while the object is constructed, so it already
        // exists here even though it is declared further down.
        this.backButton.setOnClickListener(this.clickListener);    
        
        bellButton = (ImageButton) findViewById(R.id.btn_mypage_sub_bell);
        couponButton = (ImageButton) findViewById(R.id.btn_mypage_sub_coupon);
        cardLogoButton = (ImageButton) findViewById(R.id.btn_mypage_card_logo);
        

        // Data
        emailText = (TextView) findViewById(R.id.e_mail);
        cardNumText = (TextView) findViewById(R.id.card_num);
        loadMethodText = (TextView) findViewById(R.id.text_mypage_loadmethod);
        loadWayText = (TextView) findViewById(R.id.text_mypage_loadway);
        substractionText = (TextView) findViewById(R.id.text_mypage_substraction);
        substractionDayText = (TextView) findViewById(R.id.day_mypage_substraction);
        substractionRefreshDayText = (TextView) findViewById(R.id.day_mypage_substraction_refresh);
        discountRegText = (TextView) findViewById(R.id.text_mypage_discount_reg);
        discountDayText = (TextView) findViewById(R.id.day_mypage_discount);
        discountRegDayText = (TextView) findViewById(R.id.day_mypage_discount_reg);

        loadMethodRevocationButton = (TextView) findViewById(R.id.btn_mypage_loadmethod_revocation);
        loadWayRevocationButton = (TextView) findViewById(R.id.btn_mypage_loadway_revocation);
        substractionRevocationButton = (TextView) findViewById(R.id.btn_mypage_substraction_revocation);
        discountRegRevocationButton = (TextView) findViewById(R.id.btn_mypage_discount_reg_revocation);
        receivePocketMoneyDetailButton = (TextView) findViewById(R.id.btn_mypage_recive_pocket_money_detail_view_other);
        tmileageReferenceSwitchButton = (TextView) findViewById(R.id.btn_mypage_tmileage_refernce_switch);       
        
        substractionRefreshLayout = (LinearLayout) findViewById(R.id.btn_mypage_substraction_refresh);
        discountRegRefreshLayout = (LinearLayout) findViewById(R.id.btn_mypage_discount_reg_refresh);
        tmileageLayer = (RelativeLayout) findViewById(R.id.tmileage_layer);
        discountRegLayer = (RelativeLayout) findViewById(R.id.mypage_discount_reg_layer);
        loadWayLayer = (RelativeLayout) findViewById(R.id.rlMyPageLoadWay);
        subCardImage = (ImageView) findViewById(R.id.mypage_sub_card);
        tmileageLayout = (LinearLayout) findViewById(R.id.mypage_tmileage);
        simpleStatusText = (TextView) findViewById(R.id.simple_status_text);
        kingNumText = (TextView) findViewById(R.id.king_num);
        simpleStatusIcon = (ImageView) findViewById(R.id.simple_status_icon);
        simpleLayer = (RelativeLayout) findViewById(R.id.simple_layer);
        kingLayer = (LinearLayout) findViewById(R.id.king_layer);
        
        logoImage = (ImageView) findViewById(R.id.logo);
        myBadgeLayer = (RelativeLayout) findViewById(R.id.mypage_my_badge);
        myCountText = (TextView) findViewById(R.id.mypage_my_count);
        myBadgeImage = (ImageView) findViewById(R.id.mypage_my_badge_image);
        
        // These buttons are handled by this activity's onClick; the two refresh rows and the
        // t-mileage row below go to menuClickListener instead.
        bellButton.setOnClickListener(this);    
        couponButton.setOnClickListener(this);    
        cardLogoButton.setOnClickListener(this);    
        loadMethodRevocationButton.setOnClickListener(this);
        loadWayRevocationButton.setOnClickListener(this);
        substractionRevocationButton.setOnClickListener(this);
        discountRegRevocationButton.setOnClickListener(this);
        receivePocketMoneyDetailButton.setOnClickListener(this);
        tmileageReferenceSwitchButton.setOnClickListener(this);
        substractionRefreshLayout.setOnClickListener(menuClickListener);
        discountRegRefreshLayout.setOnClickListener(menuClickListener);
        tmileageLayout.setOnClickListener(menuClickListener);

        // Both refresh rows show the reference-day prefix plus the date fixed at creation; onStart
        // does not update this text.
        substractionRefreshDayText.setText(resources.getString(R.string.mypage_refernce_day) + referenceDate);
        discountRegDayText.setText(resources.getString(R.string.mypage_refernce_day) + referenceDate);

        // Splits the stored card number into four groups of four characters (0–3, 4–7, 8–11,
        // 12–15) joined by separator strings. The number needs at least 16 characters or substring
        // throws. onTmoneyRecentSuccess rebuilds the same text after a card read.
        cardNumberText = tmoneyData.getCardNumber().toString().substring(0, 4) +
                PointRequestData.decodeString("") +
                tmoneyData.getCardNumber().substring(4, 8) + 
                Alarm.decodeString("") +
                tmoneyData.getCardNumber().substring(8,  12) +
                PointRequestData.decodeString("") +
                tmoneyData.getCardNumber().substring(12, 16);
        cardNumText.setText(cardNumberText);
        
        // Partner info is built before the branches below because the prepaid branch uses it for
        // the logo.
        partnerTmoney = tmoneyData.getPartnerTmoney();
        partnerTmoneyInfo  = new PartnerTmoneyInfo(partnerTmoney);

        // Post-paid accounts on the Tmoney platform get a hidden logo, a white card number and
        // hidden t-mileage and discount rows; every other account takes the else branch.
        if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.Tmoney)) {
            logoImage.setVisibility(View.GONE);
            cardNumText.setTextColor(Color.WHITE);
            
            String strLoadMethodText;
            // A TsmartPay post-paid account shows the phone-bill method and hides the load-way
            // row; other post-paid accounts show the after-paid text and keep that row.
            if (tmoneyData.isPostPaidTsmartPay()) {
                strLoadMethodText = resources.getString(R.string.mypage_loadmethod_post) +
                        Alarm.decodeString("") +
                        resources.getString(R.string.mypage_loadmethod_phonebill).replace(PointRequestData.decodeString(""), "");
                
                loadWayLayer.setVisibility(View.GONE);
            } else {
                strLoadMethodText = resources.getString(R.string.mypage_loadmethod_post) +
                        resources.getString(R.string.mypage_loadmethod_afterpaid);
                
                loadWayLayer.setVisibility(View.VISIBLE);
            }           
                     
            loadMethodText.setText(strLoadMethodText);

            // posCard selects the entry in the load-way text array; for example, posCard 2 appends
            // item 2 of cordcard_text_mypage_loadway. Zero takes the else branch, which shows only
            // the prefix and makes the logo visible again.
            int posCard = tmoneyData.getResPosCard();
            LogHelper.d(tag, tag + Alarm.decodeString("") + posCard);

            if (posCard != 0) {
                loadWayText.setText(resources.getString(R.string.mypage_loadway_post) +
                        resources.obtainTypedArray(R.array.cordcard_text_mypage_loadway)
                                .getText(posCard));

                // The sub-card image id comes from TmoneyData resolving the drawable typed array.
                subCardImage.setImageResource(tmoneyData
                        .getResIdIntArray(resources.obtainTypedArray(R.array.cordcard_mypage_sub_card)));
            } else {
                loadWayText.setText(resources.getString(R.string.mypage_loadway_post));
                logoImage.setVisibility(View.VISIBLE);
            }

            tmileageLayer.setVisibility(View.GONE);
            discountRegLayer.setVisibility(View.GONE);
        } else {
            String strLoadMethodText;
            cardNumText.setTextColor(Color.BLACK);
            // Partner-joined post-paid accounts get the after-paid text and lose the t-mileage and
            // discount rows; other accounts get the prepaid text and show both rows.
            if (tmoneyData.isJoinPartnerPostPaid()) {
                strLoadMethodText = resources.getString(R.string.mypage_loadmethod_post) +
                                resources.getString(R.string.mypage_loadmethod_afterpaid);
                loadMethodText.setText(strLoadMethodText);
                tmileageLayer.setVisibility(View.GONE);
                discountRegLayer.setVisibility(View.GONE);
                
            } else {
                strLoadMethodText = resources.getString(R.string.mypage_loadmethod) +
                                resources.getString(R.string.mypage_loadmethod_prepaid);
                loadMethodText.setText(strLoadMethodText);
                tmileageLayer.setVisibility(View.VISIBLE);
                discountRegLayer.setVisibility(View.VISIBLE);
            }

            // Non-Tmoney partners show their own popup logo at once and hide the load-way row; the
            // Tmoney case fills the load-way text and loads the card logo from the server.
            if (partnerTmoney != PartnerTmoneyInfo.PartnerTmoney.Tmoney) {
                loadWayLayer.setVisibility(View.GONE);
                logoImage.setImageResource(partnerTmoneyInfo .getResIdPopupLogo());
            } else {
                loadWayLayer.setVisibility(View.VISIBLE);
                
                String payMethod = tmoneyData.getPayMethod();

                // Three cases choose the load-way suffix: the join-grade test gives the
                // nothing-chosen string, a credit pay method gives the joined card's name and a
                // handphone method gives the handphone string. If none matches, the text keeps its
                // layout value.
                if (tmoneyData.getJoinGrade().equals("")) {
                    loadWayText.setText(resources.getString(R.string.mypage_loadway) +
                            resources.getString(R.string.mypage_choice_nothing));
                } else if (tmoneyData.isCreditPaymethod(payMethod)) {
                    // The name comes from the stored card list; a code with no match returns an
                    // empty name, so only the prefix is shown.
                    String joinCardName = getJoinCardName();
                    loadWayText.setText(resources.getString(R.string.mypage_loadway) +
                            joinCardName);

                } else if (tmoneyData.isHandphonePaymethod(payMethod)) {
                    loadWayText.setText(resources.getString(R.string.mypage_loadway) +
                            getString(R.string.handphone));
                }

                // Looks up the joined card's group to get its logo path; a null group leaves
                // logoImage unchanged.
                CardGroup cardGroup = tmoneyData.getPrepaidCardGroup(getApplicationContext(), tmoneyData.getJoinCard());
                
                if (cardGroup != null) {
                    String cardLink = cardGroup.getLogoPath();

                    // Skips null or empty paths, so no image request is made without a logo file
                    // name.
                    if (cardLink != null && !"".equals(cardLink)) {
                        // The listener is set before the display call, so it is in place when the
                        // load finishes; it is given the path it belongs to.
                        imageLoader.SetTImgLoaderListener(new MyPageLogoLoaderListener(this, cardLink));
                        imageLoader.SetDisplayImage(MyPageActivity.this, cardLogoUrl + cardLink, logoImage);
                    }
                }
            }
        }
        

        // Runs after all texts are set, so the font replacement covers every view under the
        // content root.
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext())
                .getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
        
 
    }

    @Override
    public void finish() {
        // super.finish() runs first; the loader is then shut down once, because finish() is
        // reached from onBackPressed and from startAppOrMarket.
        super.finish();

        if (imageLoader != null) {
            imageLoader.finish();
            imageLoader = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish() directly so the backward transition can be applied right after it.
        this.finish();
        // Init animation
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }
    
    @Override
    public void onStart() {        
        super.onStart();
                
        // A new service object is made on every start; the card read reports back to
        // onTmoneyRecentSuccess or onTmoneyRecentFail.
        Tmoney tmoneyService = new Tmoney(this);
        tmoneyService.recent(this);  
        
        // A non-empty stored registration time sends a fresh admin request, whose answer redraws
        // the rows through onReceivedAdminResult; otherwise the stored admin values are rendered
        // at once.
        if(adminData.getRgtDtm().length()>0) {  
            adminInterface.requestAdminCardInfo(adminRequestData);  
        } else {
            cardInfoFn();
        }
        
        // Badge setup runs on every start.
        initBadge();
        
        // The simple-setup status selects one of three layouts. King shows the send list and hides
        // the sender-number row; prince shows the receive text and the sender's number; nothing
        // hides the whole block. A null status list leaves the block with whatever visibility it
        // already had.
        if(simpleSetupData.isMyStatusKing()) {
            if(simpleSetupData.getSimpleSetupListForKing() != null) {  
                simpleStatusText.setText(resources.getString(R.string.mypage_send_pocket_money));
                simpleStatusIcon.setImageResource(R.drawable.mypage_sub_circle_arrow_up);
                simpleLayer.setVisibility(View.VISIBLE);
                kingLayer.setVisibility(View.GONE);
                LogHelper.d(tag, simpleSetupData.getSimpleSetupListForKing().size() + PointRequestData.decodeString(""));
                ListView listview = (ListView) findViewById(R.id.add_list);
                listview.setDivider(null);
                
                MypageSimpleListDarkGreyAdapter mypageKingListAdapter = new MypageSimpleListDarkGreyAdapter(MyPageActivity.this, simpleSetupData.getSimpleSetupListForKing());
                listview.setAdapter(mypageKingListAdapter);
                
                // Measures with AT_MOST and a size of Integer.MAX_VALUE >> 2, the largest size
                // that fits because MeasureSpec keeps the mode in the top two bits. The list then
                // reports the height of all its rows, and that height is written into its layout
                // params so every row is laid out at full height.
                listview.measure(0, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));  
                ViewGroup.LayoutParams param = listview.getLayoutParams();  
                param.height = listview.getMeasuredHeight();  

                // With at least one entry, the same list is given to the adapter again and a
                // redraw is requested.
                if(simpleSetupData.getSimpleSetupListForKing().size() > 0) {
                    LogHelper.d(tag, simpleSetupData
                            .getSimpleSetupListForKing().get(0).getReceiveMemberTelNo());
                    mypageKingListAdapter.setSimpleSetupSendResultList(simpleSetupData.getSimpleSetupListForKing());
                    mypageKingListAdapter.notifyDataSetChanged();                
                }
            }
        } else if(simpleSetupData.isMyStatusPrince()) {
            if(simpleSetupData.getSimpleSetupListForPrince() != null) { 
                simpleLayer.setVisibility(View.VISIBLE);
                kingLayer.setVisibility(View.VISIBLE); 
                simpleStatusText.setText(resources.getString(R.string.mypage_recive_pocket_money));   
                simpleStatusIcon.setImageResource(R.drawable.mypage_sub_circle_arrow);
                // Only the first prince entry's sender number is shown; an empty list leaves the
                // number text unchanged.
                if(simpleSetupData.getSimpleSetupListForPrince().size() > 0) {
                    LogHelper.d(tag, simpleSetupData.getSimpleSetupListForPrince().get(0).getSendMemberTelNo() + Alarm.decodeString(""));
                    kingNumText.setText(simpleSetupData.getSimpleSetupListForPrince().get(0).getSendMemberTelNo());
                }
            }
        } else if(simpleSetupData.isMyStatusNothing()) {
            simpleLayer.setVisibility(View.GONE);
        }
    }
    
    /**
     * Renders the income-deduction row and the child/youth discount row from adminData. It is
     * called directly from onStart, or again after an admin result.
     */
    public void cardInfoFn() {
        // The deduction flag selects between the completed layout (name, registration date, cancel
        // label) and the registration layout (date hidden, register label).
        if (adminData.getDeductionYn().equals("")) {
            substractionText.setText(resources.getString(R.string.mypage_substraction_complete));
              
            // Takes the first eight characters of the deduction registration time and splits them
            // 4, 2 and 2 with separators between them; the value needs at least eight characters
            // or substring throws.
            String u = adminData.getDeductionRgtDtm().substring(0, 8);
            String redScrrRegist = u.substring(0, 4) + Alarm.decodeString("") + 
                    u.substring(4, 6) + PointRequestData.decodeString("") + 
                    u.substring(6, 8);
            
            substractionDayText.setText(resources.getString(R.string.mypage_substraction_day) + 
                    Alarm.decodeString("") + 
                            redScrrRegist);
           
            substractionRevocationButton.setText(resources.getString(R.string.revocation));
        } else {
            substractionText.setText(resources.getString(R.string.mypage_substraction_reg));
            substractionDayText.setVisibility(View.GONE);
            substractionRevocationButton.setText(resources.getString(R.string.btn_regist));
        }
        
        // The discount row branches on the plcd and denomination codes. The path through all three
        // nested tests and the final else both set the register text, hide the date and label the
        // button for registration.
        if (!adminData.getPlcd().equals("") &&
                !adminData.getPlcd().equals("") &&
                !adminData.getDenoCd().equals("")) {
            if (!adminData.getPlcd().equals("") &&
                    !adminData.getDenoCd().equals("")) {
                if (!adminData.getPlcd().equals("") &&
                        !adminData.getDenoCd().equals("")) {

                    discountRegText.setText(resources.getString(R.string.mypage_discount_reg));
                    discountDayText.setVisibility(View.GONE);
                    discountRegRevocationButton.setText(resources.getString(R.string.btn_regist));

                } else {
                    discountRegText.setText(resources.getString(R.string.mypage_children_discount_complete));

                    String u = "";
                    // The discount date is formatted only when a registration time exists, taking
                    // its first eight characters split 4, 2 and 2; otherwise the date part is left
                    // empty.
                    if (adminData.getDiscountRgtDtm().length() > 0) {
                        u = adminData.getDiscountRgtDtm().substring(0, 8);
                        u = u.substring(0, 4) + Alarm.decodeString("") +
                                u.substring(4, 6) + PointRequestData.decodeString("") + 
                                u.substring(6, 8);
                    }
                    discountDayText.setText(resources.getString(R.string.mypage_substraction_day) + 
                            Alarm.decodeString("") + 
                            u);
                    
                    discountRegRevocationButton.setText(resources.getString(R.string.revocation));
                }
            } else {
                discountRegText.setText(resources.getString(R.string.mypage_youth_discount_complete));
                
                String u = "";
                if (adminData.getDiscountRgtDtm().length() > 0) {
                    u = adminData.getDiscountRgtDtm().substring(0, 8);
                    u = u.substring(0, 4) + PointRequestData.decodeString("") +
                            u.substring(4, 6) + Alarm.decodeString("") +  
                            u.substring(6, 8);
                }
                discountDayText.setText(resources.getString(R.string.mypage_substraction_day) + 
                        PointRequestData.decodeString("") + 
                        u);
                discountRegRevocationButton.setText(resources.getString(R.string.revocation));
            }
        } else {
            discountRegText.setText(resources.getString(R.string.mypage_discount_reg));
            discountDayText.setVisibility(View.GONE);
            discountRegRevocationButton.setText(resources.getString(R.string.btn_regist));
        }
    }
    

    // button Click
    public View.OnClickListener clickListener = new MyPageBackClickListener(this);
    /**
     * Both listeners are created with this activity while it is being constructed, before onCreate
     * runs, so onCreate can attach them; the menu listener serves the two refresh rows and the
     * t-mileage row.
     */
    public View.OnClickListener menuClickListener = new MyPageMenuClickListener(this);

    @Override
    public void onClick(View v) {
        // Cleared first, so that a click that only opens a dialog, or matches no branch, does not
        // restart the previous click's screen in the shared tail below.
        intent = null;
        // The card logo opens a dialog only for TsmartPay post-paid accounts; whether the
        // TsmartPay app is installed decides the message, and the dialog then offers run or
        // install.
        if (v.getId() == R.id.btn_mypage_card_logo) {
            if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.Tmoney)) {
                if (tmoneyData.isPostPaidTsmartPay()) {
                    boolean isExistTsmartPayPackage = PackageHelper.isExistApp(getApplicationContext(), resources.getString(R.string.tsmartpay_package));
                    showTsmartPayDialog(isExistTsmartPayPackage ? getString(R.string.msg_info_84_20) : getString(R.string.msg_info_84_19));
                }
            }
        }
        else if(v.getId() == R.id.btn_mypage_sub_bell) {
            // Bell and coupon both open the notice list and differ only in the extra they add.
            intent = new Intent(getApplicationContext(), MypageNoticeListActivity.class);
            intent.putExtra(PointRequestData.decodeString(""), "");
        } 
        else if(v.getId() == R.id.btn_mypage_sub_coupon) {
            intent = new Intent(getApplicationContext(), MypageNoticeListActivity.class);
            intent.putExtra(Alarm.decodeString(""), "");
        }
        else if (v.getId() == R.id.btn_mypage_loadmethod_revocation) {
            // 해지
            if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.Tmoney)) {
                // For post-paid accounts, TsmartPay shows the dialog and other accounts open
                // service selection. For prepaid accounts, non-Tmoney partners get the withdraw
                // dialog and Tmoney users go to MainActivity.
                if (tmoneyData.isPostPaidTsmartPay()) {
                    showTsmartPayDialog(getString(R.string.msg_info_84_05));
                }else{
                    intent = new Intent(getApplicationContext(),
                            ServiceSelectFromMainActivity.class);
                    intent.putExtra("", 3);
                }
            } else {
                if (partnerTmoney != PartnerTmoneyInfo.PartnerTmoney.Tmoney) {
                    showPartnerWithdrawDialog();
                } else {
                    // This case starts MainActivity, finishes this screen and returns early, so
                    // the forward animation in the shared tail is not applied.
                    intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.setAction("");
                    this.startActivity(intent);
                    this.finish();
                    return;
                }
            }
        }
        else if (v.getId() == R.id.btn_mypage_loadway_revocation) {
            // 해지
            if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.Tmoney)) {
                // Post-paid accounts open the post-paid card choice; prepaid auto-load users open
                // their load info, and everyone else opens the load-method choice.
                intent = new Intent(getApplicationContext(), LoadPostpaidCardChoiceActivity.class);
            } else {
                if (tmoneyData.isPrepaidTmoneyAutoLoad()) {
                    intent = new Intent(getApplicationContext(),
                            LoadMyInfoActivity.class);
                } else {
                    intent = new Intent(getApplicationContext(), LoadMethodChoiceActivity.class);
                }
            }
        }
        else if (v.getId() == R.id.btn_mypage_substraction_revocation) {
            // 소득공제 등록/해지
            intent = new Intent(getApplicationContext(), IncomingActivity.class);
        } 
        else if(v.getId() == R.id.btn_mypage_discount_reg_revocation) {
            // 할인 등록/해지 화면
            intent = new Intent(getApplicationContext(), ChildDiscountUnRegistActivity.class);
        }
        else if (v.getId() == R.id.btn_mypage_recive_pocket_money_detail_view_other) {
            // 용돈 상세 보기
            intent = new Intent(getApplicationContext(),
                    GiftMainActivity.class);
            intent.putExtra("", 3);
        } 
        else if (v.getId() == R.id.btn_mypage_tmileage_refernce_switch) {
            // T마일리지 참조 전환
            intent = new Intent(getApplicationContext(), LoadTMileageInputActivity.class);
        }

        // Every branch that set an intent ends here and starts that screen with the forward
        // animation; this screen stays open underneath.
        if (intent != null) {
            this.startActivity(intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }
    }

    /**
     * Empty on failure, so the card number set in onCreate and the email text stay as they were.
     */
    @Override
    public void onTmoneyRecentFail(int errCode, String errMsg) {
    }

    /**
     * Runs after the card read started in onStart. It rebuilds the grouped card number with the
     * same 4-4-4-4 split from the stored number, which needs at least 16 characters, and shows the
     * member id in the email field.
     */
    @Override
    public void onTmoneyRecentSuccess(String rPrcsResCode, String rPrcsResMsg, int accountCount,
            TmoneyApduResPurse tmoneyApduResPurse, TmoneyApduResTrans tmoneyApduResTrans) {
        cardNumberText = tmoneyData.getCardNumber().toString().substring(0, 4) +
                Alarm.decodeString("") +
                tmoneyData.getCardNumber().substring(4, 8) + 
                PointRequestData.decodeString("") +
                tmoneyData.getCardNumber().substring(8,  12) +
                Alarm.decodeString("") +
                tmoneyData.getCardNumber().substring(12, 16);
        
        cardNumText.setText(cardNumberText);
        emailText.setText(memberData.getMemberId());
    }

    @Override
    public void onReceivedAdminResult(AdminResult adminResult) {
        // Only a result whose command matches the compared literal is handled. It stores
        // referenceDate as the registration time, which has a length above zero since it contains
        // the year, so the next onStart sends a request again; it then redraws the rows and closes
        // the loading dialog.
        if(adminResult.getCommand().equals("")) {
            adminData.setRgtDtm(referenceDate);
            cardInfoFn();
            
            if (progressDialog != null) {
                progressDialog.dismiss();
            }   
        } 
        
    }

    /**
     * Empty, so after an error the rows keep what was last rendered.
     */
    @Override
    public void onReceivedAdminError(int errCode, String errMsg) {

    }    
    private void initBadge() {
        // Registers the app icons and a badge listener bound to this activity, then asks for the
        // badge count.
        FpmsController.init(this, 
                R.drawable.icon,
                R.drawable.icon_noti,
                R.drawable.icon_locker, // 잠금화면 아이콘.
                R.drawable.icon_locker_small, // 잠금화면 작은 아이콘.
                new MyPageBadgeListener(this));

        // A failure while fetching the badge is logged and skipped, so the screen still starts.
        try {
            FpmsController.getBadge();
        } catch (Exception e) {
            // safe skip
            LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
        }
        
        
    }
    /**
     * Reads the stored card list text, parses it with Gson and returns the name of the first card
     * group whose credit or check card code equals the joined card code. Recommender groups are
     * searched before non-recommender ones, and an empty string is returned when nothing matches
     * or parsing fails.
     */
    private String getJoinCardName() {
        CardList cardList = null;
        
        String sFileName =  "";        
        String cardInfoString = FileManagerTask.readTextUtf8(getApplicationContext(), sFileName);
        
        LogHelper.d(tag, tag + PointRequestData.decodeString("") + cardInfoString);
        try {
            Gson gson = new Gson();
            cardList = gson.fromJson(cardInfoString, CardList.class);

            List<CardGroup> allianceCard = cardList.getPrcgRecommender();
            for (int i = 0; i < allianceCard.size(); i++) {
                // Each code test has its own try, so a group without a credit card is still
                // checked by its check card. For example, if the joined code equals the second
                // group's check-card code, group one fails both tests, group two fails the credit
                // test and passes the check test, and group two's name is returned.
                try {
                    if (tmoneyData.getJoinCard().equals(allianceCard.get(i).getCreditcard().getCode())) {
                        return allianceCard.get(i).getCardName();
                    }
                } catch (Exception e) {
                    LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
                }
                try {
                    if (tmoneyData.getJoinCard().equals(allianceCard.get(i).getCheckcard().getCode())) {
                        return (allianceCard.get(i).getCardName());
                    }
                } catch (Exception e) {
                    LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
                }
            }

            List<CardGroup> nonAllianceCard = cardList.getPrcgNonRecommender();
            for (int i = 0; i < nonAllianceCard.size(); i++) {
                try {
                    if (tmoneyData.getJoinCard().equals(nonAllianceCard.get(i).getCreditcard().getCode())) {
                        return (nonAllianceCard.get(i).getCardName());
                    }
                } catch (Exception e) {
                    LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
                }
                try {
                    if (tmoneyData.getJoinCard().equals(nonAllianceCard.get(i).getCheckcard().getCode())) {
                        return (nonAllianceCard.get(i).getCardName());
                    }
                } catch (Exception e) {
                    LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
                }
            }
        } catch (Exception e) {
            // Catches a parse failure, or a null card list or group list, from the outer steps.
            // The stack trace is logged twice, the second time with the tag prefix.
            LogHelper.e(tag, LogHelper.printStackTraceToString(e));
            LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
        }
        return "";
    }
    /**
     * Builds a two-button dialog whose second button runs TsmartPay when its package is installed
     * and installs it otherwise. The dialog can't be closed by back or by an outside touch, so one
     * of its buttons must be pressed.
     */
    private void showTsmartPayDialog(final String message) {  

        MyPageDialogCancelListener cancelClickListener = new MyPageDialogCancelListener(this);
        MyPageTsmartPayRunListener agreeClickListener = new MyPageTsmartPayRunListener(this);
        MyPageTsmartPayInstallListener installClickListener = new MyPageTsmartPayInstallListener(this);

        
        // The installed check is made again here, so the button choice follows the state at the
        // moment the dialog is built.
        boolean isExistTsmartPayPackage = PackageHelper.isExistApp(getApplicationContext(), resources.getString(R.string.tsmartpay_package));
        if(isExistTsmartPayPackage) {
            dialog9 = new TmoneyDialog(MyPageActivity.this
                                       , message
                                       , cancelClickListener
                                       , agreeClickListener
                                       , getString(R.string.btn_cancel)
                                       , getString(R.string.btn_run));   
        } else {
            dialog9 = new TmoneyDialog(MyPageActivity.this
                                       , message
                                       , cancelClickListener
                                       , installClickListener
                                       , getString(R.string.btn_cancel)
                                       , getString(R.string.btn_install));             
        }
        dialog9.setCanceledOnTouchOutside(false);
        dialog9.setCancelable(false);
        dialog9.show();       
    }
    /**
     * Replaces any open dialog with the partner withdraw prompt: BlueCoin partners get a single
     * charge button, and other partners get withdraw and charge buttons. Only outside touches are
     * turned off here; setCancelable is not called, unlike in the TsmartPay and market dialogs.
     */
    private void showPartnerWithdrawDialog() {
        MyPagePartnerWithdrawListener cancelClickListener = new MyPagePartnerWithdrawListener(this);
        MyPagePartnerChargeListener runClickListener = new MyPagePartnerChargeListener(this);

        if(dialog9 != null) {
            dialog9.dismiss();
        }

        if (tmoneyData.isJoinPartnerBlueCoin()) {
            dialog9 = new TmoneyDialog(MyPageActivity.this ,
                    getString(partnerTmoneyInfo .getResIdMsgNeedWithdraw()) ,
                    runClickListener ,  getString(partnerTmoneyInfo .getResIdBtnChargeText()));
        } else {
            dialog9 = new TmoneyDialog(MyPageActivity.this ,
                    getString(partnerTmoneyInfo .getResIdMsgNeedWithdraw()) ,
                    cancelClickListener , runClickListener ,
                    getString(partnerTmoneyInfo .getResIdBtnWithdrowText()) ,
                    getString(partnerTmoneyInfo .getResIdBtnChargeText()));
        }
        dialog9.setCanceledOnTouchOutside(false);
        dialog9.show();
    }
    /**
     * Reached only from startAppOrMarket when a launch fails on the Spay platform. It offers the
     * market or the release path and can't be closed without pressing a button.
     */
    private void showSpayMarketDialog() {
        MyPageSpayMarketListener marketClickListener = new MyPageSpayMarketListener(this);
        MyPageSpayReleaseListener releaseClickListener = new MyPageSpayReleaseListener(this);
        
        if(dialog9 != null) {
            dialog9.dismiss();
        }
        
        dialog9 = new TmoneyDialog(MyPageActivity.this, getString(R.string.msg_info_86_04)
                , marketClickListener, releaseClickListener
                , getString(R.string.btn_partner_market), getString(R.string.btn_partner_release));  

        dialog9.setCanceledOnTouchOutside(false);
        dialog9.setCancelable(false);
        dialog9.show();
    }
    
    /**
     * Replaces the loading dialog with a cancelable progress dialog for the release, then runs the
     * withdrawal task, whose outcome goes to MyPageWithdrawSpayListener.
     */
    private void withdrawSpay() {
        progressDialog = new TmoneyProgressDialog(MyPageActivity.this, getString(R.string.category_release_spay));
        progressDialog.setCancelable(true);
        progressDialog.show();
        
        WithdrawSpayInstance withdrawSpayInstance = new WithdrawSpayInstance(getApplicationContext());
        withdrawSpayInstance.setOnWithdrawSpayInstanceListener(new MyPageWithdrawSpayListener(this));
        withdrawSpayInstance.execute();
    }
    public void withdrawSpayHandler(final boolean showErrorDialog, final String errorMsg){
        // Passes the outcome to MyPageWithdrawSpayRunnable on a new thread, along with whether to
        // show an error dialog and its message.
        new Thread(new MyPageWithdrawSpayRunnable(this, showErrorDialog, errorMsg)).start();
    }
    
    /**
     * Single-button error dialog showing the given message; any open dialog is dismissed first.
     */
    public void showErrorWithdrawSpayDialog(String errorMsg){  
        MyPageErrorCheckListener checkErrorClickListener = new MyPageErrorCheckListener(this);
        
        if(dialog9 != null) {
            dialog9.dismiss();
        }
        
        dialog9 = new TmoneyDialog(MyPageActivity.this, errorMsg
                , checkErrorClickListener, getString(R.string.btn_check));  

        dialog9.setCanceledOnTouchOutside(false);
        dialog9.show();
    }
    /**
     * Tries to start the target. If that throws, Spay platforms get the market dialog and return
     * with this screen still open; other platforms open the partner's market link and show a move
     * toast, and if that also fails a store-error toast is shown. Every path that does not return
     * ends by finishing this screen and MainActivity.
     */
    private void startAppOrMarket(Intent targetIntent) {
        try {
            startActivity(targetIntent);
            LogHelper.d(tag, tag + Alarm.decodeString("") + targetIntent);
        } catch (Exception e) {
            try {
                if (tmoneyData.isSpayPlatform()) {
                    showSpayMarketDialog();
                    return;
                } else {
                    startActivity(new Intent(PointRequestData.decodeString(""),
                            Uri.parse(tmoneyData.getResIdMarketLink(getApplicationContext(), partnerTmoneyInfo))));

                    Toast.makeText(getApplicationContext(),
                            getString(partnerTmoneyInfo.getResIdMsgMoveMarket()),
                            getResources().getInteger(R.integer.toastLength)).show();

                    LogHelper.d(tag, tag + Alarm.decodeString(""));
                }

            } catch (Exception marketE) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.store_gplay) + getString(R.string.msg_err_03_02),
                        getResources().getInteger(R.integer.toastLength)).show();

                LogHelper.d(tag, tag + PointRequestData.decodeString(""));
            }
        }
        // The restart setting is switched off before finish(); MainActivity.instance is then
        // finished, and any failure there, such as a null instance, is only logged.
        setRestartActivity(false);
        finish();

        try{
            MainActivity.instance.finish();
        }catch(Exception e){LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));	// safe skip
        }
    }
}
