package net.melvivio.droidx3.engine.bengine;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import net.melvivio.d3o.scan.ScanState;
import net.melvivio.d3o.scan.ScanTask;
import net.melvivio.d3o.scan.ThreadCompleteListener;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;

import unnamed.StringCipher;

public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {
	private static ArrayList<EngineResultObserver> observers = new ArrayList<EngineResultObserver>();
	private Context context;
	private int engineAction;
	private int fastscanMode;
	private static boolean engineReady = true;
	
	@Override
	public void removeObserver(EngineResultObserver removeObserver) 
	{
		try {
			ArrayList list = observers;
			Class listClass = list.getClass();
			String methodName = StringCipher.decrypt(-1172753081, -644609586, -1326153161, 1550392018,
					new byte[]{});
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
					-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1 ? 1 : 0] = Object.class;
			Method method = listClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
					-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) <= 1 ? 0 : 1] = removeObserver;
			((Boolean) method.invoke(list, arguments)).booleanValue();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * 전체 검사를 실행합니다.
	 */
	@Override
	public boolean scanAllFiles() {
		
		
		if (DroidXState.IsRunning()) {

			ScanState lastScanState = new ScanState(this);
			boolean result = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1;
			

			ScanState.setProgress(lastScanState, -100);
			ScanState.setRetryCount(lastScanState, 7); //TODO : 상수 관리 할것

			initHandler( lastScanState );
			

			return result;
		}

		DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);

		if (!engineReady) {
			return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1;
		}
		engineReady = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
				-279341237)) > 1;

		ScanTask scanTask = new ScanTask(this, context, 7, null, null);

		boolean result = Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
				new byte[]{-82}, 1922559873)) > 0;

		scanTask.addListener(this);
		scanTask.start();

		return result;
	}

	@Override
	public boolean scanAllFiles(String packageName)
	{
		try {
			// 관찰자 목록을 돌며 각 관찰자의 패키지명을 검사
			ArrayList list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])) 
			{
				EngineResultObserver resultObserver = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195, -758424023),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0]);
				String observerPackageName = resultObserver.getPackagename();
				Class stringClass = packageName.getClass();
				String methodName = StringCipher.decrypt(1202888831, new byte[]{}, -182798079, 1151983814,
						-203938255);
				Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method method = stringClass.getMethod(methodName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				arguments[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = observerPackageName;
				if ((Boolean) method.invoke(packageName, arguments)) 
				{
					engineAction = 6;
					resultObserver.startEngineAction(6);
					break;
				}
			}
					
			return scanAllFiles();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}
	
	@Override
	public boolean scanDirectories(String packageName, ArrayList<String> directories )
	{
		try {
			engineAction = Integer.parseInt(StringCipher.decrypt(-525007728, 1178535970, -376437355, 606980815,
					new byte[]{})) <= 5 ? 4 : 5;

			// 관찰자 목록을 돌며 각 관찰자의 패키지명을 검사
			ArrayList list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])) 
			{
				EngineResultObserver resultObserver = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195, -758424023),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0]);
				String observerPackageName = resultObserver.getPackagename();
				Class stringClass = packageName.getClass();
				String methodName = StringCipher.decrypt(1202888831, new byte[]{}, -182798079, 1151983814,
						-203938255);
				Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method method = stringClass.getMethod(methodName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				arguments[0] = observerPackageName;
				if ((Boolean) method.invoke(packageName, arguments)) 
				{
					resultObserver.startEngineAction(4);
					break;
				}
			}
					
			return scanDirectories(directories);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * 지정한 디렉토리를 검사합니다.
	 * @param paths 검사할 디렉토리
	 */
	@Override
	public boolean scanDirectories(ArrayList<String> paths) {
		try {
			if (DroidXState.IsRunning()) {
				
				ScanState lastScanState = new ScanState(this);
				boolean result = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1;

				ScanState.setProgress(lastScanState, -100);
				ScanState.setRetryCount(lastScanState,
					Integer.parseInt(StringCipher.decrypt(1257617369, -403107795, -150829172, -643765016,
					new byte[]{})) > 4 ? 5 : 4
				);//TODO : 상수 관리   

				initHandler( lastScanState );
				
				return result;
			}
			DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);

			if (paths != null && ((Integer) paths.getClass()
					.getMethod(StringCipher.decrypt(2039314814, new byte[]{}, 702573015),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(paths,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])).intValue() != 0) 
			{
				// 존재하는 경로만 검사 목록에 추가
				ArrayList<String> abvaildPaths = new ArrayList<String>();
				Iterator iterator = (Iterator) paths.getClass()
						.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(paths,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0]);
				while ((Boolean) iterator.getClass()
						.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])) 
				{
					String path = (String) iterator.getClass()
							.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195,
							-758424023),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0]).invoke(iterator);
					String suffix = DroidXState.resolveString(
							StringCipher.decrypt(-1855893311, -1374933501, -1700286262, new byte[]{68}));
					if ((Boolean) path.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -31047662, 619047600, -401645392,
							-1885841614), String.class).invoke(path, suffix)) 
					{
						int endIndex = ((Integer) path.getClass()
								.getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455,
								-391809977)).invoke(path)).intValue() - 1;
						path = (String) path.getClass()
								.getMethod(StringCipher.decrypt(-1350131901, new byte[]{}, -211101074,
								-647509947), int.class, int.class).invoke(path, 0, endIndex);
					}
					
					File filePath = new File(path);

					if ((Boolean) filePath.getClass()
							.getMethod(StringCipher.decrypt(-492444980, 161524427, new byte[]{}))
							.invoke(filePath)) {
						((Boolean) abvaildPaths.getClass()
								.getMethod(StringCipher.decrypt(-104691226, 1030458417, new byte[]{}, 1135419261),
								Object.class).invoke(abvaildPaths, path)).booleanValue();
					}
				}
				
				if (((Integer) abvaildPaths.getClass()
						.getMethod(StringCipher.decrypt(2039314814, new byte[]{}, 702573015))
						.invoke(abvaildPaths)).intValue() == 0) {

					return false;
				} 
				if (!engineReady) {

					return false;
				}
				engineReady = false;

				ScanTask task = new ScanTask(this, context, 5, abvaildPaths, null);
				task.addListener(this);
				task.start();

				return true;
			}

			return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * 설치된 Application을 모두 검사한다.
	 */
	@Override
	public boolean scanInstalledPackages(String packageName, boolean deep) 
	{
		try {
			// 관찰자 목록을 돌며 각 관찰자의 패키지명을 검사
			ArrayList list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])) 
			{
				EngineResultObserver resultObserver = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195, -758424023),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0]);
				String observerPackageName = resultObserver.getPackagename();
				Class stringClass = packageName.getClass();
				String methodName = StringCipher.decrypt(1202888831, new byte[]{}, -182798079, 1151983814,
						-203938255);
				Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method method = stringClass.getMethod(methodName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				arguments[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = observerPackageName;
				if ((Boolean) method.invoke(packageName, arguments)) 
				{
					engineAction = 5;
					resultObserver.startEngineAction(5);
					break;
				}
			}
			
			return scanInstalledPackages(deep);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}
	
	/**
	 * 설치된 Application을 모두 검사합니다.
	 */
	@Override
	public boolean scanInstalledPackages(boolean deep) 
	{

		if (DroidXState.IsRunning()) 
		{
			ScanState lastScanState = new ScanState(this);
			ScanState.setProgress(lastScanState, -100);
			ScanState.setRetryCount(lastScanState, fastscanMode == 0
					? Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1 ? 1 : 0 : 8);

			initHandler( lastScanState );
			
			return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1;
		}

		DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);

		if (!engineReady) {

			return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1;
		}
		engineReady = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
				-279341237)) > 1;

		fastscanMode = GlobalValues.getFastscanMode();
		ScanTask task = fastscanMode == 0 ? (new ScanTask(this, context,
				Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
				-279341237)) > 1 ? 1 : 0, null, null))
				: (new ScanTask(this, context, 8, null, null));
		task.addListener(this);

		boolean result = Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
				new byte[]{-82}, 1922559873)) > 0;

		task.start();

		return result;
	}
}
