/*
 * Shows the transit card's balance, mileage, card type, partner or card logo and action buttons on
 * the main home screen. init takes three preference singletons and subscribes to the Observe
 * balance and mileage streams, whose handlers write into views on the main thread while isAdd()
 * holds. onCreateView builds the ViewHolder and wires click streams to the host activity's
 * handlers, and onResume redraws the TmoneyData-dependent labels, logo and membership button.
 * Because the stream handlers and updateUI write through mView, they rely on onCreateView having
 * already run.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.rx.Observe;
import com.fenlera.svc.customercenter.notice.activity.NoticeDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.AppConstants3;
import unnamed.Callback;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import com.fenlera.preferences.PointData;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;

public class MainHomeTmoneyFragment extends BaseFragment {

    public static final String TAG = "MainHomeTmoneyFragment";
    
    /**
     * Last balance from the TmoneyInfo stream, held statically so it outlives this instance; it
     * stays -1 until the first value arrives.
     */
    public static int Balance = -1;

    /**
     * Shared instance handed out by getInstance, created on the first call and reused afterwards.
     */
    public static MainHomeTmoneyFragment mInstance = null;

    /**
     * Null until onCreateView; setTmoneyInfo, setMileage, updateUI and postpaidLimitUpComplete all
     * dereference it.
     */
    ViewHolder mView;

    /**
     * Assigned only in init; updateUI and checkMemberShipCheck read mTmoneyData, so init must run
     * before the first onResume.
     */
    TmoneyData mTmoneyData;
    PointData mPointData;
    MemberData mMemberData;


    /**
     * Adds the fixed extra that the guide click chain puts on the NoticeDetailActivity intent,
     * next to the label from addGuideExtra.
     */
    static Intent addBlthSnoExtra(Intent intent) {
        return intent.putExtra("blthSno", "647");
    }

    /**
     * Reads a string resource through getActivity(), so this is only valid while the fragment is
     * attached.
     */
    Intent addGuideExtra(Intent intent) {
        String tmoney_guide = getActivity().getString(R.string.main_home_tmoney_guide);
        return intent.putExtra("user_guide_from", tmoney_guide);
    }

    /**
     * Caches every view lookup once per inflated layout, so the update methods never call
     * findViewById again.
     */
    class ViewHolder {
        View view;
        TextView balance;
        TextView won;
        TextView mileage;
        TextView type;
        ImageView card;
        ImageView transfer;

        TextView charger;
        TextView gift;
        TextView use;
        TextView guide;
        ImageButton cuButton;
        ImageButton limitUp;

        public ViewHolder(View v) {
            view = v;
            balance = (TextView) v.findViewById(R.id.balance_tv);
            won = (TextView) v.findViewById(R.id.main_home_tmoney_won_tv);
            mileage = (TextView) v.findViewById(R.id.mileage_tv);
            type = (TextView) v.findViewById(R.id.load_type_tv);
            card = (ImageView) v.findViewById(R.id.card_iv);
            transfer = (ImageView) v.findViewById(R.id.transfer_iv);

            charger = (TextView) v.findViewById(R.id.main_btn_charge);
            gift = (TextView) v.findViewById(R.id.main_btn_gift);
            guide = (TextView) v.findViewById(R.id.leftmenu_btn_useguide);
            use = (TextView) v.findViewById(R.id.main_btn_list);
            cuButton = (ImageButton) view.findViewById(R.id.btn_cu_bi);
            limitUp = (ImageButton) v.findViewById(R.id.postpaid_limit_raise);
        }
    }

    public static MainHomeTmoneyFragment getInstance() {
        if (mInstance == null) {
            mInstance = new MainHomeTmoneyFragment();
        }
        return mInstance;
    }

    @Override
    protected void init() {
        ReflectiveLogger.logTagged(TAG, "init");
        // The application context is passed, so the singletons get a context that is not tied to
        // this activity.
        mTmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
        mPointData = PointData.getInstance(getActivity().getApplicationContext());
        mMemberData = MemberData.getInstance(getActivity().getApplicationContext());

        subscribe();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReflectiveLogger.logTagged(TAG, "onCreateView");
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.main_home_tmoney, null);

        mView = new ViewHolder(view);
        // Click streams are wired once per created view, right after the holder exists.
        clicks(mView);
        return view;
    }

    @Override
    public void onResume() {
        ReflectiveLogger.logTagged(TAG, "onResume");
        super.onResume();
        // Redrawn on every resume, so changes in TmoneyData made while the fragment was hidden
        // show up.
        updateUI();
    }

    /**
     * Both streams drop items while isAdd() is false, switch to the main thread before touching
     * views, and pass their subscription to addDisposable; mileage is formatted with
     * formatFloorSigned before setMileage adds its suffix.
     */
    private void subscribe() {
        //======================
        // 티머니 정보
        Observe.TmoneyInfo.filter((tmoneyInfo) -> isAdd())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe((tmoneyInfo) -> {
                    setTmoneyInfo(tmoneyInfo);
                });

        //======================
        // 마일리지
        Observe.Mileage
                .filter(mileage -> isAdd())
                .map(NumberFormatHelper::formatFloorSigned)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(mileage -> {
                    setMileage(mileage);
                });
    }

    private void setTmoneyInfo(Observe.$TmoneyInfo tmoneyInfo) {
        ReflectiveLogger.logTagged(TAG, "setTmoneyInfo");
        // Stored before display, so the static field matches what the balance view shows.
        Balance = tmoneyInfo.balance;
        mView.balance.setText(NumberFormatHelper.fetchRounded(Balance));
        int color = ContextCompat.getColor(getActivity(), R.color.main_balance_text_color);
        mView.balance.setTextColor(color);
        color = ContextCompat.getColor(getActivity(), R.color.main_balance_text_color);
        mView.won.setTextColor(color);
    }

    private void updateUI() {
        ReflectiveLogger.logTagged(TAG, "updateUI");

        mView.type.setVisibility(View.VISIBLE);

        //한도 상향.
        mView.limitUp.setVisibility(View.GONE);

        //=======================
        // 티머니 충전
        if (mTmoneyData.hasFeature(TmoneyData.FeatureFlag.DISCOUNT)) {
            // DISCOUNT is checked before transfer eligibility; both give the same image, restore
            // label and postpaid type, but only the DISCOUNT branch can show the limit-raise
            // button, and only when isLimitUpAvailable is true, since the button was hidden just
            // above.
            mView.transfer.setImageResource(R.drawable.main_tmoney_discount_selector);
            mView.charger.setText(R.string.main_home_tmoney_restore);
            mView.type.setText(R.string.main_home_tmoney_type_post);
            if (mTmoneyData.isLimitUpAvailable()) {
                mView.limitUp.setVisibility(View.VISIBLE);
            }

        } else if (mTmoneyData.isTransferEligible()) {
            mView.transfer.setImageResource(R.drawable.main_tmoney_discount_selector);
            mView.charger.setText(R.string.main_home_tmoney_restore);
            mView.type.setText(R.string.main_home_tmoney_type_post);

        } else {
            // Neither flag set: prepaid mode with the charge label and the transfer image.
            mView.transfer.setImageResource(R.drawable.main_tmoney_transfer_selector);
            mView.charger.setText(R.string.main_home_tmoney_charge);
            mView.type.setText(R.string.main_home_tmoney_type_pre);
        }

        //=======================
        // 간편결제사 및 카드사 표기
        int imageResourceId = -1;
        // Partners are checked in a fixed order and the first match wins; a card company logo is
        // chosen only when no partner matches and DISCOUNT is set, and an unlisted code leaves the
        // -1 sentinel.
        if( mTmoneyData.isPartner(AppConstants3.PartnerType.SAMSUNG_PAY) ){
            // 삼성페이
            imageResourceId = R.drawable.bi_partner_samsungpay;
        }
        else if( mTmoneyData.isPartner(AppConstants3.PartnerType.PAYCO) ){
            //페이코
            imageResourceId = R.drawable.bi_partner_payco;
        }
        else if( mTmoneyData.isPartner(AppConstants3.PartnerType.LG_PAY)) {
            //lg페이
            imageResourceId = R.drawable.bi_partner_lgpay;
        }
        else if( mTmoneyData.isPartner(AppConstants3.PartnerType.T_PAY)) {
            //tpay
            imageResourceId = R.drawable.bi_partner_tpay;
        }
        else if( mTmoneyData.isPartner(AppConstants3.PartnerType.SK_PAY)) {
            //skpay
            imageResourceId = R.drawable.bi_partner_skpay;
        }
        else{
            // 카드사
            if( mTmoneyData.hasFeature(TmoneyData.FeatureFlag.DISCOUNT) ){
                // Each test calls equals on the constant, so a null code matches nothing and the
                // logo is hidden.
                String cardCompanyCode = mTmoneyData.getCardCompanyCode();
                if( "06".equals( cardCompanyCode ) ){
                    //국민은행
                    imageResourceId = R.drawable.bi_card_kbstar;
                }
                else if( "03".equals( cardCompanyCode ) ){
                    //하나은행
                    imageResourceId = R.drawable.bi_card_hana;
                }
                else if( "05".equals( cardCompanyCode ) ){
                    //신한은행
                    imageResourceId = R.drawable.bi_card_shinhan;
                }
                else if( "01".equals( cardCompanyCode ) ){
                    //우리은행
                    imageResourceId = R.drawable.bi_card_woori;
                }
                else if( "02".equals( cardCompanyCode ) ){
                    // This code shares its logo with "03".
                    imageResourceId = R.drawable.bi_card_hana;
                }
                else if( "16".equals( cardCompanyCode )||
                        "18".equals( cardCompanyCode )){
                    //NH
                    imageResourceId = R.drawable.bi_card_nh;

                }
                else if( "04".equals( cardCompanyCode ) ){
                    // 삼성카드
                    imageResourceId = R.drawable.bi_card_samsung;

                }
                else if( "17".equals( cardCompanyCode ) ){
                    // 현대카드
                    imageResourceId = R.drawable.bi_card_hyundai;
                }
            }
            else{
                imageResourceId = -1;
            }
        }
        // -1 marks that no logo was chosen, so the image view is removed from the layout rather
        // than left empty.
        if( imageResourceId == -1 ){
            // 카드 이미지 비표시.
            mView.card.setVisibility(View.GONE);
        }
        else{
            mView.card.setVisibility(View.VISIBLE);
            mView.card.setImageResource(imageResourceId);
        }

        //======================
        // 가입회원 확인
        checkMemberShipCheck(0);
    }

    /**
     * Only method 0 does anything; any other value just leaves the button hidden. With a stored
     * card number the button shows at once, otherwise a request goes out through a new
     * UsimExecuterManager and the button shows only from its callback.
     */
    private void checkMemberShipCheck(final int method) {
        UsimExecuterManager executer = new UsimExecuterManager( getActivity().getApplicationContext() );

        mView.cuButton.setVisibility( View.GONE );
        if( method == 0 ){
            // 유심에서 카드번호 추출하여 가입회원 여부 확인.
            String cardNo = mTmoneyData.getCardNo();
            if( TextUtils.isEmpty( cardNo ) ){
                executer.executeRequestX(
                        Byte.parseByte( "04" ), new Callback(){
                            @Override
                            public void invokeRemote(String apiCode,
                                                      String responseData,
                                                      String responseCode,
                                                      String responseMessage ) {
                                // Any response other than this fixed value is kept as the card
                                // number, so the next updateUI shows the button without a new
                                // request; onResult is left empty and ignored.
                                if( !TextUtils.equals( responseData, "0000000000000000" ) ){
                                    mTmoneyData.setCardNo(responseData);
                                    mView.cuButton.setVisibility( View.VISIBLE );
                                }
                            }

                            @Override
                            public void onResult(int taskId, String result) {
                            }
                        }
                );
            }
            else {
                mView.cuButton.setVisibility( View.VISIBLE );
            }
            return;
        }
    }

    /**
     * Only hides the button; the next updateUI shows it again if DISCOUNT is still set and
     * isLimitUpAvailable still returns true.
     */
    public void postpaidLimitUpComplete() {
        mView.limitUp.setVisibility(View.GONE);
    }

    private void setMileage(String mileage) {
        // Appends the unit suffix to the already formatted text, e.g. "1200" is shown as "1200M".
        mView.mileage.setText( mileage + "M" );
    }

    /**
     * Four buttons share one stream that logs the clicked view and passes it to
     * mainRequestHandler. Transfer clicks pass only through filterPoint, the type label goes to
     * onItemClick, and the guide label builds a NoticeDetailActivity intent with two extras. The
     * first and last receivers are cast and bound here, while clicks runs, whereas the transfer
     * handler casts at click time.
     */
    private void clicks(ViewHolder view) {
        ReflectiveLogger.logTagged(TAG, "clicks");
        Observable.merge(
                clickObservable(view.charger),
                clickObservable(view.use),
                clickObservable(view.limitUp),
                clickObservable(view.gift))
                .doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(((MainActivity) getActivity())::mainRequestHandler);

        clickObservable(view.transfer)
                .filter(y -> filterPoint(y))
                .doOnNext(y -> {
                    logEvent(getString(R.string.main_home_tmoney_discount));
                })
                .subscribe(y -> ((MainActivity) getActivity()).pointToTmoney(false));

        clickObservable(view.type)
                .doOnNext(v -> clickLogEvent(v))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(((LeftAllMenuActivity) getActivity())::onItemClick);


        clickObservable(view.guide)
                .doOnNext(v -> clickLogEvent(v))
                .map(y -> new Intent(new Intent(getActivity(), NoticeDetailActivity.class)))
                .map(MainHomeTmoneyFragment::addBlthSnoExtra)
                .map(this::addGuideExtra)
                .subscribe(((MainActivity) getActivity())::userGuideHandler);
    }

    /**
     * Clicks pass only with a positive point value; e.g. a parsed value of 0 shows a long toast
     * and drops the click, so pointToTmoney is never reached.
     */
    private boolean filterPoint(Object y) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int mileage = NumberFormatHelper.parseFloorInt(mPointData.getPtuPoint());
        if (mileage > 0) {
            return true;
        } else {
            AppUiHelper.getInstance().showToastWithDuration(getActivity(),
                    getContext().getString(R.string.load_contents_mileage_zero_msg), Toast.LENGTH_LONG);
            return false;
        }
    }


}
