package com.zaldaro.mobilecard.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The mobile-card SDK on a phone without its module app: the module check reports it missing (-9001) to the
 * SDK's listener; installing it opens the store page, and the package receiver reports the install once, and an
 * update of a watched agent as its update code while ignoring other packages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void freshHandler() {
        ReflectionHelpers.setStaticField(ServiceHandler.class, "instance", null);
    }

    @Test
    public void missingModuleIsReportedAndItsInstallIsReportedOnce() throws Exception {
        ServiceHandler handler = ServiceHandler.getInstance(app);
        handler.checkMobileCardModule(new ServiceHandler.SEServiceCheckMobileCardModuleResponseListener() {
            @Override
            public void responseCheckMobileCardModule(int resultCode) {
                results.add(resultCode);
            }
        });
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5);
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertEquals(-9001, (int) results.get(0));

        results.clear();
        handler.installMobileCardModule(new ServiceHandler.SEServiceAppInstallResponseListener() {
            @Override
            public void responseAppInstall(int resultCode) {
                results.add(resultCode);
            }
        });
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + Constants.PACKAGE_NAME_MOBILE_CARD_APP), store.getData());

        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + Constants.PACKAGE_NAME_MOBILE_CARD_APP));
        app.sendBroadcast(added);
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(added);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(Constants.RESULT_MOBILE_CARD_MODULE_INSTALLED, (int) results.get(0));
    }

    @Test
    public void updateOfAWatchedAgentIsReportedAndOtherPackagesAreIgnored() {
        ServiceHandler.getInstance(app).installMobileCardModule(new ServiceHandler.SEServiceAppInstallResponseListener() {
            @Override
            public void responseAppInstall(int resultCode) {
                results.add(resultCode);
            }
        });
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example.other")));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + Constants.PACKAGE_NAME_SEIO_AGENT)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(Constants.RESULT_SEIO_AGENT_UPDATED, (int) results.get(0));
    }

    @Test
    public void installAskedTwiceIsReportedOnce() {
        ServiceHandler handler = ServiceHandler.getInstance(app);
        ServiceHandler.SEServiceAppInstallResponseListener listener = new ServiceHandler.SEServiceAppInstallResponseListener() {
            @Override
            public void responseAppInstall(int resultCode) {
                results.add(resultCode);
            }
        };
        handler.installUsimManager(listener);
        handler.installUsimManager(listener);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + Constants.PACKAGE_NAME_USIM_MANAGER)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(Constants.RESULT_USIM_MANAGER_INSTALLED, (int) results.get(0));
    }

    @Test
    public void agentInstallAskedWhileUnboundIsReported() {
        ServiceHandler.getInstance(app).installSEIOAgent(new ServiceHandler.SEServiceAppInstallResponseListener() {
            @Override
            public void responseAppInstall(int resultCode) {
                results.add(resultCode);
            }
        });
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + Constants.PACKAGE_NAME_SEIO_AGENT)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(Constants.RESULT_SEIO_AGENT_INSTALLED, (int) results.get(0));
    }
}
