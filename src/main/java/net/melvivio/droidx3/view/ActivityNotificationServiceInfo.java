/*
 * Shows a notice screen. onCreate picks a window feature and then sets the content view, because
 * the feature must be requested first. It resolves the layout, an ImageView and a TextView through
 * a three-String method found by name on Resources, registers an engine helper, sets the logo
 * image, and passes the views to the service callback. Each onResume, which runs after onCreate,
 * gives the callback the installed pattern version, a message and the text view to fill in. The
 * activity implements EngineResultObserver but leaves the engine events empty.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

public class ActivityNotificationServiceInfo extends Activity implements EngineResultObserver {

	public ArrayList<IEngineHelper> arrayEngineHelper = new ArrayList<IEngineHelper>();

	public IEngineHelper e1;
	public IEngineHelper e2;

	private ImageView ivNotificationMainLogo = null;   //메인 화면 이미지
	private TextView tvNotificationInfo = null;    	// 공지사항 정보 텍스트
	private ImageButton btnQuit = null;                //종료 버튼
	/**
	 * Static reference to the running instance, assigned in onCreate and passed to the service
	 * callback.
	 */
	private static Activity activity;

	public ActivityNotificationServiceInfo() {
		super();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void initEngineHelper() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{

		e1 = new BEngineHelper();

		// 리플렉션으로 엔진 헬퍼를 목록에 추가
		java.lang.Class listClass = arrayEngineHelper.getClass();

		String methodName
			= StringCipher.decryptBytes3(1524146031, -2126540485, new byte[]{});
		// The array length and the slot index are both chosen by comparing parsed numbers with
		// fixed bounds, so the single Object parameter's position depends on those values.
		Class[] addParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1720724569, new byte[]{}, -2022579901, -791267950, -810350585)) > 0 ? 1 : 0];
		addParamTypes[Integer.parseInt(StringCipher.decryptBytes10(1128907232, -982874924, new byte[]{}, -1728915801, 1304160837)) > 1 ? 1 : 0] = Object.class;
		Method methodRelay = listClass.getMethod(methodName, addParamTypes);
		Object arg = e1;
		Object[] addArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1720724569, new byte[]{}, -2022579901, -791267950, -810350585)) > 0 ? 1 : 0];
		addArgs[Integer.parseInt(StringCipher.decryptBytes10(1128907232, -982874924, new byte[]{}, -1728915801, 1304160837)) <= 1 ? 0 : 1] = arg;
		// The result is cast to Boolean, so a method that returned anything else would throw
		// ClassCastException; the boolean value itself is not used.
		Object result = methodRelay.invoke(arrayEngineHelper, addArgs);

		((Boolean) result).booleanValue();
		GlobalValues.getEngineChoose();

	}

	/** 공지사항 박스 메시지*/
	private void showNotificationInfo() {

		//설치된 패턴 버전을 얻어옴
		String pattern_update_date = GlobalValues.getInstalledPatternVersion();
		String message = StringCipher.decryptBytes2(-353903192, new byte[0], -916835502);

		if (ServiceCallbackController.getServiceCallback() != null) {
			ServiceCallbackController.getServiceCallback().onActivityNotificationInfoGetInfo(this, pattern_update_date, message,tvNotificationInfo);
		}
	}

	@Override
	public String getPackagename(){
		return getApplicationInfo().packageName;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@SuppressWarnings("SpellCheckingInspection")
	@Override
	public void onCreate(Bundle paramBundle) {

		// Stays 0 unless the parsed number is positive; Window.FEATURE_NO_TITLE is 1.
		int flag = 0;

		try {
			Method method;
			Object object;
			Resources rs;
			String type;
			String packageName;
			String packagename;
			int logoId;

            if (Integer.parseInt(StringCipher.decryptBytes9(-1720724569, new byte[]{}, -2022579901, -791267950, -810350585)) > 0) {
                flag = 1;
            }
            super.onCreate(paramBundle);
            // requestWindowFeature must run before setContentView, which is why this comes first.
            requestWindowFeature(flag);
			rs = getResources();
			type = DroidXState.decodeValue(StringCipher.decryptBytes8(new byte[]{}, -1274350979, 925718743, -112062074, 1056362023));
			packageName = getPackageName();
			// The array length and the slot each String.class goes into depend on comparisons
			// against parsed numbers.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1611412850, -1126742714, new byte[]{67}, 1400706453)) > 2 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(1128907232, -982874924, new byte[]{}, -1728915801, 1304160837)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1720724569, new byte[]{}, -2022579901, -791267950, -810350585)) > 0 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{62}, -1373474489, -1656590753)) > 1 ?  2  : 1] = String.class;
			// The method is found by name on the runtime class of Resources, with the String
			// parameters built just above.
			method = rs.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1648081332, 272724077, 377658850), paramTypes);
			packagename = RootingResult.decodeString(StringCipher.decryptBytes9(2025548342, new byte[]{}, 1635492693, 1555511901, 150353098));
			Object[] paramObjTypes = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1611412850, -1126742714, new byte[]{67}, 1400706453)) > 2 ? 3 : 2];
            paramObjTypes[Integer.parseInt(StringCipher.decryptBytes10(1128907232, -982874924, new byte[]{}, -1728915801, 1304160837)) > 1 ? 1 : 0] = packagename;
            paramObjTypes[Integer.parseInt(StringCipher.decryptBytes9(-1720724569, new byte[]{}, -2022579901, -791267950, -810350585)) > 0 ? 1 : 0] = type;
            // The arguments are a decoded name, a decoded type and this app's package name, and
            // the parsed comparisons decide their slots.
            paramObjTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{62}, -1373474489, -1656590753)) > 3 ? 3 : 2] = packageName;
			// The Integer result is unboxed as the layout id; a null result would throw
			// NullPointerException here, and the catch below rethrows it.
			object = method.invoke(rs, paramObjTypes);
			logoId = (Integer) object;
			setContentView(logoId);
			activity=this;
			// Runs after setContentView, so the engine helper list is filled before the view
			// lookups.
			initEngineHelper();

			// 앱 패키지에 따라서 이런 아이디 들이 존재하는 지 체크해서 가져옵니다.
			if (this.ivNotificationMainLogo == null) {
				// Looks up the logo view's id through the same reflective method, then finds the
				// view in the layout that was just set.
				rs = getResources();
				String name = RootingResult.decodeString(StringCipher.decryptBytes11(241100045, -1466517003, 1605733766, new byte[]{}, -1460064483));
				type = DroidXState.decodeValue(StringCipher.decryptBytes2(136667721, new byte[]{(byte) 0xc7, (byte) 0xcb}, 1602459210));
				packagename = getPackageName();
				// The length is 3 or 4 based on the parsed number; only the first three slots are
				// filled, and the getMethod lookup must match that exact count.
				Class[] lookupParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1611412850, -1126742714, new byte[]{67}, 1400706453)) > 4 ? 4 : 3];
				lookupParamTypes[0] = String.class;
				lookupParamTypes[1] = String.class;
				lookupParamTypes[2] = String.class;
				method = rs.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1648081332, 272724077, 377658850), lookupParamTypes);
				Object idResult = method.invoke(rs, new Object[] { name, type, packagename });
				logoId = (Integer) idResult;
				// findViewById returns null if no view has that id, and the logo setter call below
				// would then fail.
				this.ivNotificationMainLogo = (ImageView) findViewById(logoId);
			}

			// 앱 패키지에 따라서 이런 아이디 들이 존재하는 지 체크해서 가져옵니다.
			if ( this.tvNotificationInfo == null ) {
				// Same lookup as for the logo view, but with a different decoded name, and the
				// result is cast to TextView.
				rs = getResources();
				String tvName = RootingResult.decodeString(StringCipher.decryptBytes4(new byte[]{}, -958750229, -95706117, -1798003612));
				type = DroidXState.decodeValue(StringCipher.decryptBytes2(136667721, new byte[]{(byte) 0xc7, (byte) 0xcb}, 1602459210));
				packagename = getPackageName();
				method = rs.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1648081332, 272724077, 377658850), new Class[] { String.class, String.class, String.class });
				Object idResult = method.invoke(rs, new Object[] { tvName, type, packagename });
				logoId = (Integer) idResult;
				this.tvNotificationInfo = (TextView) findViewById(logoId);
			}

			/* 메인 화면 로고 */
			Method logoSetter = this.ivNotificationMainLogo.getClass().getMethod(
				StringCipher.decryptBytes10(474221079, -2013446907, new byte[]{}, 95496319,	-487596776), int.class);
			// The single-int method was just looked up on the ImageView's class, and it is invoked
			// with the id resolved here.
			rs = getResources();
			String logoName = RootingResult.decodeString(StringCipher.decryptBytes7(1774686977 ,-848412543, 1009415037, new byte[]{}));
			String logoType = DroidXState.decodeValue(StringCipher.decryptBytes8(new byte[]{}, 2117464114, -430901819,1527171021,	-396177442));
			String logoPackage = getPackageName();
			method = rs.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1648081332, 272724077, 377658850), new Class[] { String.class, String.class, String.class });
			object = method.invoke(rs, new Object[] { logoName, logoType, logoPackage });
			logoId = (Integer) object;
			logoSetter.invoke(this.ivNotificationMainLogo, new Object[] { logoId });

			// btnQuit is passed as it stands in its field.
			if (ServiceCallbackController.getServiceCallback() != null) {
				ServiceCallbackController.getServiceCallback().onActivityNotificationInfoOnCreate(activity, tvNotificationInfo, ivNotificationMainLogo, btnQuit);
			}

		} catch (Throwable e) {
			// The compiler infers T as RuntimeException, so checked reflection exceptions such as
			// InvocationTargetException propagate unchanged without a throws clause; the throw
			// keyword satisfies definite return.
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * This screen does not react to engine events; this callback and the observer callbacks below
	 * have empty bodies.
	 */
	@Override
	public void onInitializeComplete(int _paramInt) {}

	@Override
	public void onMeasureEngineUpdateFilesize(int _filesize, int _index) {}

	@Override
	public void onProgressVirusScan(int _paramInt1, int _paramInt2, String _paramString) {}

	@Override
	public void onReceiveExtraIntArrayValue(int _paramInt1, String _paramString, int[] _paramInt) {}

	@Override
	public void onResume() {
		super.onResume();
		// Called on every resume, so the callback refreshes the notice text each time the screen
		// returns to the foreground.
		this.showNotificationInfo();
	}

	@Override
	public void onRootingCheckComplete(List<RootingResult> _paramList) {}

	@Override
	public void onRootingScanComplete(List<RootingResult> _paramList) {}

	@Override
	public void onScanComplete(List<ScanResult> _paramList) {}

	@Override
	public void onSingleScanComplete(ScanResult _paramScanResult) {}

	@Override
	public void onUpdateComplete(int _paramInt) {}

	@Override
	public void startEngineAction(int _paramInt) {}

	// 검사 예외를 선언 없이 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
