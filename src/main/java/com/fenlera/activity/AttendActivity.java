/*
 * Shows the current month as an attendance stamp calendar, lets the user stamp today once, and
 * fills the rest of the screen with a native reward ad or, if that fails, a server banner.
 * onCreate fills the day cells through setCalendarDate and requests the month's records;
 * onReceivedAttendInquiry turns them into one point value per cell, and setAdapter binds both
 * grids and places an animated stamp button over today's cell. Tapping the stamp sends an
 * attendance request, and onReceivedAttendAsk marks the cell and opens a reward or result dialog.
 * A toggle reads and writes the service agreement through MemberInfoInterface and caches it in
 * AppPreferences. Many calls run by reflection on names from StringCipher.decode, and checked
 * exceptions are rethrown through sneakyThrow.
 */
package com.fenlera.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.AttendInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.AttendAskData;
import com.fenlera.dto.AttendAskResult;
import com.fenlera.dto.AttendImgData;
import com.fenlera.dto.AttendInquiryRequestData;
import com.fenlera.dto.AttendInquiryResult;
import com.fenlera.dto.AttendPointData;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.TotalBannerRequest;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.fragment.listener.OnTotalBannerListener;
import com.fenlera.view.ExpandableGridView;
import com.fenlera.view.ImageViewLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StringCipher;
import unnamed.AppPreferences;
import unnamed.NativeRewardDialog;
import unnamed.Actions;
import unnamed.TrackingActivity;
import unnamed.DateUtils;
import com.fenlera.component.TImageLoader;
import unnamed.ReflectiveLogger;
import unnamed.ResultDialog;
import unnamed.StampCalendarAdapter;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;

/**
 * Class Name : AttendActivity.java
 *
 * Description : Attendance를 체크하는 Activity
 */
public class AttendActivity extends TrackingActivity implements AttendInterface.OnAttendInquiryInterfaceListener, View.OnClickListener, AttendInterface.OnAttendanceAskInterfaceListener, MemberInfoInterface.OnMemberInfoInterfaceListener
{
    /**
     * TAG 명
     */
    private static String TAG = AttendActivity.class.getSimpleName();

    /* 근태 Class */
    /**
     * 근태 인터페이스 Class
     */
    private AttendInterface attendInterface;

    /**
     * 현재 년도
     */
    private String strYear;

    /**
     * 요일 리스트
     */
    private ArrayList<String> listDay = null;

    /**
     * 날짜 리스트
     */
    private ArrayList<String> listDate = null;

    /**
     * 근태 정보 리스트
     */
    private ArrayList<AttendPointData> listInquiry = null;

    /**
     * 근태 프린트 리스트
     */
    private ArrayList<String> listPointedDate = null;

    /**
     * dialog
     */
    private NativeRewardDialog buzzAdDialog;

    /**
     * 날자를 설정하는 gridView
     */
    private ExpandableGridView gridDate;

    /**
     * Set to this in onCreate. The ad-error path and setAdapter reset it to the activity when it
     * is null before passing it to ResultDialog.
     */
    private Context mContext;

    /**
     * 요일을 설정하는 gridView
     */
    private ExpandableGridView gridDay;

    /**
     * 현재 월
     */
    private String strMonth;

    /**
     * 현재 일
     */
    private String strDate;

    /**
     * 현재 날자를 설정하는 RelativeLayout
     */
    private RelativeLayout relativeCalenderLayout;

    /**
     * 보상형 광고 layout
     */
    private RelativeLayout layoutBenefit;

    /**
     * 대표 이미지를 표시하는 이미지 view(List)
     */
    private ImageView imageTop, imageMiddle, imageBottom, imgAdIcon;

    /* 현재 날자 표시 layout */
    private AnimationDrawable stampAnimation;
    /**
     * Built in code, not from the layout. setAdapter adds it to relativeCalenderLayout over
     * today's cell, and onClick recognises it by object identity.
     */
    private ImageView btnStamp;
    /**
     * Filled by showNativeAd. The title and description views are also registered as clickable
     * parts of the native ad.
     */
    private TextView txtAdTitle, txtAdContents, txtBenefit;

    /**
     * 배너 이미지 view
     */
    private ImageView imgBanner;

    /**
     * 근태 체크 기능 활성화 toggle 버튼
     */
    private ToggleButton toggleAttend;

    /**
     * Shows the ad creative. It is passed to nativeAdView both as the media view and as one of the
     * clickable views.
     */
    private MediaView mediaView;

    /**
     * Rebuilt on every setAdapter call. onReceivedAttendAsk calls applyStamp on it, which works
     * because the stamp button only becomes clickable inside setAdapter, after this field is
     * assigned.
     */
    private StampCalendarAdapter dateAdapter;
    /**
     * Shown in onCreate and on each stamp click. It is dismissed by setAdapter, by both error
     * callbacks and by onReceivedAttendAsk, so every request path closes it.
     */
    private LoadingDialog3 progressDialog;


    /**
     * Set true when the stamp is tapped and reset to false in both attendance-ask callbacks. While
     * it is true, further stamp taps are ignored, so only one request is in flight at a time.
     */
    private boolean isStampClick = false;
    /**
     * Set by onReceivedAttendInquiry when a record for today exists. setAdapter then opens a
     * ResultDialog with an empty point value. No shown code resets it.
     */
    private boolean todayDone = false;
    /**
     * Holds the single result dialog. It is replaced in setAdapter and in the reward-ad error
     * path.
     */
    private ResultDialog resultDialog = null;

    /**
     * 실제 배너 이미지를 서버로부터 받아오는 class
     */
    private ImageViewLoader mImgViewLoader = null;

    /**
     * Opens the stored banner when it is tapped and sends the per-banner view-count request built
     * in onCheckViewCount.
     */
    private Actions mDisplayManager = null;

    /**
     * 배너 Action 표시 구분
     */
    private Actions.DisplayMode mDisplayFrom = Actions.DisplayMode.ACTIVITY;

    /**
     * Shared by the attendance-ask, inquiry and member error paths. The first two always replace
     * it; onReceivedMemberError only creates one while it is null.
     */
    private ConfirmDialog errorDialog;

    /**
     * Prefence를 저장 하는 class
     */
    private AppPreferences prefs;
    /**
     * Fragment Manager Class
     */
    private FragmentManager fragmentManager;

    /**
     * Used only after the native ad fails to load, to fetch the fallback banner list.
     */
    private AdminInterface mAdminInterface;

    /**
     * The last banner entry walked in onReceivedTotalResult. It stays null until a banner result
     * arrives, so tapping the banner before then does nothing.
     */
    private AdminResultData data;
    /**
     *  client 기능 사용여부 설정 및 사용자 동의 여부 인터페이스
     */
    private MemberInfoInterface mMemberInfoInterface;

    /**
     * Created once in onCreate and reused by onReceivedAttendAsk to load the ad for the reward
     * dialog.
     */
    private NativeAdLoader nativeAdLoader;

    private NativeAdView nativeAdView;

    private View ctaView;

