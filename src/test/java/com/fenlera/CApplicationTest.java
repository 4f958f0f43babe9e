package com.fenlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The program's start: CApplication.onCreate, as the platform calls it, stops at its first hidden number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CApplicationTest {

    @Test
    public void startStopsAtItsFirstHiddenNumber() throws Exception {
        CApplication app = new CApplication();
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication().getBaseContext());
        try {
            app.onCreate();
            fail("the start went past its hidden number");
        } catch (NumberFormatException stopped) {
            int i = 0;
            while (stopped.getStackTrace()[i].getClassName().startsWith("java.")) {
                i++;
            }
            assertEquals("com.fenlera.utils.StaticDialog.dummyFunction",
                    stopped.getStackTrace()[i].getClassName() + "." + stopped.getStackTrace()[i].getMethodName());
            assertEquals(CApplication.class.getName() + ".onCreate",
                    stopped.getStackTrace()[i + 1].getClassName() + "." + stopped.getStackTrace()[i + 1].getMethodName());
        }
    }
}
