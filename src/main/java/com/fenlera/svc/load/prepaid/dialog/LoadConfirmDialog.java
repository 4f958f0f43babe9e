/*
 * A dimmed confirmation dialog summarising a load: load amount, fee, an optional smart-point fee
 * and the total. Both its buttons report to one listener. All views are looked up in onCreate, so
 * setAmount and setAlliance work only after the dialog has been created, for example after show().
 * The comment block starts hidden on every create and appears only through setAlliance(false). The
 * dialog never dismisses itself; the listener decides what a click does.
 */
package com.fenlera.svc.load.prepaid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.Alarm;
import com.fenlera.view.FontChangeCrawler;

public class LoadConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives the clicked button itself; the caller tells cancel from load by the view's ID.
     */
    public interface OnLoadConfirmClickListener {
        void onLoadConfirmClick(View view);
    }

    private TextView loadAmountText;
    private TextView feeText;
    private View feeSmartPointDivider;
    private ViewGroup smartPointFeeContainer;
    private TextView smartPointFeeText;
    private TextView totalLoadAmountText;
    private ViewGroup commentContainer;
    private Button cancelButton;
    private Button loadButton;
    private OnLoadConfirmClickListener listener;

    public LoadConfirmDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    public void setOnLoadConfirmClickListener(OnLoadConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh LayoutParams replaces the window attributes and dims the content behind the
        // dialog to 80 percent.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.8f;
        getWindow().setAttributes(params);

        setContentView(R.layout.load_confirm_dialog);

        // Runs after setContentView so the crawler walks the views that were just inflated.
        new FontChangeCrawler(getContext().getAssets(),
                Config.getInstance(getContext()).getAssetsFontFileName())
                .replaceFonts((ViewGroup) findViewById(android.R.id.content));

        loadAmountText = (TextView) findViewById(R.id.tv_confirm_load_amount);
        feeText = (TextView) findViewById(R.id.tv_confirm_fee);
        feeSmartPointDivider = findViewById(R.id.v_confirm_divider_fee_smart_point);
        smartPointFeeContainer = (ViewGroup) findViewById(R.id.vg_confirm_fee_smart_point);
        smartPointFeeText = (TextView) findViewById(R.id.tv_confirm_fee_smart_point);
        totalLoadAmountText = (TextView) findViewById(R.id.tv_confirm_total_load_amount);
        commentContainer = (ViewGroup) findViewById(R.id.vg_comment);
        commentContainer.setVisibility(View.GONE); // 기본적으로 안보여주지만 제휴카드가 아니면 보여줌

        cancelButton = (Button) findViewById(R.id.btn_confirm_cancel);
        cancelButton.setOnClickListener(this);
        loadButton = (Button) findViewById(R.id.btn_confirm_load);
        loadButton.setOnClickListener(this);
    }

    /**
     * Passes a smart-point fee of 0, which hides the smart-point row and its divider.
     */
    public void setAmount(int loadAmount, int fee, int totalLoadAmount) {
        setAmount(loadAmount, fee, 0, totalLoadAmount);
    }

    /**
     * Each amount is formatted by MoneyHelper.getKor and followed by the won string. For example,
     * setAmount(10000, 500, 0, 10500) fills four texts and hides the smart-point row because its
     * fee is not above 0. The smart-point text is still set even when hidden.
     */
    public void setAmount(int loadAmount, int fee, int smartPointFee, int totalLoadAmount) {
        loadAmountText.setText(MoneyHelper.getKor(loadAmount) + getContext().getString(R.string.won));
        feeText.setText(MoneyHelper.getKor(fee) + getContext().getString(R.string.won));
        smartPointFeeText.setText(Alarm.decodeString("")
                + MoneyHelper.getKor(smartPointFee) + getContext().getString(R.string.won));
        totalLoadAmountText.setText(MoneyHelper.getKor(totalLoadAmount) + getContext().getString(R.string.won));

        // Zero or negative smart-point fees hide both the row and the divider above it; only a
        // positive fee shows them.
        if (smartPointFee <= 0) {
            feeSmartPointDivider.setVisibility(View.GONE);
            smartPointFeeContainer.setVisibility(View.GONE);
        } else {
            feeSmartPointDivider.setVisibility(View.VISIBLE);
            smartPointFeeContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only ever shows the comment; calling it again with true does not hide it, although onCreate
     * resets it to GONE.
     */
    public void setAlliance(boolean alliance) {
        if (!alliance) {
            commentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener, clicks on either button do nothing, because this method is the only
        // click handler.
        if (listener != null) {
            listener.onLoadConfirmClick(view);
        }
    }

}