    /**
     * The whole body runs inside one try block. Checked exceptions from the reflective calls leave
     * through sneakyThrow unchanged instead of being wrapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById below, or those lookups return null.
        setContentView(R.layout.attendance_activity);
        mContext = this;
        mAdminInterface = new AdminInterface(getApplicationContext());
        mImgViewLoader = new ImageViewLoader(AttendActivity.this);

        fragmentManager = getSupportFragmentManager();
        // Caches the agreement flag and the date it was fetched, so the server is asked at most
        // once per day.
        prefs = AppPreferences.getInstance(this);
        /**
         * client 기능 사용여부 설정 및 사용자 동의 여부 인터페이스
         * */
        mMemberInfoInterface = new MemberInfoInterface(getApplicationContext(), AttendActivity.this);

        /**
         * 광고 클릭 처리 인터페이스
         * */
        mDisplayManager = new Actions(AttendActivity.this, mDisplayFrom, mAdminInterface);

        // The stamp button is added to this layout later, so its margins are measured from this
        // layout's top-left corner.
        relativeCalenderLayout = (RelativeLayout) findViewById(R.id.relative_calendaer_layout);
        layoutBenefit = (RelativeLayout) findViewById(R.id.layout_buzz_benefit);
        txtAdTitle = (TextView) findViewById(R.id.ad_title_text);
        txtAdContents = (TextView) findViewById(R.id.ad_description_text);
        txtBenefit = (TextView) findViewById(R.id.btn_buzz_benefit);
        ctaView = findViewById(R.id.layout_cta);
        nativeAdView = (NativeAdView) findViewById(R.id.native_ad_view);
        mediaView = (MediaView) findViewById(R.id.ad_media_view);

        imageTop = (ImageView) findViewById(R.id.img_top);
        imageMiddle = (ImageView) findViewById(R.id.img_middle);
        imageBottom = (ImageView) findViewById(R.id.img_bottom);
        imgBanner = (ImageView) findViewById(R.id.img_banner);
        gridDate = (ExpandableGridView) findViewById(R.id.grid_date);
        gridDay = (ExpandableGridView) findViewById(R.id.grid_day);
        imgAdIcon = (ImageView) findViewById(R.id.ad_icon_image);
        toggleAttend = (ToggleButton) findViewById(R.id.toggle_attend);

        /**
         * 광고 btn click listener
         * */
        imgBanner.setOnClickListener(this);

        // 기능 사용여부
        if (prefs.getAttendAgreeDate().equals(DateUtils.formatCurrentDate("")))
        {
            // Reached only when the cached agreement date equals today's formatted date, so no
            // request is sent. The toggle is checked only when the cached flag equals the literal
            // compared here; any other value unchecks it.
            if ("".equals(prefs.getAttendAgreeYn())) toggleAttend.setChecked(true);
            else toggleAttend.setChecked(false);
        }
        else
        { // 서비스 이용 여부를 조회하기 위해 서버에 요청을 보냄.
            // The answer arrives in onReceivedMemberInfoResult, which caches the flag with today's
            // date and sets the toggle.
            mMemberInfoInterface.requestServiceAgreeList(new MemberInfoRequestData());
        }

