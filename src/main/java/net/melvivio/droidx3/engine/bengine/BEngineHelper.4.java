package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import net.melvivio.d3o.scan.EngineMessageHandler;
import net.melvivio.d3o.scan.ScanState;
import net.melvivio.d3o.scan.ThreadCompleteListener;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

/**
 * BEngine 동작 관련 작업 처리 
 */
public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {

	/**
	 * 비동기 작업 실행 중 여부 (실행 중이면 엔진 초기화 전에 대기)
	 */
    public static boolean bRunningAsynctask;
    
	/**
	 * 초기화 상태(default: false)
	 */
	private static boolean initialized = false;
	
	
	/**
	 * 엔진 초기화 결과 전달 옵저버
	 */
	private static ArrayList<EngineResultObserver> observers = new ArrayList<>();
	
	/**
	 * 오류 코드
	 */
	private static int errorCode = 0;

	private static boolean stopFlag = false;

	/**
	 * 엔진 초기화에 사용하는 Context
	 */
	private Context context;

	private String clientKey;

	/**
	 * 초기화 paramSet
	 */
	private int engineId;

	private String clientSalt;

	private int engineVersion;
	
	private void startEngine(Context context, EngineResultObserver ob) {
		try {
			String engineKeyText = StringCipher.decrypt(new byte[]{}, 175973764, 475279156);
			this.context = context;

			ob.startEngineAction(10);

			clientKey = RootingResult.decodeString(engineKeyText);
			engineId = 443;
			clientSalt = ob.getPackagename();

			// 1초 === 1000ms
			engineVersion = GlobalValues.getUpdateMaxTime() / 1000;
			
			if (initialized) {
				ob.onInitializeComplete(Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) <= 1 ? 0 : 1);
			}
			else
			{
				// 중복 사용 차단을 위한 작업
				if (DroidXState.IsRunning()) {
					return ;
				}
				DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
				
				if( !BEngineJNI.LoadLibrary(this.context) ){
					ArrayList<EngineResultObserver> observerList = observers;
					Iterator iterator = (Iterator) observerList.getClass()
							.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0])
							.invoke(observerList,
							new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0]);
					while ((Boolean) iterator.getClass()
							.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237,
							new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0])
							.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0])) {
						((EngineResultObserver) iterator.getClass()
								.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195,
								-758424023),
								new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
								2013412961, -279341237)) > 1 ? 1 : 0])
								.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
								2013412961, -279341237)) > 1 ? 1 : 0])).onInitializeComplete(100);
					}
				} else {
					File contextFile = (File) context.getClass()
							.getMethod(StringCipher.decrypt(211398748, new byte[]{}, 125030454, 459019756),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0])
							.invoke(context,
							new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0]);
					String contextPath = (String) contextFile.getClass()
							.getMethod(StringCipher.decrypt(1377075974, 414708662, new byte[]{}, 248561676,
							-1690103840),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0]).invoke(contextFile);
					File contextFile2 = (File) context.getClass()
							.getMethod(StringCipher.decrypt(211398748, new byte[]{}, 125030454, 459019756))
							.invoke(context);
					String contextPath2 = (String) contextFile2.getClass()
							.getMethod(StringCipher.decrypt(1377075974, 414708662, new byte[]{}, 248561676,
							-1690103840)).invoke(contextFile2);
					StringBuilder builder = new StringBuilder();
					String prefixText = DroidXState.decodeString(StringCipher.decrypt(-1855893311, -1374933501,
							-1700286262, new byte[]{68}));
					StringBuilder prefixBuilder = (StringBuilder) builder.getClass()
							.getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
							774891990), int.class, String.class)
							.invoke(builder, 0, prefixText);
					String contextText = (String) context.getClass()
							.getMethod(StringCipher.decrypt(-1841909796, new byte[]{}, -1405966287, -904773163,
							639533979)).invoke(context);
					StringBuilder fullBuilder = (StringBuilder) prefixBuilder.getClass()
							.getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
							-266103074), String.class).invoke(prefixBuilder, contextText);
					String searchText = (String) fullBuilder.getClass()
							.getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
							.invoke(fullBuilder);
					int cutIndex = (Integer) contextPath2.getClass()
							.getMethod(StringCipher.decrypt(-214529997, new byte[]{}, -1384896690, -1983397882),
							String.class).invoke(contextPath2, searchText);
					String tempDataPath = (String) contextPath.getClass()
							.getMethod(StringCipher.decrypt(-1350131901, new byte[]{}, -211101074, -647509947),
							int.class, int.class).invoke(contextPath, 0, cutIndex);
					DXLog.LOGD(RootingResult.decodeString(StringCipher.decrypt(new byte[]{}, 1233556003,
							-519681570)), tempDataPath);
				
					BEngineJNI.SetDataDirPreFix(tempDataPath);
					boolean debugView = verifyPatternDir();
					if(debugView){
						
						if( ServiceCallbackController.getServiceCallback() != null ) {
							String[] ranges = ServiceCallbackController.getServiceCallback().onBEngineHelperInitializeSetUrl();
						
							if( ranges != null && ranges.length == 3 ) {
								// CLIENT KEY
								if( ranges[0] != null ) {
									String value = ranges[0];
									if (((Integer) value.getClass()
											.getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455,
											-391809977)).invoke(value)).intValue() > 0) {
										clientKey = ranges[0];
									}
								}
								
								// CLIENT SALT (PACKAGE NAME)
								if( ranges[1] != null ) {
									String value = ranges[1];
									if (((Integer) value.getClass()
											.getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455,
											-391809977)).invoke(value)).intValue() > 0) {
										clientSalt = ranges[1];
									}
								}
								
								try {
									// ENGINE ID
									if( ranges[2] != null && ranges[2].length() > 0 ) {
										engineId = Integer.parseInt(ranges[2]);
									}
								} catch(NumberFormatException e) {
									String tag = DroidXState.decodeString(StringCipher.decrypt(-727996246,
											new byte[]{}, 1696948180, 2084837810, -1945935043));
									StringBuilder messageBuilder = new StringBuilder();
									String messageText = RootingResult.decodeString(StringCipher.decrypt(-2089484610,
											1138118419, new byte[]{}, 2124476562, 569714164));
									StringBuilder headBuilder = (StringBuilder) messageBuilder.getClass()
											.getMethod(StringCipher.decrypt(994669737, -696539435, -568303903,
											new byte[]{}, 774891990), int.class, String.class)
											.invoke(messageBuilder, 0, messageText);
									String errorText = (String) e.getClass()
											.getMethod(StringCipher.decrypt(-1754838373, new byte[]{}, -2019010825,
											120100514, -722940851)).invoke(e);
									StringBuilder logBuilder = (StringBuilder) headBuilder.getClass()
											.getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{},
											1993317451, -266103074), String.class).invoke(headBuilder, errorText);
									DXLog.LOGE(tag,
											(String) logBuilder.getClass()
											.getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
											.invoke(logBuilder));
								}
							}
						}
						

						// 비동기 작업이 끝날 때까지 200ms 간격으로 최대 100회 대기
						for(int i=0; i !=100 ;i++) {
							if (bRunningAsynctask == true)
							{
								try {
									Thread.sleep(200L);
								} catch (InterruptedException e) {
									e.getClass()
											.getMethod(StringCipher.decrypt(-1149587448, new byte[]{}, -1668120247))
											.invoke(e);
								}
							}
							else
							{
								break;
							}
						}
						initializeEngine();
						return;
					}
					errorCode = 101;
					ArrayList<EngineResultObserver> observerList = observers;
					Iterator iterator = (Iterator) observerList.getClass()
							.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460))
							.invoke(observerList);
					while ((Boolean) iterator.getClass()
							.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237,
							new byte[]{})).invoke(iterator)) {
						((EngineResultObserver) iterator.getClass()
								.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195,
								-758424023)).invoke(iterator)).onInitializeComplete(errorCode);
					}
				}
				updateRetryFlag();
			}

			DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void pipeStreams(InputStream is, OutputStream os) throws IOException {
		try {
			byte[] buffer = new byte[1024];
			while (true) {
				Class inputClass = is.getClass();
				String readName = StringCipher.decrypt(968404383, new byte[]{}, 150913863, 857565073, -1629000756);
				Class[] readTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				readTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) > 1 ? 1 : 0] = byte[].class;
				Method readMethod = inputClass.getMethod(readName, readTypes);
				Object[] readArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				readArgs[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) > 1 ? 1 : 0] = buffer;
				int count = (Integer) readMethod.invoke(is, readArgs);
				int endMarker = Integer.parseInt(StringCipher.decrypt(-1722586394, -761558773, new byte[]{},
						-2126390545, 1136033681));
				int endValue = -2;
				if (endMarker > -2) {
					endValue = -1;
				}
				if (count == endValue) {
					return;
				}
				int offset = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) > 1 ? 1 : 0;
				Class outputClass = os.getClass();
				String writeName = StringCipher.decrypt(-111013262, 1393771567, new byte[]{});
				Class[] writeTypes = new Class[Integer.parseInt(StringCipher.decrypt(469890772, 1723510073,
						249551348, new byte[]{-109})) > 4 ? 4 : 3];
				writeTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) > 1 ? 1 : 0] = byte[].class;
				writeTypes[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234, new byte[]{},
						1922559873)) > 0 ? 1 : 0] = int.class;
				writeTypes[Integer.parseInt(StringCipher.decrypt(1194418976, new byte[]{}, 833932711, 1936289050,
						-1435026670)) > 1 ? 2 : 1] = int.class;
				outputClass.getMethod(writeName, writeTypes).invoke(os, buffer, offset, count);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void initHandlerFor(ScanState msgData) {
		try {
			EngineMessageHandler handler = new EngineMessageHandler(this,
					(Looper) Class.forName(StringCipher.decrypt(-1188495615, -222892445, new byte[]{}))
					.getMethod(StringCipher.decrypt(1314632579, -1893753483, -1954369215, new byte[]{},
					-373530580),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(null,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]), msgData);
			handler.sendEmptyMessage(Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) <= 1 ? 0 : 1);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static void callUpdateRetryFlag(BEngineHelper helper) {
		helper.updateRetryFlag();
	}

	public static void callHandleContext(BEngineHelper helper, Context context) {
		helper.handleContext(context);
	}

	public static void callInitHandlerFor(BEngineHelper helper, ScanState msgData) {
		helper.initHandlerFor(msgData);
	}

	public static boolean isInitialized(){
	    return initialized;
	}
	
	/**
	 * 네트워크 사용 가능 여부 체크 메서드
	 */
	private boolean isNetworkAvailable(Context context) {
		try {
			boolean available = true;
			boolean network_check = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1;
			String serviceName = DroidXState.decodeString(StringCipher.decrypt(114061167, 543140196, 1968539033,
					new byte[]{}, -1119102924));
			Class contextClass = context.getClass();
			String methodName = StringCipher.decrypt(894481606, new byte[]{}, 304907062);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
					-371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1 ? 1 : 0] = String.class;
			Method method = contextClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
					new byte[]{}, 1922559873)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1 ? 1 : 0] = serviceName;
			final ConnectivityManager connectivityManager = (ConnectivityManager) method.invoke(context, args);
			
			if (connectivityManager == null)
				return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) <= 1 ? false : available;
			
			NetworkInfo networkInfo = (NetworkInfo) connectivityManager.getClass()
					.getMethod(StringCipher.decrypt(-1001694416, 1379139830, 215849507, new byte[]{}, -237240121),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(connectivityManager,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]);

			// 0, 1, 7, 9, 17 유형일 때만 사용 가능으로 판단
			return networkInfo == null || ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(networkInfo,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])).intValue() != 1 && ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946))
					.invoke(networkInfo)).intValue() != 0 && ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946))
					.invoke(networkInfo)).intValue() != 7 && ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946))
					.invoke(networkInfo)).intValue() != 9 && ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946))
					.invoke(networkInfo)).intValue() != 17 ? network_check : available;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	
	public static boolean setStopFlag(boolean result){
		stopFlag = result;
		return stopFlag;
	}

}
