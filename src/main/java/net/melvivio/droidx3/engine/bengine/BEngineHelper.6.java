package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.os.AsyncTask;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import net.melvivio.d3o.scan.RemoteFetchTask;
import net.melvivio.d3o.scan.ScanTask;
import net.melvivio.d3o.scan.ThreadCompleteListener;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;

import unnamed.StringCipher;

public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {

	private static boolean engineReady = true;

	private static int classState = 0;
	private int engineAction;
	private String clientKey;
	private String clientSalt;
	private static String engineVersion2;
	private static ArrayList<EngineResultObserver> observers = new ArrayList<EngineResultObserver>();

	public static boolean bRunningAsynctask;

	private static boolean stopFlag = false;
	private static String cachedServerPatternVersion = null;

	@Override
	public int getStateCurrentRunningAction(){
		return this.engineAction;
	}
	
	// Walks the observers through reflective calls whose method names are encoded.
	@Override
	public boolean checkRootingEx(String packageName) {
		try {
			ArrayList<EngineResultObserver> list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decode(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decode(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
				EngineResultObserver element = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decode(810986250, 843399559, new byte[]{}, 195471195, -758424023),
								new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
				String elementPackageName = element.getPackagename();
				Class<?> nameClass = packageName.getClass();
				String compareName = StringCipher.decode(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method compare = nameClass.getMethod(compareName, compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = elementPackageName;
				if ((Boolean) compare.invoke(packageName, compareArgs)) {
					engineAction = 9;
					element.startEngineAction(9);
					break;
				}
			}
			
			return checkRootingEx();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	public void passExtraIntArrayValueToObserver(int action, String packageName, int[] rawIntValue) {
		try {
			ArrayList<EngineResultObserver> list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decode(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decode(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
				((EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decode(810986250, 843399559, new byte[]{}, 195471195, -758424023),
								new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]))
						.onReceiveExtraIntArrayValue(action, packageName, rawIntValue);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	public void registerObserver(Context context, EngineResultObserver observer) {
		try {
			ArrayList<EngineResultObserver> list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decode(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decode(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
				EngineResultObserver element = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decode(810986250, 843399559, new byte[]{}, 195471195, -758424023),
								new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
				String observerPackageName = observer.getPackagename();
				String elementPackageName = element.getPackagename();
				Class<?> nameClass = observerPackageName.getClass();
				String compareName = StringCipher.decode(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method compare = nameClass.getMethod(compareName, compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = elementPackageName;
				if ((Boolean) compare.invoke(observerPackageName, compareArgs)) {
					ArrayList<EngineResultObserver> current = observers;
					current.getClass()
							.getMethod(StringCipher.decode(-1172753081, -644609586, -1326153161, 1550392018, new byte[]{}), Object.class)
							.invoke(current, element);
					break;
				}
			}
			ArrayList<EngineResultObserver> current = observers;
			current.getClass()
					.getMethod(StringCipher.decode(-104691226, 1030458417, new byte[]{}, 1135419261), Object.class)
					.invoke(current, observer);
			
			startEngine(context, observer);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	public void removeObserver(String packageName) {
		try {
			ArrayList<EngineResultObserver> list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decode(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decode(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
				EngineResultObserver element = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decode(810986250, 843399559, new byte[]{}, 195471195, -758424023),
								new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
				String elementPackageName = element.getPackagename();
				Class<?> nameClass = packageName.getClass();
				String compareName = StringCipher.decode(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method compare = nameClass.getMethod(compareName, compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = elementPackageName;
				if ((Boolean) compare.invoke(packageName, compareArgs)) {
					ArrayList<EngineResultObserver> current = observers;
					current.getClass()
							.getMethod(StringCipher.decode(-1172753081, -644609586, -1326153161, 1550392018, new byte[]{}), Object.class)
							.invoke(current, element);
					return;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	public String getCurrentLocalPatternVersion(){
		if(engineVersion2 == null) {
			return RootingResult.decode(StringCipher.decode(-646570509, new byte[]{}, 1032915432, -253058512));
		}
		return engineVersion2;
	}

	@Override
	public String getCurrentServerPatternVersion(){
		try {
			int nSleepCount = Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0;
			stopFlag = Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;

			// remote fetch task
			RemoteFetchTask rfTask = new RemoteFetchTask(this);
			StringBuilder builder = new StringBuilder();
			int keyOffset = Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0;
			String key = clientKey;
			String keyMethodName = StringCipher.decode(994669737, -696539435, -568303903, new byte[]{}, 774891990);
			Class[] keyTypes = new Class[Integer.parseInt(StringCipher.decode(1194418976, new byte[]{}, 833932711, 1936289050, -1435026670)) > 3 ? 3 : 2];
			keyTypes[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = int.class;
			keyTypes[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0] = String.class;
			Method keyMethod = builder.getClass().getMethod(keyMethodName, keyTypes);
			Object[] keyArgs = new Object[Integer.parseInt(StringCipher.decode(1194418976, new byte[]{}, 833932711, 1936289050, -1435026670)) > 1 ? 2 : 1];
			keyArgs[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = keyOffset;
			keyArgs[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0] = key;
			StringBuilder keyBuilder = (StringBuilder) keyMethod.invoke(builder, keyArgs);
			String middlePart = RootingResult.decode(StringCipher.decode(317466860, 293886725, -118087416, new byte[]{}));
			String partMethodName = StringCipher.decode(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074);
			Class[] partTypes = new Class[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
			partTypes[0] = String.class;
			StringBuilder middleBuilder = (StringBuilder) keyBuilder.getClass().getMethod(partMethodName, partTypes).invoke(keyBuilder, middlePart);
			String salt = clientSalt;
			StringBuilder saltBuilder = (StringBuilder) middleBuilder.getClass()
					.getMethod(StringCipher.decode(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class)
					.invoke(middleBuilder, salt);
			String suffix = DroidXState.decode(StringCipher.decode(-1123648156, 71294566, 744840258, -1232595002, new byte[]{}));
			StringBuilder suffixBuilder = (StringBuilder) saltBuilder.getClass()
					.getMethod(StringCipher.decode(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class)
					.invoke(saltBuilder, suffix);
			String strUrl = (String) suffixBuilder.getClass()
					.getMethod(StringCipher.decode(-1158209936, new byte[]{}, -842332976))
					.invoke(suffixBuilder);

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				rfTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, strUrl);
			} else {
				rfTask.execute(strUrl);
			}

			// 최대 약 4초까지 cachedServerPatternVersion 가져오기 대기
			while (stopFlag && nSleepCount < 200) {
				nSleepCount++;
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.getClass()
							.getMethod(StringCipher.decode(-1149587448, new byte[]{}, -1668120247))
							.invoke(e);
				}
			}

			// 약 2초 안에 가져온 cachedServerPatternVersion만 사용
			if (nSleepCount < 100 && cachedServerPatternVersion != null) {
				String delimiter = DroidXState.decode(StringCipher.decode(-1087294181, -1506452235, new byte[]{}, 1376452959));
				String[] slice = (String[]) cachedServerPatternVersion.getClass()
						.getMethod(StringCipher.decode(1965866835, 1325100810, -1312490843, new byte[]{}), String.class)
						.invoke(cachedServerPatternVersion, delimiter);

				String serverPatternVersion = slice[0];
				String pattern = RootingResult.decode(StringCipher.decode(364315600, new byte[]{}, 1852763450, 2013676968, 2121826605));

				if ((Boolean) serverPatternVersion.getClass()
						.getMethod(StringCipher.decode(-518900767, -207668853, new byte[]{}, 724262442), String.class)
						.invoke(serverPatternVersion, pattern)) {
					return serverPatternVersion;
				} else {
					return DroidXState.decode(StringCipher.decode(965407124, new byte[]{}, 1369941288, -29642677, 1526924336));
				}
			}

			return RootingResult.decode(StringCipher.decode(new byte[]{}, -1595048380, 1128597068));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// notifyOfThreadComplete method which is implement ThreadCompleteListener interface
	@Override
	public void notifyOfThreadComplete(ScanTask task) {
		boolean enableCount = Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;
		String cachedData = ScanTask.getState(task);
		setCachedString(cachedData);
		engineReady = enableCount;
		classState = Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0;
		bRunningAsynctask = Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;
	}
}
