/*
 * Shows a screen for loading a chosen amount onto a gift item. onCreate reads a PageItem, gift
 * name, pay method and pay method value from the launching Intent and fills the balance and fee
 * views, and reloadAmountFee picks a fee code from the pay method and gets the fee from
 * TmoneyData. Amounts picked in LoadChoiceAmountFragment update mAmount and, through
 * notifyLoadAmount, mFee and the shown total, which depend on the feeString that reloadAmountFee
 * sets during onCreate. Pressing load runs isValidation and opens ConfirmLoadDialog, whose confirm
 * button starts LoadActivity with the amount, fee and pay data. Most view, Intent and Window calls
 * are made by reflection with method names and keys from StringCipher, and exceptions from them
 * pass through rethrow unchecked.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.load.fragment.LoadBannerFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ConfirmDialog;
import unnamed.ConfirmLoadDialog;
import unnamed.LoadingDialog3;
import unnamed.NumberFormatHelper;
import unnamed.PageItem;
import unnamed.StringCipher;
import unnamed.SoftKeyboard;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.AppConstants3;

/**
 * Implements three callbacks: amounts picked in LoadChoiceAmountFragment arrive in
 * onLoadAmountSelected, view clicks in onClick, and confirm-dialog buttons in onButtonClick, and
 * all three work on the same mAmount and mFee state.
 */
public class LoadGiftInputActivity extends TrackingActivity implements LoadChoiceAmountFragment.OnLoadAmountSelectedListener, View.OnClickListener, ConfirmLoadDialog.OnConfirmActionListener {

    /**
     * Shared data object obtained in onCreate; reloadAmountFee asks it for the fee string through
     * calculateFee.
     */
    private TmoneyData dataManager;

    private TextView tvTitle;
    /**
     * Created in onCreate before reloadAmountFee runs, so the null checks in reloadAmountFee pass
     * on that first call.
     */
    private LoadingDialog3 mTmoneyProgressDialog;

    private TextView tvGiftName,tvGiftBalance,tvLoadFeeRate,tvLoadFee,tvPaymentAmount;
    private Button btnCancel,btnLoad;

    /**
     * Created once in onCreate with this activity as its listener and reused for every press of
     * the load button.
     */
    private ConfirmLoadDialog mLoadConfirmDialog;

    private ConfirmDialog helper;
    private LoadChoiceAmountFragment fragmentLoadChoiceAmount;

    /**
     * Read from the launching Intent; its getPageCount value is shown as the gift balance, and
     * isValidation will not proceed while it is null.
     */
    private PageItem mResultCGDTO;
    private String mGiftName;
    private String mPayMethod;
    /**
     * Read from the Intent and passed on unchanged to LoadActivity under the same key it was read
     * with.
     */
    private String mPayMethodVal;
    /**
     * Fee as returned by calculateFee, kept as text and parsed again in notifyLoadAmount on every
     * amount change.
     */
    private String feeString;
    /**
     * Starts at zero, so the fee and payment shown during onCreate are computed for a zero amount
     * until the fragment reports a selection.
     */
    private int mAmount = 0;
    private int mFee = 0;

    private LoadBannerFragment mLoadBannerFragment;

