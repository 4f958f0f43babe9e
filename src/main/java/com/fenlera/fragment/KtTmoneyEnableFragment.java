/*
 * Shows an image and two buttons and, when the enable button is pressed, runs a multi-step USIM
 * applet sequence through UfinUsimLibrary, then reports the outcome to the hosting activity
 * through OnTmoneyEnableListener. Pressing enable shows a progress dialog and binds the library
 * service. ufinConnection then reads info, gets a handle into bHandle and asks for an applet
 * unlock. clientHandler receives the library's result codes 100, 200, 300 and 400, maps them to
 * STA_KT_* codes and posts them to ufinHandler through sendUfinHandlerMsg. ufinHandler closes the
 * dialog and either starts tmoneyInfo, whose result reaches the listener through
 * tmoneyInfoHandler, or reports an error. ktUfinClientConnect and clientHandler share the
 * isGetTmoneyInfo flag, which records whether the applet-info step has run.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.kt.ollehusimmanager.rcvdata.AppletInfo;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.usim.utility.UsimUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.UrlConfig;
import unnamed.ErrorMessageResolver;
import unnamed.UfinUsimLibrary;
import unnamed.UsimExecuterManager;
import com.fenlera.component.TImageLoader;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.SoftKeyboard;
import unnamed.UfinConnectionListener;
import unnamed.LoadingDialog3;
import unnamed.CardInfoListener;

/**
 * <p>
 * KT tmoney 적응을 위한 설명 및 진행 Fragment
 */
@SuppressLint({"InflateParams", "HandlerLeak"})
public class KtTmoneyEnableFragment extends Fragment implements View.OnClickListener {

    // Log prefix made of the simple class name plus ">>>", so each message built from it starts
    // with "KtTmoneyEnableFragment>>>".
    private final String TAG = KtTmoneyEnableFragment.class.getSimpleName() + ">>>";

    // Container for the enable content; onActivityCreated makes it visible once the image load has
    // been started.
    private ViewGroup vgEnable;
    // Target view for getImage, which loads the image found at the server-configured path into it.
    private ImageView ivEnable;
    // Both buttons use the fragment itself as click listener; onClick tells them apart by view id.
    private Button btnCancel;
    private Button btnEnable;

    // Set in onAttach from the hosting activity and cleared in onDetach. Every caller checks it
    // for null first, so a result that arrives after detach is dropped instead of throwing.
    private OnTmoneyEnableListener mOnTmoneyEnableListener;
    // Created in onActivityCreated as a dialog that cannot be cancelled. ktUfinClientConnect shows
    // it and ufinHandler dismisses it for every message it dispatches, whatever the code.
    private LoadingDialog3 mTmoneyProgressDialog;
    // Application context taken in onCreate. Resource strings, UsimUtility, UrlConfig,
    // MessageManager and log uploads all use it.
    private Context mContext;

    //KT 핸들러 값
    private final int STA_KT_UNLOCK_SUCCESS = 0;
    // Codes posted to ufinHandler through sendUfinHandlerMsg. STA_KT_UNLOCK_SUCCESS (0) leads to
    // tmoneyInfo. Every other code goes to onTmoneyEnabledError, where only
    // STA_KT_UFIN_CLIENT_CONN (1) has its text rewritten; codes 2 to 6 reach the listener with the
    // message text exactly as posted.
    private final int STA_KT_UFIN_CLIENT_CONN = 1;
    private final int STA_KT_GET_HANDLE = 2;
    private final int STA_KT_GET_TRANS_INFO = 3;
    private final int STA_KT_USIM_ENABLE = 4;
    private final int STA_KT_USIM_APPLET_NONE = 5;
    private final int STA_KT_USIM_UNLOCKED = 6;

    // Server configuration singleton from onCreate; getImage reads its default image path.
    private UrlConfig mServerConfig;
    // Created in onCreate, then finished and nulled in onDestroy. getImage calls it without a null
    // check, so it must only run between those two points.
    private TImageLoader m_tImgLoader = null;

    // ufin
    private UfinUsimLibrary usimLib;
    // Handle buffer of 57 bytes. It is passed to getHandle in ufinConnection and then, unchanged,
    // to unlockApplet and requestUsimInfo, so every library call of one attempt uses the same
    // array.
    private byte[] bHandle = new byte[57];
    // One-element array passed to getHandle together with bHandle; no other code reads it.
    private int[] nHandleLen = new int[1];

    // Used only by tmoneyInfo's failure callback to turn an error code and raw message into
    // display text.
    private MessageManager mMessageManager;
    // ktUfinClientConnect clears it at the start of each attempt, and the first 400 message in
    // clientHandler sets it. While it is false, a 300 error is reported as STA_KT_GET_TRANS_INFO.
    // Once it is true, a 300 is reported as STA_KT_USIM_ENABLE and further 400 messages are
    // ignored.
    private boolean isGetTmoneyInfo;
    // Singleton from onCreate; supplies the key that ktUfinClientConnect passes to bindService.
    private UsimUtility mUsimUtility;


    /**
     * <p>
     * 서버 설정 경로의 이미지를 불러와 화면에 표시
     */
    private void getImage() {
        // Passes null as the first argument, the path from mServerConfig and ivEnable. It needs
        // onCreate (loader and config) and onCreateView (ivEnable) to have run, which is why
        // onActivityCreated is the caller.
        m_tImgLoader.SetDisplayImage(null, mServerConfig.getDefaultPathP(), ivEnable);
    }

