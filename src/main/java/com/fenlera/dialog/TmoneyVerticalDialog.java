/*
 * Shows a content message above three buttons, each wired to its own listener, using the vertical
 * button layout. onCreate dims the screen behind, inflates the layout, binds views and applies the
 * centered gravity, then sets the three button texts. The content is rendered as HTML when it
 * matches the pattern from TPOSectionInfo.decode and as plain text otherwise. Listeners are set
 * directly without switching layouts, and fonts are replaced last.
 */
package com.fenlera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.TPOSectionInfo;
import com.fenlera.view.FontChangeCrawler;

public class TmoneyVerticalDialog extends Dialog implements View.OnClickListener {

    private String leftText, centerText, rightText, contentText;
    /**
     * Default alignment, applied to the content view in bindViews; no constructor changes it.
     */
    private int contentGravity = Gravity.CENTER;
    private Button leftButton, centerButton, rightButton;
    private TextView contentView;
    private View.OnClickListener leftListener, centerListener, rightListener;
    /**
     * Set only by the full constructor; the context-only constructor leaves it null.
     */
    private Context context;

    public TmoneyVerticalDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    public TmoneyVerticalDialog(Context context, String content, View.OnClickListener leftListener, View.OnClickListener centerListener, View.OnClickListener rightListener, String leftText, String centerText, String rightText) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.contentText = content;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.centerListener = centerListener;
        this.rightListener = rightListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 배경 dim 처리
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.dialog_vertical_button);

        // bind gui
        bindViews();

        // 버튼 텍스트
        setLeftText(leftText);
        setCenterText(centerText);
        setRightText(rightText);

        // 컨텐츠 텍스트
        if (contentText.matches(TPOSectionInfo.decode(""))) {
            setContentHtml(contentText);
        } else {
            setContentText(contentText);

        }

        // button event
        bindButtons(leftListener, centerListener, rightListener);

        // 폰트 변경
        FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

    }

    /**
     * 별도 처리 없음
     */
    @Override
    public void onClick(View v) {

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
        // Overrides the default gravity set in bindViews; only valid after onCreate, once
        // contentView is bound.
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
     * center button 넘겨받은 텍스트 삽입
     */
    private void setCenterText(String center) {
        centerButton.setText(center);
    }

    /**
     * right button 넘겨받은 텍스트 삽입
     */
    private void setRightText(String right) {
        rightButton.setText(right);
    }


    /**
     * 버튼 클릭 이벤트 별도 셋팅 하기 위해 실행
     */
    private void bindButtons(View.OnClickListener leftListener, View.OnClickListener centerListener, View.OnClickListener rightListener) {
        // A null listener clears that button's handler, so the button does nothing when tapped.
        leftButton.setOnClickListener(leftListener);
        centerButton.setOnClickListener(centerListener);
        rightButton.setOnClickListener(rightListener);
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from the base dismiss is caught and logged instead of reaching the
            // caller.
            super.dismiss();
        } catch (Exception e) {
            LogHelper.e(AffiliateCardInfoInterface.decode(""), TPOSectionInfo.decode(""));
        }
    }


    /**
     * 액티비티 종료
     */
    public void finishActivity() {
        ((Activity) context).finish();
    }

    /**
     * View 바인드
     */
    private void bindViews() {

        contentView = (TextView) this.findViewById(R.id.dialog_content);
        // Applies contentGravity, which is CENTER by default, right after the view is looked up.
        contentView.setGravity(contentGravity);

        leftButton = (Button) this.findViewById(R.id.dialog_left);
        centerButton = (Button) this.findViewById(R.id.dialog_center);
        rightButton = (Button) this.findViewById(R.id.dialog_right);
    }
}
