/*
 * Lets the user enter a number in etCouponNumber or pick one from a list fetched from the server,
 * checks that number with the server, shows the returned amount and fee in a confirm dialog, and
 * on confirmation starts LoadActivity with them. onCreate registers this activity with
 * RemoteRequestClient, which calls getBytes to build each request packet, handleBytes to parse the
 * reply, and sendResult or sendError when the request ends. Request 1501 checks one number and
 * request 7009 fetches the list, whose adapter calls tcoinSelected to start a 1501 check.
 * mTcoinNumber, mAmount and mFee carry state between these steps, so load is only meaningful after
 * a successful 1501 reply.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.svc.load.prepaid.adapter.LoadTCoinAdapter;
import com.soldarix.io.dto.Result1TDTO;
import com.soldarix.io.dto.Result9ADTO;
import com.soldarix.io.dto.Result9ARowDTO;
import com.soldarix.io.packet.PacketDataA9;
import com.soldarix.io.packet.PacketDataT1;
import com.soldarix.io.parser.Parser1T;
import com.soldarix.io.parser.Parser9A;
import com.fenlera.svc.load.fragment.LoadBannerFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.AppUiHelper;
import unnamed.ChunkedBytes;
import unnamed.ConfirmLoadDialog;
import unnamed.LoadingDialog3;
import unnamed.RemoteRequestClient;
import unnamed.RemoteResultHandler;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UrlConfig;
import unnamed.ViewHelper;

/**
 * Serves as click listener for its own views, network result handler, confirm dialog listener and
 * list selection listener. All four roles read and write the same fields, so a change to one
 * callback can affect the others.
 */
