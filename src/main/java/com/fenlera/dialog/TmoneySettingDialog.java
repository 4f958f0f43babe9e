/*
 * Builds a message dialog with a title and one, two or three buttons, chosen by which click
 * listeners the constructor received. The constructors only store texts and listeners. onCreate
 * dims the screen behind, inflates the layout, binds views, fills every button's text, sets the
 * title and content, wires the listeners through bindButtons and replaces fonts last. Buttons for
 * unused rows get null text. bindButtons makes one of the three button rows visible and hides the
 * other two, so the stored listeners, not the texts, decide the layout.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

/**
 * 버튼 1~3개를 가진 설정 다이얼로그
 */
public class TmoneySettingDialog extends Dialog {

    // title, content
    private String titleText, contentText;

    // double button text
    private String leftText, rightText;

    // triple button text
    private String left2Text, right2Text, center2Text;

    // single button text
    private String singleText;

    // gui
    private TextView titleView, contentView;
    private LinearLayout tripleLayer, doubleLayer, singleLayer;
    private Button left2Button, right2Button, center2Button;
    private Button leftButton, rightButton;
    private Button singleButton;

    // triple button event
    private View.OnClickListener left2Listener, right2Listener, center2Listener;

    /**
     * Stores no listeners, so bindButtons matches no branch and the rows keep the visibility set
     * in the layout, with no click handlers.
     */
    public TmoneySettingDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    // 버튼이 1개인 경우
    public TmoneySettingDialog(Context context, String title, String content, View.OnClickListener singleClickListener, String singleText) {
        super(context, R.style.TmoneyDialog);
        this.titleText = title;
        this.contentText = content;
        this.singleText = singleText;
        // The single listener is kept in left2Listener so that bindButtons receives it as
        // leftListener with a null right listener and picks the single row.
        this.left2Listener = singleClickListener;
    }

    // 버튼이 2개인 경우
    public TmoneySettingDialog(Context context, String title, String content, View.OnClickListener left2Listener, View.OnClickListener right2Listener, String left2Text, String right2Text) {
        super(context, R.style.TmoneyDialog);
        this.titleText = title;
        this.contentText = content;
        // Two-button texts go into leftText and rightText, which label the double row's buttons,
        // while the listeners reuse the left2 and right2 fields shared with the other forms.
        this.leftText = left2Text;
        this.rightText = right2Text;
        this.left2Listener = left2Listener;
        this.right2Listener = right2Listener;
    }

    // 버튼이 3개인 경우
    public TmoneySettingDialog(Context context, String title, String content, View.OnClickListener left2Listener, View.OnClickListener center2Listener, View.OnClickListener right2Listener, String left2Text, String center2Text, String right2Text) {
        super(context, R.style.TmoneyDialog);
        this.titleText = title;
        this.contentText = content;
        // Only this form sets center2Listener, and that is what makes bindButtons choose the
        // triple row.
        this.left2Text = left2Text;
        this.right2Text = right2Text;
        this.center2Text = center2Text;
        this.left2Listener = left2Listener;
        this.right2Listener = right2Listener;
        this.center2Listener = center2Listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 배경 dim 처리
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        // A new LayoutParams replaces the window attributes with only the dim flag set; a
        // dimAmount of 0.8 darkens the content behind by 80 percent.
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        // Texts and listeners are applied only after this call, since bindViews looks up the views
        // in this layout.
        setContentView(R.layout.dialog_tmoney_setting);

        // bind gui
        bindViews();

        // 버튼 텍스트
        setLeft2Text(left2Text);
        // Buttons in every row get text, including rows that end up hidden; fields the chosen
        // constructor did not set are null here.
        setCenter2Text(center2Text);
        setRight2Text(right2Text);

        setLeftText(leftText);
        setRightText(rightText);

        setSingleText(singleText);

        // A null title hides the title view instead of leaving an empty gap.
        setTitleText(titleText);
        setContentText(contentText);

        // button event
        bindButtons(left2Listener, center2Listener, right2Listener);

        // 폰트 변경
        FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
        // Runs after all texts are set, so the crawler covers the whole filled content view.
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

    }

    /**
     * 타이틀 텍스트 셋팅
     * 타이틀이 없으면 타이틀 뷰를 숨긴다.
     * @param title
     */
    private void setTitleText(String title) {
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * 컨텐츠 텍스트 셋팅
     */
    private void setContentText(String content) {
        contentView.setText(content);
    }

    /**
     * left2 button 셋팅
     */
    private void setLeft2Text(String left2Text) {
        left2Button.setText(left2Text);
    }

    /**
     * right2 button 셋팅
     */
    private void setRight2Text(String right2Text) {
        right2Button.setText(right2Text);
    }

    /**
     * center2 button 셋팅
     */
    private void setCenter2Text(String center2Text) {
        center2Button.setText(center2Text);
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
    private void bindButtons(View.OnClickListener leftListener, View.OnClickListener center2Listener, View.OnClickListener rightListener) {

        // Checked first, so any non-null center listener picks the triple row; if the left or
        // right listener is null, that button simply gets no handler.
        if (center2Listener != null) {
            left2Button.setOnClickListener(leftListener);
            center2Button.setOnClickListener(center2Listener);
            right2Button.setOnClickListener(rightListener);

            tripleLayer.setVisibility(View.VISIBLE);
            doubleLayer.setVisibility(View.GONE);
            singleLayer.setVisibility(View.GONE);

        } else if (leftListener != null && rightListener != null) {
            // Reached when both side listeners are set and there is no center listener, as with
            // the two-button constructor.
            leftButton.setOnClickListener(leftListener);
            rightButton.setOnClickListener(rightListener);

            tripleLayer.setVisibility(View.GONE);
            doubleLayer.setVisibility(View.VISIBLE);
            singleLayer.setVisibility(View.GONE);

        } else if (leftListener != null && rightListener == null) {
            // Reached with a left listener only, as from the single-button constructor; with left
            // null and right non-null, no branch runs and no listener is set.
            singleButton.setOnClickListener(leftListener);

            tripleLayer.setVisibility(View.GONE);
            doubleLayer.setVisibility(View.GONE);
            singleLayer.setVisibility(View.VISIBLE);

        }


    }

    /**
     * View 바인드
     */
    private void bindViews() {
        // Must run after setContentView, because every later setter dereferences these fields.
        titleView = (TextView) this.findViewById(R.id.dialog_title);
        contentView = (TextView) this.findViewById(R.id.dialog_content);

        left2Button = (Button) this.findViewById(R.id.dialog_left2);
        right2Button = (Button) this.findViewById(R.id.dialog_right2);
        center2Button = (Button) this.findViewById(R.id.dialog_center2);

        leftButton = (Button) this.findViewById(R.id.dialog_left);
        rightButton = (Button) this.findViewById(R.id.dialog_right);

        singleButton = (Button) this.findViewById(R.id.dialog_single);

        tripleLayer = (LinearLayout) this.findViewById(R.id.dialog_triple_layer);
        doubleLayer = (LinearLayout) this.findViewById(R.id.dialog_double_layer);
        singleLayer = (LinearLayout) this.findViewById(R.id.dialog_single_layer);
    }
}
