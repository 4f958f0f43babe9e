/*
 * Home-screen card page that shows NFC availability, an antenna-location hint, and the card number
 * and balance last read from a tapped card. It also hosts a rolling banner child fragment.
 * onCreateView builds the ViewHolder and wires the button clicks. init adds the banner and then
 * calls subscribe, which listens to shared streams for banner data, tab changes, home visibility,
 * NFC tags and antenna updates. An NFC tag runs three reads in order (card info, purse list,
 * transaction list), stores each result in the TmoneyCardStore singleton, and then redraws.
 * updateUI always rebuilds the screen from NFCHelper, AdminResultPrefs and TmoneyCardStore rather
 * than from stream values.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.rx.Observe;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.utils.NFCHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

import unnamed.AdminManager;
import unnamed.AdminResultPrefs;
import unnamed.TmoneyCardStore;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.RxViewClicks;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.dialog.TmoneyDialog;

/**
 * getInstance lazily creates one instance and caches it in the static mInstance field, which later
 * calls return.
 */
public class MainHomeCardFragment extends BaseFragment {
    public static final String TAG = "MainHomeCardFragment";

    /**
     * Child banner fragment. It is null until init runs, so the lifecycle callbacks check it
     * first. The subscribe callbacks use it directly because subscribe runs only after init has
     * assigned it.
     */
    RollingBannerFragment mBanner;
    ViewHolder mView;

    /**
     * True only between onStart and onStop. The NFC tag stream filters on it, so tags that arrive
     * while the fragment is stopped are dropped.
     */
    boolean mOnStart = false;

    public static MainHomeCardFragment getInstance() {
        return fetchInstance();
    }

    private static MainHomeCardFragment fetchInstance() {
        // hasInstance() is true when no instance is cached yet, so the first call creates one and
        // every later call returns the cached object.
        if(hasInstance()) {
            return inflateInstance();
        }
        return mInstance;
    }

    private static boolean hasInstance() {
        return mInstance == null;
    }

    private static MainHomeCardFragment inflateInstance() {
        mInstance = new MainHomeCardFragment();
        return mInstance;
    }

    /**
     * Static and public. It is assigned only in inflateInstance and is read back by fetchInstance.
     */
    public static MainHomeCardFragment mInstance;

    @Override
    public void onStart() {
        super.onStart();
        ReflectiveLogger.logTagged(TAG, "onStart()");
        mOnStart = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        ReflectiveLogger.logTagged(TAG, "onStop()");
        mOnStart = false;
    }

    @Override
    public void onPause() {
        ReflectiveLogger.logTagged(TAG, "onPause()");
        super.onPause();
        // onPause can run before init has created the banner, so the timer is stopped only when
        // mBanner exists.
        if (fetchInitBanner())
            stopBannerTimer();
    }

    private boolean fetchInitBanner() {
        return mBanner != null;
    }

    private void stopBannerTimer() {
        mBanner.stopTimer();
    }

    @Override
    public void onResume() {
        ReflectiveLogger.logTagged(TAG, "onResume()");
        super.onResume();
        // The timer restarts only when MainHomeFragment.Tab is 1, the same value the tab stream
        // uses to start it. updateUI runs on every resume, so a change to the NFC setting made in
        // system settings shows up on return.
        if (fetchInitBanner() && MainHomeFragment.Tab == 1)
            startBannerTimer();
        updateUI();
    }

    private void startBannerTimer() {
        mBanner.startTimer();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)  {
        ReflectiveLogger.logTagged(TAG, "onCreateView()");
        // Inflated with a null parent, so the layout's root params are not resolved against a
        // container here.
        View v = inflater.inflate(R.layout.main_home_card, null);
        mView = new ViewHolder(v);
        clicks(mView);
        return v;
    }