    /**
     * ufin클라이언트 연결
     */
    private void ktUfinClientConnect() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The dialog exists only after onActivityCreated. The null check means an earlier click
        // simply runs the flow without a dialog instead of failing.
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.show();
            // Replaces the generic loading title set at creation with the enable-in-progress
            // string. getString is invoked by reflection on the application context.
            mTmoneyProgressDialog.setTitleText((String) mContext.getClass().getMethod("getString", int.class).invoke(mContext, R.string.indicator_tmoney_enable));
        }
        // tmoney 정보 수신 통신
        isGetTmoneyInfo = Integer.parseInt("0") > 1;

        // A new library instance is created on every enable click. onDestroy unbinds only the
        // instance held in this field at that time.
        usimLib = new UfinUsimLibrary();
        FragmentActivity activity = getActivity();
        // The third argument is true, since 1 > 0. The call returns no result itself: connection
        // success or failure comes back through ufinConnection's onConnected or onError, which
        // carry the flow on.
        usimLib.bindService((Context) activity.getClass().getMethod("getApplicationContext").invoke(activity), mUsimUtility.getKtUfinKey(), Integer.parseInt("1") > 0, ufinConnection);
    }

    /**
     * <p>
     * Fragment 생성 및 반환
     */
    public static KtTmoneyEnableFragment newInstance() {
        // Takes no arguments; onCreate reads everything the fragment needs from its activity.
        return new KtTmoneyEnableFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Integer.parseInt("1") > 0 is true, so the fragment takes part in the options menu.
            setHasOptionsMenu(Integer.parseInt("1") > 0);
            FragmentActivity activity = getActivity();
            // getActivity must be non-null here. The application context is fetched by reflection
            // and kept in mContext for the fragment's lifetime.
            mContext = (Context) activity.getClass().getMethod("getApplicationContext").invoke(activity);
            // Every helper below is built from the application context and kept until destruction;
            // onDestroy releases only m_tImgLoader.
            mUsimUtility = UsimUtility.getInstance(mContext);
            m_tImgLoader = new TImageLoader();
            mServerConfig = UrlConfig.getInstance(mContext);
            mMessageManager = new MessageManager(mContext);
        } catch (Throwable throwable) {
            // rethrow passes any failure, checked or not, on unchanged, so lifecycle errors
            // propagate instead of being swallowed.
            throw rethrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflates the layout by reflection with a null root, so the returned view is not
            // attached here; the fragment framework adds it to the container after onCreateView
            // returns.
            View view = (View) inflater.getClass().getMethod("inflate", new Class[]{int.class, ViewGroup.class}).invoke(inflater, new Object[]{R.layout.intro_tmoney_enable_fragment, null});

            // Lookups by id on the inflated view. A missing id yields null, which fails at the
            // first reflective call on it, such as getClass.
            vgEnable = (ViewGroup) (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.vg_enable);
            ivEnable = (ImageView) (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.iv_enable);

            btnCancel = (Button) (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.btn_cancel);
            // The fragment's onClick handles both buttons, so adding a button means adding a
            // branch there.
            btnCancel.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnCancel, KtTmoneyEnableFragment.this);

            btnEnable = (Button) (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.btn_enable);
            btnEnable.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnEnable, KtTmoneyEnableFragment.this);

            // Applies ViewHelper to the whole inflated tree before it is returned.
            ViewHelper.getInstance(getActivity()).apply((ViewGroup) view);
            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            // Runs after onCreate and onCreateView, so mContext, the image loader and every view
            // field are already set.
            super.onActivityCreated(savedInstanceState);
            // The dialog needs the activity, so it is created here rather than in onCreate. Its
            // initial title is the loading string, fetched by reflection.
            mTmoneyProgressDialog = new LoadingDialog3(getActivity(), (String) mContext.getClass().getMethod("getString", int.class).invoke(mContext, R.string.indicator_loading));
            // Integer.parseInt("0") > 1 is false, so neither the back key nor a touch outside can
            // cancel the dialog; only ufinHandler's dismissDialog closes it.
            mTmoneyProgressDialog.setCancelable(Integer.parseInt("0") > 1);
            mTmoneyProgressDialog.setCanceledOnTouchOutside(Integer.parseInt("0") > 1);
            // Starts the image load. The next statement passes Integer.parseInt("0") > 1 ? 1 : 0,
            // which is 0, the value of View.VISIBLE, to setVisibility on vgEnable.
            getImage();

            // 필요한 View Visible 처리
            vgEnable.getClass().getMethod("setVisibility", int.class).invoke(vgEnable, Integer.parseInt("0") > 1 ? 1 : 0);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            // Attach runs before onCreate, so the listener is in place before any flow can start.
            super.onAttach(context);
            // Throws ClassCastException for a context that is not an Activity; rethrow passes it
            // on.
            Activity activity = (Activity) context;
            // Only an activity that implements OnTmoneyEnableListener can host this fragment.
            if (activity instanceof OnTmoneyEnableListener) {
                mOnTmoneyEnableListener = (OnTmoneyEnableListener) activity;
            } else {
                String activityName = (String) activity.getClass().getMethod("toString").invoke(activity);
                // Attaching to any other activity fails with this exception, whose message starts
                // with the activity's toString text.
                throw new ClassCastException(activityName + " must implemenet LguTmoneyEnableFragment.mOnTmoneyEnableListener");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, every handler path that would call the listener skips it, because each
        // checks the field for null.
        if (mOnTmoneyEnableListener != null) {
            mOnTmoneyEnableListener = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // usimLib is set only by an enable click, so it stays null here if the button was
            // never pressed.
            if (usimLib != null) {
                try {
                    // Logs the release step under the TAG prefix before unbinding.
                    ReflectiveLogger.logInfo(TAG + "UFIN_Finalize");
                    // Nulled only after unbindService returns. If unbindService throws, the
                    // exception is only logged, the field keeps its value and destruction
                    // continues.
                    usimLib.unbindService();
                    usimLib = null;
                } catch (Exception exception) {
                    // The log entry's tag is the TAG prefix plus "unbind", and its text is the
                    // exception's toString.
                    String string = TAG + "unbind";
                    ReflectiveLogger.writeLog(string, (String) exception.getClass().getMethod("toString").invoke(exception));
                }
            }

            if (m_tImgLoader != null) {
                // Releases the loader; nulling it means getImage must not run after this.
                m_tImgLoader.finish();
                m_tImgLoader = null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    //	//////////////////////////////////////////////////////////////////////////////////////////
    //	// Click Listener
    //	//////////////////////////////////////////////////////////////////////////////////////////

    /**
     * <p>
     * 버튼 클릭 이벤트 발생시 호출 됨
     * <p>
     * 1. kt tmoney 적응필요 (버튼)
     * 2. 취소 (버튼)
     */
    @Override
    public void onClick(View v) {
        try {
            // 중복 클릭 방지를 위한 시간 간격 체크
            if (!SoftKeyboard.isClickAllowed()) {
                // SoftKeyboard.isClickAllowed gates repeated clicks; a refused click does nothing
                // at all.
                return;
            }
            // getId is invoked by reflection with empty signature and argument arrays, because
            // Integer.parseInt("0") > 1 ? 1 : 0 is 0. The id then selects cancel or enable, and
            // any other id is ignored.
            if (((Integer) v.getClass().getMethod("getId", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() == R.id.btn_cancel) {
                FragmentActivity activity = getActivity();
                // Cancel finishes the hosting activity, again through a zero-argument reflective
                // call.
                activity.getClass().getMethod("finish", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                // MainActivity.MainContext is a static reference that may be null. When it is set,
                // it is cast to MainActivity and finished as well, so cancel closes both screens.
                if (MainActivity.MainContext != null) {
                    ((MainActivity) MainActivity.MainContext).finish();
                }
            } else if (((Integer) v.getClass().getMethod("getId", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() == R.id.btn_enable) {
                // kt tmoney 적응
                ktUfinClientConnect();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //	//////////////////////////////////////////////////////////////////////////////////////////
    //	// ufinHandler, tmoneyInfoHandler, ufinConnection, clientHandler
    //	//////////////////////////////////////////////////////////////////////////////////////////

    /**
     * ufin 핸들러 - Ui 처리
     */
    Handler ufinHandler = new Handler() {
        // Overrides dispatchMessage rather than handleMessage, so every message is handled here
        // directly. The no-argument Handler constructor binds it to the looper of the thread that
        // created the fragment.
        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Closes the progress dialog for every code, including STA_KT_UNLOCK_SUCCESS, so
                // the tmoneyInfo step that follows runs with the dialog hidden.
                AppUiHelper.getInstance().dismissDialog(mTmoneyProgressDialog);

                // Builds a log line from TAG, a decrypted label, msg.what and a decrypted suffix,
                // calling builder methods named by decrypted strings through reflection, and
                // passes it to ReflectiveLogger.logMessage. None of this affects which branch runs
                // next.
                StringBuilder builder = new StringBuilder();
                String tag = TAG;
                Class<?> builderClass = builder.getClass();
                String appendName = StringCipher.decrypt(-786009785, new byte[]{}, -1591437591, -287970081, 868906714);
                // The parameter and argument arrays have length 1 or 0, chosen from a parsed
                // decrypted number, and the slot written is chosen by a similar test.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1001758371, -1499379504, 242108087, -1983189157)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(-1796047184, 1552579465, 1836183183, new byte[]{}, 885450929)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1001758371, -1499379504, 242108087, -1983189157)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(-1796047184, 1552579465, 1836183183, new byte[]{}, 885450929)) > 1 ? 1 : 0] = tag;
                StringBuilder withTag = (StringBuilder) appendMethod.invoke(builder, args);
                String label = StringCipher.decrypt(-1092242434, -1575357572, new byte[]{}, 1721334257, -1106059210);
                Class<?> tagClass = withTag.getClass();
                String labelAppendName = StringCipher.decrypt(-786009785, new byte[]{}, -1591437591, -287970081, 868906714);
                Class<?>[] labelParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1001758371, -1499379504, 242108087, -1983189157)) > 0 ? 1 : 0];
                labelParamTypes[Integer.parseInt(StringCipher.decrypt(-1796047184, 1552579465, 1836183183, new byte[]{}, 885450929)) > 1 ? 1 : 0] = String.class;
                Method labelAppendMethod = tagClass.getMethod(labelAppendName, labelParamTypes);
                Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1001758371, -1499379504, 242108087, -1983189157)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringCipher.decrypt(-1796047184, 1552579465, 1836183183, new byte[]{}, 885450929)) > 1 ? 1 : 0] = label;
                StringBuilder withLabel = (StringBuilder) labelAppendMethod.invoke(withTag, labelArgs);
                int what = msg.what;
                Class<?> labelClass = withLabel.getClass();
                String whatAppendName = StringCipher.decrypt(-786009785, new byte[]{}, -1591437591, -287970081, 868906714);
                Class<?>[] whatParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1001758371, -1499379504, 242108087, -1983189157)) > 0 ? 1 : 0];
                whatParamTypes[Integer.parseInt(StringCipher.decrypt(-1796047184, 1552579465, 1836183183, new byte[]{}, 885450929)) > 1 ? 1 : 0] = int.class;
                StringBuilder withWhat = (StringBuilder) labelClass.getMethod(whatAppendName, whatParamTypes).invoke(withLabel, what);
                String suffix = StringCipher.decrypt(606146654, new byte[]{}, 956911247, -2053575542, 1296802635);
                StringBuilder withSuffix = (StringBuilder) withWhat.getClass().getMethod(StringCipher.decrypt(-786009785, new byte[]{}, -1591437591, -287970081, 868906714), String.class).invoke(withWhat, suffix);
                ReflectiveLogger.logMessage((String) withSuffix.getClass().getMethod(StringCipher.decrypt(-416106940, -463060, -2028236481, new byte[]{}, 1956909626)).invoke(withSuffix));

                // KT 적응시작
                if (msg.what == STA_KT_UNLOCK_SUCCESS) {
                    // Integer.parseInt("1") > 0 is true, so onTmoneyEnabledSuccess starts
                    // tmoneyInfo instead of calling the listener directly.
                    onTmoneyEnabledSuccess(Integer.parseInt("1") > 0);
                    // Returning keeps a success from also reaching the error path. Every other
                    // code goes to onTmoneyEnabledError with msg.obj cast to String; the cast
                    // holds because sendUfinHandlerMsg always stores a String.
                    return;
                }
                // KT 적응 실패 및 오류처리
                onTmoneyEnabledError(msg.what, (String) msg.obj);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };

    /**
     * <p>
     * kt tmoney적응 후 tmoney 정보 받는 핸들러
     */
    @SuppressLint("HandlerLeak")
    Handler tmoneyInfoHandler = new Handler() {
        // Receives the Bundle that tmoneyInfo's callbacks place in msg.obj and turns it into the
        // final listener call. msg.obj must be a Bundle, or the cast throws and rethrow propagates
        // it.
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = (Bundle) msg.obj;
                // The result value is read under a decrypted key through a bundle getter whose
                // name is also decrypted, with a one-String signature.
                String resultKey = StringCipher.decrypt(823680319, -901201641, new byte[]{}, 2131170963);
                Class<?> bundleClass = bundle.getClass();
                String getStringName = StringCipher.decrypt(841056822, new byte[]{}, 907046147, -1555353873, 989387811);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(1965374275, new byte[]{}, 2077886769, -158569656, -997859903)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1140871089, 1294452849)) > 1 ? 1 : 0] = String.class;
                Method getStringMethod = bundleClass.getMethod(getStringName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1965374275, new byte[]{}, 2077886769, -158569656, -997859903)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1140871089, 1294452849)) > 1 ? 1 : 0] = resultKey;
                // resultCode is the value later compared with expectedCode to choose success or
                // failure.
                String resultCode = (String) getStringMethod.invoke(bundle, args);
                String errorKey = StringCipher.decrypt(new byte[]{}, 1155265606, -714476785);
                Class<?> errorBundleClass = bundle.getClass();
                String errorGetStringName = StringCipher.decrypt(841056822, new byte[]{}, 907046147, -1555353873, 989387811);
                Class<?>[] errorParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(1965374275, new byte[]{}, 2077886769, -158569656, -997859903)) > 0 ? 1 : 0];
                errorParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1140871089, 1294452849)) > 1 ? 1 : 0] = String.class;
                Method errorGetStringMethod = errorBundleClass.getMethod(errorGetStringName, errorParamTypes);
                Object[] errorArgs = new Object[Integer.parseInt(StringCipher.decrypt(1965374275, new byte[]{}, 2077886769, -158569656, -997859903)) > 0 ? 1 : 0];
                errorArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1140871089, 1294452849)) > 1 ? 1 : 0] = errorKey;
                // A second value is read the same way under another decrypted key; it becomes the
                // error text if the comparison fails.
                String errorMessage = (String) errorGetStringMethod.invoke(bundle, errorArgs);
                String expectedCode = StringCipher.decrypt(new byte[]{}, 1140871089, 1294452849);
                // Loads a class by a decrypted name and prepares a static method with CharSequence
                // parameters, which is later called with resultCode and the decrypted
                // expectedCode.
                Class<?> compareClass = Class.forName(StringCipher.decrypt(new byte[]{}, 1272872457, 911507139, 1398169209, 1096635557));
                String compareName = StringCipher.decrypt(146938353, -2145047507, new byte[]{});
                // The array length is 3 or 2, from a parsed decrypted number; slot 0 or 1 and slot
                // 1 are set to CharSequence.
                Class<?>[] compareParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 600409795, 749671519, 89857597, -864194301)) > 3 ? 3 : 2];
                compareParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1140871089, 1294452849)) > 1 ? 1 : 0] = CharSequence.class;
                compareParamTypes[1] = CharSequence.class;

                // The detach check comes after all the reads but before the comparison, so nothing
                // is reported once the listener is gone.
                if (mOnTmoneyEnableListener == null) {
                    return;
                }
                // The static method is invoked with a null receiver. A true result reports
                // onTmoneyEnabledSuccess(true); anything else reports error code -99 with
                // errorMessage.
                if ((Boolean) compareClass.getMethod(compareName, compareParamTypes).invoke(null, resultCode, expectedCode)) {
                    // 성공
                    mOnTmoneyEnableListener.onTmoneyEnabledSuccess(true);
                } else {
                    // 실패
                    mOnTmoneyEnableListener.onTmoneyEnabledError(-99, errorMessage);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };
    /**
     * ufin 커넥션
     */
    private UfinConnectionListener ufinConnection = new UfinConnectionListener() {
        // Runs when the library service connects and drives the steps in order: readFinInfo, then
        // getHandle, then unlockApplet. The results of unlockApplet arrive in clientHandler.
        @Override
        public void onConnected() {
            try {
                // The info is read into a throwaway StringBuilder; only the returned code is used.
                long lRet = usimLib.readFinInfo(new StringBuilder());
                // A return of 7004 ends the flow here. The code is logged with TAG, and
                // STA_KT_UFIN_CLIENT_CONN is posted with a decrypted text, which
                // onTmoneyEnabledError then checks against its 7000, 7004 and 7009 cases.
                if (lRet == 7004L) {
                    String tag = TAG;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.decrypt(new byte[]{}, 910252887, -1472998346, -993696913, 1779965406);
                    Class<?> builderClass = builder.getClass();
                    String appendName = StringCipher.decrypt(new byte[]{}, 680945081, -938319945);
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decrypt(1571211411, new byte[]{}, 1720163948)) > 1 ? 1 : 0] = String.class;
                    Method appendMethod = builderClass.getMethod(appendName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decrypt(1571211411, new byte[]{}, 1720163948)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);
                    Class<?> prefixClass = withPrefix.getClass();
                    String resultAppendName = StringCipher.decrypt(new byte[]{}, 680945081, -938319945);
                    Class<?>[] resultParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                    resultParamTypes[Integer.parseInt(StringCipher.decrypt(1571211411, new byte[]{}, 1720163948)) > 1 ? 1 : 0] = long.class;
                    Method resultAppendMethod = prefixClass.getMethod(resultAppendName, resultParamTypes);
                    Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                    resultArgs[Integer.parseInt(StringCipher.decrypt(1571211411, new byte[]{}, 1720163948)) > 1 ? 1 : 0] = lRet;
                    StringBuilder withResult = (StringBuilder) resultAppendMethod.invoke(withPrefix, resultArgs);
                    String suffix = StringCipher.decrypt(new byte[]{}, 1663833322, 575169834, 2078188923, -1731530749);
                    Class<?> resultClass = withResult.getClass();
                    String suffixAppendName = StringCipher.decrypt(new byte[]{}, 680945081, -938319945);
                    Class<?>[] suffixParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                    suffixParamTypes[Integer.parseInt(StringCipher.decrypt(1571211411, new byte[]{}, 1720163948)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withSuffix = (StringBuilder) resultClass.getMethod(suffixAppendName, suffixParamTypes).invoke(withResult, suffix);
                    ReflectiveLogger.writeLog(tag, (String) withSuffix.getClass().getMethod(StringCipher.decrypt(-879179966, new byte[]{}, 1519333399, -777320295)).invoke(withSuffix));
                    // Returning skips getHandle, so bHandle stays untouched for this attempt.
                    sendUfinHandlerMsg(STA_KT_UFIN_CLIENT_CONN, StringCipher.decrypt(279758872, 1241931482, -859288237, new byte[]{}));
                    return;
                }

                // Any other readFinInfo result moves on to getHandle with the shared bHandle and
                // nHandleLen arrays; lRet is reused to hold its return code.
                lRet = usimLib.getHandle(bHandle, nHandleLen);

                // Logs TAG, a decrypted label and the getHandle result through logMessage.
                StringBuilder builder = new StringBuilder();
                String tag = TAG;
                StringBuilder withTag = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 680945081, -938319945), String.class).invoke(builder, tag);
                String label = StringCipher.decrypt(-1965776883, 631950491, -1501622756, new byte[]{});
                StringBuilder withLabel = (StringBuilder) withTag.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 680945081, -938319945), String.class).invoke(withTag, label);
                StringBuilder withResult = (StringBuilder) withLabel.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 680945081, -938319945), long.class).invoke(withLabel, lRet);
                ReflectiveLogger.logMessage((String) withResult.getClass().getMethod(StringCipher.decrypt(-879179966, new byte[]{}, 1519333399, -777320295)).invoke(withResult));

                // Only 0 counts as success. The unlock call that follows takes bHandle, two
                // decrypted arguments and clientHandler, which receives its 100, 200, 300 and 400
                // results.
                if (lRet == 0L) {
                    StringBuilder startBuilder = new StringBuilder();
                    String startTag = TAG;
                    StringBuilder startWithTag = (StringBuilder) startBuilder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 680945081, -938319945), String.class).invoke(startBuilder, startTag);
                    String startLabel = StringCipher.decrypt(-118894494, 2109681375, new byte[]{}, 267086592, 2134771669);
                    StringBuilder startWithLabel = (StringBuilder) startWithTag.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 680945081, -938319945), String.class).invoke(startWithTag, startLabel);
                    // Logs that the unlock step is starting, right before the call.
                    ReflectiveLogger.logMessage((String) startWithLabel.getClass().getMethod(StringCipher.decrypt(-879179966, new byte[]{}, 1519333399, -777320295)).invoke(startWithLabel));
                    // KT 적응시작
                    usimLib.unlockApplet(bHandle, StringCipher.decrypt(1609173390, 1578405835, new byte[]{}, 1904363243, 1485689861), StringCipher.decrypt(new byte[]{}, 320701935, -1591163406), clientHandler);
                } else {
                    // Any nonzero getHandle result, for example 5, is uploaded through
                    // uploadWithFallback with the code in the text. It is then posted as
                    // STA_KT_GET_HANDLE with msg_err_applet_handler_kt, fetched through a getter
                    // whose name is decrypted.
                    String errorTag = TAG;
                    String title = StringCipher.decrypt(2103237819, new byte[]{}, 664191146);
                    StringBuilder errorBuilder = new StringBuilder();
                    String errorLabel = StringCipher.decrypt(-1457848890, new byte[]{}, 2043352014, -31864984);
                    StringBuilder errorWithLabel = (StringBuilder) errorBuilder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 680945081, -938319945), String.class).invoke(errorBuilder, errorLabel);
                    StringBuilder errorWithResult = (StringBuilder) errorWithLabel.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 680945081, -938319945), long.class).invoke(errorWithLabel, lRet);
                    ReflectiveLogger.uploadWithFallback(mContext, errorTag, title,
                            (String) errorWithResult.getClass().getMethod(StringCipher.decrypt(-879179966, new byte[]{}, 1519333399, -777320295)).invoke(errorWithResult),
                            StringCipher.decrypt(316349747, new byte[0], -1117524320), AppConstants3.Defaults.DEFAULT);

                    // 핸들을 얻지 못했을 때 오류처리
                    sendUfinHandlerMsg(STA_KT_GET_HANDLE, (String) mContext.getClass().getMethod(StringCipher.decrypt(-1502416845, -872701525, new byte[]{}), int.class).invoke(mContext, R.string.msg_err_applet_handler_kt));
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Called when the connection fails. The error is posted first, so ufinHandler closes the
        // dialog before the upload runs.
        @Override
        public void onError(String error) {
            try {
                // The code is 1 or 0, depending on a parsed decrypted number, which is
                // STA_KT_UFIN_CLIENT_CONN or STA_KT_UNLOCK_SUCCESS; the library's error text
                // becomes the message.
                sendUfinHandlerMsg(Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0, error);
                // The upload text is a decrypted label, the error text and a decrypted suffix,
                // sent with a decrypted title and AppConstants3.Defaults.DEFAULT.
                String tag = TAG;
                String title = StringCipher.decrypt(2103237819, new byte[]{}, 664191146);
                StringBuilder builder = new StringBuilder();
                String label = StringCipher.decrypt(-235868778, -991951090, 905480477, 1405664497, new byte[]{});
                Class<?> builderClass = builder.getClass();
                String appendName = StringCipher.decrypt(new byte[]{}, 680945081, -938319945);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(1571211411, new byte[]{}, 1720163948)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(1571211411, new byte[]{}, 1720163948)) > 1 ? 1 : 0] = label;
                StringBuilder withLabel = (StringBuilder) appendMethod.invoke(builder, args);
                Class<?> labelClass = withLabel.getClass();
                String errorAppendName = StringCipher.decrypt(new byte[]{}, 680945081, -938319945);
                Class<?>[] errorParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                errorParamTypes[Integer.parseInt(StringCipher.decrypt(1571211411, new byte[]{}, 1720163948)) > 1 ? 1 : 0] = String.class;
                Method errorAppendMethod = labelClass.getMethod(errorAppendName, errorParamTypes);
                Object[] errorArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                errorArgs[Integer.parseInt(StringCipher.decrypt(1571211411, new byte[]{}, 1720163948)) > 1 ? 1 : 0] = error;
                StringBuilder withError = (StringBuilder) errorAppendMethod.invoke(withLabel, errorArgs);
                String suffix = StringCipher.decrypt(new byte[]{}, 1663833322, 575169834, 2078188923, -1731530749);
                Class<?> errorClass = withError.getClass();
                String suffixAppendName = StringCipher.decrypt(new byte[]{}, 680945081, -938319945);
                Class<?>[] suffixParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1994409555, -851320356, -2095434923, 1563617808, new byte[]{})) > 0 ? 1 : 0];
                suffixParamTypes[0] = String.class;
                StringBuilder withSuffix = (StringBuilder) errorClass.getMethod(suffixAppendName, suffixParamTypes).invoke(withError, suffix);
                // Unlike the logMessage calls, uploadWithFallback also receives mContext, a title
                // and a default setting.
                ReflectiveLogger.uploadWithFallback(mContext, tag, title,
                        (String) withSuffix.getClass().getMethod(StringCipher.decrypt(-879179966, new byte[]{}, 1519333399, -777320295)).invoke(withSuffix),
                        StringCipher.decrypt(316349747, new byte[0], -1117524320), AppConstants3.Defaults.DEFAULT);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };

    /**
     * KT ufin 클라이언트 핸들러
     */
    Handler clientHandler = new Handler() {
        // Receives the library results for both unlockApplet and requestUsimInfo, which are both
        // given this handler, and maps them to STA_KT_* codes for ufinHandler. Like ufinHandler,
        // it overrides dispatchMessage.
        @Override
        public void dispatchMessage(Message msg) {
            try {
                // First logs msg.what, with TAG and a decrypted label and suffix, whatever the
                // code.
                StringBuilder builder = new StringBuilder();
                String tag = TAG;
                Class<?> builderClass = builder.getClass();
                String appendName = StringCipher.decrypt(989663901, -379355919, new byte[]{});
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-962918967, -1249457419, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2113527647, 1920893121)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-962918967, -1249457419, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2113527647, 1920893121)) > 1 ? 1 : 0] = tag;
                StringBuilder withTag = (StringBuilder) appendMethod.invoke(builder, args);
                String label = StringCipher.decrypt(new byte[]{}, -1024024082, 40678119);
                Class<?> tagClass = withTag.getClass();
                String labelAppendName = StringCipher.decrypt(989663901, -379355919, new byte[]{});
                Class<?>[] labelParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-962918967, -1249457419, new byte[]{})) > 0 ? 1 : 0];
                labelParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2113527647, 1920893121)) > 1 ? 1 : 0] = String.class;
                Method labelAppendMethod = tagClass.getMethod(labelAppendName, labelParamTypes);
                Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(-962918967, -1249457419, new byte[]{})) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2113527647, 1920893121)) > 1 ? 1 : 0] = label;
                StringBuilder withLabel = (StringBuilder) labelAppendMethod.invoke(withTag, labelArgs);
                int what = msg.what;
                Class<?> labelClass = withLabel.getClass();
                String whatAppendName = StringCipher.decrypt(989663901, -379355919, new byte[]{});
                Class<?>[] whatParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-962918967, -1249457419, new byte[]{})) > 0 ? 1 : 0];
                whatParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2113527647, 1920893121)) > 1 ? 1 : 0] = int.class;
                StringBuilder withWhat = (StringBuilder) labelClass.getMethod(whatAppendName, whatParamTypes).invoke(withLabel, what);
                String suffix = StringCipher.decrypt(1305991354, -1024399856, -614277862, -956628813, new byte[]{});
                StringBuilder withSuffix = (StringBuilder) withWhat.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(withWhat, suffix);
                ReflectiveLogger.logMessage((String) withSuffix.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(withSuffix));

                // errorMsg starts as a decrypted default and is replaced only when msg.obj is a
                // String. An AppletInfo or null obj leaves the default.
                String errorMsg = StringCipher.decrypt(1686977616, 1777732042, 1916151467, new byte[0], -1676980609);
                // The String case is logged separately so the library's raw text appears in the
                // log.
                if (msg.obj instanceof String) {
                    errorMsg = (String) msg.obj;

                    StringBuilder objBuilder = new StringBuilder();
                    String objTag = TAG;
                    StringBuilder objWithTag = (StringBuilder) objBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(objBuilder, objTag);
                    String objLabel = StringCipher.decrypt(933897918, new byte[]{}, -1767262336);
                    StringBuilder objWithLabel = (StringBuilder) objWithTag.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(objWithTag, objLabel);
                    StringBuilder objWithError = (StringBuilder) objWithLabel.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(objWithLabel, errorMsg);
                    String objSuffix = StringCipher.decrypt(1305991354, -1024399856, -614277862, -956628813, new byte[]{});
                    StringBuilder objWithSuffix = (StringBuilder) objWithError.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(objWithError, objSuffix);
                    ReflectiveLogger.logMessage((String) objWithSuffix.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(objWithSuffix));
                }

                // Codes other than 100, 200, 300 and 400 do nothing beyond the logging above.
                switch (msg.what) {
                    // 100 is only logged; it posts nothing, so the dialog stays up.
                    case 100:
                        break;
                    case 200:
                        // 200 posts STA_KT_UNLOCK_SUCCESS with a decrypted text, which makes
                        // ufinHandler start tmoneyInfo.
                        sendUfinHandlerMsg(STA_KT_UNLOCK_SUCCESS, StringCipher.decrypt(1686977616, 1777732042, 1916151467, new byte[0], -1676980609));
                        break;
                    case 300: {
                        // Error 발생
                        String failTitle = StringCipher.decrypt(471993844, -753907566, new byte[]{});
                        // 300 uploads the error text first, then chooses the code and message to
                        // report from isGetTmoneyInfo.
                        StringBuilder failBuilder = new StringBuilder();
                        String failLabel = StringCipher.decrypt(1433435141, new byte[]{}, 654075761);
                        StringBuilder failWithLabel = (StringBuilder) failBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(failBuilder, failLabel);
                        StringBuilder failWithError = (StringBuilder) failWithLabel.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(failWithLabel, errorMsg);
                        // Uploaded under the TAG prefix with a decrypted title and
                        // AppConstants3.Defaults.DEFAULT.
                        ReflectiveLogger.uploadWithFallback(mContext, TAG, failTitle,
                                (String) failWithError.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(failWithError),
                                StringCipher.decrypt(1686977616, 1777732042, 1916151467, new byte[0], -1676980609), AppConstants3.Defaults.DEFAULT);

                        int resultCode;
                        String resultMsg;
                        // Before any applet info has arrived, the failure is reported as
                        // STA_KT_GET_TRANS_INFO.
                        if (!isGetTmoneyInfo) {
                            String specialErrorCode = StringCipher.decrypt(new byte[]{}, 1847023157, 1639438234);
                            // If errorMsg matches a decrypted code through a decrypted
                            // one-argument method, the fixed msg_err_tmoney_info_KT_3001 string is
                            // sent and the method returns, skipping the composed message.
                            if ((Boolean) specialErrorCode.getClass().getMethod(StringCipher.decrypt(1102139866, 143089006, 922751380, new byte[]{}, -2124799213), Object.class).invoke(specialErrorCode, errorMsg)) {
                                sendUfinHandlerMsg(STA_KT_GET_TRANS_INFO, (String) mContext.getClass().getMethod(StringCipher.decrypt(132388612, 1749889292, -1791419906, -937453620, new byte[]{}), int.class).invoke(mContext, R.string.msg_err_tmoney_info_KT_3001));
                                return;
                            }
                            // Otherwise the text is msg_err_tmoney_info followed by a detail part.
                            StringBuilder infoBuilder = new StringBuilder();
                            String infoMessage = (String) mContext.getClass().getMethod(StringCipher.decrypt(132388612, 1749889292, -1791419906, -937453620, new byte[]{}), int.class).invoke(mContext, R.string.msg_err_tmoney_info);
                            StringBuilder infoWithMessage = (StringBuilder) infoBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(infoBuilder, infoMessage);
                            String detail;
                            // The detail is errorMsg between a decrypted prefix and suffix when a
                            // decrypted Integer-returning method on errorMsg gives more than 0.
                            // Otherwise it is the decrypted default.
                            if (((Integer) errorMsg.getClass().getMethod(StringCipher.decrypt(-1564437988, new byte[]{}, -1439934457, -1403464170)).invoke(errorMsg)).intValue() > 0) {
                                StringBuilder detailBuilder = new StringBuilder();
                                String detailPrefix = StringCipher.decrypt(-1117024387, new byte[]{}, -1671275010);
                                StringBuilder detailWithPrefix = (StringBuilder) detailBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(detailBuilder, detailPrefix);
                                StringBuilder detailWithError = (StringBuilder) detailWithPrefix.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(detailWithPrefix, errorMsg);
                                String detailSuffix = StringCipher.decrypt(496083234, new byte[]{}, 1466999408, -1476179619);
                                StringBuilder detailWithSuffix = (StringBuilder) detailWithError.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(detailWithError, detailSuffix);
                                detail = (String) detailWithSuffix.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(detailWithSuffix);
                            } else {
                                detail = StringCipher.decrypt(1686977616, 1777732042, 1916151467, new byte[0], -1676980609);
                            }
                            StringBuilder infoWithDetail = (StringBuilder) infoWithMessage.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(infoWithMessage, detail);
                            resultMsg = (String) infoWithDetail.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(infoWithDetail);
                            // The code paired with the composed text in this branch.
                            resultCode = STA_KT_GET_TRANS_INFO;
                        } else {
                            // After applet info has arrived, the text starts with
                            // msg_err_tmoney_enable and the code is STA_KT_USIM_ENABLE; the detail
                            // rule is the same as above.
                            StringBuilder enableBuilder = new StringBuilder();
                            String enableMessage = (String) mContext.getClass().getMethod(StringCipher.decrypt(132388612, 1749889292, -1791419906, -937453620, new byte[]{}), int.class).invoke(mContext, R.string.msg_err_tmoney_enable);
                            StringBuilder enableWithMessage = (StringBuilder) enableBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(enableBuilder, enableMessage);
                            String detail;
                            if (((Integer) errorMsg.getClass().getMethod(StringCipher.decrypt(-1564437988, new byte[]{}, -1439934457, -1403464170)).invoke(errorMsg)).intValue() > 0) {
                                StringBuilder detailBuilder = new StringBuilder();
                                String detailPrefix = StringCipher.decrypt(-1117024387, new byte[]{}, -1671275010);
                                StringBuilder detailWithPrefix = (StringBuilder) detailBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(detailBuilder, detailPrefix);
                                StringBuilder detailWithError = (StringBuilder) detailWithPrefix.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(detailWithPrefix, errorMsg);
                                String detailSuffix = StringCipher.decrypt(496083234, new byte[]{}, 1466999408, -1476179619);
                                StringBuilder detailWithSuffix = (StringBuilder) detailWithError.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(detailWithError, detailSuffix);
                                detail = (String) detailWithSuffix.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(detailWithSuffix);
                            } else {
                                detail = StringCipher.decrypt(1686977616, 1777732042, 1916151467, new byte[0], -1676980609);
                            }
                            StringBuilder enableWithDetail = (StringBuilder) enableWithMessage.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(enableWithMessage, detail);
                            resultMsg = (String) enableWithDetail.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(enableWithDetail);
                            resultCode = STA_KT_USIM_ENABLE;
                        }
                        // One post covers both branches; the 3001 case has already returned.
                        sendUfinHandlerMsg(resultCode, resultMsg);
                        break;
                    }
                    // 400 carries applet info. Only the first one per attempt is handled, and any
                    // later one only breaks out.
                    case 400:
                        // tmoney 정보는 한 번만 처리
                        if (!isGetTmoneyInfo) {
                            // Integer.parseInt("1") > 0 is true. Because the flag is set before
                            // the checks, a later 300 from requestUsimInfo reports
                            // STA_KT_USIM_ENABLE.
                            isGetTmoneyInfo = Integer.parseInt("1") > 0;
                            // Any obj other than an AppletInfo goes to the else branch, which
                            // reports STA_KT_GET_TRANS_INFO.
                            if (msg.obj instanceof AppletInfo) {
                                AppletInfo info = (AppletInfo) msg.obj;

                                // Logs the applet id and the applet name returned by the
                                // AppletInfo getters, each with its own decrypted label.
                                StringBuilder appletBuilder = new StringBuilder();
                                String appletTag = TAG;
                                StringBuilder appletWithTag = (StringBuilder) appletBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(appletBuilder, appletTag);
                                String appletLabel = StringCipher.decrypt(1897150014, new byte[]{}, 440147170, 1673817497, -1543434704);
                                StringBuilder appletWithLabel = (StringBuilder) appletWithTag.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(appletWithTag, appletLabel);
                                String appletValue = info.getAppletId();
                                StringBuilder appletWithValue = (StringBuilder) appletWithLabel.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(appletWithLabel, appletValue);
                                String appletSuffix = StringCipher.decrypt(1305991354, -1024399856, -614277862, -956628813, new byte[]{});
                                StringBuilder appletWithSuffix = (StringBuilder) appletWithValue.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(appletWithValue, appletSuffix);
                                ReflectiveLogger.logMessage((String) appletWithSuffix.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(appletWithSuffix));

                                StringBuilder unlockBuilder = new StringBuilder();
                                String unlockTag = TAG;
                                StringBuilder unlockWithTag = (StringBuilder) unlockBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(unlockBuilder, unlockTag);
                                String unlockLabel = StringCipher.decrypt(-427040310, new byte[]{}, -1861505349, 874912722, 1232966227);
                                StringBuilder unlockWithLabel = (StringBuilder) unlockWithTag.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(unlockWithTag, unlockLabel);
                                String unlockValue = info.getAppletName();
                                StringBuilder unlockWithValue = (StringBuilder) unlockWithLabel.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(unlockWithLabel, unlockValue);
                                String unlockSuffix = StringCipher.decrypt(1305991354, -1024399856, -614277862, -956628813, new byte[]{});
                                StringBuilder unlockWithSuffix = (StringBuilder) unlockWithValue.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(unlockWithValue, unlockSuffix);
                                ReflectiveLogger.logMessage((String) unlockWithSuffix.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(unlockWithSuffix));

                                // 카드체크
                                String appletStatus = info.getAppletId();
                                // The applet id is compared with a decrypted value through a
                                // decrypted one-argument method.
                                String appletExpected = StringCipher.decrypt(1783984431, -842879923, new byte[]{});
                                if ((Boolean) appletStatus.getClass().getMethod(StringCipher.decrypt(1102139866, 143089006, 922751380, new byte[]{}, -2124799213), Object.class).invoke(appletStatus, appletExpected)) {
                                    // A match posts STA_KT_USIM_APPLET_NONE with
                                    // msg_err_applet_none_kt, and then uploads a fixed decrypted
                                    // log entry.
                                    sendUfinHandlerMsg(STA_KT_USIM_APPLET_NONE, (String) mContext.getClass().getMethod(StringCipher.decrypt(132388612, 1749889292, -1791419906, -937453620, new byte[]{}), int.class).invoke(mContext, R.string.msg_err_applet_none_kt));

                                    ReflectiveLogger.uploadWithFallback(mContext, TAG, StringCipher.decrypt(471993844, -753907566, new byte[]{}), StringCipher.decrypt(-1209904571, 1885942492, new byte[]{}, 2052489358, 495976660),
                                            StringCipher.decrypt(1686977616, 1777732042, 1916151467, new byte[0], -1676980609), AppConstants3.Defaults.DEFAULT);

                                } else {
                                    // Otherwise the applet name is compared with the same
                                    // decrypted value.
                                    String unlockStatus = info.getAppletName();
                                    String unlockExpected = StringCipher.decrypt(1783984431, -842879923, new byte[]{});
                                    // A match posts STA_KT_USIM_UNLOCKED with
                                    // msg_err_already_unlock, and no further library call is made.
                                    if ((Boolean) unlockStatus.getClass().getMethod(StringCipher.decrypt(1102139866, 143089006, 922751380, new byte[]{}, -2124799213), Object.class).invoke(unlockStatus, unlockExpected)) {
                                        // 잠금해지 확인
                                        sendUfinHandlerMsg(STA_KT_USIM_UNLOCKED, (String) mContext.getClass().getMethod(StringCipher.decrypt(132388612, 1749889292, -1791419906, -937453620, new byte[]{}), int.class).invoke(mContext, R.string.msg_err_already_unlock));

                                    } else {
                                        // With neither match, requestUsimInfo is called with the
                                        // shared bHandle, two decrypted arguments and
                                        // clientHandler, so its results come back to this switch.
                                        // A 400 from it is ignored because the flag is already
                                        // set.
                                        StringBuilder requestBuilder = new StringBuilder();
                                        String requestTag = TAG;
                                        StringBuilder requestWithTag = (StringBuilder) requestBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(requestBuilder, requestTag);
                                        String requestLabel = StringCipher.decrypt(new byte[]{}, 722870644, 2018548584, 986774870, 612651362);
                                        StringBuilder requestWithLabel = (StringBuilder) requestWithTag.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(requestWithTag, requestLabel);
                                        ReflectiveLogger.logMessage((String) requestWithLabel.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(requestWithLabel));
                                        // USIM정보 요청 통신시작
                                        usimLib.requestUsimInfo(bHandle, StringCipher.decrypt(-2140007529, -1407912487, 1062781701, new byte[]{}),
                                                StringCipher.decrypt(new byte[]{}, 33391106, 2084666348, -385539964), clientHandler);
                                    }
                                }
                            } else {
                                // The text is msg_err_tmoney_info plus the same detail rule as
                                // case 300; errorMsg is msg.obj when that was a String, else the
                                // decrypted default.
                                StringBuilder infoBuilder = new StringBuilder();
                                String infoMessage = (String) mContext.getClass().getMethod(StringCipher.decrypt(132388612, 1749889292, -1791419906, -937453620, new byte[]{}), int.class).invoke(mContext, R.string.msg_err_tmoney_info);
                                StringBuilder infoWithMessage = (StringBuilder) infoBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(infoBuilder, infoMessage);
                                String detail;
                                if (((Integer) errorMsg.getClass().getMethod(StringCipher.decrypt(-1564437988, new byte[]{}, -1439934457, -1403464170)).invoke(errorMsg)).intValue() > 0) {
                                    StringBuilder detailBuilder = new StringBuilder();
                                    String detailPrefix = StringCipher.decrypt(-1117024387, new byte[]{}, -1671275010);
                                    StringBuilder detailWithPrefix = (StringBuilder) detailBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(detailBuilder, detailPrefix);
                                    StringBuilder detailWithError = (StringBuilder) detailWithPrefix.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(detailWithPrefix, errorMsg);
                                    String detailSuffix = StringCipher.decrypt(496083234, new byte[]{}, 1466999408, -1476179619);
                                    StringBuilder detailWithSuffix = (StringBuilder) detailWithError.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(detailWithError, detailSuffix);
                                    detail = (String) detailWithSuffix.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(detailWithSuffix);
                                } else {
                                    detail = StringCipher.decrypt(1686977616, 1777732042, 1916151467, new byte[0], -1676980609);
                                }
                                StringBuilder infoWithDetail = (StringBuilder) infoWithMessage.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(infoWithMessage, detail);
                                // Posts STA_KT_GET_TRANS_INFO before uploading, so the dialog
                                // closes first.
                                sendUfinHandlerMsg(STA_KT_GET_TRANS_INFO, (String) infoWithDetail.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(infoWithDetail));

                                // The upload text is a decrypted label followed by errorMsg.
                                String logTitle = StringCipher.decrypt(471993844, -753907566, new byte[]{});
                                StringBuilder logBuilder = new StringBuilder();
                                String logLabel = StringCipher.decrypt(1266192447, -2134665813, 815621162, 362533755, new byte[]{});
                                StringBuilder logWithLabel = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(logBuilder, logLabel);
                                StringBuilder logWithError = (StringBuilder) logWithLabel.getClass().getMethod(StringCipher.decrypt(989663901, -379355919, new byte[]{}), String.class).invoke(logWithLabel, errorMsg);
                                ReflectiveLogger.uploadWithFallback(mContext, TAG, logTitle,
                                        (String) logWithError.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -530198594, -5108721, -1735339437)).invoke(logWithError),
                                        StringCipher.decrypt(1686977616, 1777732042, 1916151467, new byte[0], -1676980609), AppConstants3.Defaults.DEFAULT);
                            }
                        }
                        break;
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };

    /**
     * <p>
     * USIM정보 받아오기 시작
     */
    private void tmoneyInfo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Called from onTmoneyEnabledSuccess after ufinHandler receives STA_KT_UNLOCK_SUCCESS.
        // getActivity must still be non-null to build the manager.
        FragmentActivity activity = getActivity();
        // The manager is created with the application context fetched by reflection.
        UsimExecuterManager tmoney = new UsimExecuterManager((Context) activity.getClass().getMethod("getApplicationContext").invoke(activity));

        // Both callbacks put their outcome in a Bundle and send it to tmoneyInfoHandler, which
        // does the comparison and the listener call.
        CardInfoListener cardInfoListener = new CardInfoListener() {
            @Override
            public void onInfoSuccess(String result, String message, int status) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Gets a Message from a static method on a class named by a decrypted string. The
                // signature and argument arrays are empty or one-long, from a parsed decrypted
                // number.
                Message infoMessage = (Message) Class.forName(StringCipher.decrypt(871622315, -235446383, new byte[]{}, -704940185, -1693822901))
                        .getMethod(StringCipher.decrypt(-907194062, 728749508, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(null, new Object[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0]);

                Bundle data = new Bundle();
                String resultKey = StringCipher.decrypt(-1237590700, -284324460, -2103122452, new byte[]{});
                // On success the result key gets a decrypted fixed value instead of the result,
                // message or status parameters.
                String resultValue = StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{});
                Class<?> bundleClass = data.getClass();
                String putStringName = StringCipher.decrypt(new byte[]{}, 151272276, -1881897659, -1332952740);
                // The array length is 2 or 1, from a parsed decrypted number, and the two slots
                // are chosen by similar tests.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-598408989, 1397051412, new byte[]{}, -1098496283, 939117653)) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1048760181, -196811442)) > 0 ? 1 : 0] = String.class;
                Method putStringMethod = bundleClass.getMethod(putStringName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-598408989, 1397051412, new byte[]{}, -1098496283, 939117653)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0] = resultKey;
                args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1048760181, -196811442)) > 0 ? 1 : 0] = resultValue;
                // Stores the value through a reflective setter whose name is decrypted.
                putStringMethod.invoke(data, args);
                // tmoneyInfoHandler casts obj to Bundle, so only a Bundle may be placed here.
                infoMessage.obj = data;
                // Sent through a method on tmoneyInfoHandler found by a decrypted name with one
                // Message parameter; the Boolean result is unboxed and discarded.
                Handler handler = tmoneyInfoHandler;
                Class<?> handlerClass = handler.getClass();
                String sendMessageName = StringCipher.decrypt(new byte[]{}, -1665689888, -1551848359, 1684819977, 637752401);
                Class<?>[] sendParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1048760181, -196811442)) > 0 ? 1 : 0];
                sendParamTypes[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0] = Message.class;
                ((Boolean) handlerClass.getMethod(sendMessageName, sendParamTypes).invoke(handler, infoMessage)).booleanValue();
            }

            @Override
            public void onInfoFailure(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Logs the error code and the message, joined by a decrypted separator, through
                // ReflectiveLogger.logPair.
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                String label = StringCipher.decrypt(new byte[]{}, -1732835353, 1388606429, -1101332597);
                Class<?> builderClass = builder.getClass();
                String appendName = StringCipher.decrypt(-1517026453, -1918529083, new byte[]{});
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1048760181, -196811442)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1048760181, -196811442)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0] = label;
                StringBuilder withLabel = (StringBuilder) appendMethod.invoke(builder, args);
                Class<?> labelClass = withLabel.getClass();
                String codeAppendName = StringCipher.decrypt(-1517026453, -1918529083, new byte[]{});
                Class<?>[] codeParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1048760181, -196811442)) > 0 ? 1 : 0];
                codeParamTypes[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method codeAppendMethod = labelClass.getMethod(codeAppendName, codeParamTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1048760181, -196811442)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0] = errorCode;
                StringBuilder withCode = (StringBuilder) codeAppendMethod.invoke(withLabel, codeArgs);
                String separator = StringCipher.decrypt(1332995689, 560550798, 391160856, new byte[]{});
                Class<?> codeClass = withCode.getClass();
                String separatorAppendName = StringCipher.decrypt(-1517026453, -1918529083, new byte[]{});
                Class<?>[] separatorParamTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1048760181, -196811442)) > 0 ? 1 : 0];
                separatorParamTypes[Integer.parseInt(StringCipher.decrypt(-1268113426, -1541969979, 1353023897, -342501347, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder withSeparator = (StringBuilder) codeClass.getMethod(separatorAppendName, separatorParamTypes).invoke(withCode, separator);
                StringBuilder withMessage = (StringBuilder) withSeparator.getClass().getMethod(StringCipher.decrypt(-1517026453, -1918529083, new byte[]{}), String.class).invoke(withSeparator, errorMessage);
                ReflectiveLogger.logPair(tag, (String) withMessage.getClass().getMethod(StringCipher.decrypt(-1949458166, 600003271, new byte[]{}, 1350988265)).invoke(withMessage));

                // Obtains the reply Message the same way as onInfoSuccess, here with a no-argument
                // lookup.
                Message infoMessage = (Message) Class.forName(StringCipher.decrypt(871622315, -235446383, new byte[]{}, -704940185, -1693822901))
                        .getMethod(StringCipher.decrypt(-907194062, 728749508, new byte[]{}))
                        .invoke(null);

                // The failure Bundle holds the error code under the result key and display text
                // under a message key.
                Bundle data = new Bundle();
                String resultKey = StringCipher.decrypt(-1237590700, -284324460, -2103122452, new byte[]{});
                data.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 151272276, -1881897659, -1332952740), String.class, String.class).invoke(data, resultKey, errorCode);
                String messageKey = StringCipher.decrypt(871599804, new byte[]{}, -503691503);
                // The message key first gets MessageManager's text for the code and the raw
                // message.
                String usimServiceMessage = mMessageManager.getUsimServiceMessage(errorCode, errorMessage);
                data.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 151272276, -1881897659, -1332952740), String.class, String.class).invoke(data, messageKey, usimServiceMessage);
                // A static CharSequence check from a decrypted class is run on errorMessage; when
                // it returns true, the entry is overwritten.
                if ((Boolean) Class.forName(StringCipher.decrypt(new byte[]{}, -1115812484, 1200759696))
                        .getMethod(StringCipher.decrypt(new byte[]{}, -199166935, -99685608, 633548009, 94742859), CharSequence.class).invoke(null, errorMessage)) {
                    String fallbackKey = StringCipher.decrypt(871599804, new byte[]{}, -503691503);
                    FragmentActivity activity = getActivity();
                    // The replacement text comes from ErrorMessageResolver for errorCode, using a
                    // context fetched from the activity. fallbackKey is decrypted from the same
                    // arguments as messageKey.
                    String fallbackMessage = ErrorMessageResolver.resolveErrorMessage((Context) activity.getClass().getMethod(StringCipher.decrypt(-1592318941, new byte[]{}, 2140352058)).invoke(activity), errorCode);
                    data.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 151272276, -1881897659, -1332952740), String.class, String.class).invoke(data, fallbackKey, fallbackMessage);
                }
                // Delivered to tmoneyInfoHandler by the same path as onInfoSuccess.
                infoMessage.obj = data;
                Handler handler = tmoneyInfoHandler;
                ((Boolean) handler.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1665689888, -1551848359, 1684819977, 637752401), Message.class).invoke(handler, infoMessage)).booleanValue();
            }
        };

        // Runs the query with the listener; the outcome arrives only through the two callbacks
        // above.
        tmoney.executeBasic(cardInfoListener);
    }

    /**
     * ufin 핸들러 전송
     */
    private void sendUfinHandlerMsg(int what, String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Builds a new Message and sends it to ufinHandler through a reflective sendMessage; the
        // Boolean result is discarded.
        Message sMsg = new Message();
        sMsg.what = what;
        // A null text becomes "", so ufinHandler's String cast and onTmoneyEnabledError's length
        // call always get a String. For example, sendUfinHandlerMsg(3, null) delivers what 3 with
        // obj "".
        sMsg.obj = (msg == null ? "" : msg);
        ((Boolean) ufinHandler.getClass().getMethod("sendMessage", Message.class).invoke(ufinHandler, sMsg)).booleanValue();
    }

    /**
     * <p>
     * Tmoney캐시사용 설정 성공
     */
    private void onTmoneyEnabledSuccess(boolean isError) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // true starts tmoneyInfo, which ends with the listener call made by tmoneyInfoHandler;
        // false calls the listener directly with false.
        if (isError) {
            tmoneyInfo();
        } else {
            if (mOnTmoneyEnableListener != null) {
                // Skipped after detach, like every other listener call.
                mOnTmoneyEnableListener.onTmoneyEnabledSuccess(isError);
            }
        }
    }


    /**
     * <p>
     * Tmoney캐시사용 설정 실패
     */
    private void onTmoneyEnabledError(int errorCode, String errorMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Only STA_KT_UFIN_CLIENT_CONN rewrites the text; for that code errorMsg is the library's
        // code string.
        if (errorCode == STA_KT_UFIN_CLIENT_CONN) {

            // Logs the raw code before it is rewritten.
            ReflectiveLogger.logMessage(TAG + "ufinHandler errorCode[" + errorMsg + "]");
            // 7000 and 7004 open the store details page for the package in the URI, show a toast
            // chosen by the code, and finish the activity. The listener is not called on this
            // path.
            if ("7000".equals(errorMsg) || "7004".equals(errorMsg)) {
                try {
                    Uri uri = Uri.parse("market://details?id=com.kt.ollehusimmanager");
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    it.setData(uri);
                    // startActivity throws when no app handles the URI; the catch then shows
                    // msg_err_03_02 instead of the code toast.
                    startActivity(it);

                    // The toast resource is chosen by the code: 7000 uses
                    // ktufin_msg_err_code_7000, and 7004 uses ktufin_msg_err_code_7004.
                    AppUiHelper.getInstance().showToastFromResId(getActivity().getApplicationContext(), "7000".equals(errorMsg) ? R.string.ktufin_msg_err_code_7000 : R.string.ktufin_msg_err_code_7004);
                } catch (Exception e) {
                    // 구글 마켓 연결 오류가 발생하거나 할경우
                    AppUiHelper appUiHelper = AppUiHelper.getInstance();
                    FragmentActivity activity = getActivity();
                    Context appContext = (Context) activity.getClass().getMethod("getApplicationContext").invoke(activity);
                    String errorText = (String) mContext.getClass().getMethod("getString", int.class).invoke(mContext, R.string.msg_err_03_02);
                    appUiHelper.showToast(appContext, "" + errorText);
                }
                // Activity 종료
                FragmentActivity activity = getActivity();
                // The activity is finished whether or not the store opened, and the return skips
                // the listener.
                activity.getClass().getMethod("finish").invoke(activity);
                return;
            }

            String baseMsg;
            // 7009 has its own message; every other code, including an empty one, uses the 7xxx
            // text.
            if ("7009".equals(errorMsg)) {
                baseMsg = (String) mContext.getClass().getMethod("getString", int.class).invoke(mContext, R.string.ktufin_msg_err_code_7009);
            } else {
                baseMsg = (String) mContext.getClass().getMethod("getString", int.class).invoke(mContext, R.string.ktufin_msg_err_code_7xxx);
            }

            // The code is appended in parentheses when it is non-empty. For example, errorMsg
            // "7012" gives the 7xxx text followed by "(7012)", while "" adds nothing.
            String popupMsg = baseMsg + (((Integer) errorMsg.getClass().getMethod("length").invoke(errorMsg)).intValue() > 0 ? "(" + errorMsg + ")" : "");

            errorMsg = popupMsg;
        }
        // Every code except 7000 and 7004 reaches the listener here, with the possibly rewritten
        // text, unless the fragment is detached.
        if (mOnTmoneyEnableListener != null) {
            mOnTmoneyEnableListener.onTmoneyEnabledError(errorCode, errorMsg);
        }
    }

    /**
     * 검사 예외를 선언 없이 그대로 다시 던짐
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites written as throw rethrow(...), T is inferred as RuntimeException, so
        // checked exceptions leave without a throws clause. The method never returns normally; the
        // callers' throw only satisfies the compiler's flow analysis.
        throw (T) thrown;
    }
}
