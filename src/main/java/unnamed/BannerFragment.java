/*
 * Shows a dialog-style banner pager whose mode (start, finish, locker_event or newAd) comes from
 * the "banner" extra of the hosting activity's intent, with the banners taken from its "data"
 * extra. onCreateView runs initControllers, readIntentExtras and bindViews in that order, then
 * builds the pager at once, except in START mode, where handleTpoAgreement first may tag or drop
 * one banner from stored terms state. The pager's page callback keeps currentPosition, which
 * bindBannerRow, rowClickListener and the button handlers all read. bindBannerRow parses
 * "&"-separated key=value segments of a banner title into termsCode, agreeCode and button labels,
 * and the close button uses those to start an RxJava consent flow or a member agree request.
 * finishBanner releases the banner manager and, except in locker_event mode, finishes the host
 * activity.
 */
package unnamed;

import com.fenlera.preferences.MainData;

import com.fenlera.preferences.MemberData;

import com.fenlera.preferences.TmoneyData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galterio.push.FpmsMsg;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.BannerTmoneyDialog;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.TotalBannerRequest;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.view.ImageViewLoader;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class BannerFragment extends TmoneyFragment implements
        View.OnClickListener,
        AdminInterface.OnAdminInterfaceListener,
        MemberInfoInterface.OnMemberInfoInterfaceListener {

    /**
     * agreeCode holds the "btn=" value of the banner matching the secondary key; termsCode holds
     * the "code=" value of the banner matching the primary key. Both are set only in bindBannerRow
     * for the current page, and the close and no-show handlers branch on whether they are empty.
     * entryType is the raw "banner" extra, and finishBanner clears it.
     */
    String agreeCode, entryType = "", termsCode;
    /**
     * bannerCount starts as the flattened item count and drops by one when a consent pass removes
     * a banner; the adapter's page count and the arrow bounds use it. currentPosition is the
     * selected page index and starts at 0.
     */
    int bannerCount, currentPosition;
    /**
     * Highest page index reported plus one; sendImpression reports a page only when its index is
     * at least this value, so paging back reports nothing again.
     */
    private int impressionCount = 0;
    LoadingDialog3 progressDialog;
    /**
     * Kept so onTermsPopupClick can dismiss the same popup that onSubscribeSuccess showed.
     */
    ConfirmDialog termsPopup;
    ImageView leftArrow, rightArrow;
    private final String logTag = getClass().getSimpleName();
    private AdminInterface adminApi;
    private Actions bannerManager;
    /**
     * Flat list of every result of every group in bannerResult; the pager, the row binder and the
     * click handlers all index into it with currentPosition.
     */
    private ArrayList<AdminResultData> bannerItems = new ArrayList<>();
    /**
     * Stays NONE when the "banner" extra is missing or matches none of the four known strings;
     * bindViews then binds no buttons and onCreateView builds no layout.
     */
    private Actions.BannerMode bannerType = Actions.BannerMode.NONE;
    /**
     * FIRST lets the first consent pass edit the banner list, the close button switches to CLICK
     * before asking for the consent state, and each FIRST pass ends by moving to NONE so it edits
     * the list once.
     */
    private BannerTpoState tpoState = BannerTpoState.BANNER_TPO_1_FIRST;
    private MainData termsStore;
    private MemberData authManager;
    private ImageView singleBannerView;
    private LinearLayout doubleLayerLayout;
    private LoadingDialog3 loadingDialog;
    private MemberInfoInterface memberInfoApi;
    private PagerAdapter pagerAdapter;
    private RelativeLayout shadowLayer;
    private RelativeLayout layoutBanner;
    private RelativeLayout textDialogLayout;
    private TextView dialogContent;
    private TmoneyData userInfoStore;
    private TotalBannerResult bannerResult;
    private View rootView;
    private ViewPager viewPager;
    /**
     * Read from the member store in refreshBannerLayout; onSubscribeSuccess and buildTpoObservable
     * branch on it, so it reflects member status only after the layout has been refreshed once.
     */
    private boolean isMember;
    /**
     * Set in onCreate from the activity's application context; initControllers, the pager adapter
     * and the click handlers all need it, so it must be set before onCreateView runs.
     */
    private Context appContext = null;
    /**
     * Opens the banner on the current page through bannerManager in the current mode. In
     * locker_event mode the dialog's right button uses this listener as well, and opening the
     * banner there also ends the dialog.
     */
    View.OnClickListener rowClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Guards the lookup when no data arrived or the list has shrunk below currentPosition,
            // for example after a consent pass removed a banner.
            if (bannerResult == null || bannerItems == null || bannerItems.size() <= currentPosition) return;
            AdminResultData item = bannerItems.get(currentPosition);
            ReflectiveLogger.logPair(logTag, "::detail_layout onClick blthType = " + item.getBlthTypCd());
            if (bannerManager != null) {
                bannerManager.setBannerMode(bannerType);
                bannerManager.openBanner(getActivity(), item, null);
                if (bannerType == Actions.BannerMode.LOCKER_EVENT) {
                    finishBanner();
                }
            }
        }
    };
    /**
     * The intent is copied before its extras are read. Extras are read only while bannerResult is
     * null; after that, the items are flattened and the entry string is mapped to a mode.
     */
    private void readIntentExtras() {
        Intent intent = new Intent(getActivity().getIntent());
        if (bannerResult == null) {
            entryType = intent.getStringExtra("banner");
            bannerResult =
                    (TotalBannerResult) intent.getSerializableExtra("data");
        }
        if (bannerResult != null) {
            ArrayList<AdminResultData> bannerList = bannerResult
                    .getItemList();
            if (bannerList != null) {

                // Two groups holding 2 and 3 results give five items and bannerCount 5. Each group
                // is expected to carry a result list.
                for (int i = 0; i < bannerList.size(); i++) {
                    ArrayList<AdminResultData> resultList = bannerList
                            .get(i).getResultList();
                    for (int j = 0; j < resultList.size(); j++) {
                        bannerItems.add(resultList.get(j));
                    }
                }
            }

            bannerCount = bannerItems.size();
            // Resets impression tracking so the first page of the new list is reported again.
            impressionCount = 0;

        }
        // TextUtils.equals accepts a null entryType, so a missing extra falls through every branch
        // and leaves the mode unchanged.
        if (TextUtils.equals(entryType, "start")) {
            bannerType = Actions.BannerMode.START;
        } else if (TextUtils.equals(entryType, "finish")) {
            bannerType = Actions.BannerMode.FINISH;
        } else if (TextUtils.equals(entryType,
                "locker_event")) {
            bannerType = Actions.BannerMode.LOCKER_EVENT;
        } else if (TextUtils.equals(entryType,
                "newAd")) {
            bannerType = Actions.BannerMode.NEW_AD;
        }
    }

    /**
     * Depends on bannerType, so it must run after readIntentExtras. FINISH and LOCKER_EVENT share
     * the finish-style button pair, while START and NEW_AD bind the no-show and close buttons.
     * Only these branches assign doubleLayerLayout, so it stays null in NONE mode.
     */
    private void bindViews() {
        layoutBanner = rootView.findViewById(R.id.pop_layer);
        shadowLayer = rootView.findViewById(R.id.garridor_layer);
        viewPager = rootView.findViewById(R.id.pager);
        singleBannerView =  rootView.findViewById(R.id.default_page);
        rightArrow = rootView.findViewById(R.id.ad_right);
        leftArrow = rootView.findViewById(R.id.ad_left);

        if (bannerType == Actions.BannerMode.FINISH
                || bannerType == Actions.BannerMode.LOCKER_EVENT) {
            Button btnLeft = rootView
                    .findViewById(R.id.dialog_left_finish);
            btnLeft.setOnClickListener(this);

            doubleLayerLayout = rootView
                    .findViewById(R.id.dialog_double_layer_finish);
            textDialogLayout = rootView
                    .findViewById(R.id.relative_text_dialog_content);
            dialogContent = rootView
                    .findViewById(R.id.dialog_content);
            // In locker_event mode the right button is relabelled as a check button and opens the
            // current banner through rowClickListener instead of reaching onClick.
            if (bannerType == Actions.BannerMode.LOCKER_EVENT) {
                Button btnFinishRight = rootView
                        .findViewById(R.id.dialog_right_finish);
                btnFinishRight.setText(mRes.getString(R.string.btn_check));
                btnFinishRight.setOnClickListener(rowClickListener);
            } else {
                Button btnRight = rootView
                        .findViewById(R.id.dialog_right_finish);
                btnRight.setOnClickListener(this);

                LinearLayout linearLayer = rootView
                        .findViewById(R.id.linear_banner_layer_root);

                RelativeLayout.LayoutParams linearLayerRootParam = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                linearLayer.setLayoutParams(linearLayerRootParam);

                // Giving each child a height of 0 lets the parent share its height by weight. The
                // banner area, text row and button bar get 0.8455, 0.0764 and 0.078, which add to
                // 0.9999, so among these three children the banner takes about 85% of the height.
                LinearLayout.LayoutParams layoutBannerParam = new LinearLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, 0, 0.8455f);
                layoutBanner.setLayoutParams(layoutBannerParam);

                RelativeLayout.LayoutParams viewPagerParam = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                viewPager.setLayoutParams(viewPagerParam);

                LinearLayout.LayoutParams textDialogLayoutParam = new LinearLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, 0, 0.0764f);
                textDialogLayout.setLayoutParams(textDialogLayoutParam);

                RelativeLayout doubleLayerRoot = rootView
                        .findViewById(R.id.dialog_double_layer_root);
                LinearLayout.LayoutParams doubleLayerRootParam = new LinearLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, 0, 0.078f);
                doubleLayerRoot.setLayoutParams(doubleLayerRootParam);

                RelativeLayout.LayoutParams doubleLayerParam = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                doubleLayerLayout.setLayoutParams(doubleLayerParam);
            }
        } else if (bannerType == Actions.BannerMode.START) {
            // START hides the detail row at once; bindBannerRow later hides or shows it again for
            // the current banner.
            Button btnNoShow = rootView
                    .findViewById(R.id.dialog_today_no_show);
            btnNoShow.setOnClickListener(this);

            Button btnClose = rootView
                    .findViewById(R.id.dialog_close);
            btnClose.setOnClickListener(this);

            doubleLayerLayout = rootView
                    .findViewById(R.id.dialog_double_layer_start);
            LinearLayout detailLayout = rootView
                    .findViewById(R.id.detail_layout);
            detailLayout.setVisibility(View.GONE);
        } else if (bannerType == Actions.BannerMode.NEW_AD) {
            Button btnNoShow = rootView
                    .findViewById(R.id.dialog_today_no_show);
            btnNoShow.setOnClickListener(this);

            Button btnClose = rootView
                    .findViewById(R.id.dialog_close);
            btnClose.setOnClickListener(this);

            doubleLayerLayout = rootView
                    .findViewById(R.id.dialog_double_layer_start);
        }

    }

    /**
     * Members get a one-button popup whose text depends on whether the parsed termsCode is "tpo1",
     * both agreement flags stored as true, and an activity start with the alarm-init action.
     * Guests get both flags stored as false, even though the subscription succeeded.
     */
    private void onSubscribeSuccess(FpmsMsg fpmsMsg) {
        ReflectiveLogger.logTagged(logTag, "subscribeTpoNewSuccess(" + fpmsMsg.toString() + ")");

        AppHelper appHelper = AppHelper.getInstance(appContext);
        if (isMember) {
            int msgResId = TextUtils.equals("tpo1", termsCode) ? R.string.str_tpo_terms_msg_2 : R.string.str_tpo_terms_msg_3;
            termsPopup = AppUiHelper.getInstance().showOneButtonDialogByResId(getActivity(),
                    msgResId, this::onTermsPopupClick,
                    R.string.btn_check,
                    false);
            appHelper.setTpoAgreed(true);
            appHelper.setAdAgreed(true);
            AppUiHelper.getInstance().startActivityWithAction(
                    getActivity(), AlarmManagerReceiver.class, "com.fenlera.action.INIT_ALARM");
        } else {
            appHelper.setTpoAgreed(false);
            appHelper.setAdAgreed(false);
        }
    }

    /**
     * A failed subscription stores both agreement flags as false, just as the guest path does.
     */
    private void onSubscribeFailure(Throwable throwable) {
        ReflectiveLogger.logFailure("subscribeTpoNewFailed", throwable);

        final AppHelper appHelper = AppHelper.getInstance(appContext);
        appHelper.setTpoAgreed(false);
        appHelper.setAdAgreed(false);
    }

    /**
     * Called at the end of the START consent pass after refreshBannerLayout; it hides the shadow
     * layer and shows the banner layer.
     */
    private void updateFinishVisibility() {
        if (TextUtils.equals(entryType, "finish")) {
            shadowLayer.setVisibility(View.GONE);
            layoutBanner.setVisibility(View.VISIBLE);
        } else {
            shadowLayer.setVisibility(View.GONE);
            layoutBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the admin and member API clients with this fragment as their listener and fetches
     * the three preference stores. bannerManager is built on the same admin client, so its
     * requests report back through onReceivedAdminResult.
     */
    private void initControllers(View root) {
        adminApi = new AdminInterface(appContext);

        adminApi.setOnAdminInterfaceListener(this);
        termsStore = MainData.getInstance(appContext);
        userInfoStore = TmoneyData.getInstance(appContext);
        authManager = MemberData.getInstance(appContext);
        memberInfoApi = new MemberInfoInterface(appContext,
                this);
        ViewHelper.of(getActivity()).apply((ViewGroup) getActivity().findViewById(android.R.id.content));

        bannerManager = new Actions(appContext
                , adminApi);
    }

    /**
     * Chooses between the pager (one or more banners) and the single default image (none). Each
     * call builds a new adapter, reports page 0, recreates the loading dialog and reads member
     * status, and it ends by showing the banner layer.
     */
    private void refreshBannerLayout() {

        if (bannerType == Actions.BannerMode.FINISH) {
            textDialogLayout.setVisibility(View.VISIBLE);
            // In FINISH mode with no banners, the detail row is hidden and the default image is
            // shown in place of the pager.
            if (bannerCount <= 0) {
                LinearLayout detailLayout = rootView
                        .findViewById(R.id.detail_layout);
                detailLayout.setVisibility(View.GONE);

                singleBannerView.setVisibility(View.VISIBLE);
                doubleLayerLayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);

            }
        }

        if (bannerCount > 0) {// 1개 이상
            // The pager opens on page 0, so page 0 is reported here; later pages are reported from
            // onPageSelected.
            sendImpression(0);

            doubleLayerLayout.setVisibility(View.VISIBLE);
            singleBannerView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            pagerAdapter = new BannerPagerAdapter(
                    this.appContext);
            viewPager.setAdapter(pagerAdapter);

            rightArrow.setOnClickListener(this);
            leftArrow.setOnClickListener(this);
            // With a single banner both arrows are hidden. With more, the pager starts on page 0,
            // so only the right arrow shows.
            if (bannerCount == 1) {
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);
            } else {
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.VISIBLE);
            }
            viewPager
                    .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position,
                                                   float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {

                            // currentPosition must be updated before bindBannerRow, because that
                            // method only touches the shared buttons and texts when its position
                            // equals currentPosition.
                            currentPosition = position;
                            bindBannerRow(null, currentPosition, false);

                            // The arrows follow the page: with bannerCount 3, page 0 shows only
                            // the right arrow, page 1 shows both and page 2 shows only the left;
                            // with a single page neither shows.
                            if (currentPosition == 0 && currentPosition == bannerCount - 1) {
                                leftArrow.setVisibility(View.GONE);
                                rightArrow.setVisibility(View.GONE);
                            } else {
                                if (currentPosition == 0) {
                                    leftArrow.setVisibility(View.GONE);
                                    rightArrow.setVisibility(View.VISIBLE);
                                } else if (currentPosition == bannerCount - 1) {
                                    leftArrow.setVisibility(View.VISIBLE);
                                    rightArrow.setVisibility(View.GONE);
                                } else {
                                    leftArrow.setVisibility(View.VISIBLE);
                                    rightArrow.setVisibility(View.VISIBLE);
                                }
                            }

                            sendImpression(position);


                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

        } else {
            // With no banners the default image becomes clickable, and onClick then opens a
            // companion app or the store.
            singleBannerView.setVisibility(View.VISIBLE);
            singleBannerView.setOnClickListener(this);

            doubleLayerLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }

        // In FINISH mode the default image fills its parent and is stretched to that size.
        if (bannerType == Actions.BannerMode.FINISH) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            singleBannerView.setLayoutParams(param);
            singleBannerView.setScaleType(ImageView.ScaleType.FIT_XY);
 
        }
        // showLoadingDialog and hideLoadingDialog use this instance, and so do showProgress and hideProgress.
        loadingDialog = new LoadingDialog3(getActivity(),
                mRes.getString(R.string.indicator_loading));
        loadingDialog.setCancelable(false);
        // progressDialog and loadingDialog point at the same dialog, which is created only here;
        // until this method runs, both are null.
        progressDialog = loadingDialog;
        isMember = authManager.isMember();

        shadowLayer.setVisibility(View.GONE);

        layoutBanner.setVisibility(View.VISIBLE);

    }


    /**
     * Reports views only in FINISH and START modes. The index check means that starting from
     * impressionCount 0, pages 0, 1 and 2 are each reported once as the user steps forward, and
     * stepping back to 1 sends nothing, since 1 < 3.
     */
    void sendImpression(final int position) {
        if ((bannerType == Actions.BannerMode.FINISH || bannerType == Actions.BannerMode.START)
                && bannerResult != null && bannerItems != null
                && bannerItems.size() > position) {

            AdminResultData item = bannerItems.get(position);
            if (bannerManager != null
                    && position >= impressionCount) {
                impressionCount = impressionCount + 1;

                TotalBannerRequest request = new TotalBannerRequest();
                request.setBnrKndMngNo(item.getBnrKndMngNo());
                request.setBlthSno(item.getBlthSno());

                // The request carries the banner's kind and serial numbers and goes out through
                // bannerManager with this fixed command id.
                String commandId = "A0053";
                bannerManager.sendBannerRequest(request, commandId);
            }
        }
    }

    /**
     * Asks the push handler for the current consent state and handles the answer on the main
     * thread. The loading dialog opens on subscription and closes on termination; errors only
     * reach logTpoError.
     */
    private void requestTpoSubscribe() {
        ReflectiveLogger.logTagged(logTag, "isSubscribeTPONew()");

        PushHandler.checkTpoSubscribe()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingDialog)
                .doOnTerminate(this::hideLoadingDialog)
                .subscribe(this::onSubscribeTpoCallback, this::logTpoError);
    }

    /**
     * The result array must hold at least two entries: index 0 is the agree flag and index 1 is
     * the terms code.
     */
    private void onSubscribeTpoCallback(String[] result) {
        ReflectiveLogger.logTagged(logTag, "isSubscribeTpoNewSuccess(" + result.toString() + ")");

        String agreeYN = result[0];
        final String termsCode = result[1];

        // After a close click, consent counts as given when the terms code is valid for the member
        // or guest consent type and the flag is "Y"; it then only shows a toast, and otherwise it
        // starts a new subscription. The toast text is chosen by the termsCode field parsed from
        // the banner title, not by the local termsCode.
        if (tpoState == BannerTpoState.BANNER_TPO_2_CLICK) {
            boolean isAgreed = ((AppHelper.ConsentType.MEMBER.isValid(termsCode) ||
                    AppHelper.ConsentType.GUEST.isValid(termsCode))) && agreeYN.equals("Y");
            ReflectiveLogger.logPair(logTag, "::isSubscribeTpoCallback(tpo:" + agreeYN + " / terms:" + termsCode + ")");

            if (isAgreed) {
                AppUiHelper.getInstance().showToastByResId(this.appContext,
                        TextUtils.equals("tpo1", this.termsCode) ? R.string.str_tpo_terms_msg_1 : R.string.str_tpo_terms_msg_4,
                        1);
            } else {
                subscribeTpoNew();
            }
        } else if (tpoState == BannerTpoState.BANNER_TPO_1_FIRST) {
            ReflectiveLogger.logPair(logTag, "::isSubscribeTpoCallback(tpo:" + agreeYN + " / terms:" + termsCode + ")");

            if (bannerManager != null) {


                // The first consent pass edits the first banner whose type matches the primary
                // key. A blank or "N" terms code appends "&code=tpo1" to its title and sets a
                // placeholder URL, flag "Y" removes the banner, and any other state appends
                // "&code=tpo2". bindBannerRow later reads the appended code.
                if (bannerResult != null && bannerItems != null) {
                    String blthTypCd = bannerManager.getParam(Actions.ParamKey.KEY_PRIMARY, false);
                    if (TextUtils.equals(termsCode, "N") || TextUtils.isEmpty(termsCode)) {
                        for (int i = 0 ; i < bannerCount ; i ++) {
                            AdminResultData item = bannerItems.get(i);
                            if (TextUtils.equals(item.getBlthTypCd(), blthTypCd)) {
                                if (item.getBlthTypCd().contains("code") == false) {
                                    item.setBlthTtl(item.getBlthTtl() + "&code=tpo1");
                                    item.setUrlAddr("temp_url");
                                    break;
                                }
                            }
                        }
                    } else {
                        if (TextUtils.equals(agreeYN, "Y")) {
                            for (int i = 0 ; i < bannerCount ; i ++) {
                                AdminResultData item = bannerItems.get(i);
                                if (TextUtils.equals(item.getBlthTypCd(), blthTypCd)) {
                                    // Removing the item and lowering bannerCount together keeps
                                    // the adapter count equal to the list size; the break stops
                                    // the loop from running over the shortened list.
                                    bannerItems.remove(i);
                                    bannerCount = bannerCount - 1;
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0 ; i < bannerCount ; i ++) {
                                AdminResultData item = bannerItems.get(i);
                                if (TextUtils.equals(item.getBlthTypCd(), blthTypCd)) {
                                    if (item.getBlthTypCd().contains("code") == false) {
                                        item.setBlthTtl(item.getBlthTtl() + "&code=tpo2");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Rebuilds the pager so it reflects a removed or retitled banner.
                refreshBannerLayout();
            }

            tpoState = BannerTpoState.BANNER_TPO_0_NONE;
        }
    }

    /**
     * Fetches the advertising id, maps it to a consent subscription and keeps only its first
     * message. The work runs on the I/O scheduler and results come back on the main thread, with
     * the progress dialog shown for the duration.
     */
    private void subscribeTpoNew() {
        ReflectiveLogger.logTagged(logTag, "subscribeTPONew()");

        AdvertisingIds
                .fetchAdvertisingId(getContext().getApplicationContext())
                .flatMapObservable(this::buildTpoObservable)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showProgress)
                .doOnTerminate(this::hideProgress)
                .subscribe(this::onSubscribeSuccess,
                        this::onSubscribeFailure);
    }

    /**
     * Runs from onCreateView in START mode, with tpoState still FIRST. It uses the same rules as
     * onSubscribeTpoCallback, but reads the terms code and agree flag from the stored preferences
     * rather than from a server answer. After editing the list, it refreshes the layout and the
     * banner visibility.
     */
    private void handleTpoAgreement() {
        String termsCode = termsStore.getTermsCode();
        final String agreeYN = termsStore.getAgreeFlag();

        if (tpoState == BannerTpoState.BANNER_TPO_2_CLICK) {
            boolean isAgreed = ((AppHelper.ConsentType.MEMBER.isValid(termsCode) ||
                    AppHelper.ConsentType.GUEST.isValid(termsCode))) && agreeYN.equals("Y");

            ReflectiveLogger.logPair(logTag, "::" + tpoState + "(tpo:" + agreeYN + " / terms:" + termsCode + ")");
            if (isAgreed) {
                AppUiHelper.getInstance().showToastByResId(this.appContext,
                        TextUtils.equals("tpo1", this.termsCode) ? R.string.str_tpo_terms_msg_1 : R.string.str_tpo_terms_msg_4,
                        1);
            } else {
                subscribeTpoNew();
            }
        } else if (tpoState == BannerTpoState.BANNER_TPO_1_FIRST) {
            ReflectiveLogger.logPair(logTag, "::" + tpoState + "(tpo:" + agreeYN + " / terms:" + termsCode + ")");

            if (bannerManager != null) {


                if (bannerResult != null && bannerItems != null) {
                    String blthTypCd = bannerManager.getParam(Actions.ParamKey.KEY_PRIMARY, false);
                    if (TextUtils.equals(termsCode, "N") || TextUtils.isEmpty(termsCode)) {
                        for (int i = 0 ; i < bannerCount ; i ++) {
                            // The size check keeps each lookup inside the list if bannerCount and
                            // the list size ever differ.
                            if (i < bannerItems.size()) {
                                AdminResultData item = bannerItems.get(i);
                                if (TextUtils.equals(item.getBlthTypCd(), blthTypCd)) {
                                    if (item.getBlthTypCd().contains("code") == false) {
                                        item.setBlthTtl(item.getBlthTtl() + "&code=tpo1");
                                        item.setUrlAddr("temp_url");
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        if (TextUtils.equals(agreeYN, "Y")) {
                            for (int i = 0 ; i < bannerCount ; i ++) {
                                if (i < bannerItems.size()) {
                                    AdminResultData item = bannerItems.get(i);
                                    if (TextUtils.equals(item.getBlthTypCd(), blthTypCd)) {
                                        bannerItems.remove(i);
                                        bannerCount = bannerCount - 1;
                                        break;
                                    }
                                }
                            }
                        } else {
                            for (int i = 0 ; i < bannerCount ; i ++) {
                                if (i < bannerItems.size()) {
                                    AdminResultData item = bannerItems.get(i);
                                    if (TextUtils.equals(item.getBlthTypCd(), blthTypCd)) {
                                        if (item.getBlthTypCd().contains("code") == false) {
                                            item.setBlthTtl(item.getBlthTtl() + "&code=tpo2");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                refreshBannerLayout();
                updateFinishVisibility();
            }

            tpoState = BannerTpoState.BANNER_TPO_0_NONE;
        }
    }

    private void onTermsPopupClick(View view) {
        AppUiHelper.getInstance().dismissDialog(termsPopup);
    }

    /**
     * Depends on progressDialog, which refreshBannerLayout creates; both progress hooks assume
     * that has already run.
     */
    private void hideProgress() throws Exception {
        progressDialog.dismiss();
    }

    private void showProgress(Disposable d) throws Exception {
        progressDialog.show();
    }

    /**
     * Members send the MEMBER_ALT code as the first argument and the MEMBER code as the second;
     * guests send the GUEST code for both. The user id and token come from userInfoStore, and the
     * advertising id comes from the upstream step.
     */
    private ObservableSource<? extends FpmsMsg> buildTpoObservable(String advertisingId) throws Exception {
        String consentCode = (isMember) ? AppHelper.ConsentType.MEMBER_ALT.getCode()
                : AppHelper.ConsentType.GUEST.getCode();
        AppHelper.ConsentType consentType =
                (isMember) ? AppHelper.ConsentType.MEMBER : AppHelper.ConsentType.GUEST;
        return PushHandler.subscribeTpoNew(
                consentCode, consentType.getCode(),
                userInfoStore.getUserId(), advertisingId, userInfoStore.getToken()
        );
    }

    private void logTpoError(Throwable throwable) throws Exception {
        ReflectiveLogger.logFailure(logTag, throwable);
    }

    private void hideLoadingDialog() throws Exception {
            AppUiHelper.getInstance().dismissDialog(loadingDialog);
    }

    private void showLoadingDialog(Disposable d) throws Exception {
            loadingDialog.show();
    }

    /**
     * In finish mode it also starts the cache-clear service. bannerManager is released and set to
     * null, so later clicks and impressions skip it. Every mode except locker_event finishes the
     * host activity, which must be a BannerTmoneyDialog for the cast to succeed. entryType is
     * cleared last, so a second call starts no service.
     */
    public void finishBanner() {
        if (TextUtils.equals(entryType, "finish")) {
            ForegroundHelper.invokeStaticWithIntent(getActivity(),
                    new Intent(appContext, CacheClearService.class));
        }

        if (bannerManager != null) {
            bannerManager.release();
            bannerManager = null;
        }

        if(!TextUtils.equals(entryType, "locker_event")){
            ((BannerTmoneyDialog)getActivity()).finish();
        }
        entryType = "";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            ViewHelper.of(getActivity()).apply(
                    (ViewGroup) getActivity().findViewById(android.R.id.content)
            );
        }
    }

    /**
     * Each branch either returns early or falls through to finishBanner at the end. Only the
     * no-show button, and the close button when it starts no request, reach that final call.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // When the companion package has a launch intent, it is opened in a new task; otherwise
        // the store is opened.
        if (id == R.id.default_page) {
            Intent intent = appContext
                    .getApplicationContext()
                    .getPackageManager()
                    .getLaunchIntentForPackage("com.fenlera.slide");
            if (intent != null) {
                Intent slidePackage = appContext
                        .getPackageManager()
                        .getLaunchIntentForPackage("com.fenlera.slide");
                slidePackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(slidePackage);
            } else {
                StoreLauncher.launchStoreAsync(this.appContext);
            }
        }

        if (id == R.id.dialog_right_finish) {
            // Outside locker_event mode, the right button clears the banner-closed flag, sends the
            // task to the back, ends the dialog, finishes the main activity through its static
            // context and resets the scanner state. Each risky step is wrapped in a try block that
            // logs the exception, so the later steps still run.
            if (bannerType != Actions.BannerMode.LOCKER_EVENT) {
                TmoneyData.getInstance(appContext)
                        .setBannerClosed(false);

                try {
                    getActivity().moveTaskToBack(true);
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
                }
                finishBanner();

                try {
                    ((MainActivity)MainActivity.MainContext).finish();
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
                }

                MalwareScanner.getInstance().updateState(false);
            }
            return;
        } else if (id == R.id.dialog_left_finish) {
            finishBanner();
            return;
        } else if (id == R.id.dialog_today_no_show) {
            Calendar calendar = Calendar.getInstance();
            // The date is built as year.month.day without zero padding; one is added because
            // Calendar counts months from 0.
            String today = String.format("%d.%d.%d", calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

            if (bannerType == Actions.BannerMode.NEW_AD) {

                // In NEW_AD mode the left button opens the current banner only when no agree code
                // was parsed; in every other mode it stores today's date as the no-show date. Both
                // paths then fall through to finishBanner.
                if (TextUtils.isEmpty(agreeCode) && bannerResult != null && bannerItems != null) {
                    if (bannerItems.size() > currentPosition) {
                        AdminResultData item = bannerItems.get(currentPosition);
                        ReflectiveLogger.logPair(logTag, "::detail_layout onClick blthType = " + item.getBlthTypCd());
                        if (bannerManager != null) {
                            bannerManager.setBannerMode(bannerType);
                            bannerManager.openBanner(getActivity(), item, null);
                        }
                    }
                }

            } else {
                termsStore.setNoShowDate(today);

            }

        } else if (id == R.id.dialog_close) {

            if (bannerType == Actions.BannerMode.NEW_AD) {

                // With an agree code, the close button sends a NEWAD agree request and returns;
                // the dialog is finished later in onReceivedMemberInfoResult.
                if (!TextUtils.isEmpty(agreeCode)) {

                    MemberInfoRequestData requestData = new MemberInfoRequestData();
                    requestData.setAgree_dvs("NEWAD");
                    requestData.setUse_agree_yn("Y");
                    memberInfoApi.requestServiceAgreeModify(requestData);
                    return;
                }
            } else {
                // With a parsed terms code, the close button switches the consent state to CLICK
                // before the check so onSubscribeTpoCallback takes the click branch, and it
                // returns; the consent flow does not end the dialog.
                if (!TextUtils.isEmpty(termsCode)) {
                    tpoState = BannerTpoState.BANNER_TPO_2_CLICK;
                    requestTpoSubscribe();
                    return;
                }
            }
        } else if (id == R.id.url_page) {
            return;
        } else if (id == R.id.ad_left) {
            // The arrows step one page within 0 and bannerCount - 1. The page change listener then
            // updates currentPosition, the arrows and the impressions.
            if (currentPosition > 0) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(currentPosition - 1);
                }
            }
            return;
        } else if (id == R.id.ad_right) {
            if (currentPosition + 1 < bannerCount) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(currentPosition + 1);
                }
            }
            return;
        } else {
            return;
        }
        // Reached only by the no-show button and by a close button that started no request.
        finishBanner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context is kept so the API clients and services outlive this fragment's
        // activity reference.
        appContext = getActivity().getApplicationContext();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The views are inflated without a parent; the order that follows matters, because
        // bindViews needs the mode that readIntentExtras sets, and readIntentExtras needs the
        // stores that initControllers creates.
        rootView = inflater.inflate(R.layout.banner_dialog_tmoney_fragment, null);
        initControllers(rootView);
        readIntentExtras();
        bindViews();

        if (bannerType == Actions.BannerMode.FINISH
                || bannerType == Actions.BannerMode.LOCKER_EVENT
                || bannerType == Actions.BannerMode.NEW_AD
                ) {
            // START defers building the layout to handleTpoAgreement so the banner list can be
            // edited first; NONE builds nothing.
            refreshBannerLayout();

        } else if (bannerType == Actions.BannerMode.START) {
            handleTpoAgreement();
        }

        return rootView;
    }

    @Override
    public void onReceivedAdminError(int errorCode, String errorMsg) {
    }

    /**
     * An admin reply, such as the answer to an impression request, only closes the progress dialog
     * if one exists.
     */
    @Override
    public void onReceivedAdminResult(AdminResult result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onReceivedMemberError(String commandId, String errorMsg) {

        ReflectiveLogger.logPair(logTag, "code : " + commandId + "  message : " + errorMsg);
        // An empty error message falls back to a generic server-failure text; otherwise the
        // server's message is shown as is.
        if (TextUtils.isEmpty(errorMsg)) {

            AppUiHelper.getInstance().showCustomToastByResId(getActivity().getApplicationContext(),
                    R.string.msg_err_network_server_failure_callcenter);
        } else {
            AppUiHelper.getInstance().
                    showCustomToast(getActivity().getApplicationContext(),
                            errorMsg);
        }
    }

    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult result) {
        // Only the agree-modify reply with this command id is handled. It stores the returned
        // agree flag and today's date as yyyyMMdd, shows a confirmation toast and ends the dialog.
        if (result.getCommand().equals("M000430")) {

            MemberInfoResultData resultData = result.getResultData();
            String regDate = DateUtils.formatCurrentDate("yyyyMMdd");

            ReflectiveLogger.logPair(logTag, "####Use_agree_yn() : " + resultData.getUse_agree_yn());
            ReflectiveLogger.logPair(logTag, "####regDtTm : " + regDate);

            userInfoStore.setAgreeYn(resultData.getUse_agree_yn());
            userInfoStore.setRegDate(regDate);

            AppUiHelper.getInstance().showCustomToastByResId(getActivity().getApplicationContext(),
                    R.string.msg_point_new_ad_agree);
            finishBanner();
        }
    }

    /**
     * Writes to views looked up in rootView, so the shared detail text and buttons change only
     * when position equals currentPosition; calls for offscreen pages only parse their titles. A
     * title such as "Promo&code=tpo1&btn=Join" splits into three segments: "code=tpo1" sets
     * termsCode to tpo1 and shows the join-terms text, and "btn=Join" labels the right button
     * "Join" on a purple background.
     */
    public void bindBannerRow(View convertView, int position, boolean isNew) {
        if (bannerResult == null || bannerItems == null){
            return ;
        }else {
           if(bannerItems.size() > position) {


            AdminResultData item = bannerItems.get(position);

            TextView dialogTextView = rootView.findViewById(R.id.detail);

            Button dialogRightBtn = rootView.findViewById(R.id.dialog_close);
            Button dialogLeftBtn = rootView.findViewById(R.id.dialog_today_no_show);
            if (position == currentPosition) {
                LinearLayout detailLayout = rootView.findViewById(R.id.detail_layout);
                detailLayout.setOnClickListener(rowClickListener);

                ImageView imageView = rootView
                        .findViewById(R.id.banner_dialog_tmoney_row_iv_pager);
                imageView.setOnClickListener(rowClickListener);
            }

            if (dialogTextView != null && position == currentPosition) {
                dialogTextView.setText(mRes.getString(R.string.finish_ad_detail));
            }

            if (dialogRightBtn != null) {
                if (position == currentPosition) {
                    dialogRightBtn.setText(mRes.getString(R.string.btn_close));
                    dialogRightBtn.setBackgroundResource(R.drawable.common_btn_pop_white_grey_selector);
                }
            }

            if (dialogLeftBtn != null) {
                if (position == currentPosition) {

                    dialogLeftBtn.setText(mRes.getString(R.string.finish_ad_content7));
                }
            }

            // The primary and secondary keys from bannerManager decide which title format applies;
            // other banners use the mode-based detail rules below.
            String blthMainCode = bannerManager
                    .getParam(Actions.ParamKey.KEY_PRIMARY, false);
            String blthSubCode = bannerManager
                    .getParam(Actions.ParamKey.KEY_SECONDARY, false);

            if (TextUtils.equals(item.getBlthTypCd(), blthMainCode)) {

                String title = item.getBlthTtl();
                String[] titleArray = title.split("&");

                for (int i = 0; i < titleArray.length; i++) {
                    if (titleArray[i].startsWith("code")) {
                        String[] code = titleArray[i].split("=");
                        if (dialogTextView != null) {
                            if (position == currentPosition) {
                                termsCode = code[1];
                            }
                            String codeStr = code[1];

                            if (TextUtils.equals(codeStr, "tpo1") && position == currentPosition) {
                                dialogTextView.setText(mRes.getString(R.string.finish_ad_btn_join_terms));
                            }
                        }
                    } else if (titleArray[i].startsWith("btn")) {
                        if (dialogRightBtn != null) {
                            if (position == currentPosition) {
                                String btnStr = titleArray[i].split("=")[1];
                                dialogRightBtn.setText(btnStr);
                                dialogRightBtn.setBackgroundResource(
                                        R.drawable.common_btn_pop_white_purple_selector);
                            }
                        }
                    }
                }
                // A banner with no URL has nothing to open, so its detail row is hidden.
                if (position == currentPosition) {
                    if (TextUtils.isEmpty(item.getUrlAddr())) {
                        LinearLayout detailLayout = rootView
                                .findViewById(R.id.detail_layout);
                        detailLayout.setVisibility(View.GONE);
                    }
                }

            } else if (TextUtils.equals(item.getBlthTypCd(), blthSubCode)) {
                String title = item.getBlthTtl();
                String[] titleArray = title.split("&");

                for (int i = 0; i < titleArray.length; i++) {
                    if (titleArray[i].startsWith("btn")) {
                        if (dialogRightBtn != null) {
                            if (position == currentPosition) {
                                String btnStr = titleArray[i].split("=")[1];
                                // For the secondary-key banner, the button value also becomes
                                // agreeCode, which changes what the close and no-show buttons do
                                // in NEW_AD mode.
                                this.agreeCode = btnStr;
                                dialogRightBtn.setText(agreeCode);
                                dialogRightBtn.setBackgroundResource(
                                        R.drawable.common_btn_pop_white_purple_selector);
                                dialogLeftBtn.setText(mRes.getString(R.string.btn_close));
                            }
                        }
                    }
                }
                if (position == currentPosition) {
                    if (TextUtils.isEmpty(item.getUrlAddr())) {
                        LinearLayout detailLayout = rootView
                                .findViewById(R.id.detail_layout);
                        detailLayout.setVisibility(View.GONE);
                    }
                }

            } else if (bannerType == Actions.BannerMode.NEW_AD) {
                if (position == currentPosition) {
                    LinearLayout detailLayout = rootView.findViewById(R.id.detail_layout);
                    detailLayout.setVisibility(View.GONE);
                    dialogLeftBtn.setText(mRes.getString(R.string.finish_ad_detail));
                    dialogLeftBtn.setVisibility(View.VISIBLE);

                }

            } else {
                if (position == currentPosition) {

                    // The detail row ends up hidden in start, locker_event and finish modes and
                    // shown in any other mode.
                    if (TextUtils.equals(entryType, "start")) {

                        LinearLayout detailLayout = rootView
                                .findViewById(R.id.detail_layout);
                        detailLayout.setVisibility(View.GONE);
                    } else {

                        LinearLayout detailLayout = rootView
                                .findViewById(R.id.detail_layout);

                        if (bannerType == Actions.BannerMode.LOCKER_EVENT) {
                            detailLayout.setVisibility(View.GONE);
                        } else {
                            detailLayout.setVisibility(View.VISIBLE);
                            if (bannerType == Actions.BannerMode.FINISH) {
                                LinearLayout detailLayout2 = rootView
                                        .findViewById(R.id.detail_layout);

                                detailLayout2.setVisibility(View.GONE);
                            }

                        }

                    }

                }
            }

        }
        }
    }

    /**
     * The page count follows bannerCount, and each page is an inflated row view tagged with its
     * position. Each page is added to the container and returned as its own key, which is why
     * isViewFromObject compares identities. saveState returns null, so no pager state is restored.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater = null;
        private ImageViewLoader imageLoader = null;
        /**
         * Holds the image view of the most recently created page; the FINISH branch of
         * instantiateItem resizes it.
         */
        private ImageView currentImage = null;

        public BannerPagerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            try {
                // The loader's constructor declares a checked reflective exception, which is
                // rethrown unchecked so the adapter cannot be built without a loader.
                imageLoader = new ImageViewLoader(context);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }

        }

        @Override
        public int getCount() {

            return bannerCount;
        }

        @SuppressLint("InflateParams")
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            View view = inflater.inflate(R.layout.banner_dialog_tmoney_row, null);

            // The page view is tagged with its position.
            view.setTag(Integer.valueOf(position));

            ViewHelper.of(getActivity()).apply(
                    (ViewGroup) getActivity().findViewById(android.R.id.content)
            );
            if (bannerResult != null && bannerItems != null && bannerItems.size() > position) {
                AdminResultData item = bannerItems.get(position);
                currentImage = view
                        .findViewById(R.id.banner_dialog_tmoney_row_iv_pager);
                try {
                    // Loads the banner's image path into the page's image view.
                    imageLoader.DisplayImage(item.getImgPath(), currentImage,
                            1, -1);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            // In FINISH mode the row, its popup layer and its image all fill their parents, and
            // the image is stretched to fit.
            if (bannerType == Actions.BannerMode.FINISH) {

                ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                view.setLayoutParams(viewParams);

                LinearLayout id_popup_layer = view
                        .findViewById(R.id.id_popup);

                RelativeLayout.LayoutParams groupLayerParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                id_popup_layer
                        .setLayoutParams(groupLayerParams);

                LinearLayout.LayoutParams layerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                currentImage.setLayoutParams(layerParams);
                currentImage
                        .setScaleType(ImageView.ScaleType.FIT_XY);

            }

            container.addView(view, 0);

            // Binding after the page has been added lets the current page's title set the shared
            // buttons when the pager first appears.
            bindBannerRow(view, position, true);

            return view;
        }

        @Override
        public void startUpdate(ViewGroup container) {
        }

        @Override
        public void finishUpdate(ViewGroup container) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }



    /**
     * Tracks the consent flow: FIRST is the initial value, CLICK is set by the close button and
     * NONE follows the first pass.
     */
    private enum BannerTpoState {
        BANNER_TPO_0_NONE,
        BANNER_TPO_1_FIRST,
        BANNER_TPO_2_CLICK;

        /**
         * Enum.valueOf throws IllegalArgumentException for a name that is not a constant and
         * NullPointerException for null.
         */
        public static BannerTpoState fromName(final String tpoName) {
            return Enum.valueOf(BannerTpoState.class, tpoName);
        }
    }
}
