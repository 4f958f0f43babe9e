/*
 * Shows the prepaid-load cards read from a local JSON file as two grids of rows, recommended and
 * others, and reports the chosen card and its credit or check type to the host activity. In
 * onCreateView, getData parses the file, notifyDataSetChanged filters and validates the groups
 * into mCardGroupList, and setCardListView inflates one row per group. A one-shot global layout
 * listener then calls notifyCardListChanged, which positions the rows in three-column grids once
 * widths are measured. A row tap calls onCardSelected, sets a radio and hides the list.
 * onCardTypeChanged then updates the fee mark and calls onCardChoice. The host must implement
 * OnLoadCardChoiceInfoListener, or attaching fails.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.fenlera.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardInfo;
import com.fenlera.dto.CardList;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.load.prepaid.activity.AutoLoadCardRegiInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadCardChangeInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadCardInputActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmDialog;
import com.fenlera.component.TImageLoader;
import unnamed.PostCardPopup;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.FileHelper;
import unnamed.SoftKeyboard;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.ViewHelper;

/**
 * Serves as its own click listener and radio-group listener, so onClick dispatches on view id and
 * onCheckedChanged on the checked radio id.
 */
public class LoadCardChoiceInfoFragment extends Fragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener
{
    /**
     * Per-instance log tag passed to every ReflectiveLogger call here.
     */
    private final String TAG                          = LoadCardChoiceInfoFragment.class.getSimpleName();
    /**
     * Created in onCreate and finished and nulled in onDestroy; getLogo and setCardListView both
     * load images through it, so they must run between those two callbacks.
     */
    private       TImageLoader      m_tImgLoader = null;
    private       TmoneyData             mTmoneyData;
    private       UrlConfig              mServerConfig;
    /**
     * Base taken from UrlConfig's header alt URL; each card's logo path is appended to it with
     * plain concatenation, no separator added.
     */
    private       String                 mImageUrl;
    /**
     * Filled by notifyDataSetChanged and kept across view recreation; onCreateView reparses the
     * file only while this list is empty.
     */
    private       List<CardGroup>        mCardGroupList;
    private       RadioGroup rgCard;
    private       RadioButton rbCreditcard, rbCheckcard;
    private       TextView tvCheckUseFee, tvCreditUseFee;
    private       TextView tvCreditcard, tvCheckcard;
    private       LinearLayout llCardTypeSelect;
    private       LinearLayout llCardInfo;
    private       ImageView ivCardLogo;
    private       TextView tvCardType;
    private       TextView tvFee;

    private       ViewGroup vgCardList, vgRecommendCardList, vgNonRecommendCardList;
    private       RelativeLayout llCardDropdown;
    private       ImageView ivOtherArrow;
    private       LinearLayout linearNonTitle;
    private       LinearLayout linearSelectedCard;
    private       View vwDivider;
    private       TextView tvCardEmpty;
    /**
     * The card last passed to setCardGroup; null until then, and onCardTypeChanged tolerates null.
     */
    private       CardGroup     mCardGroup;
    /**
     * Last reported card type; starting false makes the first setLoadFeeMark show the layout's
     * default fee text.
     */
    private       boolean mIsCreditCard = false;
    private       OnLoadCardChoiceInfoListener mOnLoadCardChoiceInfoListener;
    private       ConfirmDialog                mTmoneyDialog;

    /**
     * Whether the non-recommended grid is expanded; toggled by the linear_non_title header and
     * reapplied by updateCardListLayout.
     */
    private boolean mIsOpen = false;
    private Resources mRes = null;
    /**
     * Set only when the host is LoadCardInputActivity; isViewAlliance compares it against
     * "load_method_from_plate".
     */
    private String mStrLoadFrom = null;

    private TextView tvLoadCardFee;
    /**
     * The layout's own fee text and compound drawables, captured once so setLoadFeeMark can
     * restore them after showing the credit mark.
     */
    private CharSequence mLoadCardFeeText;
    private Drawable[] mLoadCardFeeIcons;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setHasOptionsMenu( true );
        // Read in onCreate because isViewAlliance needs it during the parse that onCreateView
        // triggers.
        if (getActivity() instanceof LoadCardInputActivity) {
            mStrLoadFrom = ((LoadCardInputActivity)getActivity()).getStrLoadMethodFrom();
        }
        mServerConfig = UrlConfig.getInstance( getActivity().getApplicationContext() );
        mTmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
        m_tImgLoader = new TImageLoader();
        mImageUrl = mServerConfig.getHeaderAltUrl();
        // Starting empty makes the first onCreateView take the getData path.
        mCardGroupList = new ArrayList<>();
        mRes = getActivity().getResources();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View v = inflater.inflate( R.layout.load_card_choice_info_fragment, container, false );
        ivCardLogo = (ImageView) v.findViewById( R.id.iv_card_logo );
        tvCardType = (TextView) v.findViewById( R.id.tv_card_type );
        tvLoadCardFee = (TextView) v.findViewById( R.id.tv_load_card_fee );
        // Captured before setLoadFeeMark at the end of this method can replace the text and icons.
        mLoadCardFeeText = tvLoadCardFee.getText();
        mLoadCardFeeIcons = tvLoadCardFee.getCompoundDrawables();
        tvFee = (TextView) v.findViewById( R.id.tv_fee );
        tvFee.setText( "0%" );
        rgCard = (RadioGroup) v.findViewById( R.id.rg_card );
        rgCard.setOnCheckedChangeListener( this );

