package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import com.androidquery.callback.AjaxStatus;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.soldarix.io.config.IOConfig;
import com.soldarix.io.content.IOInterface;
import com.soldarix.io.dto.Result0ARowDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appiron.PostpaidTagCallback;
import appiron.TagUpdateThread;

/**
 * The tag (settings) updates: the tag list the server sends is saved, the TPO run time among them;
 * the update's end or failure reaches the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagInstancesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private final OnTagListener listener = new OnTagListener() {
        @Override
        public void onTagResultSuccess() {
            results.add("success");
        }

        @Override
        public void onTagResultError(int errorCode, String result) {
            results.add(errorCode + ":" + result);
        }
    };

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
        ReflectionHelpers.setStaticField(TpoData.class, "instance", null);
    }

    @Test
    public void tagUpdateFromTheIntroStopsAtTheTpoRequestsHiddenStrings() {
        try {
            new TagManagerInstance(app).updateTag(listener);
            fail("the TPO request ran without its hidden strings");
        } catch (NumberFormatException stopped) {
            assertEquals(TpoInfoInstance.class.getName() + ".updateTag", firstProjectFrame(stopped));
        }
        try {
            new TpoInfoInstance(app, true).handleData(null, "{\"param\":{}}".getBytes());
            fail("the TPO answer was read without its hidden strings");
        } catch (Exception stopped) {
            assertTrue(stopped instanceof NumberFormatException);
            assertEquals(TpoInfoInstance.class.getName() + ".setTagData", firstProjectFrame(stopped));
        }
        assertTrue(results.isEmpty());
    }

    @Test
    public void prepaidTagUpdateSavesTheRowsAndReportsItsEnd() {
        PrepaidTagInstance tags = new PrepaidTagInstance(app);
        tags.setOnTagListener(listener);

        tags.asyncHandler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        tags.resultHandler.sendMessage(Message.obtain(tags.resultHandler, -1, "timeout"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("success", "-1:timeout"), results);
        results.clear();

        Result0ARowDTO tpo = new Result0ARowDTO();
        tpo.setTagNo(" ");
        tpo.setTagValue(" 0600-2300 ");
        PrepaidTagInstance.tagRowsOf(tags).add(tpo);
        tags.asyncHandler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0600-2300", TpoData.getInstance(app).getTpoRunTime());
    }

    @Test
    public void prepaidTagUpdateReportsTheServersErrorText() {
        PrepaidTagInstance tags = new PrepaidTagInstance(app);
        tags.setOnTagListener(listener);
        IOConfig.getInstance().setIoInterface(new IOInterface() {
            @Override
            public byte[] read(String ip, int port, int timeout, byte[] request) {
                return "ER service hours are over".getBytes();
            }

            @Override
            public void close() {
            }
        });
        try {
            new TagUpdateThread(tags).run();
        } finally {
            IOConfig.getInstance().setIoInterface(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("-1:ER service hours are over"), results);
    }

    @Test
    public void postpaidTagAnswerSavesTheTpoRunTimeOrEndsWithoutTags() {
        PostpaidTagInstance tags = new PostpaidTagInstance(app);
        tags.setOnTagListener(listener);

        new PostpaidTagCallback(tags).callback("url", null, new AjaxStatus(AjaxStatus.NETWORK_ERROR, "down"));
        new PostpaidTagCallback(tags).callback("url", "{\"list\":[]}", new AjaxStatus(200, "OK"));
        assertEquals(Arrays.asList("success", "success"), results);
        results.clear();

        new PostpaidTagCallback(tags).callback("url", "{\"list\":[{\"TAG_NO\":\"\",\"TAG_VALUE\":\"0700-2200 \"}]}",
                new AjaxStatus(200, "OK"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0700-2200", TpoData.getInstance(app).getTpoRunTime());
    }

    static String firstProjectFrame(Throwable stopped) {
        for (StackTraceElement frame : stopped.getStackTrace()) {
            if (frame.getClassName().startsWith("com.fenlera")) {
                return frame.getClassName() + "." + frame.getMethodName();
            }
        }
        return null;
    }
}
