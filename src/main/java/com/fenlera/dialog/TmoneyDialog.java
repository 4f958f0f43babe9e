/*
 * Builds a dimmed dialog with a content text, an optional left icon, and either one button or two
 * side-by-side buttons, plus an optional check row whose state is written to MainData.
 * Constructors only store texts, listeners and options in fields. onCreate later inflates
 * dialog_tmoney, looks up the views and pushes those fields into them, so all view work waits
 * until the dialog is first created. Which button row appears depends only on which listeners are
 * non-null when setButtonListeners runs. show and dismiss are guarded, so nothing happens when the
 * owning activity is finishing or the dialog is not on screen.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.TmoneyDialogDismissListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.WebMemberUrl;
import com.fenlera.preferences.MainData;
import com.fenlera.view.FontChangeCrawler;

/**
 * 싱글 버튼과 양쪽 버튼 모두 처리 하는 다이얼로그이다.
 */
public class TmoneyDialog extends Dialog implements android.view.View.OnClickListener, android.widget.CompoundButton.OnCheckedChangeListener {

    private MainData mainData;
    private LinearLayout singleButtonLayout;
    private LinearLayout doubleButtonLayout;

    /**
     * Applied to the content text in initViews; it stays CENTER unless the five-argument
     * constructor passes another Gravity value.
     */
    private int gravity = Gravity.CENTER;

    private Button leftButton;
    private Button rightButton;
    private Button singleButton;
    /**
     * Left button text in the two-button row, and the single button's fallback text when
     * contentText is null or empty.
     */
    private String defaultButtonText;
    private String title;
    /**
     * Holds the right button text, despite the name; onCreate passes it to setRightButtonText.
     */
    private String message;
    /**
     * Single button text; setButtonListeners may overwrite it with defaultButtonText.
     */
    private String contentText;
    /**
     * The content TextView (R.id.dialog_content) that shows the title string.
     */
    private TextView methodText;
    private Context context;

    private android.view.View.OnClickListener leftListener;
    private android.view.View.OnClickListener rightListener;
    private android.view.View.OnClickListener defaultClickListener = new TmoneyDialogDismissListener(this);
    private int contentIcon;

    /**
     * -1 hides the check row and any other value shows it; only the constructor that takes
     * twoButtonMode sets it.
     */
    private int noMoreOption = -1;
    /**
     * When true and both listeners exist, initNoMoreOption reweights the buttons to 0.6 and 0.4.
     */
    private boolean twoButtonMode = false;
    private LinearLayout noMoreLayout;
    private TextView noMoreTextView;
    private CheckBox noMoreCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh LayoutParams replaces the window attributes, so the area behind the dialog is
        // dimmed at 0.8.
        WindowManager.LayoutParams layoutParms = new WindowManager.LayoutParams();
        layoutParms.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParms.dimAmount = 0.8f;
        getWindow().setAttributes(layoutParms);
        setContentView(R.layout.dialog_tmoney);
        // Must run before every setter below, because they all write to the view fields that it
        // fills.
        initViews();
        setLeftButtonText(defaultButtonText);
        setRightButtonText(message);
        setSingleButtonText(contentText);

        // The title goes through Html.fromHtml only when it matches the pattern returned by
        // WebMemberUrl.decodeString; otherwise, including when it is null, it is set as plain
        // text.
        if (title != null && title.matches(WebMemberUrl.decodeString("")))
            setHtmlContent(title);
        else
            setContent(title);

        setContentIcon(contentIcon);
        // Runs after the button texts so that its single-button fallback to defaultButtonText
        // replaces an empty contentText.
        setButtonListeners(leftListener, rightListener);

        // Needs leftButton and rightButton from initViews for the 0.6/0.4 weighting.
        initNoMoreOption();

