/*
 * Shows a dialog with a title, a content message and either one or two buttons, chosen by which
 * listeners the constructor stored. onCreate dims the screen behind, inflates the layout and binds
 * views, which also sets the title and the content gravity. It then fills the button texts and
 * renders the content as HTML when it matches the pattern from TransportInfo.decode, or as plain
 * text otherwise. Finally it wires the listeners and replaces fonts. bindButtons shows one button
 * row and hides the other, and dismiss catches and logs any failure.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.TransportInfo;
import com.fenlera.view.FontChangeCrawler;

public class TmoneyWithTitleDialog extends Dialog {

    private String titleText, leftText, rightText, contentText;
    private String singleText;
    /**
     * Default content alignment; only the gravity constructor overrides it, before bindViews reads
     * it during onCreate.
     */
    private int contentGravity = Gravity.CENTER;

    private Button leftButton, rightButton;
    private Button singleButton;
    private TextView titleView, contentView;
    private LinearLayout doubleLayer, singleLayer;

    private View.OnClickListener leftListener, rightListener;

    /**
     * Stores no listeners, so bindButtons matches no branch and both rows keep the visibility set
     * in the layout.
     */
    public TmoneyWithTitleDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    // 버튼이 1개인 경우
    public TmoneyWithTitleDialog(Context context, String title, String content, View.OnClickListener singleClickListener, String singleText) {
        super(context, R.style.TmoneyDialog);
        this.titleText = title;
        this.contentText = content;
        this.singleText = singleText;
        // The single listener is kept as leftListener with rightListener left null, which leads
        // bindButtons to the single row.
        this.leftListener = singleClickListener;
    }

    // 버튼이 1개이고 컨텐츠 정렬을 지정하는 경우
    public TmoneyWithTitleDialog(Context context, String title, String content, View.OnClickListener singleClickListener, String singleText, int gravity) {
        super(context, R.style.TmoneyDialog);
        this.titleText = title;
        this.contentText = content;
        this.singleText = singleText;
        this.leftListener = singleClickListener;
        // Same as the single-button form, plus the alignment that bindViews later applies to the
        // content view.
        this.contentGravity = gravity;
    }

    // 버튼이 2개인 경우
    public TmoneyWithTitleDialog(Context context, String title, String content, View.OnClickListener left2Listener, View.OnClickListener right2Listener, String left2Text, String right2Text) {
        super(context, R.style.TmoneyDialog);
        this.titleText = title;
        this.contentText = content;
        this.leftText = left2Text;
        this.rightText = right2Text;
        this.leftListener = left2Listener;
        this.rightListener = right2Listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 배경 dim 처리
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.dialog_with_title_tmoney);

        // bind gui
        bindViews();

        // 버튼 텍스트
        setLeftText(leftText);
        // Buttons in both rows get their texts; the row that ends up hidden just never shows them.
        setRightText(rightText);
        setSingleText(singleText);

        // 컨텐츠 텍스트
        if (contentText.matches(TransportInfo.decode(""))) {
            setContentHtml(contentText);
        } else {
            setContentText(contentText);
        }

        // button event
        bindButtons(leftListener, rightListener);

        // 폰트 변경
        FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

    }

    /**
     * Html 페이지 content 셋팅
     */
    private void setContentHtml(String content) {
        contentView.setText(Html.fromHtml(content));
    }

    /**
     * 컨텐츠의 텍스트의 정렬 방식을 결정한다.
     *
     * @param gravity : gravity option
     */
    public void setContentGravity(int gravity) {
        // Replaces the gravity set in bindViews; can only be called after onCreate has bound
        // contentView.
        contentView.setGravity(gravity);
    }

    /**
     * 컨텐츠 텍스트 셋팅
     */
    private void setContentText(String content) {
        contentView.setText(content);
    }

    /**
     * left button 넘겨받은 텍스트 삽입
     */
    private void setLeftText(String left) {
        leftButton.setText(left);
    }

    /**
     * right button 넘겨받은 텍스트 삽입
     */
    private void setRightText(String right) {
        rightButton.setText(right);
    }

    /**
     * single button 넘겨받은 텍스트 삽입
     */
    private void setSingleText(String singleText) {
        singleButton.setText(singleText);
    }


    /**
     * 버튼 클릭 이벤트 별도 셋팅 하기 위해 실행
     */
    private void bindButtons(View.OnClickListener leftListener, View.OnClickListener rightListener) {

         // Both listeners present picks the double row; a null left listener with a non-null right
         // one matches neither branch, so no listener is set.
         if (leftListener != null && rightListener != null) {
            leftButton.setOnClickListener(leftListener);
            rightButton.setOnClickListener(rightListener);

            doubleLayer.setVisibility(View.VISIBLE);
            singleLayer.setVisibility(View.GONE);

        } else if (leftListener != null && rightListener == null) {
            // For example, from either single-button constructor: left holds the listener and
            // right is null.
            singleButton.setOnClickListener(leftListener);

            doubleLayer.setVisibility(View.GONE);
            singleLayer.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            // Failures from the base dismiss are logged here instead of being thrown to the
            // caller.
            LogHelper.e(MemberInfoResult.decode(""), TransportInfo.decode(""));
        }
    }

    /**
     * View 바인드
     */
    private void bindViews() {

        titleView = (TextView) this.findViewById(R.id.tv_title);
        // The title is always set; unlike the setting dialog, a null title does not hide the view.
        titleView.setText(titleText);

        contentView = (TextView) this.findViewById(R.id.dialog_content);
        contentView.setGravity(contentGravity);

        leftButton = (Button) this.findViewById(R.id.dialog_left);
        rightButton = (Button) this.findViewById(R.id.dialog_right);

        singleButton = (Button) this.findViewById(R.id.dialog_single);

        doubleLayer = (LinearLayout) this.findViewById(R.id.dialog_double_layer);
        singleLayer = (LinearLayout) this.findViewById(R.id.dialog_single_layer);
    }
}