        // Each tap sends a modify request carrying the toggle's state after the tap. The server's
        // reply flows back into onReceivedMemberInfoResult.
        toggleAttend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // 서비스 이용 동의 수정 데이터 설정
                    MemberInfoRequestData request = new MemberInfoRequestData();
                    // The agreement kind is a fixed value from StringCipher.decode.
                    request.setAgree_dvs(StringCipher.decode(878309538, new byte[]{}, -1068912169));
                    // The method is looked up by a name from StringCipher.decode. Its parameter
                    // array has length 1 or 0, depending on whether a number parsed from another
                    // decoded string exceeds 1. The call at 286 builds its argument array the same
                    // way, so the two lengths always agree. The result is cast to Boolean.
                    Method method = toggleAttend.getClass().getMethod(StringCipher.decode(new byte[]{}, 475706364, -226219060, -1871381055),
                            new Class[Integer.parseInt(StringCipher.decode(789420009, -480492280, -2045072523, new byte[]{})) > 1 ? 1 : 0]);
                    boolean flag = (Boolean) method.invoke(toggleAttend,
                            new Object[Integer.parseInt(StringCipher.decode(789420009, -480492280, -2045072523, new byte[]{})) > 1 ? 1 : 0]);
                    // One of two decoded constants is sent as the use-agreement value, chosen by
                    // the flag read just above.
                    request.setUse_agree_yn(flag
                            ? StringCipher.decode(-363555835, new byte[]{}, -426392851)
                            : StringCipher.decode(-563968981, 1737593669, 1351024170, new byte[]{}));
                    mMemberInfoInterface.requestServiceAgreeModify(request);
                } catch (Throwable thrown) {
                    // sneakyThrow always throws, so this throw is never reached. Writing it lets
                    // the lambda body end on a throw statement.
                    throw sneakyThrow(thrown);
                }
            }
        });

        btnStamp = new ImageView(this);

        // 리스트 및 요일 초기화
        listDay = new ArrayList<String>();
        listDate = new ArrayList<String>();
        listPointedDate = new ArrayList<String>();

        // listDay and listDate must already exist, because setCalendarDate appends to them.
        // listPointedDate is appended to later by onReceivedAttendInquiry.
        setCalendarDate();

        // 근태 리스트 조회
        progressDialog = new LoadingDialog3(this);
        // Stays visible until setAdapter or onReceivedAttendInquiryError dismisses it.
        progressDialog.show();

        // The activity is passed as the listener for both the inquiry and the attendance-ask
        // callbacks.
        attendInterface = new AttendInterface(this, this, this);
        AttendInquiryRequestData request = new AttendInquiryRequestData();
        // The base month is the four-digit year joined to the zero-padded two-digit month from
        // setCalendarDate, a six-character yyyyMM string.
        request.setBasYm(strYear + strMonth);
        attendInterface.requestAttendanceInquiry(request);

        // Applies ViewHelper's styling to the whole content tree once the layout is inflated.
        ViewHelper.of(AttendActivity.this).applyStyle((ViewGroup)findViewById(android.R.id.content));

        /**
         * 보상형 광고 insert ad loader initial
         */
        nativeAdLoader = new NativeAdLoader("");
        // On success, the benefit layout is updated and bound to the ad. On failure, the fallback
        // banner is requested instead, so only one of the two usually fills the screen.
        nativeAdLoader.loadAd(new NativeAdLoader.OnAdLoadedListener() {
            @Override
            public void onAdLoaded(@NonNull NativeAd ad) {
                try {
                    // Logs a decoded fixed message before binding.
                    ReflectiveLogger.error(TAG, StringCipher.decode(1253093037, 1386039570, new byte[]{}));
                    // A single-int method, named by StringCipher.decode, is invoked on
                    // layoutBenefit with 0 or 1 chosen by a decoded number. The array lengths and
                    // the indexes all come from decoded numbers. They must give length 1 and index
                    // 0, or the assignment throws and the exception is rethrown.
                    RelativeLayout layout = layoutBenefit;
                    int argument = Integer.parseInt(StringCipher.decode(-866809572, 2094136711, new byte[]{}, 1464122173, -1144401862)) > 1 ? 1 : 0;
                    Class layoutClass = layout.getClass();
                    String methodName = StringCipher.decode(1083648863, -1183535220, new byte[]{});
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(2039867437, new byte[]{}, -194629801, 1597611261, 530206458)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decode(-866809572, 2094136711, new byte[]{}, 1464122173, -1144401862)) > 1 ? 1 : 0] = int.class;
                    Method method = layoutClass.getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(2039867437, new byte[]{}, -194629801, 1597611261, 530206458)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decode(-866809572, 2094136711, new byte[]{}, 1464122173, -1144401862)) <= 1 ? 0 : 1] = argument;
                    method.invoke(layout, arguments);
                    // The ad views are bound only after the layout call succeeds. If it throws,
                    // the ad is never shown.
                    showNativeAd(ad);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a log line by calling a decoded method on a StringBuilder twice: once with a
            // decoded String and once with the AdError as an Object. Each result is cast back to
            // StringBuilder. A further decoded method turns the result into the String that is
            // logged.
            @Override
            public void onLoadError(@NonNull AdError adError) {
                try {
                    StringBuilder builder = new StringBuilder();
                    String firstText = StringCipher.decode(1718344794, 1433713639, new byte[]{}, -553491313);
                    String methodName = StringCipher.decode(2051044853, 1100106515, new byte[]{}, 1066144798);
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(2039867437, new byte[]{}, -194629801, 1597611261, 530206458)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decode(-866809572, 2094136711, new byte[]{}, 1464122173, -1144401862)) > 1 ? 1 : 0] = String.class;
                    Method method = builder.getClass().getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(2039867437, new byte[]{}, -194629801, 1597611261, 530206458)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decode(-866809572, 2094136711, new byte[]{}, 1464122173, -1144401862)) > 1 ? 1 : 0] = firstText;
                    StringBuilder stepOne = (StringBuilder) method.invoke(builder, arguments);

                    String secondMethodName = StringCipher.decode(2051044853, 1100106515, new byte[]{}, 1066144798);
                    Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decode(2039867437, new byte[]{}, -194629801, 1597611261, 530206458)) > 0 ? 1 : 0];
                    secondTypes[Integer.parseInt(StringCipher.decode(-866809572, 2094136711, new byte[]{}, 1464122173, -1144401862)) > 1 ? 1 : 0] = Object.class;
                    Method secondMethod = stepOne.getClass().getMethod(secondMethodName, secondTypes);
                    Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decode(2039867437, new byte[]{}, -194629801, 1597611261, 530206458)) > 0 ? 1 : 0];
                    secondArguments[Integer.parseInt(StringCipher.decode(-866809572, 2094136711, new byte[]{}, 1464122173, -1144401862)) > 1 ? 1 : 0] = adError;
                    StringBuilder stepTwo = (StringBuilder) secondMethod.invoke(stepOne, secondArguments);

                    ReflectiveLogger.error(TAG, (String) stepTwo.getClass()
                            .getMethod(StringCipher.decode(1612173857, 624108422, new byte[]{}, -551605013),
                                    new Class[Integer.parseInt(StringCipher.decode(-866809572, 2094136711, new byte[]{}, 1464122173, -1144401862)) > 1 ? 1 : 0])
                            .invoke(stepTwo,
                                    new Object[Integer.parseInt(StringCipher.decode(-866809572, 2094136711, new byte[]{}, 1464122173, -1144401862)) > 1 ? 1 : 0]));
                    /**
                     * 광고 실패시 상단 배너 보여주기
                     * */
                    mAdminInterface.setOnAdminTotalInterfaceListener(mTotalBannerListener);
                    // The listener registered on the line above must be set before this request,
                    // so the result reaches mTotalBannerListener. The banner kind is a decoded
                    // constant.
                    mAdminInterface.requestTotalBanner(StringCipher.decode(-452673088, -444603656, new byte[]{}, 1537599992));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });

            } catch (Throwable t) {
            // The outer catch covers everything in onCreate that runs before the asynchronous
            // callbacks.
            throw sneakyThrow(t);
        }
    }

    /**
     * GridView를 설정하기 위해 년,월과 요일을 설정하는 함수
     */
    private void setCalendarDate()
    {
        // The calendar is moved to day 1 of the current month below, so DAY_OF_WEEK reports the
        // weekday of that first day.
        Calendar mCal = Calendar.getInstance();
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        // The patterns yield digits only. The month and day keep their leading zero, for example a
        // two-character "05".
        SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy", java.util.Locale.KOREA);
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM", java.util.Locale.KOREA);
        SimpleDateFormat simpleDateFormatDate = new SimpleDateFormat("dd", java.util.Locale.KOREA);
        // One is subtracted from the month because Calendar months count from zero, while the "MM"
        // pattern counts from one.
        mCal.set(Integer.parseInt(simpleDateFormatYear.format(date)), Integer.parseInt(simpleDateFormatMonth.format(date)) - 1, 1); // 입력 연,월
        strYear = simpleDateFormatYear.format(date);
        strMonth = simpleDateFormatMonth.format(date);
        // strDate stays zero-padded. Later code strips or adds the zero to compare it with the
        // unpadded cell labels.
        strDate = simpleDateFormatDate.format(date);

        // The resource array supplies the weekday header. Its order must start on Sunday, because
        // the blank cells below follow Calendar, where Sunday is 1.
        String array[] = getResources().getStringArray(R.array.appendace_array_day);
        for (int i = 0; i < array.length; i++)
        {
            listDay.add(i, array[i]); // 요일 리스트 설정
        }

        // Calendar.SUNDAY is 1 and SATURDAY is 7. If the first day is a Wednesday (4), the loop
        // adds three blank cells before day 1.
        int dayOfWeekTemp = mCal.get(Calendar.DAY_OF_WEEK);

        for (int i = 1; i < dayOfWeekTemp; i++)
        {
            listDate.add("");  // 어떤요일 부터 시작인지 조회를 해서 그 앞에 빈 값 셋팅
        }

        // Sets the month to the value it already holds, so the calendar stays on day 1 of the
        // current month.
        mCal.set(Calendar.MONTH, mCal.get(Calendar.MONTH)); // 해당 월에 마지막 요일 구하기위해 (최대 일수 구하기 위해서 설정)
        // Gives 28 to 31, depending on the month and leap year.
        int maxDay = mCal.getActualMaximum(Calendar.DATE);

        for (int i = 0; i < maxDay; i++)
        {
            // Cell labels are unpadded, "1" to "31". onReceivedAttendInquiry strips leading zeros
            // from server days to match them, and setAdapter pads labels back to match strDate.
            listDate.add("" + (i + 1)); // 날자 추가
        }

        // Rounds the grid up to whole weeks. With 3 blanks and 31 days there are 34 cells; 34 % 7
        // = 6, so dayTemp = 1 and one blank gives 35. An exact multiple of 7 yields 7, which is
        // skipped.
        int dayTemp = 7 - (listDate.size() % 7);

        if (dayTemp != 7)
        {
            for (int i = 0; i < dayTemp; i++) listDate.add(""); // 마지막 주의 남은 칸을 빈 값으로 채움
        }
    }

    /**
     *  Native ad view binding
     * */
    private void showNativeAd(NativeAd nativeAd) {

        // Copies the creative, texts, icon and reward label into the views, then hands the views
        // to nativeAdView.
        Ad ad = nativeAd.getAd();

        mediaView.setCreative(ad.getCreative());
        txtAdTitle.setText(ad.getTitle());
        txtAdContents.setText(ad.getDescription());

        // The icon loads through TImageLoader into imgAdIcon, which is not in the clickable list.
        new TImageLoader().SetDisplayImage(AttendActivity.this, ad.getIconUrl(), imgAdIcon);

        // The button text is the formatted reward string, with the reward amount as its argument,
        // then a space, then the ad's call-to-action text.
        txtBenefit.setText(new StringBuilder()
                .append(getString(R.string.str_buzzad_result_dialog_ok, String.valueOf(ad.getReward())))
                .append(" ")
                .append(ad.getCallToAction())
                .toString());

        // Only these four views register taps on the ad. The icon and the reward-label view are
        // left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(ctaView);
        clickableViews.add(mediaView);
        clickableViews.add(txtAdTitle);
        clickableViews.add(txtAdContents);

        // The clickable views and the media view are set before setNativeAd, the order in which
        // the views are registered for the ad.
        nativeAdView.setClickableViews(clickableViews);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setNativeAd(nativeAd);

    }

    /**
     * Handles the banner and the stamp button. Any other view that uses this listener is ignored.
     */
    @Override
    public void onClick(View v)
    {
        try {
        if (v == imgBanner)
        {
            ReflectiveLogger.debug(TAG, "TotalBanner Click");
            // Delegates to mOnTotalBannerListener, which opens a banner only after one has been
            // loaded into data.
            mOnTotalBannerListener.onClick(v);
        }
        else if (v == btnStamp && !isStampClick)
        { // 버튼 클릭시

            // Set before the request goes out, so a second tap during the network call falls
            // through the condition above.
            isStampClick = true; // 연속 터치 방지를 위한 변수

            // The dialog is created again only if it is missing; otherwise the one from onCreate
            // is shown again.
            if (progressDialog == null) progressDialog = new LoadingDialog3(this);
            progressDialog.show();

            // 마일리지 신청 Start
            attendInterface = new AttendInterface(this, this, this);
            // A fresh AttendInterface is built for each tap, with the activity as both listeners.
            AttendInquiryRequestData request = new AttendInquiryRequestData();
            // The check date is yyyyMMdd from the year, month and day that setCalendarDate
            // captured when the activity was created.
            request.setCheckDt(strYear + strMonth + strDate);
            // The result arrives in onReceivedAttendAsk or onReceivedAttendAskError; both clear
            // isStampClick.
            attendInterface.requestAttendanceAsk(request);
        }
            } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Closes the loading state and hides the stamp, marks today's cell through dateAdapter, then
     * loads a native ad to show a reward dialog, or a ResultDialog if the ad fails.
     */
    @Override
    public void onReceivedAttendAsk(AttendAskResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        isStampClick = false;

        if (progressDialog != null) progressDialog.dismiss();
        // stampAnimation is set in the same setAdapter branch that makes the stamp clickable, so
        // it is non-null whenever this callback follows a tap.
        stampAnimation.stop();
        // The button is hidden even when the result is empty, so the user cannot stamp again from
        // this screen.
        btnStamp.setVisibility(View.GONE);
        // A null result or null ask data ends the method after hiding the stamp; no dialog opens.
        if (result != null && result.getAttendAskData() != null)
        {
            final AttendAskData askData = result.getAttendAskData();
            // 마일리지 신청 성공시 텍스트 표시
            if (listInquiry != null && listInquiry.size() > 0)
            {
                // Takes the last entry of the month's inquiry list as the previous check to
                // compare with today's.
                AttendPointData tempPoint = listInquiry.get(listInquiry.size() - 1);
                if ("5".equals(askData.getCheckPnt()) && ("5".equals(tempPoint.getCheckPnt()) || "".equals(tempPoint.getCheckPnt())))
                { // 오늘 포인트가 5이고 마지막 포인트가 5 또는 빈 값일 때
                    int dayTemp = Integer.parseInt(strDate);
                    String lastCheckDt = tempPoint.getCheckDt();
                    // Characters 6 to 7 of the yyyyMMdd check date are its day. The check date
                    // must have at least eight characters.
                    lastCheckDt = lastCheckDt.substring(6, 8); // 마지막 날자
                    // If today is "15" (15) and the last day is "14", then 15 - 1 == 14 and an
                    // empty string is applied. On the first of the month, 0 never matches, so the
                    // point is applied.
                    if (dayTemp - 1 == Integer.parseInt(lastCheckDt)) // 마지막 출석일이 어제인 경우
                    {
                        dateAdapter.applyStamp("");
                    }
                    else
                    {
                        dateAdapter.applyStamp(askData.getCheckPnt());
                    }
                }
                else
                {
                    dateAdapter.applyStamp(askData.getCheckPnt());
                }
            }
            else
            {
                dateAdapter.applyStamp(askData.getCheckPnt()); // 처음 참여 할때
            }

            // Any reward dialog still open is closed before a new ad is requested, so at most one
            // stays on screen.
            if (buzzAdDialog != null)
            {
                buzzAdDialog.dismiss();
                buzzAdDialog = null;
            }
            // Captured so the anonymous callbacks below can pass the activity to the dialogs they
            // create.
            final AttendActivity activity = AttendActivity.this;

            nativeAdLoader.loadAd(new NativeAdLoader.OnAdLoadedListener() {
                @Override
                public void onAdLoaded(@NonNull NativeAd ad) {
                    // Only the reference is dropped here; a result dialog already showing is not
                    // dismissed by this branch.
                    if (resultDialog != null) {
                        resultDialog = null;
                    }
                    // The reward dialog receives the loaded ad and the point value returned by the
                    // attendance request.
                    buzzAdDialog = new NativeRewardDialog(activity, ad, askData.getCheckPnt());
                    buzzAdDialog.show();
                }

                @Override
                public void onLoadError(@NonNull AdError adError) {
                    // The error log is built the same way as in onCreate, by decoded StringBuilder
                    // calls, but the second part is the AdError's message String.
                    try {
                        StringBuilder builder = new StringBuilder();
                        String firstText = StringCipher.decode(1788491649, new byte[]{}, -779514546, -833219430);
                        String methodName = StringCipher.decode(new byte[]{}, -411058998, 1501224185, 398851381, 612961139);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-1953510078, -2054798943, new byte[]{-97}, -2085247615)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringCipher.decode(1924729711, 323794184, -820737620, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        Method method = builder.getClass().getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-1953510078, -2054798943, new byte[]{}, -2085247615)) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringCipher.decode(1924729711, 323794184, -820737620, new byte[]{})) > 1 ? 1 : 0] = firstText;
                        StringBuilder stepOne = (StringBuilder) method.invoke(builder, arguments);

                        String message = adError.getMessage();
                        String secondMethodName = StringCipher.decode(new byte[]{}, -411058998, 1501224185, 398851381, 612961139);
                        Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decode(-1953510078, -2054798943, new byte[]{}, -2085247615)) > 0 ? 1 : 0];
                        secondTypes[Integer.parseInt(StringCipher.decode(1924729711, 323794184, -820737620, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        Method secondMethod = stepOne.getClass().getMethod(secondMethodName, secondTypes);
                        Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decode(-1953510078, -2054798943, new byte[]{}, -2085247615)) > 0 ? 1 : 0];
                        secondArguments[Integer.parseInt(StringCipher.decode(1924729711, 323794184, -820737620, new byte[]{})) > 1 ? 1 : 0] = message;
                        StringBuilder stepTwo = (StringBuilder) secondMethod.invoke(stepOne, secondArguments);

                        ReflectiveLogger.error(TAG, (String) stepTwo.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -1647051784, -406191166, 471871538),
                                        new Class[Integer.parseInt(StringCipher.decode(1924729711, 323794184, -820737620, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(stepTwo,
                                        new Object[Integer.parseInt(StringCipher.decode(1924729711, 323794184, -820737620, new byte[]{})) > 1 ? 1 : 0]));
                        // The previous result dialog reference is dropped before the new one is
                        // built.
                        if (resultDialog != null) resultDialog = null;

                        if (mContext == null) mContext = activity;

                        // Shows the result with the returned point value when no ad is available.
                        // fragmentManager is passed through to the dialog.
                        resultDialog = new ResultDialog(activity, mContext, askData.getCheckPnt(),fragmentManager);

                        resultDialog.show();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
        }
    }

    @Override
    public void onReceivedAttendAskError(String errorCode, String errorMessage)
    {
        // The guard is reset, but confirming this dialog finishes the activity through
        // dialogListener.
        isStampClick = false;
        if (progressDialog != null) progressDialog.dismiss();
        // The error code and message are shown on two lines, for example "E01" then a line break
        // then the server text.
        String str = errorCode + "\n" + errorMessage;
        errorDialog = new ConfirmDialog(AttendActivity.this, str, dialogListener, getString(R.string.btn_check));
        // The dialog cannot be dismissed by touching outside it or pressing back, so its button,
        // which finishes the activity, is the only way out.
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setCancelable(false);
        errorDialog.show();
    }

    @Override
    public void onReceivedAttendInquiry(AttendInquiryResult result, boolean isError)
    {
        // Logged for every response, including those flagged as errors.
        ReflectiveLogger.debug(TAG, "### AttendInquiry Success");

        if (isError)
        {
            // With the error flag set, the three banner images fall back to bundled drawables. Any
            // result data is still processed below.
            imageTop.setImageResource(R.drawable.img_event_top);
            imageMiddle.setImageResource(R.drawable.img_event_middle);
            imageBottom.setImageResource(R.drawable.img_event_bottom);
        }

        if (result != null && result.getResultImg() != null)
        {
            AttendImgData data = result.getResultImg();
            // Replaces the inquiry list that onReceivedAttendAsk later reads for its last entry.
            listInquiry = result.getResultPoint();

            if (!isError)
            {
                TImageLoader helper = new TImageLoader();
                // Server images are loaded only when there is no error flag, so they never
                // overwrite the fallback drawables.
                helper.SetDisplayImage(AttendActivity.this, data.getTopImgPath(), imageTop);
                helper.SetDisplayImage(AttendActivity.this, data.getMdlImgPath(), imageMiddle);
                helper.SetDisplayImage(AttendActivity.this, data.getBtmImgPath(), imageBottom);
            }

            // Maps the unpadded day, for example "5", to that day's point. A later record for the
            // same day overwrites an earlier one.
            Map<String, String> mapList = new HashMap<String, String>();

            if (listInquiry != null)
            {
                for (int i = 0; i < listInquiry.size(); i++)
                {
                    String tempDate = listInquiry.get(i).getCheckDt();
                    String tempPoint = listInquiry.get(i).getCheckPnt();

                    // Keeps everything from index 6 onward, the two-digit day of a yyyyMMdd date,
                    // which compares directly with the zero-padded strDate.
                    tempDate = tempDate.substring(6);

                    if (tempDate.equals(strDate))
                    { // 이미 출석 했는데

                        // The button is hidden before setAdapter adds it to the layout, so it is
                        // added in the hidden state.
                        btnStamp.setVisibility(View.GONE);
                        todayDone = true;
                    }
                    String checkNum = tempDate.substring(0, 1);
                    // Drops a leading zero, so "05" becomes "5" and matches the cell labels; "15"
                    // is unchanged.
                    if (checkNum.equals("0")) tempDate = tempDate.substring(1);
                    mapList.put(tempDate, tempPoint);

                }
            }
            // Builds listPointedDate with one entry per cell in listDate, aligned by index.
            // StampCalendarAdapter receives the two lists together.
            for (int i = 0; i < listDate.size(); i++)
            {
                String dateCheck = listDate.get(i);
                String pointCheck = "";

                // Every key is checked for every cell. A cell with no matching key keeps an empty
                // point.
                Set<String> set = mapList.keySet();
                Iterator<String> iterator = set.iterator();

                while (iterator.hasNext())
                {
                    String key = iterator.next();

                    if (dateCheck.equals(key) || key.equals(""))
                    {
                        pointCheck = mapList.get(key);
                    }
                }
                // Only appended to; onCreate is the only place that creates the list.
                listPointedDate.add(pointCheck);
            }
        }
        // Runs even for a null result, so the grid still appears with the loading dialog
        // dismissed, just without points.
        setAdapter();
    }

    @Override
    public void onReceivedAttendInquiryError(String errorCode, String errorMessage)
    {
        // The fixed failure message comes from resources, and confirming it finishes the activity.
        if (progressDialog != null) progressDialog.dismiss();
        errorDialog = new ConfirmDialog(AttendActivity.this, getString(R.string.str_attend_inquiry_failed), dialogListener, getString(R.string.btn_check));
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setCancelable(false);
        errorDialog.show();
    }

    /**
     * 날자 및 요일을 설정 하는 GridView Adapter
     */
    public void setAdapter()
    {
        // The adapter receives today's zero-padded day so it can pick out today's cell.
        dateAdapter = new StampCalendarAdapter(this, listDate, listPointedDate, strDate);
        int screenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        int marginSide = (int) getResources().getDimension(R.dimen.calendar_margin_side);
        // Seven equal columns across the width left after both side margins. For example, with a
        // 1080 px screen and a 40 px margin, the result is (1080 - 80) / 7 = 142 px, using integer
        // division.
        int cellWidth = (screenWidth - (marginSide * 2)) / 7; //cell의 너비 구하기

        // These dimensions must match the cell and header heights in the item layouts, or the
        // stamp lands off its cell.
        int cellHeight = getResources().getDimensionPixelSize(R.dimen.calendar_item_date_height);
        int cellTopHeight = getResources().getDimensionPixelSize(R.dimen.calendar_item_day_height);
        int cellStampSize = getResources().getDimensionPixelSize(R.dimen.calendar_balloon);

        gridDate.setAdapter(dateAdapter);
        gridDay.setAdapter(new CalendarAdapter(this, listDay));

        // Finds today's cell. Single-digit labels are padded, so "7" becomes "07" to match
        // strDate; blank padding cells never match.
        for (int i = 0; i < listDate.size(); i++)
        {

            String str = listDate.get(i);
            if (str.length() == 1) str = "0" + str;
            if (str.equals(strDate))
            {
                // Index 17 sits in column 17 % 7 = 3 and row 17 / 7 = 2. Its top is two cell
                // heights plus the weekday-header height, minus the stamp size.
                int marginPointLeft = (i % 7) * cellWidth;
                int marginPointTop = ((i / 7) * cellHeight) + cellTopHeight - cellStampSize;

                btnStamp.setImageResource(R.drawable.anim_attend_stamp);
                btnStamp.setOnClickListener(this);

                // The cast requires the anim_attend_stamp drawable to be an animation list; any
                // other drawable type throws ClassCastException here.
                stampAnimation = (AnimationDrawable) btnStamp.getDrawable();
                RelativeLayout.LayoutParams stampParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The side margin is added back because the column offset is measured inside the
                // margins.
                stampParams.setMargins(marginSide + marginPointLeft, marginPointTop, 0, 0);

                stampAnimation.start();

                // Adds the stamp over the grids. A second call would add a view that already has a
                // parent, which Android rejects, so this branch must run only once.
                relativeCalenderLayout.addView(btnStamp, stampParams);
                // Stops at the first matching cell, so only one stamp is placed.
                break;
            }
        }

        // Today already has a record, so the result dialog opens at once with an empty point value
        // and no ad.
        if (todayDone)
        {
            if (resultDialog != null)
            {
                resultDialog.dismiss();
                resultDialog = null;
            }


            if (mContext == null) mContext = AttendActivity.this;

            resultDialog = new ResultDialog(AttendActivity.this, mContext, "",fragmentManager);
            resultDialog.show();
        }

        // Closes the loading dialog shown in onCreate once the calendar is on screen.
        if (progressDialog != null) progressDialog.dismiss();
    }

    /**
     * 요일 표시 String List 설정하는 GridView Adapter
     */
    private class CalendarAdapter extends BaseAdapter
    {
        /**
         * Obtained in the constructor from getSystemService, using a service name from
         * StringCipher.decode.
         */
        private LayoutInflater inflater;
        private List<String> days;

        /**
         * Backs the weekday header row. The list is used as given.
         */
        public CalendarAdapter(Context context, List<String> dayList)
        {
            days = dayList;
            // The decoded service name must resolve to a LayoutInflater, or the cast throws.
            inflater = (LayoutInflater) context.getSystemService(StringCipher.decode(-468104846, 405560174, -739434464, new byte[]{}));
        }

        /**
         * Returns the Integer that a decoded method on the days list reports. Its parameter and
         * argument arrays are sized by decoded numbers.
         */
        @Override
        public int getCount()
        {
            try
            {
                return (Integer) days.getClass()
                        .getMethod(StringCipher.decode(995390815, 1717515820, 1305490894, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decode(2098676044, new byte[]{}, -1387956776, 1157719254, -53327542)) > 1 ? 1 : 0])
                        .invoke(days,
                                new Object[Integer.parseInt(StringCipher.decode(2098676044, new byte[]{}, -1387956776, 1157719254, -53327542)) <= 1 ? 0 : 1]);
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Calls a decoded single-int method on the days list with the position, and returns
         * whatever that call yields.
         */
        @Override
        public Object getItem(int position)
        {
            try
            {
                String methodName = StringCipher.decode(-816298565, new byte[]{}, -1486125841);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(1079796420, 806601986, -2104377908, -724987868, new byte[]{})) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decode(2098676044, new byte[]{}, -1387956776, 1157719254, -53327542)) > 1 ? 1 : 0] = int.class;
                Method method = days.getClass().getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(1079796420, 806601986, -2104377908, -724987868, new byte[]{})) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decode(2098676044, new byte[]{}, -1387956776, 1157719254, -53327542)) <= 1 ? 0 : 1] = position;
                return method.invoke(days, arguments);
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The position doubles as the id, because the header items have no other key.
         */
        @Override
        public long getItemId(int position)
        {
            return position;
        }

        /**
         * Uses the holder pattern. A new row is inflated and its holder attached when convertView
         * is null; otherwise the holder is read back from the recycled view. Each step runs
         * through decoded reflective calls.
         */
        @Override
        public View getView(int idx, View convertView, ViewGroup parent)
        {
            try
            {
                View itemView = convertView;
                DayHolder holder ;

                if (convertView == null)
                {
                    holder = new DayHolder();
                    // This boolean becomes the third inflate argument.
                    boolean flag = Integer.parseInt(StringCipher.decode(2098676044, new byte[]{}, -1387956776, 1157719254, -53327542)) > 1;
                    String methodName = StringCipher.decode(new byte[]{}, -990806919, -860765299, 1931555755);
                    // The three-slot arrays rely on decoded index expressions picking distinct
                    // slots for the int, ViewGroup and boolean entries. If two expressions give
                    // the same slot, lookup fails and the exception is rethrown.
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-2123502439, -999758216, -747946396, -1141363827, new byte[]{})) > 2 ? 3 : 2];
                    parameterTypes[Integer.parseInt(StringCipher.decode(2098676044, new byte[]{}, -1387956776, 1157719254, -53327542)) > 1 ? 1 : 0] = int.class;
                    parameterTypes[Integer.parseInt(StringCipher.decode(1079796420, 806601986, -2104377908, -724987868, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
                    parameterTypes[Integer.parseInt(StringCipher.decode(-361895448, -1856345171, 31514964, new byte[]{})) > 1 ? 2 : 1] = boolean.class;
                    Method method = inflater.getClass().getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-2123502439, -999758216, -747946396, -1141363827, new byte[]{})) > 2 ? 3 : 2];
                    arguments[Integer.parseInt(StringCipher.decode(2098676044, new byte[]{}, -1387956776, 1157719254, -53327542)) > 1 ? 1 : 0] = R.layout.item_attend_day;
                    arguments[Integer.parseInt(StringCipher.decode(1079796420, 806601986, -2104377908, -724987868, new byte[]{})) > 0 ? 1 : 0] = parent;
                    arguments[Integer.parseInt(StringCipher.decode(-361895448, -1856345171, 31514964, new byte[]{})) > 3 ? 3 : 2] = flag;
                    itemView = (View) method.invoke(inflater, arguments);

                    String viewMethodName = StringCipher.decode(-342043003, -207580304, -990302089, -1563150913, new byte[]{});
                    Class[] viewTypes = new Class[Integer.parseInt(StringCipher.decode(1079796420, 806601986, -2104377908, -724987868, new byte[]{})) > 0 ? 1 : 0];
                    viewTypes[0] = int.class;
                    // Looks up R.id.text_day through a decoded single-int method on the row and
                    // stores the result in the holder as a TextView.
                    holder.dayText = (TextView) itemView.getClass().getMethod(viewMethodName, viewTypes).invoke(itemView, R.id.text_day);
                    // Attaches the holder to the row through a decoded method taking an Object.
                    // The else branch reads it back through a decoded no-argument method.
                    itemView.getClass()
                            .getMethod(StringCipher.decode(855294084, -1060869500, 413855446, new byte[]{}, 1709085777), Object.class)
                            .invoke(itemView, holder);
                }
                else
                {
                    holder = (DayHolder) convertView.getClass()
                            .getMethod(StringCipher.decode(-731909170, 1491790289, new byte[]{}, -1891777893, -1753133380))
                            .invoke(convertView);
                }

                // The day name for this index is fetched as a CharSequence and set on the text
                // view through a decoded method with a CharSequence parameter.
                CharSequence dayName = (CharSequence) days.getClass()
                        .getMethod(StringCipher.decode(-816298565, new byte[]{}, -1486125841), int.class)
                        .invoke(days, idx);
                holder.dayText.getClass()
                        .getMethod(StringCipher.decode(-1240243861, new byte[]{}, -83765393, -788445895), CharSequence.class)
                        .invoke(holder.dayText, dayName);
                // Only the first column, the Sunday column given the calendar layout, gets the
                // day-off colour.
                if (idx == 0)
                {
                    Context applicationContext = getApplicationContext();
                    // The colour comes from a static method on a class loaded by a decoded name,
                    // taking a Context and a colour resource id.
                    int color = (Integer) Class.forName(StringCipher.decode(-953818842, 1893046457, new byte[]{}))
                            .getMethod(StringCipher.decode(-1380360891, -415292086, new byte[]{}), Context.class, int.class)
                            .invoke(null, applicationContext, R.color.calendar_date_dayoff);
                    holder.dayText.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 811096054, -315197406, -963676371, -2143747298), int.class)
                            .invoke(holder.dayText, color);
                }

                // Re-applies the style to the whole content tree on every getView call, not just
                // to this row.
                ViewHelper.of(AttendActivity.this).applyStyle((ViewGroup)findViewById(android.R.id.content));

                return itemView;
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Caches the row's text view so recycled rows skip the lookup.
         */
        private class DayHolder
        {
            TextView dayText;
        }
    }

    /**
     * Closes a reward dialog that is still open so it does not outlive the activity's window.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (buzzAdDialog != null)
        {
            buzzAdDialog.dismiss();
            buzzAdDialog = null;
        }
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
    }


    /**
     * Used by the attendance-ask and inquiry error dialogs: it closes the shared errorDialog, then
     * finishes the activity.
     */
    private View.OnClickListener dialogListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            errorDialog.dismiss();
            finish();
        }
    };


    /**
     * onReceivedMemberInfoResult Listener
     */
    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult result) {
        // The result is dereferenced without a null check. When the command matches, the loop
        // caches the first ATTEND entry's flag with today's date, so onCreate skips the request
        // for the rest of that day.
        if (TextUtils.equals(result.getCommand(), "")){
            for (MemberInfoResultData data : result.getResultList()) {
                if (TextUtils.equals(data.getAgree_dvs(), "ATTEND")){

                    // 서버에서 조회된 근태 기능 정보를 통해 로컬에 업데이트한다.
                    String currentDate = DateUtils.formatCurrentDate("");
                    ReflectiveLogger.debug(TAG, "Use_agree_yn() : "+data.getUse_agree_yn());
                    ReflectiveLogger.debug(TAG,""+currentDate);
                    prefs.setAttendAgreeYn(data.getUse_agree_yn());
                    prefs.setAttendAgreeDate(currentDate);
                    break;
                }
            }
        }else if(result.getCommand().equals("")){
            MemberInfoResultData data = result.getResultData();
            prefs.setAttendAgreeYn(data.getUse_agree_yn());
        }

        // After either branch, the toggle is set from the cached flag, using the same comparison
        // as in onCreate.
        if ("".equals(prefs.getAttendAgreeYn())) toggleAttend.setChecked(true);
        else toggleAttend.setChecked(false);
    }

    @Override
    public void onReceivedMemberError(String errorCode, String errorMessage) {

        // Shows a dialog only when none exists yet. If another error dialog was already created,
        // this error shows nothing.
        if(errorDialog == null){
            errorDialog = new ConfirmDialog(this, errorMessage, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    errorDialog.dismiss();
                    finish(); // 에러 시 현재 화면 종료
                }
            }, getResources().getString(R.string.btn_check), 0);
            errorDialog.show();
            }

    }

    /**
     * A reward dialog still showing when the activity resumes is closed and dropped, so a later
     * onReceivedAttendAsk starts without one.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        if (buzzAdDialog != null)
        {
            buzzAdDialog.dismiss();
            buzzAdDialog = null;
        }
    }

    /**
     * banner의 Action을 제어 하기 위한 함수
     */
    private OnTotalBannerListener mOnTotalBannerListener = new OnTotalBannerListener() {
        // Does nothing until onReceivedTotalResult has stored a banner in data.
        @Override
        public void onClick(View v) {
            if (data != null){
                mDisplayManager.openBanner(AttendActivity.this, data, null);
            }
        }

        // Ignores idx and returns the result of a decoded numeric comparison, the same value for
        // every index.
        @Override
        public boolean getIsVisibleItem(int idx){
            return Integer.parseInt(StringCipher.decode(new byte[]{}, 1362609178, 1620686939, -694070365, -1571655393)) > 1;
        }

        // Creates the loader lazily with the application context if it is missing. The third
        // argument is 0 or 1, chosen by a decoded number.
        @Override
        public void onImageLoad(String strImgPath, ImageView viewImage, int iRessourceID) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

            if (mImgViewLoader == null)
                mImgViewLoader = new ImageViewLoader(getApplicationContext());

            mImgViewLoader.DisplayImage(strImgPath,viewImage,Integer.parseInt(StringCipher.decode(-548938713, new byte[]{}, 1544447967)) <= 0 ? 0 : 1,iRessourceID);
        }

        // The caller passes each banner's getBnrKndMngNo and getBlthSno values into these two
        // parameters, which fill the request's matching fields.
        @Override
        public void onCheckViewCount(String downloadUrl, String limitCnt) {

            TotalBannerRequest request = new TotalBannerRequest();
            request.setBnrKndMngNo(downloadUrl);
            request.setBlthSno(limitCnt);
            mDisplayManager.sendBannerRequest(request,StringCipher.decode(1022138733, new byte[]{}, 1295118698, -1493659136));
        }
    };


    /**
     * 전체 광고를 가져옴
     * Admin 관리 배너서버로부터 데이터를 받아오기 위한  Action Initialize
     */
    private AdminInterface.OnAdminTotalInterfaceListener mTotalBannerListener = new AdminInterface.OnAdminTotalInterfaceListener() {
        // Runs a decoded single-int method on imgBanner with 0 or 1, then loads the banner list.
        // If the list is missing or empty, the same method is called with 8 instead.
        @Override
        public void onReceivedTotalResult(TotalBannerResult result) {
            try {
                ReflectiveLogger.debug(TAG, StringCipher.decode(1759159714, new byte[]{}, 563769120, 876342465, 1078493680));

                ImageView bannerView = imgBanner;
                int argument = Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0;
                Class viewClass = bannerView.getClass();
                String methodName = StringCipher.decode(new byte[]{}, 1368236911, -1486043448, 1148587798, -1362121003);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(1347000767, -1708873252, new byte[]{}, -1119220780, -1127262095)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = viewClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(1347000767, -1708873252, new byte[]{}, -1119220780, -1127262095)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0] = argument;
                method.invoke(bannerView, arguments);

                ArrayList listItem = result.getItemList();

                // The list's count comes from a decoded no-argument method, and its entries come
                // from a decoded single-int method.
                if (listItem != null && (Integer) listItem.getClass()
                        .getMethod(StringCipher.decode(150458203, new byte[]{}, -1807128012, -930281431, 1902956907),
                                new Class[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(listItem,
                                new Object[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0]) > 0) {
                    // Sorts the list in place with myComparator, through a static method that
                    // takes a List and a Comparator, on a class loaded by a decoded name.
                    Comparator comparator = myComparator;
                    Class<?> utilityClass = Class.forName(StringCipher.decode(new byte[]{}, -691135878, 1005754702, 74324940));
                    String sortMethodName = StringCipher.decode(1378335053, new byte[]{}, 2154045, -440155653, 1371241535);
                    Class[] sortTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1198849584, -1262503301)) > 1 ? 2 : 1];
                    sortTypes[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0] = List.class;
                    sortTypes[Integer.parseInt(StringCipher.decode(1347000767, -1708873252, new byte[]{}, -1119220780, -1127262095)) > 0 ? 1 : 0] = Comparator.class;
                    utilityClass.getMethod(sortMethodName, sortTypes).invoke(null, listItem, comparator);
                    // Every banner entry of every item loads into the same imgBanner and replaces
                    // data. The last entry ends up on screen and is opened on tap, and a
                    // view-count request is sent for each entry.
                    for (int idx = 0; idx < (Integer) listItem.getClass()
                            .getMethod(StringCipher.decode(150458203, new byte[]{}, -1807128012, -930281431, 1902956907))
                            .invoke(listItem); ++idx) {

                        ArrayList listData = ((AdminResultData) listItem.getClass()
                                .getMethod(StringCipher.decode(-1879970381, 421001988, 282764604, -1117067246, new byte[]{}), int.class)
                                .invoke(listItem, idx)).getResultList();
                        for (int idx2 = 0; idx2 < (Integer) listData.getClass()
                                .getMethod(StringCipher.decode(150458203, new byte[]{}, -1807128012, -930281431, 1902956907))
                                .invoke(listData); ++idx2) {
                            String downloadUrl = ((AdminResultData) listData.getClass()
                                    .getMethod(StringCipher.decode(-1879970381, 421001988, 282764604, -1117067246, new byte[]{}), int.class)
                                    .invoke(listData, idx2)).getImgPath();
                            data = (AdminResultData) listData.getClass()
                                    .getMethod(StringCipher.decode(-1879970381, 421001988, 282764604, -1117067246, new byte[]{}), int.class)
                                    .invoke(listData, idx2);
                            mOnTotalBannerListener.onImageLoad(downloadUrl, imgBanner, R.drawable.img_event_list_loading_02);
                            mOnTotalBannerListener.onCheckViewCount(((AdminResultData) listData.getClass()
                                            .getMethod(StringCipher.decode(-1879970381, 421001988, 282764604, -1117067246, new byte[]{}), int.class)
                                            .invoke(listData, idx2)).getBnrKndMngNo(),
                                    ((AdminResultData) listData.getClass()
                                            .getMethod(StringCipher.decode(-1879970381, 421001988, 282764604, -1117067246, new byte[]{}), int.class)
                                            .invoke(listData, idx2)).getBlthSno());
                            }
                    }
                }
                else {
                    // The same decoded method as at the start of this callback, called with 8.
                    imgBanner.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1368236911, -1486043448, 1148587798, -1362121003), int.class)
                            .invoke(imgBanner, 8);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Logs the error code and message joined with decoded texts, built through decoded
        // StringBuilder calls. The banner view is left as it was.
        @Override
        public void onReceivedTotalError(int errorCode, String errorMsg) {
            try {
                StringBuilder builder = new StringBuilder();
                String firstText = StringCipher.decode(new byte[]{}, -237351102, -1965184173, 533639104, 1819958222);
                String methodName = StringCipher.decode(1369318893, -410326346, 131896284, new byte[]{}, 1826160950);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(1347000767, -1708873252, new byte[]{}, -1119220780, -1127262095)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = builder.getClass().getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(1347000767, -1708873252, new byte[]{}, -1119220780, -1127262095)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0] = firstText;
                StringBuilder stepOne = (StringBuilder) method.invoke(builder, arguments);

                String secondMethodName = StringCipher.decode(1369318893, -410326346, 131896284, new byte[]{}, 1826160950);
                Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decode(1347000767, -1708873252, new byte[]{}, -1119220780, -1127262095)) > 0 ? 1 : 0];
                secondTypes[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method secondMethod = stepOne.getClass().getMethod(secondMethodName, secondTypes);
                Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decode(1347000767, -1708873252, new byte[]{}, -1119220780, -1127262095)) > 0 ? 1 : 0];
                secondArguments[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0] = errorCode;
                StringBuilder stepTwo = (StringBuilder) secondMethod.invoke(stepOne, secondArguments);

                String secondText = StringCipher.decode(new byte[]{}, 1078403952, 312762714);
                String thirdMethodName = StringCipher.decode(1369318893, -410326346, 131896284, new byte[]{}, 1826160950);
                Class[] thirdTypes = new Class[Integer.parseInt(StringCipher.decode(1347000767, -1708873252, new byte[]{}, -1119220780, -1127262095)) > 0 ? 1 : 0];
                thirdTypes[Integer.parseInt(StringCipher.decode(1644525470, -1258773774, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder stepThree = (StringBuilder) stepTwo.getClass().getMethod(thirdMethodName, thirdTypes).invoke(stepTwo, secondText);

                StringBuilder stepFour = (StringBuilder) stepThree.getClass()
                        .getMethod(StringCipher.decode(1369318893, -410326346, 131896284, new byte[]{}, 1826160950), String.class)
                        .invoke(stepThree, errorMsg);
                ReflectiveLogger.error(TAG, (String) stepFour.getClass()
                        .getMethod(StringCipher.decode(869599812, new byte[]{}, 1695854675, -1965252056, 1407828418))
                        .invoke(stepFour));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };
    /**
     * Parses getModulSrsq as an int and returns 1 when a is lower, so higher values sort first;
     * for example, 5 comes before 3. It never returns 0. A non-numeric value throws
     * NumberFormatException, which the caller rethrows.
     */
    private static final Comparator<AdminResultData> myComparator = (AdminResultData a, AdminResultData b) -> {
        if (Integer.parseInt(a.getModulSrsq()) < Integer.parseInt(b.getModulSrsq())) {
            return 1;
        }
        return -1;
    };

    /**
     * 검사 예외를 선언 없이 그대로 다시 던진다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable, checked or not, is thrown
        // unwrapped. Callers write throw sneakyThrow(t), so the call reads as a throw statement;
        // no value is ever returned.
        throw (T) thrown;
    }
}