    /**
     * Gate for the load button. A missing PageItem or pay method shows an error toast and closes
     * the screen with the back animation, while a failed checkAmount in the amount fragment stops
     * without closing. Each return value comes from comparing a number parsed from a StringCipher
     * result, and onClick opens the confirm dialog only when the result is true.
     */
    private boolean isValidation() {
        if (mResultCGDTO == null) {
            AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.msg_input_gift_balance_err));
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            return Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1;
        }

        if (mPayMethod == null) {
            AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.msg_input_gift_err));
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            return Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1;
        }
        // The amount check is skipped entirely when the fragment reference is null.
        if(fragmentLoadChoiceAmount != null){
            if(! fragmentLoadChoiceAmount.checkAmount()){
                return Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1;
            }
        }
        return Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0;
    }


    /**
     * Back closes the screen with the same reverse transition that the left and cancel buttons
     * use.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override
    public void onClick(View v) {
        try {
            // Clicks refused by SoftKeyboard.isClickAllowed are dropped before any branch is
            // tested.
            if(! SoftKeyboard.isClickAllowed()){
                return;
            }

            // Each branch looks up a method on the clicked view by a name from StringCipher, with
            // parameter and argument arrays whose sizes also come from parsed cipher values, and
            // compares the Integer it returns with a view id. The lookup is repeated for each
            // branch until one matches.
            if(((Integer) v.getClass().getMethod(StringCipher.unwrap(new byte[]{}, 127142349, -78811410),
                    new Class[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])).intValue() == R.id.btn_left) {
                // The left title button and the cancel button both leave without loading anything.
                finish();
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            } else if(((Integer) v.getClass().getMethod(StringCipher.unwrap(new byte[]{}, 127142349, -78811410),
                    new Class[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])).intValue() == R.id.btn_right) {
                // The right title button only shows the explanatory dialog and keeps the screen
                // open.
                showDescription();

            } else if(((Integer) v.getClass().getMethod(StringCipher.unwrap(new byte[]{}, 127142349, -78811410),
                    new Class[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])).intValue() == R.id.btn_cancel) {
                finish();
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            } else if(((Integer) v.getClass().getMethod(StringCipher.unwrap(new byte[]{}, 127142349, -78811410),
                    new Class[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])).intValue() == R.id.btn_load) {
                // The load itself waits for the confirm button in onButtonClick; here a true
                // validation result only opens the dialog.
                if(isValidation()){
                    showLoadConfirmDialog();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked reflection exceptions, leaves onClick unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // requestWindowFeature has to come before setContentView, because Android rejects
            // window features once content is set; the custom title layout is then applied through
            // the window below.
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            setContentView(R.layout.load_gift_input_activity);
            Window window = getWindow();
            // The Window method is found by a StringCipher name with two int parameters and
            // invoked with FEATURE_CUSTOM_TITLE and the title_bar layout, in slots whose indexes
            // come from parsed cipher values.
            String windowMethodName = StringCipher.recover(-525294020, 507595953, 1834672935, new byte[]{});
            Class[] windowTypes = new Class[Integer.parseInt(StringCipher.unmask(-1609564640, new byte[]{}, -829263878)) > 3 ? 3 : 2];
            windowTypes[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = int.class;
            windowTypes[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0] = int.class;
            Method windowMethod = window.getClass().getMethod(windowMethodName, windowTypes);
            Object[] windowArgs = new Object[Integer.parseInt(StringCipher.unmask(-1609564640, new byte[]{}, -829263878)) > 1 ? 2 : 1];
            windowArgs[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
            windowArgs[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0] = R.layout.title_bar;
            windowMethod.invoke(window, windowArgs);


            dataManager = TmoneyData.getInstance(this);


            tvTitle = (TextView) findViewById(R.id.tv_title);
            // The title is set by calling a one-int method on tvTitle, found by a StringCipher
            // name, with the title_load_gift string id.
            String titleMethodName = StringCipher.decode(-1427921507, -1627959745, 1795258010, -1459806542, new byte[]{});
            Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
            titleTypes[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = int.class;
            Method titleMethod = tvTitle.getClass().getMethod(titleMethodName, titleTypes);
            Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = R.string.title_load_gift;
            titleMethod.invoke(tvTitle, titleArgs);

            View btnLeft = findViewById(R.id.btn_left);
            // Both title buttons receive this activity as their click listener through a method
            // looked up by name that takes a View.OnClickListener.
            btnLeft.getClass().getMethod(StringCipher.decode(-478704342, 1542849670, 291473449, -1609954768, new byte[]{}),
                    View.OnClickListener.class).invoke(btnLeft, this);
            View btnRight = findViewById(R.id.btn_right);
            btnRight.getClass().getMethod(StringCipher.decode(-478704342, 1542849670, 291473449, -1609954768, new byte[]{}),
                    View.OnClickListener.class).invoke(btnRight, this);


            FragmentManager fragmentManager = getSupportFragmentManager();
            // The amount fragment is fetched from the support FragmentManager by its container id
            // through a reflected method with an int parameter. disableLoadAmountBg is called on
            // the result at once, so a fragment that is not found makes onCreate throw here.
            fragmentLoadChoiceAmount = (LoadChoiceAmountFragment) fragmentManager.getClass()
                    .getMethod(StringCipher.recover(-770992319, 1202342068, 1730126828, new byte[]{}), int.class)
                    .invoke(fragmentManager, R.id.fragment_load_choice_amount);
            fragmentLoadChoiceAmount.disableLoadAmountBg();


            tvGiftName = (TextView) findViewById(R.id.tv_gift_name);
            tvGiftBalance = (TextView) findViewById(R.id.tv_gift_balance);


            tvLoadFeeRate = (TextView) findViewById(R.id.tv_load_fee_rate);
            tvLoadFee = (TextView) findViewById(R.id.tv_load_fee);
            tvPaymentAmount = (TextView) findViewById(R.id.tv_payment_amount);

            btnCancel = (Button) findViewById(R.id.btn_cancel);
            btnCancel.getClass().getMethod(StringCipher.decode(-478704342, 1542849670, 291473449, -1609954768, new byte[]{}),
                    View.OnClickListener.class).invoke(btnCancel, this);
            btnLoad = (Button) findViewById(R.id.btn_load);
            btnLoad.getClass().getMethod(StringCipher.decode(-478704342, 1542849670, 291473449, -1609954768, new byte[]{}),
                    View.OnClickListener.class).invoke(btnLoad, this);

            // Styling is applied to the whole content tree first and then separately to the title
            // text view.
            ViewHelper.getInstance(this).applyStyle((ViewGroup)findViewById(	android.R.id.content));
            ViewHelper.getInstance(this).applyTitleStyle(tvTitle);


            Intent intent = getIntent();

            // The PageItem and the three strings come from the Intent through reflected getters,
            // one used for the PageItem and another shared by the three strings, each keyed by a
            // StringCipher value. The pay method and pay method value keys are the same cipher
            // calls that load() uses when it forwards them.
            mResultCGDTO = (PageItem) intent.getClass()
                    .getMethod(StringCipher.unmask(-1005805492, new byte[]{}, -2048955385), String.class)
                    .invoke(intent, StringCipher.reveal(-507077467, -2093616922, new byte[]{}, 592825292, 1316050457));
            mGiftName = (String) intent.getClass()
                    .getMethod(StringCipher.recover(388163988, -518330533, -1417643090, new byte[]{}), String.class)
                    .invoke(intent, StringCipher.resolve(-1186746353, -92531538, -1410404359, new byte[]{}, 799722273));
            mPayMethod = (String) intent.getClass()
                    .getMethod(StringCipher.recover(388163988, -518330533, -1417643090, new byte[]{}), String.class)
                    .invoke(intent, StringCipher.unwrap(new byte[]{}, 1293143051, 428681396));
            mPayMethodVal = (String) intent.getClass()
                    .getMethod(StringCipher.recover(388163988, -518330533, -1417643090, new byte[]{}), String.class)
                    .invoke(intent, StringCipher.decode(1323886040, -2012109144, 1692215055, 530374641, new byte[]{}));

            // The banner fragment is fetched the same way as the amount fragment, and onLoad then
            // drives it.
            FragmentManager bannerFragmentManager = getSupportFragmentManager();
            mLoadBannerFragment = (LoadBannerFragment) bannerFragmentManager.getClass()
                    .getMethod(StringCipher.recover(-770992319, 1202342068, 1730126828, new byte[]{}), int.class)
                    .invoke(bannerFragmentManager, R.id.fragment_load_banner);
            onLoad();

            mLoadConfirmDialog = new ConfirmLoadDialog(this);
            mLoadConfirmDialog.setListener(this);
            // Touches outside cannot close the dialog, so it closes only through its own buttons,
            // which report to onButtonClick.
            mLoadConfirmDialog.setCanceledOnTouchOutside(false);

            // Must exist before reloadAmountFee runs, because that method shows and dismisses it.
            mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));

            tvGiftName.getClass()
                    .getMethod(StringCipher.decode(-1427921507, -1627959745, 1795258010, -1459806542, new byte[]{}), CharSequence.class)
                    .invoke(tvGiftName, mGiftName);
            // mResultCGDTO must be non-null here, because getPageCount is called on it directly;
            // the value is formatted by NumberFormatHelper for the balance view.
            String balanceText = NumberFormatHelper.fetchRounded(mResultCGDTO.getPageCount());
            tvGiftBalance.getClass()
                    .getMethod(StringCipher.decode(-1427921507, -1627959745, 1795258010, -1459806542, new byte[]{}), CharSequence.class)
                    .invoke(tvGiftBalance, balanceText);

            // Runs last, after every view and both dialogs exist, because it writes to
            // tvLoadFeeRate and, through notifyLoadAmount, to tvLoadFee and tvPaymentAmount.
            reloadAmountFee();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Works out the fee for the current pay method and refreshes the fee-rate label and the amount
     * views. The work runs between a show and a dismiss of the progress dialog, on the calling
     * thread.
     */
    private void reloadAmountFee() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        if(mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.show();
        }

        // DEFAULT stays the fee code unless the pay method check below returns true.
        String payType = AppConstants3.FeeCode.DEFAULT.getLabel();

        // The fee code depends on a check of the selected pay method.
        String checkArg = StringCipher.reveal(-337865651, -730639318, new byte[]{}, -701530498, 2094565915);
        String checkMethodName = StringCipher.unmask(-955228281, new byte[]{}, 816868619);
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = Object.class;
        // mPayMethod must be non-null, because getClass is called on it. The check is a
        // one-Object-argument method on that String, called with a StringCipher value, and its
        // Boolean result selects the fee code.
        Method checkMethod = mPayMethod.getClass().getMethod(checkMethodName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = checkArg;

        if(((Boolean) checkMethod.invoke(mPayMethod, checkArgs)).booleanValue()) {
            payType = AppConstants3.FeeCode.ALTERNATE.getLabel();
        }

        // The fee comes back as text and is stored in feeString, so notifyLoadAmount can reuse it
        // without asking TmoneyData again.
        feeString = dataManager.calculateFee(payType);

        String feeLabel = getString(R.string.load_fee);
        String labelArg = StringCipher.restore(new byte[]{}, -2104398159, 1992537535, -1148971595);
        // The fee text is built by two chained reflected calls on a StringBuilder, first with
        // feeString and then with a second cipher string. A reflected no-argument method then
        // turns the result into a String.
        StringBuilder builder = new StringBuilder();
        String builderMethodName = StringCipher.unscramble(new byte[]{}, -840525987, 1570542095, -1827948188, 839102296);
        Class[] builderTypes = new Class[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
        builderTypes[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builder.getClass().getMethod(builderMethodName, builderTypes);
        Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
        builderArgs[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = feeString;
        StringBuilder chained = (StringBuilder) builderMethod.invoke(builder, builderArgs);

        String extraArg = StringCipher.unscramble(new byte[]{}, -315084144, 804277241, 117682483, -213072058);
        String chainedMethodName = StringCipher.unscramble(new byte[]{}, -840525987, 1570542095, -1827948188, 839102296);
        Class[] chainedTypes = new Class[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
        chainedTypes[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = String.class;
        StringBuilder filled = (StringBuilder) chained.getClass().getMethod(chainedMethodName, chainedTypes).invoke(chained, extraArg);

        String feeText = (String) filled.getClass()
                .getMethod(StringCipher.reveal(351789253, 644319646, new byte[]{}, 1236191043, 462897610)).invoke(filled);
        // The load_fee resource string goes through a two-String method with labelArg and the
        // built fee text, and the result becomes the fee-rate label.
        String feeRateText = (String) feeLabel.getClass()
                .getMethod(StringCipher.decode(1078509057, 458004092, -281113539, 746930415, new byte[]{}), String.class, String.class)
                .invoke(feeLabel, labelArg, feeText);

        tvLoadFeeRate.getClass()
                .getMethod(StringCipher.decode(-1427921507, -1627959745, 1795258010, -1459806542, new byte[]{}), CharSequence.class)
                .invoke(tvLoadFeeRate, feeRateText);

        // Recomputes the fee and payment for the current mAmount with the fresh feeString before
        // the progress dialog is dismissed.
        notifyLoadAmount();

        if(mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadAmountSelected(int selectAmount) {

        // The chosen amount replaces mAmount, and the fee and payment views are recalculated
        // immediately.
        mAmount = selectAmount;
        notifyLoadAmount();
    }

    /**
     * Gets the fee from mAmount and the parsed feeString through Utils.getRoundValue, stores it in
     * mFee, and shows the fee and a payment total that is always mAmount plus mFee. For example,
     * if mAmount is 10000 and getRoundValue yields 200, tvLoadFee shows 200 and tvPaymentAmount
     * shows 10200, each formatted by NumberFormatHelper.
     */
    private void notifyLoadAmount() {
        try {
            int feeAmount = Utils.getParseInt(feeString);

            // Kept in a field because showLoadConfirmDialog and load() reuse it instead of
            // computing it again.
            mFee = Utils.getRoundValue(mAmount, feeAmount);

            String feeText = NumberFormatHelper.fetchRounded(mFee);
            String feeMethodName = StringCipher.decode(-1427921507, -1627959745, 1795258010, -1459806542, new byte[]{});
            Class[] feeTypes = new Class[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
            feeTypes[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = CharSequence.class;
            Method feeMethod = tvLoadFee.getClass().getMethod(feeMethodName, feeTypes);
            Object[] feeArgs = new Object[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
            feeArgs[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = feeText;
            feeMethod.invoke(tvLoadFee, feeArgs);

            String paymentText = NumberFormatHelper.fetchRounded(mAmount+mFee);
            String paymentMethodName = StringCipher.decode(-1427921507, -1627959745, 1795258010, -1459806542, new byte[]{});
            Class[] paymentTypes = new Class[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
            paymentTypes[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = CharSequence.class;
            Method paymentMethod = tvPaymentAmount.getClass().getMethod(paymentMethodName, paymentTypes);
            Object[] paymentArgs = new Object[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
            paymentArgs[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = paymentText;
            paymentMethod.invoke(tvPaymentAmount, paymentArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the banner fragment's timer when requestNonDiscountBanner returns false, and does
     * nothing when the fragment was not found.
     */
    private void onLoad() {
        if(mLoadBannerFragment != null) {
            if(!mLoadBannerFragment.requestNonDiscountBanner()){
                mLoadBannerFragment.startTimer();
            }
        }
    }

    private void showLoadConfirmDialog(){
        mLoadConfirmDialog.show();
        // Passes the same amount, fee and sum that the screen shows; the dialog is shown before
        // its amounts are filled in.
        mLoadConfirmDialog.updateAmounts(mAmount,mFee,mAmount+mFee);
    }

    @Override
    public void onButtonClick(View v) {
        try {
            if(mLoadConfirmDialog != null){
                // The dialog is dismissed whichever button was pressed; only btn_confirm_load goes
                // on to start the load.
                mLoadConfirmDialog.dismiss();
            }

            // Uses the same reflected id lookup as onClick to tell which dialog button was
            // pressed.
            if(((Integer) v.getClass().getMethod(StringCipher.unwrap(new byte[]{}, 127142349, -78811410),
                    new Class[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0])).intValue() == R.id.btn_confirm_load) {
                load();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds and starts the Intent for LoadActivity from the current fields; this screen is not
     * finished here and stays underneath.
     */
    private void load() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent ii = new Intent(getApplicationContext(), LoadActivity.class);

        String singleArg = StringCipher.decipher(1182858720, -488577250, new byte[]{}, -181262928);
        String singleMethodName = StringCipher.unscramble(new byte[]{}, 1195867579, -787614107, 1816245015, 1825891114);
        Class[] singleTypes = new Class[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
        singleTypes[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = String.class;
        // A one-String method on the Intent is called first with a cipher value, and then a
        // two-parameter method of one reflected name is used for each key and value pair below.
        Method singleMethod = ii.getClass().getMethod(singleMethodName, singleTypes);
        Object[] singleArgs = new Object[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0];
        singleArgs[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = singleArg;
        singleMethod.invoke(ii, singleArgs);

        String pairKey = StringCipher.reveal(-774226110, -1042976210, new byte[]{}, 910660895, 709408146);
        // The value here comes from the same StringCipher.decode call that elsewhere in this class
        // serves as a source of numbers.
        String pairValue = StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{});
        String pairMethodName = StringCipher.decrypt(-430373275, new byte[]{}, 44423589, -700025235, 1640897645);
        Class[] pairTypes = new Class[Integer.parseInt(StringCipher.unmask(-1609564640, new byte[]{}, -829263878)) > 1 ? 2 : 1];
        pairTypes[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = String.class;
        pairTypes[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method pairMethod = ii.getClass().getMethod(pairMethodName, pairTypes);
        Object[] pairArgs = new Object[Integer.parseInt(StringCipher.unmask(-1609564640, new byte[]{}, -829263878)) > 3 ? 3 : 2];
        pairArgs[Integer.parseInt(StringCipher.decrypt(-968011201, new byte[]{}, -886350347, -1315734915, 898822777)) > 1 ? 1 : 0] = pairKey;
        pairArgs[Integer.parseInt(StringCipher.decode(-1058738255, 1761440970, 1896460816, -991905854, new byte[]{})) > 0 ? 1 : 0] = pairValue;
        pairMethod.invoke(ii, pairArgs);

        ii.getClass().getMethod(StringCipher.decrypt(-430373275, new byte[]{}, 44423589, -700025235, 1640897645), String.class, String.class)
                .invoke(ii, StringCipher.decipher(-13128281, 839245029, new byte[]{}, 1480958938),
                        StringCipher.restore(new byte[]{-108, 54}, 1067053070, -2138387516, -1961577761));
        // The pay method and pay method value go out under the same keys they were read with in
        // onCreate, so LoadActivity receives them exactly as this screen got them.
        ii.getClass().getMethod(StringCipher.decrypt(-430373275, new byte[]{}, 44423589, -700025235, 1640897645), String.class, String.class)
                .invoke(ii, StringCipher.unwrap(new byte[]{}, 1293143051, 428681396), mPayMethod);
        // Amount and fee use the String and int overload, so they arrive as ints rather than as
        // formatted text.
        ii.getClass().getMethod(StringCipher.decrypt(-430373275, new byte[]{}, 44423589, -700025235, 1640897645), String.class, int.class)
                .invoke(ii, StringCipher.decipher(1784470370, -1478627477, new byte[]{}, -587581759), mAmount);
        ii.getClass().getMethod(StringCipher.decrypt(-430373275, new byte[]{}, 44423589, -700025235, 1640897645), String.class, int.class)
                .invoke(ii, StringCipher.unmask(584971703, new byte[]{}, -292636190), mFee);
        ii.getClass().getMethod(StringCipher.decrypt(-430373275, new byte[]{}, 44423589, -700025235, 1640897645), String.class, String.class)
                .invoke(ii, StringCipher.decode(1323886040, -2012109144, 1692215055, 530374641, new byte[]{}), mPayMethodVal);
        startActivity(ii);
    }

    private void showDescription() {

        // Shows a one-button dialog with the gift choice detail text and the check label;
        // subscribe starts it, and its result is not used.
        AppUiHelper.getInstance().createOneButtonCompletable(this,
                getString(R.string.load_msg_gift_choice_detail_3),getString(R.string.btn_check)).subscribe();
    }

    // Rethrows any throwable without wrapping it, so checked reflection exceptions need no declaration.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as it is. The RuntimeException return type only lets callers write throw rethrow(thrown)
        // to end a code path.
        throw (T) thrown;
    }
}
