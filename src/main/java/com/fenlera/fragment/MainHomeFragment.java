/*
 * Drives a home screen with two pages, a T-money page and a card page, plus a tab strip and a
 * rotating notice line. onCreateView inflates the layout and wires clicks. init needs mView, so it
 * needs onCreateView to have run first. init then builds the pager, subscribes to the card on/off,
 * tab and notice streams, and applies the saved card state. Each tab change goes through tab(),
 * which stores the index in the static Tab and persists the card-tab choice in TmoneyData. The
 * static flags IsCard and isShowCard, read by onResume and the adapter, decide whether the card
 * page exists.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dto.AdminResultData;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ResultDTO;
import com.fenlera.rx.Observe;
import com.fenlera.svc.customercenter.notice.activity.NoticeDetailActivity;
import com.fenlera.view.SwipeViewPager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ApiErrors;
import unnamed.AdminManager;
import unnamed.ReflectiveLogger;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;

public class MainHomeFragment extends BaseFragment implements MainActivity.PageSelectionListener {
    public static final String TAG = "MainHomeFragment";
    public static final int TAB_TMONEY = 0;
    public static final int TAB_CARD = 1;

    /**
     * Carries tab indices from the tab clicks in event() and from any other publisher. subscribe()
     * applies each one through tab() while the fragment is added.
     */
    public static PublishSubject<Integer> TabObserve = PublishSubject.create();

    /**
     * A BehaviorSubject, so a late subscriber first gets the latest visibility: true after
     * onHomeShown, false after onHomeHidden.
     */
    public static BehaviorSubject<Boolean> ShowHome = BehaviorSubject.create();

    private static MainHomeFragment mInstance = null;

    /**
     * Returns one shared instance, creating it on the first call.
     */
    public static MainHomeFragment newInstance() {
        if (mInstance == null) {
            synchronized (MainHomeFragment.class) {
                mInstance = new MainHomeFragment();
            }
        }
        return mInstance;
    }

    ViewHolder mView;
    Adapter mPagerAapter;
    TmoneyData mTmoneyData;
    /**
     * A one-shot request read in onResume. When set, it is cleared, the card page is forced into
     * the pager and the card tab is selected.
     */
    public static boolean IsCard = false;
    /**
     * Lets Adapter.getCount report the card page even when no card is registered. Cleared whenever
     * the card tab is hidden.
     */
    public static boolean isShowCard = false;

    /**
     * The last applied tab index, reset to TAB_TMONEY in onCreate.
     */
    public static int Tab = TAB_TMONEY;

    /**
     * Shows or hides the card tab strip. isShowCard is cleared before notifyDataSetChanged, so
     * with no registered card getCount drops from 2 to 1. Then TAB_TMONEY is selected so the pager
     * does not stay on a removed page.
     */
    private void cardOnOff(boolean isVisible) {
        try {
            ReflectiveLogger.logTagged(TAG, "cardOnOff");

            if (!isVisible) {
                isShowCard = false;
            }

            mView.tab.setVisibility(isVisible ? View.VISIBLE : View.GONE);

            mPagerAapter.notifyDataSetChanged();

            if (!isVisible) {
                tab(TAB_TMONEY);
            }

            if (isVisible) {
                updateEntryAlliance();
            }

            // Swiping is allowed only while the card tab is shown.
            mView.pager.setPagingEnabled(isVisible);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The single place that applies a tab index. Any index other than TAB_TMONEY is styled as the
     * card tab.
     */
    private void tab(int index) {
        try {
            Tab = index;
            mTmoneyData.setCardTabSelected(index == TAB_CARD);
            mView.top.setBackgroundColor(getColor(index == TAB_TMONEY ? R.color.main_home_header_tmoney_background : R.color.main_home_header_card_background));
            // onPageSelected also calls tab(). ViewPager does not select a page again if it is
            // already current, so the two calls do not loop.
            mView.pager.setCurrentItem(index);

            if (index == TAB_TMONEY) {
                mView.tabTmoney.setBackgroundResource(R.drawable.main_tab_select_left);
                mView.tabTmoney.setTextColor(getColor(R.color.main_home_tab_select));
                mView.tabCard.setBackgroundResource(R.drawable.main_tab_nonselect);
                mView.tabCard.setTextColor(getColor(R.color.main_home_tab_card_nonselect));
            } else {
                mView.tabTmoney.setBackgroundResource(R.drawable.main_tab_nonselect);
                mView.tabTmoney.setTextColor(getColor(R.color.main_home_tab_tmoney_nonselect));
                mView.tabCard.setBackgroundResource(R.drawable.main_tab_select_right);
                mView.tabCard.setTextColor(getColor(R.color.main_home_tab_select));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each stream drops events while isAdd() is false and registers its subscription through
     * addDisposable.
     */
    private void subscribe() {
        Observe.CardOnOff
                .filter(isVisible -> {
                    return isAdd();
                })
                .doOnSubscribe(this::addDisposable)
                .subscribe(isVisible -> {
                    cardOnOff(isVisible);
                });

        TabObserve
                .filter(index -> {
                    return isAdd();
                })
                .doOnSubscribe(this::addDisposable)
                .subscribe(index -> {
                    tab(index);
                });

        AdminManager.getInstance().getMainNoticeSubject()
                .filter(adminResult -> isAdd())
                .map(adminResult -> {
                    // The list is replaced and mNoticeIndex is reset, so rotation starts from the
                    // first item.
                    mNotices = adminResult.getResultList();
                    mNoticeIndex = 0;

                    return mNotices;
                })
                .switchMap(notices -> {
                    // switchMap drops the previous timer whenever a new notice list arrives, so
                    // only one ticker runs. interval emits at once and then every 10 seconds.
                    return Observable.interval(0, 10, TimeUnit.SECONDS);
                })
                .filter(index -> isAdd())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(index -> {
                    // An empty list shows nothing. With three notices the indices go 0, 1, 2, then
                    // back to 0, shown at 0 s, 10 s and 20 s, and the first again at 30 s.
                    if (mNotices.size() > mNoticeIndex) {
                        AdminResultData data = mNotices.get(mNoticeIndex);
                        titleNoticeFn(data);

                        mNoticeIndex++;
                        if (mNoticeIndex >= mNotices.size()) {
                            mNoticeIndex = 0;
                        }
                    }
                });
    }

    /**
     * Sends a HomeOnOff body carrying the card number. Success is only logged. Only
     * ApiErrors.ApiError failures are written to the log, and other failures are ignored.
     */
    private void updateEntryAlliance() {
        ReflectiveLogger.logTagged(TAG, "updateEntryAlliance");

        new ApiErrors<ResultDTO>(getActivity(), APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0031, "54", UrlConfig.checkCapabilitySafe() ? "API_KEY_PLACEHOLDER_1" : "API_KEY_PLACEHOLDER_2")
                .request(new HomeOnOff())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(resultDTO -> {
                    ReflectiveLogger.logTagged(TAG, "updateEntryAlliance::success");
                }, throwable -> {
                    if (throwable instanceof ApiErrors.ApiError) {
                        ReflectiveLogger.writeLog(TAG, throwable.toString());
                    }
                });
    }

    public class HomeOnOff implements RequestDTO.Request {
        /**
         * The initializer runs when the object is built, so it reads the card number stored at
         * request time. mTmoneyData must already be set.
         */
        public String tmcrNo = mTmoneyData.getCardNumber();
    }

    @Override
    protected void init() {
        try {
            ReflectiveLogger.logTagged(TAG, "init()");

            // mTmoneyData and the adapter are created before subscribe() and cardOnOff(), because
            // tab() and getCount() read mTmoneyData.
            mTmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
            mPagerAapter = new Adapter(getChildFragmentManager());

            mView.pager.setAdapter(mPagerAapter);
            // Keeps the tab styling and the saved tab in step with swipes.
            mView.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    tab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            subscribe();

            AdminManager.getInstance().checkAntennaInfo();

            AdminManager.getInstance().requestBanner();
            AdminManager.getInstance().requestBannerAlt();

            // Starts with the card tab shown only if a card is registered, then restores a card
            // tab that was saved as selected.
            cardOnOff(mTmoneyData.isCardRegistered());
            if (mTmoneyData.isCardTabSelected()) {
                tab(TAB_CARD);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onHomeShown(MainActivity.PageSelectionListener caller, boolean animated) {
        try {
            ShowHome.onNext(true);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onHomeHidden(boolean animated) {
        try {
            ShowHome.onNext(false);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPagerReset() {

    }

    public void onPageScrolled2(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new fragment starts on the T-money tab, whatever an earlier instance left in the
        // static field.
        Tab = TAB_TMONEY;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            View view = inflater.inflate(R.layout.main_home, null);
            mView = new ViewHolder(view);
            // Click streams are wired once per inflated view.
            event(mView);
            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        ReflectiveLogger.logTagged(TAG, "onResume");
        super.onResume();

        // Asks for fresh balance and mileage data each time the screen resumes.
        Observe.recentBalance();

        Observe.mileage();

        if (IsCard) {
            IsCard = false;
            // isShowCard is set before cardOnOff(true), so its notifyDataSetChanged already sees
            // two pages and tab(TAB_CARD) can move to page 1.
            isShowCard = true;
            if (!mTmoneyData.isCardRegistered()) { //카드가 없으면?
                cardOnOff(true);
            }
            tab(TAB_CARD);
        }
    }

    /**
     * Both tab clicks become indices, are logged, stored in Tab and pushed into TabObserve. They
     * reach tab() only through the subscription made in subscribe().
     */
    private void event(ViewHolder view) {

        Observable.merge(
                clickObservable(view.view, R.id.tab_tmoney_tv).map(view1 -> TAB_TMONEY).doOnNext(index -> {
                    logEvent(getString(R.string.servicedesc));
                }),
                clickObservable(view.view, R.id.tab_card_tv).map(view1 -> TAB_CARD).doOnNext(index -> {
                    logEvent(getString(R.string.tmoneycard));
                }))
            .doOnNext(index -> {
                    Tab = index;
            })
            .doOnSubscribe(this::addDisposable)
            .subscribe(TabObserve);

        clickObservable(view.notice)
                .doOnNext(v -> {
                    logEvent(getString(R.string.category_notice));
                })
                .filter(v -> v.getTag() != null)
                .map(v -> {
                    return v.getTag().toString();
                })
                .subscribe(blthSno -> {
                    // Opens the detail screen for the notice currently shown, passing its serial
                    // as the blthSno extra.
                    Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                    intent.putExtra("blthSno", blthSno);
                    ((MainActivity)getActivity()).startNextActivity(intent);
                });
    }

    /**
     * Filled and reset by the notice stream in subscribe(). Read only on the main thread there.
     */
    ArrayList<AdminResultData> mNotices;
    int mNoticeIndex = 0;
    /**
     * Text and tag are set together, so a click always opens the notice that is on screen. Each
     * change fades in.
     */
    public void titleNoticeFn(AdminResultData data) {
        try {
            mView.notice.setText(data.getBlthTtl());
            mView.notice.setTag(data.getBlthSno());

            Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in);
            mView.notice.startAnimation(animation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast targets an erased type variable, so it never fails at runtime, and the original
        // throwable is thrown as is. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * Looks up each child view once per inflated layout.
     */
    class ViewHolder {
        LinearLayout top;
        SwipeViewPager pager;

        TextView notice;

        public View view;
        LinearLayout tab;
        TextView tabTmoney;
        TextView tabCard;

        public ViewHolder(View view) {
            this.view = view;

            top = (LinearLayout) this.view.findViewById(R.id.home_top_ll);

            this.pager = (SwipeViewPager) this.view.findViewById(R.id.pager);

            notice = (TextView) view.findViewById(R.id.notice_tv);

            this.tab = (LinearLayout) this.view.findViewById(R.id.tab_ll);
            this.tabTmoney = (TextView) this.view.findViewById(R.id.tab_tmoney_tv);
            this.tabCard = (TextView) this.view.findViewById(R.id.tab_card_tv);
        }
    }

    /**
     * The page count follows the card state at the time notifyDataSetChanged is called.
     */
    class Adapter extends FragmentPagerAdapter {
        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // For example, with no registered card and isShowCard false there is one page. After
            // an IsCard request in onResume there are two.
            if (mTmoneyData.isCardRegistered() || isShowCard) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is the T-money page. Every other position returns the card page.
            if (position == 0) {
                return MainHomeTmoneyFragment.getInstance();
            } else {
                return MainHomeCardFragment.getInstance();
            }
        }
    }
}
