/*
 * Runs the SKT SEIO install hand-off. On a fresh start, onCreate reads a boolean extra from the
 * launching intent and passes it to showInstallInAppDialog, which shows a toast, opens a store
 * link and finishes. The firstOnResume flag is set in onCreate and reassigned at the end of every
 * onResume. While it is false, onResume checks the SE framework through SEIOAgent. It then either
 * finishes with an error toast or relaunches this app's own launch activity before finishing.
 */
package com.fenlera.telecom.skt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConfig;
import unnamed.AppPackageInfo;
import unnamed.AppUiHelper;
import unnamed.ReflectiveLogger;
import unnamed.ScreenLogActivity;
import unnamed.StringCipher;

/**
 * desc SKT SEIO 설치를 위한 액티비티
 */
public class SEIOInstallActivity extends ScreenLogActivity {

    /**
     * Intent extra key for the boolean read in onCreate; that boolean picks the update or install
     * toast text.
     */
    public static String EXTRA_BOOL_SEIO_UPDATE = StringCipher.decryptBytes4(new byte[]{}, 1782344652, 949291948, 1980974265);
    /**
     * When false on entry to onResume, the framework check and app relaunch run; every onResume
     * ends by reassigning it from the same parsed value used on a restored instance.
     */
    private boolean firstOnResume = true;

