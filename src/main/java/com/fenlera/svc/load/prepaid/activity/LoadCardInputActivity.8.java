package com.fenlera.svc.load.prepaid.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadEditAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;

import unnamed.AppUiHelper;
import unnamed.CardCertificationController;
import unnamed.CardInputPresenter;
import unnamed.ConfirmLoadDialog;
import unnamed.DiscountBanner;
import unnamed.LoadingDialog3;
import unnamed.PostCardPopup;
import unnamed.StringCipher;
import unnamed.TrackingActivity;

public class LoadCardInputActivity extends TrackingActivity implements LoadCardChoiceInfoFragment.$OnLoadCardChoiceInfoListener, LoadEditAmountFragment.$OnLoadAmountListener, OnLoadAutoSettingListener, View.OnClickListener, ConfirmLoadDialog.LoadConfirmListener, CompoundButton.OnCheckedChangeListener, PointInterface.$OnPointInterfaceListener {

    private int mAmount = 0;

    private CardGroup mCardGroup;

    private CardInputPresenter mNFilterHelper;
    private boolean isNfilter = false;

    private LoadingDialog3 mTmoneyProgressDialog;
    private ConfirmLoadDialog mLoadConfirmDialog;
    private CardCertificationController mCertification = null;

    private int myMileageLimit = 0;
    private boolean isDiscount = false;
    private boolean mIsLoadAuto;
    private int mBaseAmount;
    private int mLoadAmount;
    private DiscountBanner mLoadFeeImmedDiscount = null;

    @Override
    public void onLoadAmountSelected(int amount) {
        mAmount = amount;
        notifyLoadAmount();
    }

    @Override
    public void onLoadAutoSettingChanged(boolean isAuto, int base, int load) {
        mIsLoadAuto = isAuto;
        mBaseAmount = base;
        mLoadAmount = load;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The popup is closed so it does not stay over a paused screen.
        if (PostCardPopup.isPopupShowing()) {
            PostCardPopup.dismissPopup();
        }
        AppUiHelper.getInstance().setSecureWindow(this,
                Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-103}, -916481309, 1405101653)) > 0);
    }
    @Override
    public void onReceivedPointError(String code, String msg, String log) {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        // Acknowledging the error leaves the screen through onBackPressed.
        AppUiHelper.getInstance()
                .createOneButtonSingle(this, msg, getString(R.string.btn_check))
                .subscribe(selected -> this.onBackPressed());
    }

    @Override
    public void onReceivedPointResult(PointResult data) {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        // This expects mLoadFeeImmedDiscount to be set before any point result arrives, since it
        // is read without a check.
        myMileageLimit = mLoadFeeImmedDiscount.getDiscountLimit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUiHelper.getInstance().setSecureWindow(this,
                Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1);
        // This reads the flag from the previous pass; it is reassigned only after this block.
        if (!isNfilter) {
            // 충전 혜택 실시간 조회 진행
            if (isDiscount) {
                // The progress dialog shown here is dismissed by either point callback, success or
                // error.
                mTmoneyProgressDialog.show();
                requestPoint();
            }
            if (mCardGroup == null) {
                // The input is cleared only while no card group has been chosen.
                clearInput();
            }
            mNFilterHelper.reset();
        }
        isNfilter = Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912))
                > 1;
        if (mLoadConfirmDialog != null && mLoadConfirmDialog.isShowing()) {
            mLoadConfirmDialog.dismiss();
        }
        mCertification.handlePendingAction();
    }

    @Override
    public void onConfirmClick(View view) {
        try {
            // The confirm dialog is closed before the clicked id is examined, whichever button was
            // pressed.
            if (mLoadConfirmDialog != null) {
                mLoadConfirmDialog.dismiss();
            }
            // the clicked view's id is read through reflection
            switch ((int) view.getClass().getMethod(StringCipher.decryptString(-1055540581, new byte[]{-51, -68, -59, -35, -50}, -181144728, 1347263990),
                    new Class[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) <= 1 ? 0 : 1])) {
                // Only the confirm-load button acts; other ids do nothing.
                case R.id.btn_confirm_load:
                    load();
                    break;
            }
        } catch (Throwable thrown) {
            // Any failure from the reflective lookup or call, or from load(), propagates as the
            // original throwable rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and a checked throwable
        // leaves without being declared; this method never returns normally.
        throw (T) thrown;
    }
}