        rbCreditcard = (RadioButton) v.findViewById( R.id.rb_creditcard );
        tvCreditcard = (TextView) v.findViewById( R.id.tv_creditcard );
        tvCreditcard.setOnClickListener( this );

        rbCheckcard = (RadioButton) v.findViewById( R.id.rb_checkcard );
        tvCheckcard = (TextView) v.findViewById( R.id.tv_checkcard );
        tvCheckcard.setOnClickListener( this );

        llCardInfo = (LinearLayout) v.findViewById( R.id.ll_card_info );
        llCardTypeSelect = (LinearLayout) v.findViewById( R.id.ll_card_type_select );
        // The credit/check selector stays hidden until a row tap finds a card with both types.
        llCardTypeSelect.setVisibility( View.GONE );

        tvCardEmpty = (TextView) v.findViewById( R.id.tv_card_empty );
        tvCardEmpty.setOnClickListener( this );

        vgCardList = (ViewGroup) v.findViewById( R.id.vg_card_list );

        vgRecommendCardList = (ViewGroup) v.findViewById( R.id.vg_card_alliance_list );
        vgNonRecommendCardList = (ViewGroup) v.findViewById( R.id.vg_card_nonalliance_list );

        llCardDropdown = (RelativeLayout) v.findViewById( R.id.llCardDropdown );
        llCardDropdown.setVisibility( View.GONE );
        ivOtherArrow = (ImageView) v.findViewById( R.id.img_other_arrow );

        tvCheckUseFee = (TextView) v.findViewById( R.id.tv_check_fee );
        tvCreditUseFee = (TextView) v.findViewById( R.id.tv_credit_fee );

        View mBtnQuestion = v.findViewById( R.id.btn_question );
        mBtnQuestion.setOnClickListener( this );

        View mBtnDetail = v.findViewById( R.id.btn_post_detail );
        mBtnDetail.setOnClickListener( this );

        //정보를 요청한다.
        if(vgCardList != null)
        {
            // A fresh fragment parses the file; a recreated view reuses the kept list and only
            // rebuilds the rows.
            if(mCardGroupList.size() == 0)
            {
                getData();
            }
            else
            {
                setCardListView();
            }
            // 카드 리스트 레이아웃 변화를 감지하기 위한 리스너 등록
            vgCardList.getViewTreeObserver().addOnGlobalLayoutListener( mCardListLayoutListener );
        }
        // Row click handlers read linearSelectedCard and the divider only when tapped, so
        // assigning them after the rows are built is enough.
        vwDivider = (View)v.findViewById(R.id.vwCardDivider);
        linearSelectedCard = (LinearLayout)v.findViewById(R.id.linear_card_selected);
        linearNonTitle = (LinearLayout)v.findViewById(R.id.linear_non_title);
        linearSelectedCard.setVisibility(View.GONE);
        linearNonTitle.setOnClickListener(this);

