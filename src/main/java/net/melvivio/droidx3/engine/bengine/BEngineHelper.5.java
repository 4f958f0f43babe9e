package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import net.melvivio.d3o.scan.ExceptionHandler;
import net.melvivio.d3o.scan.ResultRecorder;
import net.melvivio.d3o.scan.ScanState;
import net.melvivio.d3o.scan.ScanTask;
import net.melvivio.d3o.scan.ThreadCompleteListener;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;

import unnamed.StringCipher;

public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {

    private static boolean engineReady = true;
    private static int classState = 0;

    private Context context;
    private int engineAction = 0;

    private static ArrayList<EngineResultObserver> observers = new ArrayList<EngineResultObserver>();

 	private static int errorCode = 0;

    public static boolean bRunningAsynctask = false;

    /**
     * EngineAction이 Stop 되었을 경우 호출되어야 하는 메소드 입니다.
     */
    @Override
    public boolean actionStop() {
        if (classState == (Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0)) {
            DXLog.LOGW(RootingResult.decode(StringCipher.decryptBytes1(new byte[]{}, 1233556003, -519681570)), DroidXState.decode(StringCipher.decryptBytes2(338407931, new byte[]{}, -1584663453)));
            return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;
        }
        engineReady = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;
        classState = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0;

        DXLog.LOGI(RootingResult.decode(StringCipher.decryptBytes1(new byte[]{}, 1233556003, -519681570)), DroidXState.decode(StringCipher.decryptBytes8(new byte[]{}, 73942482, 793819644, -1147496806, -899118045)));

        bRunningAsynctask = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;

        boolean engineReady = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;

        updateRetryFlag();

        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);

        return engineReady;
    }

    /**
     * 루팅검사
     */
    @Override
    public boolean checkRooting() {
        try {
            if (DroidXState.IsRunning()) {

                RootingResult result = new RootingResult();
                result.setType(-100);

                ArrayList rresults = new ArrayList();
                String methodName = StringCipher.decryptBytes6(-104691226, 1030458417, new byte[]{}, 1135419261);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
                Method method = rresults.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = result;
                ((Boolean) method.invoke(rresults, args)).booleanValue();

                Iterator e = (Iterator) observers.getClass().getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(observers, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);

                while (((Boolean) e.getClass().getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])).booleanValue()) {
                    EngineResultObserver re = (EngineResultObserver) e.getClass().getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
                    re.onRootingCheckComplete(rresults);
                }

                updateRetryFlag();
                return false;
            } else {
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
                String rawResult = BEngineJNI.RootingCheck(context, 0);
                // !SDK에서 result 받아오는 부분 -> get the result of checking rooting
                ArrayList rresults = new ArrayList();
                boolean bb = false;
                if (rawResult != null && ((Integer) rawResult.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 905674102, -1426831455, -391809977), new Class[0]).invoke(rawResult, new Object[0])).intValue() > 0) {
                    String marker = RootingResult.decode(StringCipher.decryptBytes8(new byte[]{}, -85387431, -1760091789, -815666917, -2107540991));
                    boolean hasMarker = ((Boolean) rawResult.getClass().getMethod(StringCipher.decryptBytes6(-518900767, -207668853, new byte[]{}, 724262442), new Class[]{
                            String.class
                    }).invoke(rawResult, marker)).booleanValue();
                    if (hasMarker) {
                        if (GlobalValues.isNeedToRecovery()) {
                            GlobalValues.setNeedToRecovery(false);
                            this.extractAssets(this.context);
                            if (errorCode == 0) {
                                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                                this.checkRooting();
                            }
                        } else {
                            String tag = DroidXState.decode(StringCipher.decryptBytes11(-1215611244, -708426138, 1278954067, new byte[]{}, 1990770817));
                            StringBuilder builder = new StringBuilder();
                            String prefix = RootingResult.decode(StringCipher.decryptBytes6(-126326513, 836796540, new byte[]{}, -1735146410));
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(994669737, -696539435, -568303903, new byte[]{}, 774891990), new Class[]{
                                    Integer.TYPE, String.class
                            }).invoke(builder, 0, prefix);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), new Class[]{
                                    String.class
                            }).invoke(builder1, rawResult);
                            DXLog.LOGE(tag, (String) builder2.getClass().getMethod(StringCipher.decryptBytes2(-1158209936, new byte[]{}, -842332976), new Class[0]).invoke(builder2, new Object[0]));
                            String payload = (String) rawResult.getClass().getMethod(StringCipher.decryptBytes5(-1350131901, new byte[]{}, -211101074, -647509947), new Class[]{
                                    Integer.TYPE
                            }).invoke(rawResult, 2);
                            String separator = DroidXState.decode(StringCipher.decryptBytes2(-1306642644, new byte[]{}, -2099097675));
                            String[] fields = (String[]) payload.getClass().getMethod(StringCipher.decryptBytes7(1965866835, 1325100810, -1312490843, new byte[]{}), new Class[]{
                                    String.class
                            }).invoke(payload, separator);
                            RootingResult result = new RootingResult();
                            String typeFilter = RootingResult.decode(StringCipher.decryptBytes8(new byte[]{}, -197220632, 1195808445, 1542473708, 878014486));
                            result.setType(((Boolean) typeFilter.getClass().getMethod(StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255), new Class[]{
                                    Object.class
                            }).invoke(typeFilter, fields[0])).booleanValue() ? -2 : -1);
                            ((Boolean) rresults.getClass().getMethod(StringCipher.decryptBytes6(-104691226, 1030458417, new byte[]{}, 1135419261), new Class[]{
                                    Object.class
                            }).invoke(rresults, result)).booleanValue();

                            Iterator iterator = (Iterator) observers.getClass().getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460), new Class[0]).invoke(observers, new Object[0]);

                            while (((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}), new Class[0]).invoke(iterator, new Object[0])).booleanValue()) {
                                EngineResultObserver re = (EngineResultObserver) iterator.getClass().getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023), new Class[0]).invoke(iterator, new Object[0]);
                                re.onRootingCheckComplete(rresults);
                            }

                            updateRetryFlag();
                            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                            GlobalValues.setNeedToRecovery(true);
                        }

                        return false;
                    } else {
                        String lineSeparator = DroidXState.decode(StringCipher.decryptBytes12(1104120751, 535512179, 268625516, -2034360461, new byte[]{}));
                        String[] payloadLines = (String[]) rawResult.getClass().getMethod(StringCipher.decryptBytes7(1965866835, 1325100810, -1312490843, new byte[]{}), new Class[]{
                                String.class
                        }).invoke(rawResult, lineSeparator);
                        for (String payloadLine : payloadLines) {
                            String lineMarker = RootingResult.decode(StringCipher.decryptBytes8(new byte[]{}, 495382878, 826436424, -1894848247, -617398952));
                            boolean arrRoot = ((Boolean) payloadLine.getClass().getMethod(StringCipher.decryptBytes6(-518900767, -207668853, new byte[]{}, 724262442), new Class[]{
                                    String.class
                            }).invoke(payloadLine, lineMarker)).booleanValue();
                            if (arrRoot) {
                                String fieldSeparator = DroidXState.decode(StringCipher.decryptBytes6(-1087294181, -1506452235, new byte[]{}, 1376452959));
                                String[] rawResultInArrayForm = (String[]) payloadLine.getClass().getMethod(StringCipher.decryptBytes7(1965866835, 1325100810, -1312490843, new byte[]{}), new Class[]{
                                        String.class
                                }).invoke(payloadLine, fieldSeparator);
                                // 0:type, 1:path, 2:description, 3:detail
                                if (rawResultInArrayForm.length < 4) {
                                    break;
                                }

                                RootingResult result = new RootingResult();

                                try {
                                    result.setType(Integer.parseInt(rawResultInArrayForm[0]));
                                } catch (Exception e) {
                                    result.setType(0);
                                }

                                result.setPath(rawResultInArrayForm[1]);
                                result.setDescription(rawResultInArrayForm[2]);
                                result.setDetailDescription(rawResultInArrayForm[3]);
                                ((Boolean) rresults.getClass().getMethod(StringCipher.decryptBytes6(-104691226, 1030458417, new byte[]{}, 1135419261), new Class[]{
                                        Object.class
                                }).invoke(rresults, result)).booleanValue();
                                bb = true;
                            }
                        }
                    }
                }

                Iterator iterator = (Iterator) observers.getClass().getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460), new Class[0]).invoke(observers, new Object[0]);

                while (((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}), new Class[0]).invoke(iterator, new Object[0])).booleanValue()) {
                    EngineResultObserver observer = (EngineResultObserver) iterator.getClass().getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023), new Class[0]).invoke(iterator, new Object[0]);
                    observer.onRootingCheckComplete(rresults);
                }

                updateRetryFlag();
                GlobalValues.setNeedToRecovery(true);
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                return bb;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 루팅검사
     */
    @Override
    public boolean checkRooting(String packagename) {
        try {
            Iterator iterator = (Iterator) observers.getClass().getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(observers, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            while (((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])).booleanValue()) {
                EngineResultObserver EngineResObserver = (EngineResultObserver) iterator.getClass().getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);

                String pkgName = EngineResObserver.getPackagename();
                // !수신받은 pkgName이 해당되는 애플리케이션에 일치하는지 여부확인 -> check  the received pkgName is match to app
                Class c = packagename.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
                Method method = c.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = pkgName;
                boolean b = ((Boolean) method.invoke(packagename, args)).booleanValue();

                if (b) {
                    engineAction = 8;
                    EngineResObserver.startEngineAction(8);
                    break;
                }
            } // while

            // !루팅체크하는 부분 -> the part for checking rooting
            return checkRooting();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 엔진 가동여부를 맨처음에 체크한다.
     */
    @Override
    public boolean checkRootingEx() {

        // 엔진 가동여부 확인
        boolean isEngineRunning = DroidXState.IsRunning();

        boolean bb;
        if (isEngineRunning) {
            ScanState state = new ScanState(this);
            bb = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;
            ScanState.setProgress(state, -100);
            ScanState.setRetryCount(state, 11);
            onThreadComplete(state);

        } else {
            // !엔진 가동 상태로 변경 -> 엔진 시작할 준비 -> set the running state of engine to true
            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);

            // !스캔 테스크 생성 -> create scan task
            ScanTask scantask = new ScanTask(this, this.context, 11, new ResultRecorder(this), null);
            bb = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;
            scantask.addListener(this);
            scantask.setUncaughtExceptionHandler(new ExceptionHandler(this));
            scantask.start();
        }
        return bb;
    }

}
