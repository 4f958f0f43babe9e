package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import net.melvivio.d3o.scan.ScanState;
import net.melvivio.d3o.scan.ScanTask;
import net.melvivio.d3o.scan.ThreadCompleteListener;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;

import unnamed.StringCipher;

public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {
    private String clientSalt;
    private int engineAction;

    private Context context;

    private static ArrayList<EngineResultObserver> observers = new ArrayList<>();

    @Override
    public void scanOnePackage(String paramString, boolean skipCheck) {
        try {
            if (DroidXState.IsRunning()) {
                ScanResult localScanResult = new ScanResult();
                localScanResult.setType(-100);
                Iterator localIterator_1 = (Iterator) observers.getClass()
                        .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(observers,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
                while ((Boolean) localIterator_1.getClass()
                        .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(localIterator_1,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
                    ((EngineResultObserver) localIterator_1.getClass()
                            .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                            1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                            .invoke(localIterator_1,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                            1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]))
                            .onSingleScanComplete(localScanResult);
                }
                updateRetryFlag();
                return;
            }
            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
            if (this.context == null) {
                Iterator localIterator_2 = (Iterator) observers.getClass()
                        .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(observers,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
                while ((Boolean) localIterator_2.getClass()
                        .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(localIterator_2,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
                    ((EngineResultObserver) localIterator_2.getClass()
                            .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023))
                            .invoke(localIterator_2)).onSingleScanComplete(null);
                }
                updateRetryFlag();
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                return;
            }
            if (paramString != null) {
                String str = DroidXState.decodeString(StringCipher.decryptBytes1(new byte[0], 462743672, -969875333));
                if (!(Boolean) str.getClass()
                        .getMethod(StringCipher.decryptBytes9(1202888831, new byte[0], -182798079, 1151983814, -203938255),
                                Object.class)
                        .invoke(str, paramString)) {
                    PackageManager localPackageManager = (PackageManager) this.context.getClass()
                            .getMethod(StringCipher.decryptBytes2(-1124249172, new byte[0], 1881747683))
                            .invoke(this.context);
                    PackageInfo localPackageInfo;
                    try {
                        localPackageInfo = localPackageManager.getPackageInfo(paramString, 0);
                    } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                        DXLog.LOGD(RootingResult.decodeString(StringCipher.decryptBytes1(new byte[0], 1233556003, -519681570)),
                                DroidXState.decodeString(StringCipher.decryptBytes8(new byte[0], -357994832,
                                        -2033979502, 1014389617, 2076947217)));
                        Iterator localIterator_3 = (Iterator) observers.getClass()
                                .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460))
                                .invoke(observers);
                        while ((Boolean) localIterator_3.getClass()
                                .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]))
                                .invoke(localIterator_3)) {
                            ((EngineResultObserver) localIterator_3.getClass()
                                    .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023))
                                    .invoke(localIterator_3)).onSingleScanComplete(null);
                        }
                        updateRetryFlag();
                        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                        return;
                    }
                    String s_queryPath = localPackageInfo.applicationInfo.sourceDir;
                    if (!skipCheck && s_queryPath != null) {
                        String excludedPath = RootingResult.decodeString(StringCipher.decryptBytes6(-315036985, 403713122,
                                new byte[0], -1471571028));
                        if ((Boolean) s_queryPath.getClass()
                                .getMethod(StringCipher.decryptBytes6(-518900767, -207668853, new byte[0], 724262442),
                                        String.class)
                                .invoke(s_queryPath, excludedPath)) {
                            Iterator localIterator_4 = (Iterator) observers.getClass()
                                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460))
                                    .invoke(observers);
                            while ((Boolean) localIterator_4.getClass()
                                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]))
                                    .invoke(localIterator_4)) {
                                ((EngineResultObserver) localIterator_4.getClass()
                                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023))
                                        .invoke(localIterator_4)).onSingleScanComplete(null);
                            }
                            updateRetryFlag();
                            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                            return;
                        }
                    }
                    String[] arrayOfString = {paramString, s_queryPath};
                    ScanTask localScanTask = new ScanTask(this, this.context, 13, arrayOfString, null);
                    localScanTask.addListener(this);
                    localScanTask.start();
                    return;
                }
            }
            DXLog.LOGD(RootingResult.decodeString(StringCipher.decryptBytes1(new byte[0], 1233556003, -519681570)),
                    DroidXState.decodeString(StringCipher.decryptBytes11(-126808034, -1563126938, -301794819,
                            new byte[0], -1766289729)));
            Iterator localIterator_5 = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460))
                    .invoke(observers);
            while ((Boolean) localIterator_5.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]))
                    .invoke(localIterator_5)) {
                ((EngineResultObserver) localIterator_5.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023))
                        .invoke(localIterator_5)).onSingleScanComplete(null);
            }
            updateRetryFlag();
            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public boolean updateEngine() {
        boolean running = DroidXState.IsRunning();
        boolean defaultResult = false;
        if (running) {
            ScanState localScanState = new ScanState(this);
            boolean result = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739,
                    2013412961, -279341237)) > 1 ? true : defaultResult;
            ScanState.setProgress(localScanState, -100);
            ScanState.setRetryCount(localScanState, 10);
            initHandler(localScanState);
            return result;
        }
        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
        ScanTask localScanTask = new ScanTask(this, this.context, 10, null, null);
        boolean result = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                new byte[0], 1922559873)) > 0 ? true : defaultResult;
        localScanTask.addListener(this);
        localScanTask.start();
        return result;
    }

    @Override
    public boolean updateEngine(String paramString) {
        try {
            Iterator localIterator = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                    .invoke(observers,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            while ((Boolean) localIterator.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                    .invoke(localIterator,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
                EngineResultObserver localEngineResultObserver = (EngineResultObserver) localIterator.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(localIterator,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
                String packagename = localEngineResultObserver.getPackagename();
                Class stringClass = paramString.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[0], -182798079, 1151983814,
                        -203938255);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809,
                        1042872020, -371865234, new byte[0], 1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
                Method method = stringClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809,
                        1042872020, -371865234, new byte[0], 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0] = packagename;
                if ((Boolean) method.invoke(paramString, arguments)) {
                    this.engineAction = 7;
                    localEngineResultObserver.startEngineAction(7);
                    break;
                }
            }
            this.clientSalt = paramString;
            return updateEngine();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public boolean verifyPatternDir() {
        try {
            byte[] cipherInput = new byte[1];
            boolean result = false;
            cipherInput[0] = -82;
            boolean validResult = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                    cipherInput, 1922559873)) > 0;
            StringBuilder builder = new StringBuilder();
            int offset = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0;
            File baseDir = (File) this.context.getClass()
                    .getMethod(StringCipher.decryptBytes5(211398748, new byte[0], 125030454, 459019756),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                    .invoke(this.context,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            String basePath = (String) baseDir.getClass()
                    .getMethod(StringCipher.decryptBytes10(1377075974, 414708662, new byte[0], 248561676, -1690103840),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                    .invoke(baseDir,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            Class builderClass = builder.getClass();
            String insertName = StringCipher.decryptBytes11(994669737, -696539435, -568303903, new byte[0], 774891990);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1194418976, new byte[0],
                    833932711, 1936289050, -1435026670)) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739,
                    2013412961, -279341237)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                    new byte[0], 1922559873)) > 0 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(insertName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(1194418976, new byte[0],
                    833932711, 1936289050, -1435026670)) <= 3 ? 2 : 3];
            arguments[0] = offset;
            arguments[1] = basePath;
            StringBuilder pathBuilder = (StringBuilder) method.invoke(builder, arguments);
            String patternDirName = DroidXState.decodeString(StringCipher.decryptBytes1(new byte[0], -48025893, -921908950));
            StringBuilder fullPathBuilder = (StringBuilder) pathBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[0], 1993317451, -266103074),
                            String.class)
                    .invoke(pathBuilder, patternDirName);
            String s_ptnManPath = (String) fullPathBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1158209936, new byte[0], -842332976))
                    .invoke(fullPathBuilder);
            File localFile2 = new File(s_ptnManPath);
            // An existing pattern directory must pass the checks and hold files that pass them too
            if ((Boolean) localFile2.getClass()
                    .getMethod(StringCipher.decryptBytes3(-492444980, 161524427, new byte[0])).invoke(localFile2)) {
                if (!(Boolean) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes9(43508993, new byte[0], -1226932770, -2002719080, 1339713390))
                        .invoke(localFile2)
                        || !(Boolean) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[0], -425985861, 128407470, 1801393053, 1765537256))
                        .invoke(localFile2)
                        || !(Boolean) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes12(653960745, 122491315, -574847204, 1506821650, new byte[0]))
                        .invoke(localFile2)) {
                    return result;
                }
                if (((File[]) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes4(-1983271738, 763624747, 912998005, new byte[0]))
                        .invoke(localFile2)).length == 0) {
                    return false;
                }
                for (File localFile3 : (File[]) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes4(-1983271738, 763624747, 912998005, new byte[0]))
                        .invoke(localFile2)) {
                    if (!(Boolean) localFile3.getClass()
                            .getMethod(StringCipher.decryptBytes9(43508993, new byte[0], -1226932770, -2002719080, 1339713390))
                            .invoke(localFile3)
                            || !(Boolean) localFile3.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[0], -425985861, 128407470, 1801393053, 1765537256))
                            .invoke(localFile3)) {
                        return result;
                    }
                }
            }
            result = validResult;
            return result;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
