/*
 * Shows a dialog-style activity over a dimmed, transparent window, with message and button labels
 * taken from PartnerTmoneyInfo for the partner type stored in TmoneyData. When the launching
 * intent's action matches, it loads those resource IDs; for CHARGE_ONLY it drops the withdraw
 * label, so one button is shown instead of two. Button clicks build a partner intent from a scheme
 * string through TmoneyData.getPartnerIntent and pass it to startIntentSafely. If the launch
 * throws, startIntentSafely falls back to a market link and then to an error toast, and it always
 * finishes the activity.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.GisResultData;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.MemoryCache;

public class TmoneyWidgetDialog extends Activity implements View.OnClickListener {

    private String logTag = this.getClass().getSimpleName();

    private TextView contentView;
    private Button leftButton,rightButton,singleButton;
    private LinearLayout doubleLayer, singleLayer;

    /**
     * Resource IDs stay 0 unless the action matches; withdrawTextResId set to -1 marks that no
     * withdraw button is shown.
     */
    private int messageResId;
    private int withdrawTextResId;
    private int chargeTextResId;
    private String messageText;
    /**
     * Required, together with CHARGE_ONLY, before the single button launches anything.
     */
    private boolean isActionMatched;

    private TmoneyData tmoneyData;
    private PartnerTmoneyInfo.PartnerTmoney partnerType;
    private PartnerTmoneyInfo partnerInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //WINDOW 배경을 투명처리한다.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // A fresh LayoutParams replaces the window attributes; FLAG_DIM_BEHIND with 0.8 darkens
        // the screen behind, and the transparent ColorDrawable(0) lets that dimming show around
        // the layout.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.8f;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        setContentView(R.layout.dialog_tmoney);

        //Font를 적용하고자 할때 onCreate()에서 확인필요
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

        //버튼 정의
        contentView = (TextView) findViewById(R.id.dialog_content);
        leftButton = (Button) findViewById(R.id.dialog_left);
        rightButton = (Button) findViewById(R.id.dialog_right);
        singleButton = (Button) findViewById(R.id.dialog_single);
        doubleLayer = (LinearLayout) findViewById(R.id.dialog_double_layer);
        singleLayer = (LinearLayout) findViewById(R.id.dialog_single_layer);
        leftButton.setOnClickListener(TmoneyWidgetDialog.this);
        rightButton.setOnClickListener(TmoneyWidgetDialog.this);
        singleButton.setOnClickListener(TmoneyWidgetDialog.this);

        tmoneyData = TmoneyData.getInstance(getApplicationContext());
        partnerType = tmoneyData.getPartnerTmoney(); //파트너 택신 종류
        partnerInfo = new PartnerTmoneyInfo(partnerType); //정해진 파트너 택신 정보

        String ACTION = getIntent().getAction(); //TmoneyWidget 다이얼로그를 띄운 요소에서 사전에 지정한 요소를 가져옴
        // Reset so an unmatched action leaves the single button as a plain close button.
        isActionMatched = false;

        //파트너 택신에 따른 각종 메세지 설정
        if("".equals(ACTION) || "".equals(ACTION)) {
            messageResId = partnerInfo.getResIdMsgNeedWithdraw();
            withdrawTextResId = partnerInfo.getResIdBtnWithdrowText() ;
            chargeTextResId = partnerInfo.getResIdBtnChargeText();
            isActionMatched = true;

            // CHARGE_ONLY keeps the charge label but sets the withdraw ID to -1, which selects the
            // single-button layout below.
            if(partnerType == PartnerTmoneyInfo.PartnerTmoney.CHARGE_ONLY) {
                withdrawTextResId = -1;
            }
        }

        messageText = getString(messageResId);
        // The whole message is tested against a pattern; a matching message is rendered as HTML
        // and any other as plain text.
        if(messageText.matches(GisResultData.decodeString(""))) {
            contentView.setText(Html.fromHtml(messageText));
        } else {
            contentView.setText(messageText);
        }

        // When the action did not match, withdrawTextResId stays 0, not -1, so the two-button
        // branch is taken.
        if(withdrawTextResId!=-1) {
            doubleLayer.setVisibility(View.VISIBLE);
            singleLayer.setVisibility(View.GONE);

            leftButton.setText(withdrawTextResId);
            rightButton.setText(chargeTextResId);
        } else {
            doubleLayer.setVisibility(View.GONE);
            singleLayer.setVisibility(View.VISIBLE);

            singleButton.setText(chargeTextResId);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_left) {
            // With NONE, no app is launched and the dialog just closes.
            if(partnerType != PartnerTmoneyInfo.PartnerTmoney.NONE) {
                startIntentSafely(tmoneyData.getPartnerIntent(getApplicationContext(), getString(partnerInfo.getResIdWithdrowScheme())));
            }
            finish();
        } else if (id == R.id.dialog_right) {
            // Unlike the left button, nothing here calls finish when the partner is NONE, so the
            // dialog stays open; otherwise startIntentSafely finishes it.
            if(partnerType != PartnerTmoneyInfo.PartnerTmoney.NONE) {
                startIntentSafely(tmoneyData.getPartnerIntent(getApplicationContext(), getString(partnerInfo.getResIdChargeScheme()))); //해당 택신 어플을 외부 호출함
            }
        } else if (id == R.id.dialog_single) {
            // Otherwise the single button only closes the dialog.
            if(isActionMatched && partnerType == PartnerTmoneyInfo.PartnerTmoney.CHARGE_ONLY) {
                startIntentSafely(tmoneyData.getPartnerIntent(getApplicationContext(), getString(partnerInfo.getResIdChargeScheme())));
            } else {
                finish();
            }
        }
    }

    /**
     * Tries the partner intent first. On any exception it opens the market link from
     * getResIdMarketLink and shows a move-to-market toast; if that also throws, it shows a store
     * error toast. The toast duration comes from an integer resource.
     */
    private void startIntentSafely(Intent intent) {
        try {

            LogHelper.d(logTag, logTag + MemoryCache.decodeString("") + intent);

            startActivity(intent);

        } catch(Exception e) {
            try {

                Intent marketIntent = new Intent(GisResultData.decodeString(""),
                        Uri.parse(tmoneyData.getResIdMarketLink(getApplicationContext(), partnerInfo)));
                startActivity(marketIntent);
                Toast.makeText(getApplicationContext(), getString(partnerInfo.getResIdMsgMoveMarket()),
                        getResources().getInteger(R.integer.toastLength)).show();

                LogHelper.d(logTag, logTag + MemoryCache.decodeString(""));

            } catch(Exception e1) {
                Toast.makeText(getApplicationContext(), getString(R.string.store_gplay) + getString(R.string.msg_err_03_02),
                        getResources().getInteger(R.integer.toastLength)).show();

                LogHelper.d(logTag, logTag + GisResultData.decodeString(""));
            }
        }
        // Reached on success and on both failure paths, so each launch attempt closes the dialog.
        finish();
    }
}
