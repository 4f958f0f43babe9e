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
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.ScanResult;

import unnamed.StringCipher;

// Scan entry points (directory, file and package scans) that notify the registered observers
// through reflection and start the scan tasks.
public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {
    // Cleared while a directory scan task is started
    private static boolean engineReady = true;
    private static ArrayList<EngineResultObserver> observers = new ArrayList<>();
    private Context context;
    // Last engine action announced to an observer
    private int engineAction;

    @Override
    public boolean scanOneDirectory(String directoryPath) {
        try {
            if (DroidXState.IsRunning()) {
                // A scan is already running: report the busy state instead of starting another one
                ScanState scanState = new ScanState(this);
                boolean result = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;
                ScanState.setProgress(scanState, -100);
                ScanState.setRetryCount(scanState,
                        Integer.parseInt(StringCipher.decryptBytes12(-525007728, 1178535970, -376437355, 606980815, new byte[]{})) <= 5
                        ? 4 : 5);
                initHandler(scanState);
                return result;
            } else {
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
            }

            if (directoryPath == null) {
                return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? true : false;
            }

            File folder = new File(directoryPath);
            Class c = folder.getClass();
            String methodName = StringCipher.decryptBytes3(-492444980, 161524427, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0];
            Method method = c.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0];
            if (!(Boolean) method.invoke(folder, arguments)) {
                return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? true : false;
            }
            Method secondMethod = c.getMethod(StringCipher.decryptBytes12(653960745, 122491315, -574847204, 1506821650, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            if (!(Boolean) secondMethod.invoke(folder,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
                return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? true : false;
            } else if (!engineReady) {
                return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? true : false;
            } else {
                engineReady = false;
                ScanTask task = new ScanTask(this, this.context, 4, directoryPath, (String) null);
                task.addListener(this);
                task.start();
                return true;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean scanOneDirectory(String callerPackage, String directoryPath) {
        try {
            ArrayList observers = BEngineHelper.observers;
            Iterator iterator = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(observers,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])) {
                EngineResultObserver o = (EngineResultObserver) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0]);
                String observerPackage = o.getPackagename();
                Class c = callerPackage.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = Object.class;
                Method m = c.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = observerPackage;
                if ((Boolean) m.invoke(callerPackage, arguments)) {
                    this.engineAction = 3;
                    o.startEngineAction(3);
                    break;
                }
            }
            return this.scanOneDirectory(directoryPath);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void scanOneFile(String filePath) {
        try {
            if (DroidXState.IsRunning()) {
                ScanResult result = new ScanResult();
                result.setType(-100);
                ArrayList observers = BEngineHelper.observers;
                Iterator iterator = (Iterator) observers.getClass()
                        .getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(observers,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0]);
                while ((Boolean) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])) {
                    ((EngineResultObserver) iterator.getClass()
                            .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                            -279341237)) > 1 ? 1 : 0])
                            .invoke(iterator,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                            -279341237)) > 1 ? 1 : 0])).onSingleScanComplete(result);
                }

                this.updateRetryFlag();
            } else {
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
                ScanTask task = new ScanTask(this, this.context, 14, filePath, (String) null);
                task.addListener(this);
                task.start();
            }

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void scanOneFile(String callerPackage, String filePath) {
        try {
            ArrayList observers = BEngineHelper.observers;
            Iterator iterator = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(observers,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])) {
                EngineResultObserver o = (EngineResultObserver) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0]);
                String observerPackage = o.getPackagename();
                Class c = callerPackage.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = Object.class;
                Method m = c.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = observerPackage;
                if ((Boolean) m.invoke(callerPackage, arguments)) {
                    this.engineAction = 2;
                    o.startEngineAction(2);
                    break;
                }
            }
            this.scanOneFile(filePath);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void scanOnePackage(String callerPackage, String packageName, boolean recursive) {
        try {
            ArrayList observers = BEngineHelper.observers;
            Iterator iterator = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(observers,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])) {
                EngineResultObserver o = (EngineResultObserver) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0]);
                String observerPackage = o.getPackagename();
                Class c = callerPackage.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = Object.class;
                Method m = c.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = observerPackage;
                if ((Boolean) m.invoke(callerPackage, arguments)) {
                    this.engineAction = 1;
                    o.startEngineAction(1);
                    break;
                }
            }
            this.scanOnePackage(packageName, recursive);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