    private void clicks(final ViewHolder view) {
        ReflectiveLogger.logTagged(TAG, "clicks()");
        // 사용하기 클릭
        clickObservable(view.use).doOnNext(new Consumer<TextView>() {
            @Override
            public void accept(TextView textView) throws Exception {
                clickLogEvent(textView);
            }
        }).map(new Function<TextView, Intent>() {
            @Override
            public Intent apply(TextView textView) throws Exception {
                return new Intent(getActivity(), TmoneyCardMainActivity.class)
                        .putExtra("REQ_TYPE", "USE");
            }
        }).subscribe(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                LeftAllMenuActivity.ActivityStackCleaner.getInstance().startNextActivity(getActivity(), intent);
            }
        });

        // NFC설정 이동 , 알레르트 클릭
        Observable.merge(clickObservable(view.nfcOffNoti), clickObservable(view.nfcOnOff))
                .doOnNext(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        logEvent(getString(R.string.main_home_card_nfc_setting));
                    }
                }).map(new Function<View, Intent>() {
            @Override
            public Intent apply(View view) throws Exception {
                return new Intent(Settings.ACTION_NFC_SETTINGS);
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
            }
        }).subscribe(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                startActivity(intent);
            }
        });

        // 충전하기 클릭
        Observable.merge(clickObservable(view.charger1), clickObservable(view.charger2))
                .doOnNext(new Consumer<TextView>() {
                    @Override
                    public void accept(TextView textView) throws Exception {
                        clickLogEvent(textView);
                    }
                })
                .map(new Function<TextView, Intent>() {
                    @Override
                    public Intent apply(TextView textView) throws Exception {
                        return new Intent(getActivity(), LoadMethodChoiceActivity.class)
                                .putExtra("REQ_TYPE", "CHARGE_HOME");
                    }
                })
                .map(new Function<Intent, Intent>() {
                    @Override
                    public Intent apply(Intent intent) throws Exception {
                        return intent.putExtra("load_method_from", "load_method_from_plate");
                    }
                }).subscribe(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                // Gating runs in order. A non-prepaid card only gets a toast. A prepaid card
                // without a mileage membership gets the joiner prompt, and only if the host is
                // LeftAllMenuActivity; otherwise nothing happens. Only when both checks pass does
                // the charge screen open.
                if (!TmoneyData.getInstance(getActivity()).isPrepaid()) {
                    Toast.makeText(getActivity(), getString(R.string.str_tcard_charge_able_tmoney_prepaid), Toast.LENGTH_SHORT).show();
                } else {
                    if (!MemberData.getInstance(getActivity()).isTMileageJoined()) {
                        if (getActivity() instanceof LeftAllMenuActivity) {
                            ((LeftAllMenuActivity)getActivity()).showTMileageJoiner(getString(R.string.tmoneycard_charge_tmileagejoiner));
                        }
                    } else {
                        // The store's completed flag is cleared before every charge launch.
                        TmoneyCardStore.getInstance().setCompleted(false);
                        LeftAllMenuActivity.ActivityStackCleaner.getInstance().startNextActivity(getActivity(), intent);
                    }
                }
            }
        });
    }

    @Override
    protected void init() {
        ReflectiveLogger.logTagged(TAG, "init()");
        // The child fragment manager ties the banner's lifecycle to this fragment. replace swaps
        // in a new banner whenever init runs again.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        mBanner = new RollingBannerFragment();
        mBanner.setIsMain(true);
        ft.replace(R.id.main_home_card_banner_fl, mBanner);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Allowing state loss keeps the commit from throwing if the host state is already saved,
        // but then the transaction may not survive a restore.
        ft.commitAllowingStateLoss();

        // Must follow the mBanner assignment, because subscribe's callbacks call mBanner without a
        // null check.
        subscribe();
    }

    private void subscribe() {
        // Takes only the first event from RxViewClicks.observe on the root view, then follows
        // every list AdminManager.matchedBannerSubject emits.
        ReflectiveLogger.logTagged(TAG, "subscribe()");
        // 화면진입
        RxViewClicks.observe(getView())
                .take(1)
                .flatMap(new Function<Object, ObservableSource<? extends ArrayList>>() {
                    @Override
                    public ObservableSource<? extends ArrayList> apply(Object o) throws Exception {
                        return AdminManager.matchedBannerSubject;
                    }
                })
                .doOnNext(new Consumer<ArrayList>() {
                    @Override
                    public void accept(ArrayList bannerDataArrayList) throws Exception {
                        ReflectiveLogger.logTagged(TAG, "MainCardBanner::doOnNext");
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<ArrayList>() {
            @Override
            public void accept(ArrayList bannerDataArrayList) throws Exception {
                ReflectiveLogger.logTagged(TAG, "MainCardBanner::subscribe");
                // Each emitted list replaces the banner content. The timer auto-starts only while
                // Tab is 1, so on other tabs the banner loads but does not roll.
                mBanner.requestFirstRollingBanner(bannerDataArrayList);
                if (MainHomeFragment.Tab == 1) {
                    mBanner.startTimer();
                }
            }
        });

        // 카드 Tab 변경
       MainHomeFragment.TabObserve
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ReflectiveLogger.logTagged(TAG, "TabObserve");
                    }
                })
                .filter(new Predicate<Integer>() {
            @Override
            public boolean test(Integer integer) throws Exception {
                // Tab changes are ignored unless isAdd() passes.
                return isAdd();
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Tab 1 starts rolling. Any other value, for example 0 or 2, stops it.
                if (integer == 1) {
                    mBanner.startTimer();

                } else {
                    mBanner.stopTimer();
                }
            }
        });

        // NFC 태그 인식
        Observe.NFCTag
                .doOnNext(new Consumer<Intent>() {
                    @Override
                    public void accept(Intent intent) throws Exception {
                        ReflectiveLogger.logTagged(TAG, "NFCTag1");

                    }
                }).filter(new Predicate<Intent>() {
            @Override
            public boolean test(Intent intent) throws Exception {
                return isStarted();
            }
        }).doOnNext(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                ReflectiveLogger.logTagged(TAG, "NFCTag2");
            }
        }).filter(new Predicate<Intent>() {
            @Override
            public boolean test(Intent intent) throws Exception {
                return isAddedOnTab();
            }
        }).doOnNext(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                ReflectiveLogger.logTagged(TAG, "NFCTag3");
            }
        }).filter(new Predicate<Intent>() {
            @Override
            public boolean test(Intent intent) throws Exception {
                return !AdminManager.sPendingNFC;
            }
        }).doOnNext(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                ReflectiveLogger.logTagged(TAG, "NFCTag4");
            }
        }).flatMapSingle(new Function<Intent, SingleSource<? extends NFCHelper.CardInfo>>() {
            @Override
            public SingleSource<? extends NFCHelper.CardInfo> apply(Intent intent) throws Exception {
                // Each flatMapSingle waits for the previous read to finish, so card info, purse
                // list and transaction list are fetched one after another.
                return NFCHelper.info();
            }
        })
        .doOnNext(new Consumer<NFCHelper.CardInfo>() {
            @Override
            public void accept(NFCHelper.CardInfo cardInfo) throws Exception {
                // Balance and card number are stored before the purse list is requested, so a
                // later failure in the list reads still leaves them in the store. An NfcException
                // then resets the store.
                TmoneyCardStore.getInstance().setBalance(cardInfo.balance);
            }
        }).doOnNext(new Consumer<NFCHelper.CardInfo>() {
                    @Override
                    public void accept(NFCHelper.CardInfo info) throws Exception {
                        TmoneyCardStore.getInstance().setCardNo(info.cardNo);
                    }
                })
        .flatMapSingle(new Function<NFCHelper.CardInfo, SingleSource<? extends ArrayList>>() {
            @Override
            public SingleSource<? extends ArrayList> apply(NFCHelper.CardInfo info) throws Exception {
                return NFCHelper.purseList();
            }
        }).doOnNext(TmoneyCardStore.getInstance()::setPurseList)
         .flatMapSingle(new Function<ArrayList, SingleSource<? extends ArrayList>>() {
            @Override
            public SingleSource<? extends ArrayList> apply(ArrayList purseDatas) throws Exception {
                // The purse list is already stored in TmoneyCardStore. Past this point the stream
                // carries the transaction list, so the subscriber's argument is that list even
                // though it is named purseDatas.
                return NFCHelper.transList();
            }
        })
        .doOnNext(TmoneyCardStore.getInstance()::setTransList)
        .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This runs on the main thread because observeOn comes first, so the toast
                        // is allowed. An NfcException clears TmoneyCardStore and refreshes the card
                        // area. Any other error only shows a generic toast and leaves the session
                        // as it is.
                        onNfcError(throwable);
                    }
                }).retry()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<ArrayList>() {
            @Override
            public void accept(ArrayList purseDatas) throws Exception {
                // The list itself is ignored. All display data is read back from TmoneyCardStore in
                // updateUI().
                onCardUpdated(purseDatas);
            }
        });

        // Visibility events are ignored until the banner exists.
        MainHomeFragment.ShowHome.filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return hasBanner();
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        logShowHome(aBoolean);
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Rolling starts only when home is shown and Tab is 1. Hiding home, or
                        // showing it on another tab, stops the timer.
                        if (aBoolean && MainHomeFragment.Tab == 1) {
                            mBanner.startTimer();
                        } else {
                            mBanner.stopTimer();
                        }
                    }
                });

        // The emitted value is ignored. Any emission redraws on the main thread, which picks up
        // the antenna location now stored in AdminResultPrefs.
        AdminManager.getInstance().antennaSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                updateUI();
            }
        });
    }

    private boolean hasBanner() {
        return mBanner != null;
    }

    private boolean isStarted() {
        return mOnStart;
    }

    private boolean isAddedOnTab() {
        // Combines the added check with Tab equal to 1, so a tag read while another tab is active
        // is dropped.
        return isAdd() && MainHomeFragment.Tab == 1;
    }

    private void logShowHome(Boolean aBoolean) {
        ReflectiveLogger.logTagged(TAG, new StringBuilder().append("showHome:").append(aBoolean).toString());
    }

    private void onNfcError(Throwable throwable) {
        // The error message is logged before either toast path.
        ReflectiveLogger.logPair(TAG, new StringBuilder().append("NFCHelper error : ").append(throwable.getMessage()).toString());
        // Only NfcException supplies its own message text and clears the stored card, after which
        // the card area is redrawn in its no-card state.
        if (throwable instanceof NFCHelper.NfcException) {
            Toast.makeText(getActivity(), ((NFCHelper.NfcException) throwable).resolveMessage(getResources()), Toast.LENGTH_SHORT).show();
            TmoneyCardStore.getInstance().reset();
            updateUI();
        } else {
            Toast.makeText(getActivity(), R.string.main_home_card_msg4, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The list argument is not used. The redraw reads everything from TmoneyCardStore.
     */
    private void onCardUpdated(ArrayList datas) {
        updateUI();
    }

    private void updateUI() {
        ReflectiveLogger.logTagged(TAG, "updateUI");
        boolean nfcPhone = NFCHelper.isNFCPhone(getActivity());
        boolean nfcUseCheck = NFCHelper.isNFCUseCheck(getActivity());
        // NFC counts as on only if the phone supports it and it is enabled. For example, NFC
        // hardware that is switched off gives false, which shows the off badge, the settings
        // notice and msg3.
        boolean nfcOnOff = nfcPhone && nfcUseCheck;


        mView.nfcOnOff.setImageResource(nfcOnOff ? R.drawable.badge_nfc_on : R.drawable.badge_nfc_off);
        mView.nfcOffNoti.setVisibility(nfcOnOff ? View.GONE : View.VISIBLE);
        mView.cardNo.setVisibility(nfcOnOff ? View.VISIBLE : View.INVISIBLE);
        // The location text is the alternate string when the stored code equals antenna_locaion_2.
        // Any other non-empty value becomes a leading space, that value and the suffix. A null or
        // empty value leaves an empty string, which is then formatted into msg2.
        String antennaLocation = AdminResultPrefs.getInstance(getContext()).getLtntLocTypCd();
        String location2 = getString(R.string.antenna_locaion_2);
        String location = "";
        if (TextUtils.equals(antennaLocation, location2)) {
            location =  getString(R.string.antenna_locaion_2_1);
        } else if(!TextUtils.isEmpty(antennaLocation)) {
            location = new StringBuilder().append(" ").append(antennaLocation).append(getString(R.string.antenna_locaion_suffix)).toString();
        }
        if (nfcOnOff) {
            mView.info.setText(getString(R.string.main_home_card_msg2, location));
        } else {
            mView.info.setText(R.string.main_home_card_msg3);
        }

        TmoneyCardStore card = TmoneyCardStore.getInstance();
        // The branch depends on whether a card number is stored, not on NFC state. With a stored
        // card and NFC off, the number text is set but stays INVISIBLE from the earlier visibility
        // line.
        if (!TextUtils.isEmpty(card.getCardNo())) {
            mView.cardNo.setText(getCardNum(card.getCardNo()));
            mView.balance.setText(NumberFormatHelper.fetchRounded(card.getBalance()));
            mView.nfcOnLayout.setVisibility(View.VISIBLE);
            mView.nfcOffLayout.setVisibility(View.GONE);
            mView.charger2.setVisibility(View.GONE);
            // With a card shown, only charger1 remains, aligned right. Without a card, the row is
            // centered and charger2 is shown.
            mView.bottomLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else {
            mView.cardNo.setVisibility(View.INVISIBLE);
            mView.nfcOnLayout.setVisibility(View.GONE);
            mView.bottomLayout.setGravity(Gravity.CENTER);

            mView.nfcOffLayout.setVisibility(View.VISIBLE);
            mView.charger2.setVisibility(View.VISIBLE);
        }
    }

    // 16자리 카드번호를 4자리씩 '-'로 구분
    private String getCardNum(String cardNum) {
        String result = "";
        // Only an exact length of 16 is formatted; for example "1234567890123456" becomes
        // "1234-5678-9012-3456". Null or any other length returns an empty string, so the field is
        // shown blank.
        if (cardNum != null && cardNum.length() == 16) {
            result = new StringBuilder()
                    .append(cardNum.substring(0, 4))
                    .append("-")
                    .append(cardNum.substring(4, 8))
                    .append("-")
                    .append(cardNum.substring(8, 12))
                    .append("-")
                    .append(cardNum.substring(12, 16)).toString();
        }
        return result;
    }

    /**
     * Holds at most one error dialog. showErrorDialog dismisses the current one before creating
     * its replacement.
     */
    private TmoneyDialog mTmoneyDialog;

    public void showErrorDialog(String msg) {
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when clicked, so it dismisses whichever dialog is current at
                // that moment.
                mTmoneyDialog.dismiss();
            }
        };

        if (mTmoneyDialog != null)
            mTmoneyDialog.dismiss();
        mTmoneyDialog = new TmoneyDialog(getActivity(), msg, positiveListener, getString(R.string.btn_check));
        // Touching outside does not close the dialog. Only the confirm button or back dismisses
        // it.
        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.show();
    }

    /**
     * Looks up the views once, in onCreateView. The click streams and updateUI use these
     * references.
     */
    class ViewHolder {
        TextView use;
        TextView cardNo;
        TextView balance;
        TextView info;
        TextView charger1;
        TextView charger2;

        TextView nfcOffNoti;

        ImageView nfcOnOff;
        LinearLayout nfcOnLayout;
        /**
         * nfcOnLayout is the balance row and nfcOffLayout the text row. updateUI shows exactly one
         * of them, chosen by whether a card number is stored.
         */
        LinearLayout nfcOffLayout;

        LinearLayout bottomLayout;

        public ViewHolder(View v) {
            use = v.findViewById(R.id.home_card_use);
            cardNo = v.findViewById(R.id.card_num_tv);
            balance = v.findViewById(R.id.card_balance_tv);
            info = v.findViewById(R.id.card_info_tv);
            charger1 = v.findViewById(R.id.home_card_after_charge_tv);
            charger2 = v.findViewById(R.id.home_card_before_charge_tv);
            nfcOffNoti = v.findViewById(R.id.card_nfc_off_noti_tv);
            nfcOnOff = v.findViewById(R.id.card_nfc_onoff_iv);
            nfcOnLayout = v.findViewById(R.id.balance_ll);
            nfcOffLayout = v.findViewById(R.id.text_ll);
            bottomLayout = v.findViewById(R.id.bottom_btn_ll);
        }
    }
}
