/*
 * Shows a progress dialog with an optional message, using the app's dialog style, and clears the
 * window's dim flag so the screen behind is not darkened. onCreate inflates the layout, replaces
 * fonts across the content view, binds the title and background views, and then applies the
 * message given to the constructor. show and dismiss are guarded, so a finishing Activity or a
 * dialog that is not showing is skipped. Any exception they raise is caught and logged instead of
 * thrown.
 */
package com.fenlera.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kakao.util.exception.KakaoException;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.view.FontChangeCrawler;

/**
 * 프로그레스 다이얼로그
 */
public class TmoneyProgressDialog extends ProgressDialog {

    // 프로그레스 메세지
    private String message;

    // Context
    private Context context = null;

    // gui
    private TextView titleView;
    private LinearLayout progressLayout;

    /**
     * Leaves message null, so onCreate takes the no-message branch and only changes the progress
     * background.
     */
    public TmoneyProgressDialog(Context context) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
    }


    public TmoneyProgressDialog(Context context, String message) {
        super(context, R.style.TmoneyDialog);
        this.message = message;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 배경 dimed 처리
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setContentView(R.layout.dialog_progress_tmoney);

        FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        bindViews();

        // Must follow bindViews, because applyMessage uses titleView and progressLayout, which are
        // null until they are bound.
        applyMessage(message);

    }

    /**
     * Setting 메세지
     * @param message
     */
    private void applyMessage(String message) {
        // 메세지 분기 처리
        if (message == null) {
            // With no message, the title keeps whatever the layout defines, and only the
            // background drawable changes.
            progressLayout.setBackgroundResource(R.drawable.white_01);
        } else {
            titleView.setText(message);
        }
    }

    /**
     * 프로그레스 텍스트를 셋팅한다.
     *
     * @param string
     */
    public void setText(String string) {
        // Only usable after onCreate has bound titleView; before that titleView is null and this
        // call throws.
        titleView.setText(string);
    }

    /**
     * bind view
     */
    private void bindViews() {
        titleView = (TextView) this.findViewById(R.id.dialog_title);
        progressLayout = (LinearLayout) this.findViewById(R.id.progress_bg);
    }

    @Override
    public void show() {
        try {
            // The context is cast to Activity; a non-Activity context makes the cast throw, the
            // catch below logs it, and the dialog is not shown.
            if (context != null && !((Activity)context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            LogHelper.d(KakaoException.decryptString(""), UserCheckItem.decode(""));
        }
    }

    @Override
    public void dismiss() {
        try {
            // Skips dismissing a dialog that was never shown or has already been dismissed.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            LogHelper.e(KakaoException.decryptString(""), UserCheckItem.decode(""));
        }
    }



}