public class LoadTCoinInputActivity extends TrackingActivity implements View.OnClickListener, RemoteResultHandler,
        ConfirmLoadDialog.OnConfirmActionListener, LoadTCoinAdapter.TCoinLoadListener
{
    private UrlConfig mServerConfig;
    private TmoneyData sessionStore;
    /**
     * Created in onCreate with this activity as listener. The request codes 1501 and 7009 sent by
     * checkTCoin and reloadTCoin must match the cases in getBytes, handleBytes and sendResult, or
     * the reply is silently dropped.
     */
    private RemoteRequestClient mIOAsyncExecuter;
    /**
     * Shown before each request and dismissed in both sendResult and sendError. It is made
     * non-cancelable in onCreate, so it stays up until one of those callbacks runs.
     */
    private LoadingDialog3 mTmoneyProgressDialog;
    private TextView tvTitle;
    private LinearLayout btnOpenList;
    private EditText etCouponNumber;
    private CheckBox cbRefundExtension;
    /**
     * Passed by reference to the adapter in onCreate. sendResult for 7009 appends rows to it
     * directly and only then notifies the adapter.
     */
    private ArrayList<Result9ARowDTO> mTCoinArray = new ArrayList<Result9ARowDTO>();
    private ListView lvTCoin;
    private LoadTCoinAdapter mLoadTCoinAdapter;
    private Button btnCancel;
    private Button btnLoad;
    private ConfirmLoadDialog mLoadConfirmDialog;
    private LoadBannerFragment mLoadBannerFragment;
    /**
     * mAmount and mFee are set from a successful 1501 reply and reset on a failed one.
     * showLoadConfirmDialog and load read them.
     */
    private int mAmount;
    private int mFee;
    /**
     * Set from the launching Intent, from the edit text when btn_load is pressed, or from a list
     * row in tcoinSelected. The last writer wins, and load passes this value on through
     * getPayMethodVal.
     */
    private String mTcoinNumber;
    /**
     * Sent as one field of the 7009 request body in getBytes.
     */
    private String GUBUN = StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696);
    /**
     * Toggled by btn_open_list: when the toggle turns on, the list is fetched, and when it turns
     * off, the list is hidden. An empty 7009 reply sets it back to false. The value is a Boolean
     * wrapper that is always replaced with the result of a static call and never changed in place.
     */
    private Boolean refundExtendState = false; //상태값

    /**
     * Builds the screen, then applies an optional number passed by the caller.
     * requestWindowFeature has to run before setContentView. The custom title call on the window
     * then runs after the content is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            setContentView(R.layout.load_t_coin_input_activity);
            Window window = getWindow();
            // The method is found by a name from StringCipher and the parameter types (int, int).
            // It is then called with FEATURE_CUSTOM_TITLE and R.layout.title_bar as arguments.
            String featureMethodName = StringCipher.decryptBytes6(-2087527532, 155735398, new byte[]{}, 763417688);
            // Both the array length and each slot index come from comparing a number parsed from a
            // StringCipher result. If parseInt fails, the NumberFormatException reaches the catch
            // below and is rethrown unchanged.
            Class[] featureTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1776724201, -263655966, -1967771113)) > 1 ? 2 : 1];
            featureTypes[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = int.class;
            featureTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0] = int.class;
            // getMethod searches only public methods of the runtime class, including inherited
            // ones. A name or type mismatch raises NoSuchMethodException, which is rethrown by
            // sneakyThrow.
            Method featureMethod = window.getClass().getMethod(featureMethodName, featureTypes);
            Object[] featureArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1776724201, -263655966, -1967771113)) > 1 ? 2 : 1];
            featureArgs[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
            featureArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0] = R.layout.title_bar;
            featureMethod.invoke(window, featureArgs);

            // The listener is set here, before any path can call sendRequest. Without it, replies
            // for 1501 and 7009 would have no handler.
            mServerConfig = UrlConfig.getInstance(this.getApplicationContext());
            sessionStore = TmoneyData.getInstance(this.getApplicationContext());
            mIOAsyncExecuter = new RemoteRequestClient(this.getApplicationContext());
            mIOAsyncExecuter.setListener(LoadTCoinInputActivity.this);
            // 타이틀 설정
            tvTitle = (TextView) findViewById(R.id.tv_title);
            // Sets the title text by calling a one-int method on tvTitle with
            // R.string.title_load_t_coin.
            String titleMethodName = StringCipher.decryptBytes2(-597825877, new byte[]{}, -1402841302);
            Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
            titleTypes[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method titleMethod = tvTitle.getClass().getMethod(titleMethodName, titleTypes);
            Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = R.string.title_load_t_coin;
            titleMethod.invoke(tvTitle, titleArgs);
            // 타이틀 바 버튼 설정
            View btnLeft = findViewById(R.id.btn_left);
            // Each clickable view gets this activity through a one-argument method that takes a
            // View.OnClickListener. Every tap therefore lands in onClick, which tells the views
            // apart by id.
            btnLeft.getClass().getMethod(StringCipher.decryptBytes3(1035506751, -1315328947, new byte[]{}),
                    View.OnClickListener.class).invoke(btnLeft, this);
            View btnRight = findViewById(R.id.btn_right);
            btnRight.getClass().getMethod(StringCipher.decryptBytes3(1035506751, -1315328947, new byte[]{}),
                    View.OnClickListener.class).invoke(btnRight, this);
            etCouponNumber = (EditText) findViewById(R.id.et_coupon_number);
            btnOpenList = (LinearLayout) findViewById(R.id.btn_open_list);
            btnOpenList.getClass().getMethod(StringCipher.decryptBytes3(1035506751, -1315328947, new byte[]{}),
                    View.OnClickListener.class).invoke(btnOpenList, this);
            cbRefundExtension = (CheckBox) findViewById(R.id.cb_refund_extension);
            lvTCoin = (ListView) findViewById(R.id.lv_t_coin);
            // The adapter gets the shared mTCoinArray and this activity as its TCoinLoadListener.
            // It is attached to lvTCoin through a one-argument method that takes a ListAdapter.
            mLoadTCoinAdapter = new LoadTCoinAdapter(getApplicationContext(), R.layout.load_t_coin_row, mTCoinArray, this);
            lvTCoin.getClass().getMethod(StringCipher.decryptBytes2(-505348394, new byte[]{}, -663229805),
                    ListAdapter.class).invoke(lvTCoin, mLoadTCoinAdapter);
            btnCancel = (Button) findViewById(R.id.btn_cancel);
            btnCancel.getClass().getMethod(StringCipher.decryptBytes3(1035506751, -1315328947, new byte[]{}),
                    View.OnClickListener.class).invoke(btnCancel, this);
            btnLoad = (Button) findViewById(R.id.btn_load);
            btnLoad.getClass().getMethod(StringCipher.decryptBytes3(1035506751, -1315328947, new byte[]{}),
                    View.OnClickListener.class).invoke(btnLoad, this);
            // Created once and reused for every check. Because a touch outside does not close it,
            // only its own buttons do, and those clicks arrive in onButtonClick.
            mLoadConfirmDialog = new ConfirmLoadDialog(this);
            mLoadConfirmDialog.setListener(this);
            mLoadConfirmDialog.setCanceledOnTouchOutside(false);
            // Non-cancelable, so the back key cannot close it while a request is pending.
            mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
            mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
            mTmoneyProgressDialog.setCancelable(false);
            // 충전 배너
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Finds the banner fragment by its container id through a one-int method of the
            // FragmentManager. A null result is allowed, since onLoad checks for it.
            mLoadBannerFragment = (LoadBannerFragment) fragmentManager.getClass()
                    .getMethod(StringCipher.decryptBytes6(634822947, 2014689764, new byte[]{}, 289086819), int.class)
                    .invoke(fragmentManager, R.id.fragment_load_banner);
            // Runs after the fragment lookup, because onLoad needs mLoadBannerFragment.
            onLoad();
            // Applied after the whole layout and title exist, so every view under the content root
            // is covered.
            ViewHelper.getInstance(this).applyToLayout((ViewGroup) findViewById(android.R.id.content));
            ViewHelper.getInstance(this).applyToTitle(tvTitle);


            // 전달된 T코인 번호가 있는지 체크하고 값이 있다면 출력한다.
            Intent parameterIntent = getIntent();
            // Built with the same StringCipher arguments as the key that checkTCoin writes and
            // getBytes reads. The caller's extra and the request bundle therefore share one key.
            String extraKey = StringCipher.decryptBytes4(new byte[]{}, -1120100460, -505476217, -435204285);
            String tcoinNumber = (String) parameterIntent.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 2021560896, -479866161, 233600010, 101280070),
                            String.class).invoke(parameterIntent, extraKey);
            // The result is null when the activity starts without this extra. In that case
            // mTcoinNumber stays null and the field stays empty.
            if (tcoinNumber != null) {
                String excludedValue = StringCipher.decryptBytes4(new byte[0], -1712267173, -1520870971, 791779200);
                // The value is compared with a StringCipher result through a one-Object method
                // that returns Boolean, and only a non-matching value is kept. It is shown in the
                // field but not sent; the user still has to press btn_load.
                if (!(Boolean) excludedValue.getClass()
                        .getMethod(StringCipher.decryptBytes9(-1606280488, new byte[]{}, 2056441070, -1588809042, 1351700406),
                                Object.class).invoke(excludedValue, tcoinNumber)) {
                    this.mTcoinNumber = tcoinNumber;
                    etCouponNumber.getClass().getMethod(StringCipher.decryptBytes2(-597825877, new byte[]{}, -1402841302),
                            CharSequence.class).invoke(etCouponNumber, this.mTcoinNumber);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked reflection exceptions, is rethrown unchanged, so a
            // failed lookup ends onCreate.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Closes the screen with the same back animation used by btn_left and btn_cancel, instead of
     * calling super.
     */
    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override
    public void onClick(View view)
    {
        // Dispatches by view id, read through a no-argument method whose Integer result is
        // compared with R.id values. Each else-if branch looks the id up again, so a btn_load tap
        // performs that lookup five times.
        try {
            // 타이틀바의 버튼을 처리 할 수 있도록 추가한다.
            if (!SoftKeyboard.isClickAllowed()) {
                return;
            }
            if (((Integer) view.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 126110686, 1262874289, -905948228),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0]))
                    .intValue() == R.id.btn_left)
            {
                finish();
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            }
            else if (((Integer) view.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 126110686, 1262874289, -905948228),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0]))
                    .intValue() == R.id.btn_right)
            {
                showDescription();
            }
            else if (((Integer) view.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 126110686, 1262874289, -905948228),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0]))
                    .intValue() == R.id.btn_open_list)
            {
                // btn_open_list flips the toggle. When it is on, the flag is turned off, the box
                // is unchecked and the list is set to GONE; otherwise the flag is turned on, the
                // box is checked and reloadTCoin fetches rows. Rows already in mTCoinArray are
                // kept while the list is hidden.
                if((Boolean) refundExtendState.getClass()
                        .getMethod(StringCipher.decryptBytes2(433323391, new byte[]{}, -818572898),
                                new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(refundExtendState, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])) {
                    // The new flag value comes from a parsed comparison, not a literal. It is
                    // passed to a static one-boolean method of a class named by a StringCipher
                    // result.
                    boolean flag = Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1;
                    Class<?> flagClass = Class.forName(StringCipher.decryptBytes10(-1322255488, 2133516101, new byte[]{}, -1420444514, -267112708));
                    String flagMethodName = StringCipher.decryptBytes4(new byte[]{}, -1862443426, 1275092757, 444796383);
                    Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
                    // Slot 0 is written directly, so the computed array length must be at least 1.
                    flagTypes[0] = boolean.class;
                    refundExtendState = (Boolean) flagClass.getMethod(flagMethodName, flagTypes).invoke(null, flag);
                    cbRefundExtension.getClass()
                            .getMethod(StringCipher.decryptBytes10(1856491559, 16168965, new byte[]{}, 329782302, 1009647844), boolean.class)
                            .invoke(cbRefundExtension, false);
                    lvTCoin.getClass().getMethod(StringCipher.decryptBytes2(-1990915660, new byte[]{}, 1871991883), int.class)
                            .invoke(lvTCoin, View.GONE);
                }else {
                    refundExtendState = (Boolean) Class.forName(StringCipher.decryptBytes10(-1322255488, 2133516101, new byte[]{}, -1420444514, -267112708))
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1862443426, 1275092757, 444796383), boolean.class)
                            .invoke(null, true);
                    cbRefundExtension.getClass()
                            .getMethod(StringCipher.decryptBytes10(1856491559, 16168965, new byte[]{}, 329782302, 1009647844), boolean.class)
                            .invoke(cbRefundExtension, true);
                    reloadTCoin();
                }
            }
            else if (((Integer) view.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 126110686, 1262874289, -905948228))
                    .invoke(view)).intValue() == R.id.btn_cancel)
            {
                finish();
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            }
            else if (((Integer) view.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 126110686, 1262874289, -905948228))
                    .invoke(view)).intValue() == R.id.btn_load)
            {
                // The keyboard is hidden first, then the field text is read as an Editable and
                // turned into a String. That text replaces any number that came from the Intent or
                // a list row.
                SoftKeyboard.hideKeyboard(this, view);
                Editable couponText = (Editable) etCouponNumber.getClass()
                        .getMethod(StringCipher.decryptBytes7(-933218394, -358915187, -269838398, new byte[]{}))
                        .invoke(etCouponNumber);
                mTcoinNumber = (String) couponText.getClass()
                        .getMethod(StringCipher.decryptBytes2(2109842070, new byte[]{}, -1436637629))
                        .invoke(couponText);
                // A request is sent only when isValidation passes. Otherwise isValidation has
                // already shown a toast.
                if (isValidation())
                {
                    checkTCoin(mTcoinNumber);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns whatever mTcoinNumber held last. Only load calls it, to fill the Intent extra.
     */
    private String getPayMethodVal()
    {
        return mTcoinNumber;
    }

    /** T코인 정보조회 */
    private void checkTCoin(String mTcoinNumber)
    {
        // The parameter has the same name as the field and hides it. onClick passes the field and
        // tcoinSelected passes the row barcode. The number goes into a Bundle under the shared key
        // and is sent as request 1501, with URL, timeout and delay from UrlConfig.
        try {
            if (mTmoneyProgressDialog != null)
            {
                mTmoneyProgressDialog.show();
            }
            Bundle data = new Bundle();
            String numberKey = StringCipher.decryptBytes4(new byte[]{}, -1120100460, -505476217, -435204285);
            String methodName = StringCipher.decryptBytes6(1430582562, 2064561749, new byte[]{}, -977066436);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1776724201, -263655966, -1967771113)) > 1 ? 2 : 1];
            types[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = String.class;
            types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0] = String.class;
            Method method = data.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1776724201, -263655966, -1967771113)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = numberKey;
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0] = mTcoinNumber;
            method.invoke(data, args);
            // The length and index are computed the same way as the read index in getBytes. If
            // they differed, getBytes would read a missing slot.
            Bundle[] requestData = new Bundle[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
            requestData[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) <= 1 ? 0 : 1] = data;
            mIOAsyncExecuter.sendRequest(1501, mServerConfig.getUrl(), mServerConfig.getConnectTimeout(), mServerConfig.getDelay(),
                    requestData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** 입력값 체크 */
    private boolean isValidation()
    {
        // Returns true only when mTcoinNumber is non-null and its length is at least the value of
        // R.integer.tcoin_length. Only a minimum length is enforced here, and the characters are
        // not checked. For example, if the resource held 16, a 15-character entry fails and a 16-
        // or 20-character entry passes. An empty string fails unless the resource is 0 or less.
        try {
            if (null != mTcoinNumber)
            {
                // The length comes from a no-argument Integer method of the String, and the limit
                // from a one-int method of Resources called with R.integer.tcoin_length.
                int inputLength = (Integer) mTcoinNumber.getClass()
                        .getMethod(StringCipher.decryptBytes2(1173795282, new byte[]{}, -159652042),
                                new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(mTcoinNumber, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0]);
                Resources resources = getResources();
                String methodName = StringCipher.decryptBytes7(-2123377147, -1521462541, -1353632399, new byte[]{});
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = resources.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = R.integer.tcoin_length;
                if (inputLength >= ((Integer) method.invoke(resources, args)).intValue())
                {
                    // The success value comes from a parsed comparison, not a literal true.
                    return Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0;
                }
            }
            // On failure, a toast explains the required input, and a no-argument method is called
            // on the edit text. The return value again comes from a parsed comparison.
            AppUiHelper.getInstance().showToastFromResId(this, R.string.load_msg_t_coin_input_detail_2);
            etCouponNumber.getClass()
                    .getMethod(StringCipher.decryptBytes10(-164667843, 1222591011, new byte[]{}, 1269073428, -1923455489),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(etCouponNumber, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0]);
            return Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** 충전 confirm dialog 를 화면에 표시한다. */
    private void showLoadConfirmDialog()
    {
        // The dialog is shown first and then filled. The total is the plain int sum: for example,
        // an amount of 10000 and a fee of 500 show 10500.
        mLoadConfirmDialog.show();
        mLoadConfirmDialog.updateAmounts(mAmount, mFee, mAmount + mFee);
    }

    /**
     * 충전 confirm dialog 의 확인을 눌렀을 때 호출되는 메소드
     */
    @Override
    public void onButtonClick(View view)
    {
        // The dialog is dismissed for any of its buttons before the id check. Only
        // R.id.btn_confirm_load continues to load; every other button just closes it.
        try {
            if (mLoadConfirmDialog != null)
            {
                mLoadConfirmDialog.dismiss();
            }
            if (((Integer) view.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 126110686, 1262874289, -905948228),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) <= 1 ? 0 : 1]))
                    .intValue() == R.id.btn_confirm_load)
            {
                load();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the row barcode as the current number and checks it at once, without isValidation. The
     * edit text is not updated, so a later btn_load press replaces this number with the typed
     * text.
     */
    @Override
    public void tcoinSelected(Result9ARowDTO tcoin)
    {
        mTcoinNumber = tcoin.getBarcode();
        checkTCoin(tcoin.getBarcode());
    }

    /** 충전 화면을 시작한다. */
    private void load()
    {
        // Builds an explicit Intent for LoadActivity and calls a one-String method on it with a
        // StringCipher value. It then adds string and int extras under StringCipher keys, which
        // LoadActivity must read with the same keys and types. This activity is not finished, so
        // back returns here.
        try {
            Intent confirm = new Intent(getApplicationContext(), LoadActivity.class);
            String intentValue = StringCipher.decryptBytes6(1768586172, -48819035, new byte[]{}, 2031093614);
            String methodName = StringCipher.decryptBytes5(1693315320, new byte[]{}, -686630489, -148793015);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = confirm.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = intentValue;
            method.invoke(confirm, args);

            String firstKey = StringCipher.decryptBytes3(-854323785, 1868994314, new byte[]{});
            String firstValue = StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696);
            String extraMethodName = StringCipher.decryptBytes4(new byte[]{}, -1786906607, -1885645186, -2127448093);
            Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1776724201, -263655966, -1967771113)) > 1 ? 2 : 1];
            extraTypes[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = String.class;
            extraTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0] = String.class;
            Method extraMethod = confirm.getClass().getMethod(extraMethodName, extraTypes);
            Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1776724201, -263655966, -1967771113)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = firstKey;
            extraArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0] = firstValue;
            extraMethod.invoke(confirm, extraArgs);

            confirm.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1786906607, -1885645186, -2127448093),
                    String.class, String.class).invoke(confirm,
                    StringCipher.decryptBytes11(-906157012, 1600742082, 1703016287, new byte[]{}, -1163058930),
                    StringCipher.decryptBytes2(1499248487, new byte[]{}, -1263533323));
            confirm.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1786906607, -1885645186, -2127448093),
                    String.class, String.class).invoke(confirm,
                    StringCipher.decryptBytes1(new byte[]{}, 659008571, -1056750205),
                    StringCipher.decryptBytes10(591937023, 1729078779, new byte[]{}, 661885286, -98927686));
            // mAmount and mFee are added through the (String, int) overload, so the receiver must
            // read them as int values.
            confirm.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1786906607, -1885645186, -2127448093),
                    String.class, int.class).invoke(confirm,
                    StringCipher.decryptBytes9(258790860, new byte[]{}, 635618782, 1315324068, 370241908), mAmount);
            confirm.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1786906607, -1885645186, -2127448093),
                    String.class, int.class).invoke(confirm,
                    StringCipher.decryptBytes10(1584543670, 2095932485, new byte[]{}, -853903353, 309621952), mFee);
            // The number passed on is the one that was last checked or typed, taken from
            // getPayMethodVal.
            confirm.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1786906607, -1885645186, -2127448093),
                    String.class, String.class).invoke(confirm,
                    StringCipher.decryptBytes9(-199826856, new byte[]{}, -1160769057, 1123788791, 1493663636), getPayMethodVal());
            startActivity(confirm);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** 배너를 시작한다. */
    private void onLoad()
    {
        // When the banner fragment is missing, nothing is started. Otherwise the timer starts only
        // when requestNonDiscountBanner returns false.
        if (mLoadBannerFragment != null)
        {
            if (!mLoadBannerFragment.requestNonDiscountBanner()) {
                mLoadBannerFragment.startTimer();}

        }
    }

    /** T코인 서버에서 받은 값을 처리함 */
    @Override
    public void sendResult(int requestCode, Object result, Bundle... extras) throws Exception
    {
        // The progress dialog is dismissed first for every request code, including unknown ones
        // that return from the default case.
        if (mTmoneyProgressDialog != null)
        {
            mTmoneyProgressDialog.dismiss();
        }
        String message;
        switch (requestCode)
        {
            case 1501:
            {
                // The cast depends on handleBytes returning Parser1T's result for 1501; any other
                // type raises ClassCastException out of sendResult.
                Result1TDTO tCoinResult = (Result1TDTO) result;
                String expectedCode = StringCipher.decryptBytes8(new byte[]{}, 240564746, -1151766850, -1327172609, -1294074752);
                String resultKey = tCoinResult.getCode();
                String compareName = StringCipher.decryptBytes9(-1606280488, new byte[]{}, 2056441070, -1588809042, 1351700406);
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method method = expectedCode.getClass().getMethod(compareName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = resultKey;
                // A reply counts as a success when the StringCipher expected code and the reply
                // code match through a one-Object Boolean method. The 7009 case uses the same
                // expected code and method.
                if ((Boolean) method.invoke(expectedCode, args))
                {
                    // On success, the balance becomes mAmount and the fee becomes mFee before the
                    // dialog reads them. The return skips the alert at the end.
                    mAmount = tCoinResult.getBalance();
                    mFee = tCoinResult.getFee();
                    showLoadConfirmDialog();
                    return;
                }
                // On failure, both values are reset from a parsed comparison rather than a
                // literal.
                mAmount = Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0;
                mFee = Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0;
                String errorMessage = tCoinResult.getMessage();
                // The alert text comes from the server message through a no-argument String
                // method. A null message would throw NullPointerException here, which propagates
                // out of sendResult.
                message = (String) errorMessage.getClass()
                        .getMethod(StringCipher.decryptBytes10(-784306756, -598271493, new byte[]{}, 140249401, -1498775985),
                                new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(errorMessage, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) <= 1 ? 0 : 1]);
                break;
            }
            case 7009:
            {
                // On success, the adapter is cleared and the reply rows are read. With rows, the
                // list is made visible and each row is appended; with none, the toggle is reset,
                // the list is hidden and an alert is shown. Both paths then refresh and resize the
                // list.
                Result9ADTO tCoinResult = (Result9ADTO) result;
                String expectedCode = StringCipher.decryptBytes8(new byte[]{}, 240564746, -1151766850, -1327172609, -1294074752);
                String resultCode = tCoinResult.getCode();
                String compareName = StringCipher.decryptBytes9(-1606280488, new byte[]{}, 2056441070, -1588809042, 1351700406);
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                if ((Boolean) expectedCode.getClass().getMethod(compareName, types).invoke(expectedCode, resultCode))
                {
                    mLoadTCoinAdapter.clear();
                    ArrayList<Result9ARowDTO> tmpArray = tCoinResult.getResult9ARowDTO();
                    if (((Integer) tmpArray.getClass()
                            .getMethod(StringCipher.decryptBytes11(1675003429, -287063615, 894162908, new byte[]{}, 694563016))
                            .invoke(tmpArray)).intValue() > 0)
                    {
                        lvTCoin.getClass().getMethod(StringCipher.decryptBytes2(-1990915660, new byte[]{}, 1871991883), int.class)
                                .invoke(lvTCoin, View.VISIBLE);
                        int i = 0;
                        // The loop reads the row list and its size again on each pass, and gets
                        // each row with getResult9ARowDTO(i). For three rows it appends indexes 0,
                        // 1 and 2 and stops at 3.
                        while (true) {
                            ArrayList<Result9ARowDTO> entries = tCoinResult.getResult9ARowDTO();
                            if (i >= ((Integer) entries.getClass()
                                    .getMethod(StringCipher.decryptBytes11(1675003429, -287063615, 894162908, new byte[]{}, 694563016))
                                    .invoke(entries)).intValue()) {
                                break;
                            }
                            Result9ARowDTO entry = tCoinResult.getResult9ARowDTO(i);
                            // Appends through a one-Object method of the ArrayList. The adapter
                            // only shows the new rows after the notifyDataSetChanged call below.
                            mTCoinArray.getClass()
                                    .getMethod(StringCipher.decryptBytes11(-1832113630, 1203627457, 655699873, new byte[]{}, -609082396), Object.class)
                                    .invoke(mTCoinArray, entry);
                            i++;
                        }
                    }
                    else
                    {
                        // An empty list leaves the screen as if the toggle were off, so the next
                        // btn_open_list press fetches again.
                        refundExtendState = (Boolean) Class.forName(StringCipher.decryptBytes10(-1322255488, 2133516101, new byte[]{}, -1420444514, -267112708))
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1862443426, 1275092757, 444796383), boolean.class)
                                .invoke(null, false);
                        cbRefundExtension.getClass()
                                .getMethod(StringCipher.decryptBytes10(1856491559, 16168965, new byte[]{}, 329782302, 1009647844), boolean.class)
                                .invoke(cbRefundExtension, false);
                        lvTCoin.getClass().getMethod(StringCipher.decryptBytes2(-1990915660, new byte[]{}, 1871991883), int.class)
                                .invoke(lvTCoin, View.GONE);
                        showAlertDialog(getString(R.string.msg_load_tcoin_nothing));
                    }
                    mLoadTCoinAdapter.notifyDataSetChanged();
                    // Runs after notifyDataSetChanged, so the height is measured from the new
                    // rows.
                    setListViewHeightBasedOnChildren(lvTCoin);
                    return;
                }
                // A failed 7009 reply leaves the list and toggle as they were and only shows the
                // server message.
                String errorMessage = tCoinResult.getMessage();
                message = (String) errorMessage.getClass()
                        .getMethod(StringCipher.decryptBytes10(-784306756, -598271493, new byte[]{}, 140249401, -1498775985))
                        .invoke(errorMessage);
                break;
            }
            default:
                // Unknown request codes return without an alert.
                return;
        }
        showAlertDialog(message);
    }

    /**
     * The request client calls this to build the outgoing bytes for each request code. The bundle
     * is read at the index computed the same way as in checkTCoin and reloadTCoin. It returns null
     * for any other code.
     */
    @Override
    public byte[] getBytes(int requestCode, Bundle... params) throws Exception
    {
        Bundle data = params[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0];
        switch (requestCode)
        {
            case 1501:
                // The 1501 packet is a header built from the packet type and body length bytes.
                // Its trailer is a body made from telecom, prepaid platform, session id and the
                // number stored under the shared key by checkTCoin.
                PacketDataT1 connectPacketBuilder = new PacketDataT1(this);
                ChunkedBytes chunkedBytes15 = new ChunkedBytes(connectPacketBuilder.getType(), connectPacketBuilder.getBodyTotalLenByte());
                String sessionId = sessionStore.getSessionId();
                String numberKey = StringCipher.decryptBytes4(new byte[]{}, -1120100460, -505476217, -435204285);
                String methodName = StringCipher.decryptBytes5(-1162273937, new byte[]{}, -1740038727, 135565356);
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = data.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) <= 1 ? 0 : 1] = numberKey;
                chunkedBytes15.setTrailer(connectPacketBuilder.makeBody(Config.getInstance(this).getTelecom(), Config.getInstance(this).getPrepaidPlatform(), sessionId,
                        (String) method.invoke(data, args))); // 쿠폰번호
                return chunkedBytes15.assemble();
            case 7009 :
                PacketDataA9 packetBuilder = new PacketDataA9(this);
                ChunkedBytes chunkedBytes = new ChunkedBytes(packetBuilder.getType(), packetBuilder.getBodyTotalLenByte());
                // The 7009 body uses GUBUN, the session id, the constant 10 and a 0 or 1 value
                // picked by a parsed comparison. The bundle from reloadTCoin is not read for this
                // code.
                chunkedBytes.setTrailer(packetBuilder.makeBody(Config.getInstance(this).getTelecom(), Config.getInstance(this).getPrepaidPlatform(), GUBUN, sessionStore.getSessionId(), 10,
                        Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) <= 0 ? 0 : 1));
                return chunkedBytes.assemble();
        }
        return null;
    }

    /**
     * Picks the parser by request code: Parser1T for 1501 and Parser9A for 7009. sendResult casts
     * the returned object to the matching DTO type. It returns null for other codes.
     */
    @Override
    public Object handleBytes(int requestCode, byte[] bytes, Bundle... params) throws Exception
    {
        switch (requestCode)
        {
            case 1501:
            {
                Parser1T parser = new Parser1T(this);
                return parser.execute(bytes);
            }
            case 7009:
            {
                Parser9A parser = new Parser9A(this);
                return parser.execute(bytes);
            }
        }
        return null;
    }

    @Override
    public void sendError(int requestCode, Exception e, Bundle... params)
    {
        // Only the progress dialog is dismissed. No message is shown and no field changes, so
        // pressing the button again retries the request.
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();}
    }

    /**
     * T코인 리스트를 갱신함
     */
    private void reloadTCoin()
    {
        // Sends request 7009 with one empty Bundle, because getBytes builds that body from fields
        // and session data only.
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.show();}
        Bundle[] requestData = new Bundle[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0];
        requestData[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) <= 1 ? 0 : 1] = new Bundle();
        mIOAsyncExecuter.sendRequest(7009, mServerConfig.getUrl(),
                mServerConfig.getConnectTimeout(), mServerConfig.getDelay(), requestData);
    }

    /**
     * 경고창을 표시한다.
     */
    private void showAlertDialog(String message)
    {
        // The one-button Completable is subscribed right away only to show the message; its
        // completion is not used.
        AppUiHelper.getInstance().createOneButtonCompletable(this, message,getString(R.string.btn_check)).subscribe();
    }

    /**
     * Shown for the title bar's right button.
     */
    private void showDescription() {
        AppUiHelper.getInstance().createOneButtonCompletable(this,getString(R.string.load_msg_t_coin_service),
                getString(R.string.btn_check)).subscribe();
    }

    /**
     * 리스트의 높이를 구해 적용한다.
     *
     * @param listView
     *            : 높이 구할 리스트 뷰
     */
    private void setListViewHeightBasedOnChildren(ListView listView)
    {
        // Gives the list a fixed height equal to the sum of its row heights plus one gap value per
        // space between rows. For example, three rows of 100 with a gap value of 2 give 300 + 2*2
        // = 304. With zero rows, the second term becomes the negative of the gap value.
        try {
            ListAdapter listAdapter = (ListAdapter) listView.getClass()
                    .getMethod(StringCipher.decryptBytes11(-905140824, -1639884337, -210525096, new byte[]{}, -1421592440),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{-23})) > 1 ? 1 : 0])
                    .invoke(listView, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0]);
            // Without an adapter, the height is left unchanged.
            if (listAdapter == null)
            {
                return;
            }
            int totalHeight = Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0;
            for (int i = Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0;
                    i < ((Integer) listAdapter.getClass()
                            .getMethod(StringCipher.decryptBytes6(-1128693774, 652442816, new byte[]{}, 481006076),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(listAdapter, new Object[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0]))
                            .intValue();
                    i++)
            {
                String itemMethodName = StringCipher.decryptBytes10(-207841018, -1604594408, new byte[]{}, -1844711368, 1839801671);
                Class[] itemTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-137933311, new byte[]{}, 795932625)) > 2 ? 3 : 2];
                itemTypes[Integer.parseInt(StringCipher.decryptBytes3(-919575860, -644240743, new byte[]{})) > 1 ? 1 : 0] = int.class;
                itemTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 729379647, 542397142, 971676696)) > 0 ? 1 : 0] = View.class;
                itemTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1776724201, -263655966, -1967771113)) > 3 ? 3 : 2] = ViewGroup.class;
                // Each row is built new, with a null reuse view and the list as parent, then
                // measured by calling a two-int method with 0, 0. The cost grows with the number
                // of rows.
                View listItem = (View) listAdapter.getClass().getMethod(itemMethodName, itemTypes).invoke(listAdapter, i, null, listView);
                listItem.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1844650051, -318021192, -641575327),
                        int.class, int.class).invoke(listItem, 0, 0);
                totalHeight += ((Integer) listItem.getClass()
                        .getMethod(StringCipher.decryptBytes9(2114459168, new byte[]{}, -955123298, -1747123265, 1456371004))
                        .invoke(listItem)).intValue();
            }
            // The layout params are read, given the new height, set back through a one-argument
            // method, and then a no-argument method is called on the list.
            ViewGroup.LayoutParams paramst = (ViewGroup.LayoutParams) listView.getClass()
                    .getMethod(StringCipher.decryptBytes10(1083725812, -983375248, new byte[]{}, -774718839, 1861506650))
                    .invoke(listView);
            paramst.height = totalHeight + ((Integer) listView.getClass()
                    .getMethod(StringCipher.decryptBytes3(-16813220, 1801274700, new byte[]{}))
                    .invoke(listView)).intValue() * (((Integer) listAdapter.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1128693774, 652442816, new byte[]{}, 481006076))
                    .invoke(listAdapter)).intValue() - 1);
            listView.getClass().getMethod(StringCipher.decryptBytes7(-867346999, -526937916, -1937676294, new byte[]{}),
                    ViewGroup.LayoutParams.class).invoke(listView, paramst);
            listView.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1242162777, new byte[]{}, -356162445, 987459278, -1188328243))
                    .invoke(listView);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged,
        // checked or not. The RuntimeException return type lets callers write throw
        // sneakyThrow(x), so the compiler treats that path as ending. The method never returns
        // normally.
        throw (T) thrown;
    }
}