        // 다이얼로그 전체 폰트 바꿈
        new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
    }

    /**
     * Leaves every text and listener null, so onCreate attaches no button listener and both button
     * rows keep the visibility declared in dialog_tmoney.
     */
    public TmoneyDialog(Context mContext) {
        super(mContext, R.style.TmoneyDialog);
        context = mContext;
    }

    /**
     * Normal dialog
     *
     * @param mContext      context
     * @param mTitle        content text
     * @param mRightListner single button click listner
     * @param mContentText  single button text
     */
    public TmoneyDialog(Context mContext, String mTitle, android.view.View.OnClickListener mRightListner, String mContentText) {
        super(mContext, R.style.TmoneyDialog);
        context = mContext;
        title = mTitle;
        contentText = mContentText;
        // The one listener is stored as leftListener and rightListener stays null, so
        // setButtonListeners shows the single-button row and attaches the listener to
        // singleButton.
        leftListener = mRightListner;
    }

    /**
     * normal dialog
     *
     * @param mContext        activity context
     * @param mTitle          content text
     * @param mRightListner   single button click listener
     * @param mContentText    single button text
     * @param mContentGravity content gravity
     */
    public TmoneyDialog(Context mContext, String mTitle, android.view.View.OnClickListener mRightListner, String mContentText, int mContentGravity) {
        super(mContext, R.style.TmoneyDialog);
        context = mContext;
        title = mTitle;
        contentText = mContentText;
        leftListener = mRightListner;
        gravity = mContentGravity;
    }

    /**
     * @param mContext        Context
     * @param mTitle          본문 텍스트
     * @param mContentIcon    본문 아이콘 리소스
     * @param mLeftListener   좌측 버튼 리스너
     * @param mRightListner   우측 버튼 리스너
     * @param mLeftButtonText 좌측 버튼 텍스트
     * @param mContentText    우측 버튼 텍스트
     */
    public TmoneyDialog(Context mContext, String mTitle, int mContentIcon, android.view.View.OnClickListener mLeftListener, android.view.View.OnClickListener mRightListner, String mLeftButtonText, String mContentText) {
        super(mContext, R.style.TmoneyDialog);
        context = mContext;
        title = mTitle;
        defaultButtonText = mLeftButtonText;
        message = mContentText;
        leftListener = mLeftListener;
        rightListener = mRightListner;
        // A positive drawable resource id is drawn left of the content text by setContentIcon; 0
        // adds no icon.
        contentIcon = mContentIcon;
    }

    /**
     * @param mContext        Context
     * @param mTitle          본문 텍스트
     * @param mContentIcon    다시 보지 않기 옵션 (-1 이면 숨김)
     * @param twoButtonMode   좌우 버튼 폭을 6:4 로 나눌지 여부
     * @param mLeftListener   좌측 버튼 리스너
     * @param mRightListner   우측 버튼 리스너
     * @param mLeftButtonText 좌측 버튼 텍스트
     * @param mContentText    우측 버튼 텍스트
     */
    public TmoneyDialog(Context mContext, String mTitle, int mContentIcon, boolean twoButtonMode, android.view.View.OnClickListener mLeftListener, android.view.View.OnClickListener mRightListner, String mLeftButtonText, String mContentText) {
        super(mContext, R.style.TmoneyDialog);
        context = mContext;
        title = mTitle;
        defaultButtonText = mLeftButtonText;
        message = mContentText;
        // The int argument becomes noMoreOption, not an icon, so this constructor shows no content
        // icon; passing -1 hides the check row.
        noMoreOption = mContentIcon;
        this.twoButtonMode = twoButtonMode;

        leftListener = mLeftListener;
        rightListener = mRightListner;
    }

    /**
     * @param mContext        Context
     * @param mTitle          본문 텍스트
     * @param mLeftListener   좌측 버튼 리스너
     * @param mRightListner   우측 버튼 리스너
     * @param mLeftButtonText 좌측 버튼 텍스트
     * @param mContentText    우측 버튼 텍스트
     */
    public TmoneyDialog(Context mContext, String mTitle, android.view.View.OnClickListener mLeftListener, android.view.View.OnClickListener mRightListner, String mLeftButtonText, String mContentText) {
        super(mContext, R.style.TmoneyDialog);
        context = mContext;
        title = mTitle;
        defaultButtonText = mLeftButtonText;
        message = mContentText;

        leftListener = mLeftListener;
        rightListener = mRightListner;
    }

    /** Left button callback of the two-button dialog; the dialog closes first. */
    public interface OnLeftButtonListener {
        void onClickLeft(Bundle argument);
    }

    /** Right button callback of the two-button dialog; the dialog closes first. */
    public interface OnRightButtonListener {
        void onClickRight(Bundle argument);
    }

    public TmoneyDialog(Context mContext, String mTitle, final OnLeftButtonListener mLeftListener, final OnRightButtonListener mRightListner, String mLeftButtonText, String mContentText) {
        // Delegates with null listeners, where the cast selects the View.OnClickListener overload,
        // and then replaces both listeners with wrappers.
        this(mContext, mTitle, (android.view.View.OnClickListener) null, null, mLeftButtonText, mContentText);
        // Each wrapper dismisses the dialog before it calls the callback, and it always passes a
        // null Bundle.
        leftListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mLeftListener.onClickLeft(null);
            }
        };
        rightListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mRightListner.onClickRight(null);
            }
        };
    }

    /**
     * Shows the check row and hooks up its checkbox and label only when noMoreOption is not -1;
     * otherwise noMoreCheckBox stays null and the row is GONE.
     */
    private void initNoMoreOption() {
        this.mainData = MainData.getInstance(context);

        noMoreLayout = (LinearLayout) this.findViewById(R.id.rl_select_no_more);

        if (noMoreOption != -1) {
            noMoreTextView = (TextView) this.findViewById(R.id.tv_select_no_more);
            noMoreCheckBox = (CheckBox) this.findViewById(R.id.cb_select_no_more);

            noMoreLayout.setVisibility(View.VISIBLE);
            noMoreCheckBox.setOnCheckedChangeListener(this);
            noMoreTextView.setOnClickListener(this);
        } else {
            noMoreLayout.setVisibility(View.GONE);
        }

        // Requires both listeners, which is the case in which setButtonListeners shows the
        // two-button row.
        if (twoButtonMode && (leftListener != null && rightListener != null)) {
            LinearLayout.LayoutParams leftParam = (LinearLayout.LayoutParams) leftButton.getLayoutParams();
            leftParam.weight = 0.6f;
            leftButton.setLayoutParams(leftParam);

            LinearLayout.LayoutParams rightParam = (LinearLayout.LayoutParams) rightButton.getLayoutParams();
            rightParam.weight = 0.4f;
            rightButton.setLayoutParams(rightParam);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the inverse of the check state: checking the box writes false to setCheckCashbee,
        // and unchecking it writes true.
        mainData.setCheckCashbee(!isChecked);
    }

    @Override
    public void onClick(View v) {
        // Registered only on the check row's label, so tapping the text toggles the box, which in
        // turn fires onCheckedChanged.
        noMoreCheckBox.setChecked(!noMoreCheckBox.isChecked());
    }

    private void setContentIcon(int icon) {
        // Resource ids are positive, so the default 0 skips the icon; the padding of 10 is in
        // pixels.
        if (icon > 0) {
            methodText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            methodText.setCompoundDrawablePadding(10);
        }
    }

    private void setHtmlContent(String title) {
        methodText.setText(Html.fromHtml(title));
    }

    /**
     * Public, but it touches methodText, which exists only after onCreate, so call it after show.
     */
    public void setContentGravity(int gravity) {
        methodText.setGravity(gravity);
    }

    private void setContent(String title) {
        methodText.setText(title);
    }

    private void setLeftButtonText(String text) {
        leftButton.setText(text);
    }


    private void setRightButtonText(String text) {
        rightButton.setText(text);
    }

    private void setSingleButtonText(String text) {
        singleButton.setText(text);
    }

    private void setButtonListeners(android.view.View.OnClickListener btnLeft, android.view.View.OnClickListener btnRight) {
        // With both listeners the two-button row shows. With only the left listener the
        // single-button row shows, wired to that listener. With a null left listener neither
        // branch runs, so no listener is attached and both rows keep their layout visibility.
        if (btnLeft != null && btnRight != null) {
            leftButton.setOnClickListener(btnLeft);
            rightButton.setOnClickListener(btnRight);
            doubleButtonLayout.setVisibility(View.VISIBLE);
            singleButtonLayout.setVisibility(View.GONE);
        } else if (btnLeft != null && btnRight == null) {
            singleButton.setOnClickListener(btnLeft);
            doubleButtonLayout.setVisibility(View.GONE);
            // Example: the six-argument constructor with a null right listener leaves contentText
            // null, so the single button shows defaultButtonText.
            if (contentText == null || contentText.equals("")) {
                contentText = defaultButtonText;
                setSingleButtonText(contentText);
            }
            singleButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public void finishActivity() {
        ((Activity) context).finish();
    }

    private void initViews() {
        methodText = (TextView) this.findViewById(R.id.dialog_content);
        methodText.setGravity(gravity);
        leftButton = (Button) this.findViewById(R.id.dialog_left);
        rightButton = (Button) this.findViewById(R.id.dialog_right);
        singleButton = (Button) this.findViewById(R.id.dialog_single);
        // Each button carries the dialog in its tag, so a listener can reach the dialog through
        // getTag on the clicked view.
        leftButton.setTag(this);
        rightButton.setTag(this);
        singleButton.setTag(this);
        doubleButtonLayout = (LinearLayout) this.findViewById(R.id.dialog_double_layer);
        singleButtonLayout = (LinearLayout) this.findViewById(R.id.dialog_single_layer);
    }

    @Override
    public void show() {
        // Skips showing while the activity is finishing, because adding a window to a finishing
        // activity can fail; the context must be an Activity for the cast.
        if (context != null && !((Activity) context).isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Dismisses only while the dialog is showing; any exception is caught and logged with
            // strings from decodeString, so callers never see it.
            if (this.isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            LogHelper.e(WebMemberUrl.decodeString(""), Config.decodeString(""));
        }
    }
}
