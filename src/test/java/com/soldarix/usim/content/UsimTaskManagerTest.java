package com.soldarix.usim.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.fenlera.service.executer.TmoneyInfoExecuter;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.soldarix.usim.UsimInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The USIM queue as the card-info read uses it: on this host no USIM is set up, so each executer
 * runs with none, one after the other, and the read reports "no USIM" (31).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsimTaskManagerTest {

	@Test
	public void cardInfoReadWithoutUsimFailsAndTheQueueGoesOn() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		final List<String> events = Collections.synchronizedList(new ArrayList<String>());
		final CountDownLatch done = new CountDownLatch(1);

		TmoneyInfoExecuter info = new TmoneyInfoExecuter(context);
		info.setOnTmoneyInfoListener(new OnTmoneyInfoListener() {
			@Override
			public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
				events.add("success");
			}

			@Override
			public void onTmoneyInfoFail(int errorCode, String errorMessage) {
				events.add("fail " + errorCode);
			}
		});
		Executer next = new Executer(context) {
			@Override
			public int execute(UsimInstance usim) {
				events.add("next " + (usim == null ? "without usim" : "with usim"));
				done.countDown();
				return 0;
			}
		};

		UsimTaskManager manager = UsimTaskManager.getInstance();
		assertTrue(manager.offerTask(context, info));
		assertTrue(manager.offerTask(context, next));
		assertTrue(done.await(5, TimeUnit.SECONDS));

		assertEquals(2, events.size());
		assertEquals("fail 31", events.get(0));
		assertEquals("next without usim", events.get(1));

		assertFalse(manager.offerTask(context, null));
	}
}
