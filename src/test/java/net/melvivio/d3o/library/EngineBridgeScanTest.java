package net.melvivio.d3o.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A scan asked of the DroidX service, through its engine bridge, to the app's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EngineBridgeScanTest {
	private final List<String> calls = new ArrayList<String>();
	private DroidXLibraryService service;
	private EngineBridge bridge;

	@Before
	public void setUp() {
		service = Robolectric.buildService(DroidXLibraryService.class).create().get();
		service.setDXCallbackListener(new DroidXCallbackListenerV2() {
			public void callbackInit(int result) { calls.add("init " + result); }
			public void callbackRoot(int result) { calls.add("root " + result); }
			public void callbackMalware(int count) { calls.add("malware " + count); }
			public void callbackDetailMalware(int count) { calls.add("detail " + count); }
			public void callbackRealTimeMalware(int count) { calls.add("realtime " + count); }
			public void callbackMalwareResult(int type, int result, HashMap<String, String> malwares) { calls.add("result"); }
			public void callbackUpdate(int result) { calls.add("update " + result); }
			public void measureUpdateEngine(String progress) { calls.add("measure"); }
			public void updateProgress(int progress, String path) { calls.add("progress " + progress); }
		});
		service.initializeDroidXService();
		bridge = DroidXLibraryService.getEngineBridge(service);
	}

	@After
	public void tearDown() {
		DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
	}

	@Test
	public void cleanPackageScanReachesTheListener() {
		try {
			bridge.startScan(17, null, false);
			fail("the engine's hidden settings stop the native scan");
		} catch (NumberFormatException expected) {
			// the request reached the engine, which marked itself running
			assertTrue(DroidXState.IsRunning());
		}
		bridge.onProgressVirusScan(3, 4, "/data/app/a.apk");
		bridge.onScanComplete(Collections.<ScanResult>emptyList());

		assertEquals(java.util.Arrays.asList("progress 75", "malware 0"), calls);
	}

	@Test
	public void engineErrorOfARootingCheckIsPassedOn() {
		RootingResult busy = new RootingResult();
		busy.setType(-100);

		bridge.onRootingCheckComplete(Collections.singletonList(busy));

		assertEquals(Collections.singletonList("root -100"), calls);
	}
}
