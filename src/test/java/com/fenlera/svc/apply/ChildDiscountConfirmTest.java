package com.fenlera.svc.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountConfirmActivity;
import com.soldarix.io.dto.Result0EDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The child-discount confirmation asks for the child's details on opening; a looked-up birthday that is not
 * eight digits shows the result line, leaves OK unselected and makes OK ask again instead of registering; a
 * full birthday selects OK. The lookups are held, never sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChildDiscountConfirmTest {

    private final List<Runnable> lookups = new ArrayList<>();

    @Before
    public void holdLookups() {
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
        ShadowPausedAsyncTask.overrideExecutor(lookups::add);
    }

    private static Result0EDTO lookup(String birthday) {
        Result0EDTO res = new Result0EDTO();
        res.setCode("00");
        res.setUserCI("CI-1");
        res.setUserName("Kim");
        res.setUserBirthday(birthday);
        return res;
    }

    @Test
    public void birthdayMustHaveEightDigitsBeforeOkRegisters() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChildDiscountConfirmActivity.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        ChildDiscountConfirmActivity confirm = Robolectric.buildActivity(ChildDiscountConfirmActivity.class, open).create().get();
        assertEquals(1, lookups.size());

        confirm.onTcpIpIOFinished(500, lookup("2010011"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2010011", ((TextView) confirm.findViewById(R.id.etChildDiscountConfirmBirth)).getText().toString());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tvChildDiscountConfirmResult).getVisibility());
        assertFalse(confirm.findViewById(R.id.btnChildDiscountConfirmOk).isSelected());
        android.graphics.drawable.Drawable unselected = confirm.findViewById(R.id.btnChildDiscountConfirmOk).getBackground().getCurrent();

        confirm.findViewById(R.id.btnChildDiscountConfirmOk).performClick();
        assertEquals(2, lookups.size());

        confirm.onTcpIpIOFinished(500, lookup("20100115"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, confirm.findViewById(R.id.tvChildDiscountConfirmResult).getVisibility());
        assertTrue(confirm.findViewById(R.id.btnChildDiscountConfirmOk).isSelected());
        assertTrue("a selected OK looks ready", unselected != confirm.findViewById(R.id.btnChildDiscountConfirmOk).getBackground().getCurrent());
    }
}