    /**
     * Resolves a store name from a string array, then starts one of two store intents and
     * finishes; if starting fails, shows a toast of store name plus error text and finishes.
     */
    private void showInstallInAppDialog(boolean isUpdate) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppUiHelper.getInstance().showToast(getApplicationContext(), isUpdate ? getString(R.string.msg_err_tmoney_omd_m85) : getString(R.string.msg_err_00_01));
        AppConfig appConfig = AppConfig.getInstance(getApplicationContext());
        // 스토어 이름 배열을 리플렉션으로 조회
        Resources resources = getResources();
        // Resource id passed as the single int argument of the method found by name just below.
        int appStoreNames = R.array.appstore_name;
        // The method name is looked up at runtime on the concrete Resources class; its result is
        // cast to String[].
        String resourceMethodName = StringCipher.decryptBytes1(new byte[]{}, -1058280331, 1941222909);
        Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(95331981, 312269039, 168385896, -1887580195, new byte[]{})) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 335714133, 1062225638)) > 1 ? 1 : 0] = int.class;
        Method resourceMethod = resources.getClass().getMethod(resourceMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes12(95331981, 312269039, 168385896, -1887580195, new byte[]{})) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 335714133, 1062225638)) > 1 ? 1 : 0] = appStoreNames;
        // getInappInstallStore is used as a raw array index; a value outside the array throws
        // here, before the try, so it escapes to onCreate and is rethrown.
        String appStore = ((String[]) resourceMethod.invoke(resources, arguments))[appConfig.getInappInstallStore()];
        try {
            // Store code 0, or the other parsed code, uses the first URI; any other code uses the
            // second URI with extra flags.
            if (appConfig.getSeioInstallStore() == 0 || appConfig.getSeioInstallStore() == (Integer.parseInt(StringCipher.decryptBytes11(-1246491675, 1145193583, 233777598, new byte[]{-24}, 2020026386)) > 5 ? 5 : 4)) {
                startActivity(new Intent(StringCipher.decryptBytes5(2107961790, new byte[]{}, -1521746578, -160501467), Uri.parse(StringCipher.decryptBytes12(1081406663, -1233920200, -1091151581, 1896507796, new byte[]{}))));
            } else {
                String str = StringCipher.decryptBytes7(-436682272, 1722949489, -1204596839, new byte[]{});
                Intent intent = new Intent(StringCipher.decryptBytes5(2107961790, new byte[]{}, -1521746578, -160501467), Uri.parse(str));
                // 805306368 is 0x30000000, FLAG_ACTIVITY_NEW_TASK combined with
                // FLAG_ACTIVITY_SINGLE_TOP.
                intent.addFlags(Integer.parseInt(StringCipher.decryptBytes2(1894836192, new byte[]{}, -1786688702)) > 805306367 ? 805306368 : 805306367);
                startActivity(intent);
            }
            // Finishes right after the hand-off, so this screen does not stay on the back stack.
            finish();
        } catch (Exception e) {
            // Any exception from building or starting the intent, such as no activity to handle
            // it, lands here.
            AppUiHelper appUiHelper = AppUiHelper.getInstance();
            Context applicationContext = getApplicationContext();
            StringBuilder builder = new StringBuilder();
            // A one-String method is invoked reflectively on the StringBuilder, first with the
            // store name and then with the error text; its returned builder is used for the next
            // call.
            String builderMethodName = StringCipher.decryptBytes8(new byte[]{}, 12596483, -694879021, 1774048044, 1122489297);
            Class<?>[] builderParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(95331981, 312269039, 168385896, -1887580195, new byte[]{})) > 0 ? 1 : 0];
            builderParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 335714133, 1062225638)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builder.getClass().getMethod(builderMethodName, builderParameterTypes);
            Object[] builderArguments = new Object[Integer.parseInt(StringCipher.decryptBytes12(95331981, 312269039, 168385896, -1887580195, new byte[]{})) > 0 ? 1 : 0];
            builderArguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 335714133, 1062225638)) > 1 ? 1 : 0] = appStore;
            StringBuilder withStore = (StringBuilder) builderMethod.invoke(builder, builderArguments);
            String message = getString(R.string.msg_err_03_02);
            StringBuilder withMessage = (StringBuilder) withStore.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 12596483, -694879021, 1774048044, 1122489297), String.class).invoke(withStore, message);
            // A no-argument method on the builder produces the final toast text.
            appUiHelper.showToast(applicationContext, (String) withMessage.getClass().getMethod(StringCipher.decryptBytes2(-1604591338, new byte[]{}, -1741182472)).invoke(withMessage));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Everything, including the checked reflection exceptions, is caught and rethrown
        // unchanged through sneakyThrow.
        try {
            super.onCreate(bundle);
            // bundle is null only on a fresh creation; a restored instance skips the store flow.
            if (bundle == null) {
                this.firstOnResume = Integer.parseInt(StringCipher.decryptBytes12(95331981, 312269039, 168385896, -1887580195, new byte[]{})) > 0;
                Intent intent = getIntent();
                boolean defaultValue = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 335714133, 1062225638)) > 1;
                // Looks up an Intent method by name with (String, boolean) parameters and calls it
                // with the extra key and a default.
                String extraMethodName = StringCipher.decryptBytes3(-1802893166, -5796548, new byte[]{});
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1877787441, -1230788998, 335185568, new byte[]{29}, -1513550441)) > 3 ? 3 : 2];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 335714133, 1062225638)) > 1 ? 1 : 0] = String.class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(95331981, 312269039, 168385896, -1887580195, new byte[]{})) > 0 ? 1 : 0] = boolean.class;
                Method extraMethod = intent.getClass().getMethod(extraMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1877787441, -1230788998, 335185568, new byte[]{29}, -1513550441)) > 1 ? 2 : 1];
                arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 335714133, 1062225638)) > 1 ? 1 : 0] = EXTRA_BOOL_SEIO_UPDATE;
                arguments[Integer.parseInt(StringCipher.decryptBytes12(95331981, 312269039, 168385896, -1887580195, new byte[]{})) > 0 ? 1 : 0] = defaultValue;
                // The reflective result is cast to Boolean and unboxed; a null result would throw
                // here.
                showInstallInAppDialog((Boolean) extraMethod.invoke(intent, arguments));
            } else {
                this.firstOnResume = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 335714133, 1062225638)) > 1;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.firstOnResume) {
            // Any result other than MSG_CODE_0 ends the activity with an error toast.
            if (SEIOAgent.checkSESFramework(this) != SEIOAgent.MSG_CODE_0) {
                AppUiHelper.getInstance().showToast(this, getString(R.string.msg_err_02_02));
                finish();
                return;
            }
            try {
                // getLaunchIntentForPackage can return null; setFlags then throws and the catch
                // logs it.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(AppPackageInfo.getPackageName(this));
                // 536870912 is 0x20000000, FLAG_ACTIVITY_SINGLE_TOP.
                launchIntentForPackage.setFlags(Integer.parseInt(StringCipher.decryptBytes5(-515846799, new byte[]{}, -1527839429, -1448115500)) <= 536870913 ? 536870912 : 536870913);
                startActivity(launchIntentForPackage);
            } catch (Exception e) {
                ReflectiveLogger.writeLog(StringCipher.decryptBytes1(new byte[]{}, -1888692302, -2051910821), ReflectiveLogger.getStackTraceString(e));
            }
            // Finishes whether or not the relaunch succeeded.
            finish();
        }
        this.firstOnResume = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 335714133, 1062225638)) > 1;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the same throwable object is thrown.
        // Declaring a RuntimeException return lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