        // Reflects mIsCreditCard as it stands now; onCardTypeChanged repeats it on each change.
        setLoadFeeMark();
        return v;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases the loader; the null check keeps a repeated onDestroy from calling finish
        // twice.
        if(m_tImgLoader != null)
        {
            m_tImgLoader.finish();
            m_tImgLoader = null;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Any info popup still showing is dismissed when the fragment pauses.
        if(PostCardPopup.isPopupShowing())
        {
            PostCardPopup.dismissPopup();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach( context );
        // The context is cast to Activity; a host that does not implement the listener makes
        // attach throw ClassCastException.
        Activity activity = (Activity) context;
        if( activity instanceof OnLoadCardChoiceInfoListener)
        {
            mOnLoadCardChoiceInfoListener = (OnLoadCardChoiceInfoListener)activity;
        }
        else
        {
            throw new ClassCastException(activity.toString()+
                    " must implemenet LoadCardChoiceInfoFragment.OnLoadCardChoiceInfoListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Callers such as the row handlers and onCardTypeChanged check this field for null, so
        // after detach they stop reporting.
        if(mOnLoadCardChoiceInfoListener != null)
        {
            mOnLoadCardChoiceInfoListener = null;
        }
    }

    @Override
    public void onClick( View v )
    { try {
        // When SoftKeyboard.isClickAllowed returns false the click is dropped before any branch
        // runs.
        if (!SoftKeyboard.isClickAllowed()) return;
        switch(v.getId())
        {
            // setChecked on an already-checked button fires no group change, so onCardTypeChanged
            // is also called directly to report the type in either case.
            case R.id.tv_creditcard:
                rbCreditcard.setChecked(true);
                onCardTypeChanged(mCardGroup);
                break;
            case R.id.tv_checkcard:
                rbCheckcard.setChecked( true );
                onCardTypeChanged(mCardGroup);
                break;
            // Toggles the expanded state of the other-cards grid; both branches hide the divider,
            // and the arrow follows mIsOpen.
            case R.id.linear_non_title:
                if( !mIsOpen )
                {
                    mIsOpen = !mIsOpen;
                    vgNonRecommendCardList.setVisibility( View.VISIBLE );
                    vwDivider.setVisibility(View.GONE);
                }
                else
                {
                    mIsOpen = !mIsOpen;
                    vgNonRecommendCardList.setVisibility( View.GONE );
                    vwDivider.setVisibility(View.GONE);
                }
                changeArrow(mIsOpen);

                break;
            case R.id.btn_question:
                // When dismissStalePopup returns true for this button id, switchPopup handles it;
                // otherwise a new info popup is opened with the stored popup info and detail text.
                if (PostCardPopup.dismissStalePopup(v.getId())) {
                    PostCardPopup.switchPopup(v.getId());
                } else {
                    PostCardPopup.showPostCardInfoPopup(getActivity(), this, v, mTmoneyData.getPopupInfo(),
                            mTmoneyData.getPopupDetail());
                }
                break;
            // btn_close is not wired in onCreateView; when it reaches this listener, it only
            // closes a popup that is showing.
            case R.id.btn_close:
                if(PostCardPopup.isPopupShowing())
                    PostCardPopup.dismissPopup();
                break;
            case R.id.btn_post_detail:
                Intent intent = new Intent(getActivity(), ServiceSelectFromMainActivity.class);
                // The ServiceJoinFrom extra is passed as the literal 0x10 for the started activity
                // to read.
                intent.putExtra("ServiceJoinFrom", 0x10);
                startActivity(intent);
                break;
        }
    } catch (Throwable thrown) {
    	// Any throwable, checked or not, leaves unchanged through rethrow rather than being
    	// wrapped.
    	throw rethrow(thrown);
    }
    }

    @SuppressLint("NewApi")
    private ViewTreeObserver.OnGlobalLayoutListener mCardListLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            ReflectiveLogger.logPair(TAG, "::mCardListLayoutListener");
            // removeOnGlobalLayoutListener exists from API 16; older releases only have the
            // removeGlobalOnLayoutListener name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                vgCardList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                vgCardList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            if (vgCardList != null)
            {
                notifyCardListChanged();
            }
        }
    };

    /**
     * Shows the up arrow while the grid is open and the down arrow while it is closed.
     */
    private void changeArrow(boolean bUp) {
        if (!bUp)
            ivOtherArrow.setImageResource(R.drawable.btn_other_card_down);
        else
            ivOtherArrow.setImageResource(R.drawable.btn_other_card_up);
    }

    /**
     * Rebuilds the rows, lays them out again and restores the expanded state; 0 and 8 are
     * View.VISIBLE and View.GONE.
     */
    private void updateCardListLayout(){

        setCardListView();
        notifyCardListChanged();
        if (mIsOpen)
        {
            vgNonRecommendCardList.setVisibility( 0 );
        }
        else
        {
            vgNonRecommendCardList.setVisibility( 8 );
        }
    }

    /**
     * 카드 정보를 가져온다.
     * card_list.json
     */
    private void getData(){
        //파일에서 데이터를 읽어와 객체를 생성하고 리스트를 뷰에 설정 한다.
        String list = FileHelper.readFile(getActivity().getApplicationContext(),"/card_list.json");
        // Gson returns null for a null string, so an unreadable file ends in a
        // NullPointerException at the next check, caught below with the same toast and finish.
        ReflectiveLogger.logPair(TAG, ">>>>> list : " + list);
        try
        {
            CardList cardList = new Gson().fromJson(list, CardList.class);
            // A file with neither a recommended nor a non-recommended list shows an error toast
            // and finishes the activity.
            if (cardList.getPrcgRecommender() == null && cardList.getPrcgNonRecommender() == null)
            {
                AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), mRes.getString(R.string.str_fromjson_msg_1));
                getActivity().finish();
            }
            notifyDataSetChanged(cardList.getPrcgRecommender(), cardList.getPrcgNonRecommender());
        }
        catch ( Exception e )
        {
            ReflectiveLogger.writeLog( TAG, ReflectiveLogger.getStackTraceString( e ) );
            AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), mRes.getString(R.string.str_fromjson_msg_1));
            getActivity().finish();
        }
    }

    /**
     * 선택된 카드의 코드를 로그로 남긴다.
     */
    private void getData(String code){
        ReflectiveLogger.logPair(TAG, ">>>>> code : " + code);

        if (code != null) {
            if (code.equals("")) {
            }
            else if (code.equals("01")) {
            }
            else if (code.equals("03")) {
            }
            else if (code.equals("05")) {
            }
            else if (code.equals("06")) {
            }
        }
    }

    /**
     * 카드 로고 이미지를 가져온다.
     */
    private void getLogo(){
        // Needs mCardGroup set; setCardGroup calls this only from its non-null branch. The
        // listener's only action is to log the full URL on cancellation.
        String path = mCardGroup.getLogoPath();
        m_tImgLoader.SetTImgLoaderListener( new TImageLoader.TImageLoaderListener()
        {
            @Override
            public void onLoadingStarted( String imageUri, View view )
            {

            }

            @Override
            public void onLoadingFailed( String imageUri, View view, FailReason failReason )
            {

            }

            @Override
            public void onLoadingComplete( String imageUri, View view, Bitmap loadedImage )
            {

            }

            @Override
            public void onLoadingCancelled( String imageUri, View view )
            {
                ReflectiveLogger.logPair(TAG, ">>>>> card load url:"+mImageUrl+path);

            }
        } );

        m_tImgLoader.SetDisplayImage(getActivity(), mImageUrl+path, ivCardLogo);
    }

    /**
     * 정보를 초기화 한다.
     */
    public void clear() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // clearCheck sends onCheckedChanged an id of -1, which its id filter ignores, so clearing
        // reports no type change.
        rgCard.clearCheck();
        rbCreditcard.setChecked(false);
        rbCheckcard.setChecked(false);
        tvFee.setText("0%");
    }

    /**
     * 제휴 카드만 표시해야 하는 화면인지 판단
     */
    private boolean isViewAlliance() {
        // The auto-load registration and card-change hosts always limit the list to alliance
        // cards; LoadCardInputActivity does so only when opened from the plate flow, and a null
        // mStrLoadFrom gives false.
        if (((getActivity() instanceof AutoLoadCardRegiInputActivity) || (getActivity() instanceof LoadCardChangeInputActivity))) {
            return true;
        } else if ((getActivity() instanceof LoadCardInputActivity)) {
            return TextUtils.equals(mStrLoadFrom, "load_method_from_plate");
        } else {
            return false;
        }
    }

    /**
     * 등록된 카드 정보를 화면에 뷰에 설정 한다.
     */
    private void setCardListView(){
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        // Both containers are emptied first, so calling this again replaces the rows instead of
        // adding duplicates.
        vgRecommendCardList.removeAllViews();
        vgNonRecommendCardList.removeAllViews();

        // Separate insertion indexes keep each container's children in list order, matching the
        // getChildAt indexes notifyCardListChanged computes.
        int AlianceCount = 0;
        int NonAlianceCount = 0;

        for(CardGroup cardGroup : mCardGroupList) {
            // Inflated without a parent; the row's real layout params are set later by
            // notifyCardListChanged.
            View v = inflater.inflate(R.layout.load_prepaid_card_row, null);
            ImageView ivCardSel = (ImageView)v.findViewById( R.id.iv_card_selector );
            ImageView ivCard = (ImageView)v.findViewById( R.id.iv_card );
            TextView tvCardCredit = (TextView)v.findViewById( R.id.tv_creditcard_fee );
            TextView tvCardCheck = (TextView)v.findViewById( R.id.tv_checkcard_fee );
            TextView tvCardDescription = (TextView)v.findViewById( R.id.tv_description );
            ivCardSel.setVisibility( View.VISIBLE );
            ivCard.setVisibility( View.VISIBLE );
            // Null groups get no row and do not advance either counter.
            if( cardGroup != null )
            {
                String path = cardGroup.getLogoPath();
                m_tImgLoader.SetTImgLoaderListener( new TImageLoader.TImageLoaderListener()
                {
                    @Override
                    public void onLoadingStarted( String imageUri, View view )
                    {

                    }

                    @Override
                    public void onLoadingFailed( String imageUri, View view, FailReason failReason )
                    {

                    }

                    @Override
                    public void onLoadingComplete( String imageUri, View view, Bitmap loadedImage )
                    {

                    }

                    @Override
                    public void onLoadingCancelled( String imageUri, View view )
                    {

                    }
                } );

                m_tImgLoader.SetDisplayImage(getActivity(), mImageUrl+path, ivCard);
                ReflectiveLogger.logPair(TAG, "img path:"+mImageUrl+path);
                ReflectiveLogger.logPair(TAG, ">>>>> isRecommend:"+cardGroup.isRecommend());

                if(cardGroup.getCreditcard() != null)
                {
                    // Fee text is the raw fee string followed by the percent string resource, for
                    // example fee "1.5" gives "1.5" plus that suffix.
                    tvCardCredit.setText(cardGroup.getCreditcard().getFee()+mRes.getString(R.string.widget_alpha_percent));
                    tvCardCredit.setVisibility( View.VISIBLE );
                }
                else
                {
                    tvCardCredit.setVisibility( View.GONE );
                }

                if(cardGroup.getCheckcard() != null)
                {
                    tvCardCheck.setText(cardGroup.getCheckcard().getFee()+mRes.getString(R.string.widget_alpha_percent));
                    tvCardCheck.setVisibility( View.VISIBLE );
                }
                else
                {
                    tvCardCheck.setVisibility( View.GONE );
                }

                if(cardGroup.getCardDescription() != null)
                {
                    String description = cardGroup.getCardDescription();
                    tvCardDescription.setText(description);
                    tvCardDescription.setVisibility( View.VISIBLE );
                }
                else
                {
                    tvCardDescription.setVisibility( View.GONE );
                }

                // Reports the tapped card first, then picks a type. Both types shown: the selector
                // appears and check is the default. Credit only: credit is checked. Any other
                // case: check is checked unless it already is. Finally the list is hidden and the
                // type reported.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(cardGroup != null)
                        {
                            if(mOnLoadCardChoiceInfoListener != null)
                            {
                                // 카드 선택 이벤트
                                mOnLoadCardChoiceInfoListener.onCardSelected( cardGroup );

                                // With both CardInfo objects present, the two fees are shown in
                                // the selector before check is chosen.
                                if(cardGroup.getCreditcard() != null && cardGroup.getCheckcard() != null){

                                    llCardTypeSelect.setVisibility(View.VISIBLE);

                                    tvCreditUseFee.setText( cardGroup.getCreditcard().getFee() + "%");
                                    tvCheckUseFee.setText( cardGroup.getCheckcard().getFee() + "%");
                                    rbCheckcard.setChecked(true);

                                }else{

                                    if (cardGroup.getCreditcard() != null && cardGroup.getCheckcard() == null) {
                                        rbCreditcard.setChecked(true);

                                    } else {
                                        if (!rbCheckcard.isChecked()) {
                                            rbCheckcard.setChecked(true);
                                        }
                                    }
                                }
                            }
                        }

                        llCardDropdown.setVisibility(View.VISIBLE);

                        linearSelectedCard.setVisibility(View.VISIBLE);
                        vgCardList.setVisibility(View.GONE);
                        // Reports using the tapped group rather than mCardGroup, so the check
                        // against a missing credit type uses this row's data.
                        onCardTypeChanged(cardGroup);
                    }
                };

                v.setOnClickListener( onClickListener );
                // isRecommend was set by notifyDataSetChanged from which JSON list the group came
                // from.
                if(cardGroup.isRecommend())
                {
                    // 추천 카드
                    vgRecommendCardList.addView(v,AlianceCount);
                    AlianceCount++;
                }
                else
                {
                    vgNonRecommendCardList.addView( v, NonAlianceCount );
                    NonAlianceCount++;
                }



            }
        }




        // ViewHelper runs over each container only after all rows are in it.
        ViewHelper.getInstance(getActivity()).applyTo(vgRecommendCardList);
        ViewHelper.getInstance(getActivity()).applyTo(vgNonRecommendCardList);
    }

    /***************************************************************
     * 이름			: setCardGroup
     * 설명			: 카드 정보를 설정한다.
     * 인자			: CardGroup cardGroup - 카드 정보
     * return		:
     ***************************************************************/
    public void setCardGroup(CardGroup cardGroup) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ReflectiveLogger.logPair(TAG, ">>>>> setCardGroup");
        // A null card hides the info and type selector and shows the empty-card text instead.
        if(cardGroup != null)
        {
            ReflectiveLogger.logPair(TAG, ">>>>> setCardGroup:"+cardGroup.getCardName());
            llCardInfo.setVisibility(View.VISIBLE);
            tvCardEmpty.setVisibility( View.GONE );

            // Assigned before any setChecked below, because setChecked fires onCheckedChanged,
            // which reports using mCardGroup.
            mCardGroup = cardGroup;

            // Radio visibility is reset only when no type is chosen yet, so an existing choice
            // survives a new card.
            if( !rbCreditcard.isChecked() && !rbCheckcard.isChecked() )
            {
                if(mCardGroup.getCreditcard() != null)
                {
                    rbCreditcard.setVisibility( View.VISIBLE );
                    tvCreditcard.setVisibility(View.VISIBLE);
                }
                else
                {
                    rbCreditcard.setVisibility( View.GONE );
                    tvCreditcard.setVisibility(View.GONE);
                }

                if(mCardGroup.getCheckcard() != null)
                {
                    rbCheckcard.setVisibility( View.VISIBLE );
                    tvCheckcard.setVisibility(View.VISIBLE);
                }
                else
                {
                    rbCheckcard.setVisibility( View.GONE );
                    tvCheckcard.setVisibility(View.GONE);
                }

                // A single-type card gets that type checked and its radio hidden; a card with both
                // types or neither has the group cleared for the user to choose.
                if(mCardGroup.getCreditcard() == null && mCardGroup.getCheckcard() != null)
                {
                    rbCheckcard.setChecked( true );
                    rbCheckcard.setVisibility( View.GONE );
                }
                else if(mCardGroup.getCreditcard() != null && mCardGroup.getCheckcard() == null)
                {
                    rbCreditcard.setChecked( true );
                    rbCreditcard.setVisibility( View.GONE );
                }
                else
                {
                    rgCard.clearCheck();
                }
            }
            // The credit CardInfo is preferred for the code that is logged, falling back to the
            // check one.
            CardInfo info = (mCardGroup != null && mCardGroup.getCreditcard() != null) ? mCardGroup.getCreditcard() : mCardGroup.getCheckcard();
            getData( info.getCode() );
            getLogo();
        }
        else
        {
            llCardInfo.setVisibility( View.GONE );
            llCardTypeSelect.setVisibility(View.GONE);
            tvCardEmpty.setVisibility( View.VISIBLE );
        }

    }

    @Override
    public void onCheckedChanged( RadioGroup group, int checkedId )
    {
        // Filters out the -1 id that clearCheck delivers, so only a real selection is reported.
        if(checkedId == R.id.rb_creditcard || checkedId == R.id.rb_checkcard)
        {
            onCardTypeChanged(mCardGroup);
        }
    }

    /**
     * A credit choice on a card without a credit type is moved to the check card, whose change
     * is reported instead. Otherwise, when cardGroup is non-null, the CardInfo for the checked
     * type must exist, because its fee is read for the log. With neither radio checked,
     * mIsCreditCard keeps its previous value and is still reported.
     */
    private void onCardTypeChanged( CardGroup cardGroup )
    {
        // Checking the check radio re-enters this method through onCheckedChanged, which reports
        // that change; returning here avoids a second report.
        if(rbCreditcard.isChecked() && cardGroup != null && cardGroup.getCreditcard() == null){
            rbCheckcard.setChecked(true);
            return;
        }
        if(rbCreditcard.isChecked()){
            if(cardGroup != null) {
                ReflectiveLogger.logPair(TAG, ">>>>> onCheckedChanged rb_creditcard fee : " + cardGroup.getCreditcard().getFee());
            }
            mIsCreditCard = true;
        }else if(rbCheckcard.isChecked()){
            if(cardGroup != null)
            {
                ReflectiveLogger.logPair(TAG, ">>>>> onCheckedChanged rb_checkcard fee : " + cardGroup.getCheckcard().getFee());
            }
            mIsCreditCard = false;
        }
        // The fee mark and the listener both see mIsCreditCard after it has been updated.
        setLoadFeeMark();
        if(mOnLoadCardChoiceInfoListener != null)
        {
            mOnLoadCardChoiceInfoListener.onCardChoice( mIsCreditCard );
        }
    }

    /***************************************************************
     * 이름			: checkCardChoice
     * 설명			: 카드 체크 여부를 체크 한다.
     * 인자			:
     * return		: 체크 여부( return true ~ return false)
     ***************************************************************/
    public boolean checkCardChoice() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // True when either radio is checked; after clear or a clearCheck both are false.
        if (rbCreditcard.isChecked() || rbCheckcard.isChecked())
        {
            return true;
        }
        return false;
    }

    /**
     * Scales only by height: a 400x300 bitmap with maxResolution 150 becomes 200x150, while width
     * is never limited on its own.
     */
    private Bitmap resizeBitmapImage(Bitmap source, int maxResolution)
    {
        int width = source.getWidth();
        int height = source.getHeight();
        int newWidth = width;
        int newHeight = height;
        if(height > maxResolution)
        {
            newHeight = maxResolution;
            newWidth = (int) (width * ((float)newHeight/height));
        }

        return Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
    }

    /**
     * Appends to mCardGroupList rather than replacing it. Only groups with getIsView true are
     * kept, recommended ones first, each marked through setRecommend.
     */
    private void notifyDataSetChanged(List<CardGroup> listAlliance, List<CardGroup> listNonAlliance ){ try {
        if(listAlliance != null && listAlliance.size() > 0)
        {
            for(int d = 0; d < listAlliance.size(); d++)
            {
                CardGroup cardGroup = listAlliance.get(d);
                // In alliance-only mode, recommended cards whose description contains the "자동충전
                // 불가" phrase are left out.
                if (isViewAlliance()) {
                    // 자동충전이 불가한 카드는 제외
                    if (cardGroup.getCardDescription() != null && cardGroup.getCardDescription().contains("자동충전 불가")) {
                        continue;
                    }
                }
                if( cardGroup.getIsView() == true)
                {
                    cardGroup.setRecommend(true);
                    mCardGroupList.add(cardGroup);
                }
            }
        }

        // The auto-load registration intent action drops the whole non-recommended list; otherwise
        // alliance-only mode keeps just its isAlliance entries.
        if (!TextUtils.equals(getActivity().getIntent().getAction(), "com.fenlera.action.ACTION_AUTO_LOAD_REGI")) {

            if(listNonAlliance != null && listNonAlliance.size() > 0)
            {
                for (int d = 0; d < listNonAlliance.size(); d++)
                {
                    CardGroup cardGroup = listNonAlliance.get(d);
                    if (!isViewAlliance() || cardGroup.isAlliance()) {
                        if (cardGroup.getIsView() == true) {
                            cardGroup.setRecommend(false);
                            mCardGroupList.add(cardGroup);
                        }
                    }
                }
            }
        }

        View.OnClickListener onClickApp = null;
        // The dialog's single button closes the dialog and finishes the activity.
        onClickApp = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTmoneyDialog != null)
                    mTmoneyDialog.dismiss();
                getActivity().finish();
            }
        };
        // One CardInfo, credit or check, with an empty fee, code or gubun is enough to show the
        // invalid-data dialog and return before any row is built.
        for (int d = 0; d<mCardGroupList.size(); d++)
        {
            CardGroup cardGroup = mCardGroupList.get(d);
            if (cardGroup.getCreditcard() != null) {
                if (!isValid(cardGroup.getCreditcard()))
                {
                    mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(getActivity(),mRes.getString(R.string.str_cardlist_info_invalid),onClickApp,mRes.getString(R.string.btn_check),false);
                    return;
                }
            }
            if (cardGroup.getCheckcard() != null) {
                if (!isValid(cardGroup.getCheckcard()))
                {
                    mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(getActivity(),mRes.getString(R.string.str_cardlist_info_invalid),onClickApp,mRes.getString(R.string.btn_check),false);
                    return;
                }
            }
        }
        setCardListView();
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so each of the three fields must hold at least
     * one character.
     */
    private boolean isValid(CardInfo cardInfo) {
        if (!TextUtils.isEmpty(cardInfo.getFee()) && !TextUtils.isEmpty(cardInfo.getCode()) && !TextUtils.isEmpty(cardInfo.getGubun())) {
            return true;
        } else{
            return false;
        }
    }

    /***************************************************************
     * 이름			: setVisibleCardList
     * 설명			: 카드 리스트 뷰를 화면에 표시한다.
     * 인자			:
     * return		:
     ***************************************************************/
    public void setVisibleCardList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Reverses a row tap: the list shows again and the selected-card and dropdown views hide.
        vgCardList.setVisibility(View.VISIBLE);
        llCardDropdown.setVisibility(View.GONE);
        linearSelectedCard.setVisibility(View.GONE);
    }



    /**
     * Number of grid columns, also used as the pixel gap between cells in the margin formula.
     */
    private  int COLUMN = 3;

    /**
     * 카드 뷰를 COLUMN 개씩 격자로 배치하고 남는 칸은 기본 로고로 채운다.
     */
    private void notifyCardListChanged(){

        int row = 0;
        int column = 0;
        int recommendCount = 0;
        int nonRecommendCount = 0;
        // Cell width is a third of the recommended container's measured width and height is 87dp,
        // so this must run after layout.
        int cellWidth = vgRecommendCardList.getMeasuredWidth() / COLUMN;
        int cellHeight = dpToPixel(87);

        for(CardGroup cardGroup : mCardGroupList)
        {
            // Repeats the filtering from notifyDataSetChanged so each counter advances only for
            // groups that have a row.
            if(isViewAlliance() && !cardGroup.isAlliance())
            {
                continue;
            }
            View v = null;
            if (cardGroup.isRecommend()) {
                String cardDescription = cardGroup.getCardDescription();
                if (isViewAlliance() && cardDescription != null && cardDescription.contains("자동충전 불가")) {
                    continue;
                }
                row = recommendCount / COLUMN;
                column = recommendCount % COLUMN;
                v = vgRecommendCardList.getChildAt(recommendCount);
                ++recommendCount;
            } else {
                row = nonRecommendCount / COLUMN;
                column = nonRecommendCount % COLUMN;
                v = vgNonRecommendCardList.getChildAt(nonRecommendCount);
                ++nonRecommendCount;
            }

            if (v == null) {
                continue;
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellWidth, cellHeight);
            params.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);


            // Each cell is offset by its own size plus a COLUMN-pixel gap. With cellWidth 300 and
            // index 4, row is 1 and column 1, so left is 300 + 3 = 303 and top is cellHeight + 3 *
            // 2.
            params.setMargins(column * cellWidth + COLUMN * column,
                    row * cellHeight + COLUMN * (row + 1), 0, 0);

            v.setLayoutParams(params);
        }

        // A partly filled last row is padded with white cells that show the default logo. With 4
        // children, 4 % 3 = 1, so filler cells go in columns 1 and 2 of row 1.
        if(vgRecommendCardList.getChildCount() % COLUMN != 0) {
            int i = vgRecommendCardList.getChildCount() % COLUMN;
            row = vgRecommendCardList.getChildCount() / COLUMN;

            for(; i < COLUMN; i++) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellWidth, cellHeight);

                params.setMargins(i * cellWidth + COLUMN * i,
                        row * cellHeight + COLUMN
                                * (row + 1), 0, 0);

                // Filler cells are added after the real rows, so the real rows' child indexes stay
                // as computed above.
                RelativeLayout cardLayout = new RelativeLayout(getActivity());
                cardLayout.setBackgroundColor(
                        ContextCompat.getColor(getActivity().getApplicationContext(), R.color.common_whitecolor));

                RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)dpToPixel(25));
                imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                ImageView img = new ImageView(getActivity());
                img.setImageResource(R.drawable.ic_logo_card_tmoney);

                cardLayout.addView(img,imgParams);

                vgRecommendCardList.addView(cardLayout,params);
            }
        }

        // The same padding is applied to the non-recommended grid, sized from the recommended
        // container's width.
        if(vgNonRecommendCardList.getChildCount() % COLUMN != 0) {
            int i = vgNonRecommendCardList.getChildCount() % COLUMN;
            row = vgNonRecommendCardList.getChildCount() / COLUMN;

            for(; i < COLUMN; i++) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellWidth, cellHeight);

                params.setMargins(i * cellWidth + COLUMN * i,
                        row * cellHeight + COLUMN
                                * (row + 1), 0, 0);

                RelativeLayout cardLayout = new RelativeLayout(getActivity());
                cardLayout.setBackgroundColor(
                        ContextCompat.getColor(getActivity().getApplicationContext(), R.color.common_whitecolor));

                RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)dpToPixel(25));
                imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                ImageView img = new ImageView(getActivity());
                img.setImageResource(R.drawable.ic_logo_card_tmoney);

                cardLayout.addView(img,imgParams);

                vgNonRecommendCardList.addView(cardLayout,params);
            }
        }

    }

    /**
     * Converts dp with the display density and truncates, for example 87dp at density 2.0 gives
     * 174px.
     */
    private int dpToPixel(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float)dp, mRes.getDisplayMetrics());
    }


    /**
     * onCardSelected fires on a row tap, before a type is chosen; onCardChoice fires after each
     * type change with the current credit flag.
     */
    public interface OnLoadCardChoiceInfoListener {
        public void onCardSelected(CardGroup cardGroup);
        public void onCardChoice(boolean isCreditCard);
    }

    /*
     * 신용카드 선택 시 충전머니 옆 할인 문구를 설정한다.
     */
    private void setLoadFeeMark() {
        // The credit case shows the discount mark; otherwise the layout's own text and icon.
        if (mIsCreditCard) {
            tvLoadCardFee.setText(R.string.load_fee_mark);
            tvLoadCardFee.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_credit, 0, 0, 0);
        } else {
            tvLoadCardFee.setText(mLoadCardFeeText);
            // setCompoundDrawables reuses the captured drawables with the bounds they already had,
            // in left, top, right, bottom order.
            tvLoadCardFee.setCompoundDrawables(mLoadCardFeeIcons[0], mLoadCardFeeIcons[1], mLoadCardFeeIcons[2], mLoadCardFeeIcons[3]);
        }
    }


	/**
	 * T is erased at runtime, so the cast does nothing and the original throwable is thrown
	 * unchanged, checked or not. The RuntimeException return type only lets callers write throw
	 * rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
