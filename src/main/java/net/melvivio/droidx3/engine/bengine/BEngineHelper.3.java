package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.res.AssetManager;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import net.melvivio.d3o.scan.ThreadCompleteListener;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;

import unnamed.StringCipher;

public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {
    private static int classState = 0;
    private static int errorCode = 0;
    private static String engineVersion2;
    private static boolean initialized = false;
    private static ArrayList<EngineResultObserver> observers = new ArrayList<>();
    private Context context;
    private String dataPath;

    // Method names for the reflective calls below are resolved from encrypted strings at run time.
    private synchronized void initializeEngine() {
        try {
            String engineVerison = BEngineJNI.GetVersion(dataPath,
                    Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1
                    : 0);
            String embeddedVersion = readAssetVersion(context);
            String engineVerison2 = StringCipher.decrypt(394185448, -807731746, -1759735793, -1520895288, new byte[0]);
            if (((Integer) engineVerison.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977),
                    new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(engineVerison,
                    new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])).intValue() > 11) {
                String privateKeyEngine = DroidXState.decode(StringCipher.decrypt(-1306642644, new byte[]{}, -2099097675));
                Class stringClass = engineVerison.getClass();
                String methodName = StringCipher.decrypt(1965866835, 1325100810, -1312490843, new byte[]{});
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234, new byte[]{},
                        1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1
                        : 0] = String.class;
                Method method = stringClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
                        new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1
                        : 0] = privateKeyEngine;
                String[] versions = (String[]) method.invoke(engineVerison, arguments);
                if (versions.length > (Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234, new byte[]{},
                        1922559873)) > 0 ? 1 : 0)) {
                    engineVerison2 = versions[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873))
                            > 0 ? 1 : 0];
                    engineVerison = versions[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                            > 1 ? 1 : 0];
                }
            }
            if (((Integer) embeddedVersion.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977))
                    .invoke(embeddedVersion)).intValue() != 0) {
                GlobalValues.setEmbeddedPatternVersion(embeddedVersion);
            }
            if (((Integer) engineVerison2.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977))
                    .invoke(engineVerison2)).intValue() != 0) {
                GlobalValues.setEngineVersion(engineVerison2);
            }
            String tag = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
            StringBuilder builder = new StringBuilder();
            String prefix = DroidXState.decode(StringCipher.decrypt(new byte[]{}, -233347329, -903934228, -360358692, 972622241));
            StringBuilder inserted = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                    774891990), int.class, String.class).invoke(builder, 0, prefix);
            StringBuilder appended = (StringBuilder) inserted.getClass()
                    .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                    -266103074), String.class).invoke(inserted, engineVerison);
            DXLog.LOGD(tag,
                    (String) appended.getClass()
                    .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                    .invoke(appended));
            String tag2 = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
            StringBuilder builder2 = new StringBuilder();
            String prefix2 = DroidXState.decode(StringCipher.decrypt(1430969969, -335005393,
                    new byte[]{}, -714265880, 452658519));
            StringBuilder inserted2 = (StringBuilder) builder2.getClass()
                    .getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                    774891990), int.class, String.class).invoke(builder2, 0, prefix2);
            StringBuilder appended2 = (StringBuilder) inserted2.getClass()
                    .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                    -266103074), String.class).invoke(inserted2, embeddedVersion);
            DXLog.LOGD(tag2,
                    (String) appended2.getClass()
                    .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                    .invoke(appended2));
            String tag3 = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
            StringBuilder builder3 = new StringBuilder();
            String prefix3 = DroidXState.decode(StringCipher.decrypt(-1053120831, -1686356774,
                    new byte[]{}, 1764033952));
            StringBuilder inserted3 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                    774891990), int.class, String.class).invoke(builder3, 0, prefix3);
            StringBuilder appended3 = (StringBuilder) inserted3.getClass()
                    .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                    -266103074), String.class).invoke(inserted3, engineVerison2);
            DXLog.LOGD(tag3,
                    (String) appended3.getClass()
                    .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                    .invoke(appended3));
            int engineVerNum = 0;
            try {
                engineVerNum = Integer.parseInt(engineVerison.substring(0, 8));
            } catch (Exception e) {
            }
            if (engineVerNum < 20190814) {
                String outdatedTag = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
                StringBuilder outdatedBuilder = new StringBuilder();
                StringBuilder withNumber = (StringBuilder) outdatedBuilder.getClass()
                        .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{},
                        1993317451, -266103074), int.class).invoke(outdatedBuilder, engineVerNum);
                String suffix = DroidXState.decode(StringCipher.decrypt(-1626975615, -337221530,
                        new byte[]{}, 1845716789));
                StringBuilder withSuffix = (StringBuilder) withNumber.getClass()
                        .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{},
                        1993317451, -266103074), String.class).invoke(withNumber, suffix);
                DXLog.LOGD(outdatedTag,
                        (String) withSuffix.getClass()
                        .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                        .invoke(withSuffix));
                errorCode = 0;
                extractAssets(context);
                engineVerison = BEngineJNI.GetVersion(dataPath, 0);
                if (((Integer) engineVerison.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977))
                        .invoke(engineVerison)).intValue() > 11) {
                    String separator = RootingResult.decode(StringCipher.decrypt(960620191, -1685507489, new byte[]{}, 79591785));
                    String[] versions2 = (String[]) engineVerison.getClass()
                            .getMethod(StringCipher.decrypt(1965866835, 1325100810, -1312490843, new byte[]{}),
                            String.class).invoke(engineVerison, separator);
                    if (versions2.length > 1) {
                        engineVerison = versions2[0];
                    }
                }
            }
            BEngineHelper.engineVersion2 = engineVerison;
            String resultTag = DroidXState.decode(StringCipher.decrypt(-1215611244, -708426138, 1278954067,
                    new byte[]{}, 1990770817));
            StringBuilder resultBuilder = new StringBuilder();
            String resultPrefix = RootingResult.decode(StringCipher.decrypt(-924795975, 595478851, -546716107,
                    new byte[]{}));
            StringBuilder resultInserted = (StringBuilder) resultBuilder.getClass()
                    .getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                    774891990), int.class, String.class).invoke(resultBuilder, 0, resultPrefix);
            String currentVersion = BEngineHelper.engineVersion2;
            StringBuilder resultAppended = (StringBuilder) resultInserted.getClass()
                    .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                    -266103074), String.class).invoke(resultInserted, currentVersion);
            DXLog.LOGD(resultTag,
                    (String) resultAppended.getClass()
                    .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                    .invoke(resultAppended));
            classState = 0;
            initialized = errorCode <= 0;
            DXLog.LOGD(DroidXState.decode(StringCipher.decrypt(-1215611244, -708426138, 1278954067,
                    new byte[]{}, 1990770817)),
                    RootingResult.decode(StringCipher.decrypt(640914835, 1592199972,
                    new byte[]{},
                    1567868983, -1482702415)));
            ArrayList observerList = BEngineHelper.observers;
            Iterator it = (Iterator) observerList.getClass()
                    .getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039,
                    -1307616460)).invoke(observerList);
            while ((Boolean) it.getClass()
                    .getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237,
                    new byte[]{})).invoke(it)) {
                ((EngineResultObserver) it.getClass()
                        .getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195,
                        -758424023)).invoke(it)).onInitializeComplete(errorCode);
            }
            updateRetryFlag();
            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void extractAssets(Context context2) {
        try {
            int argCount = 1;
            Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237));
            AssetManager mgr;
            String[] files;
            try {
                mgr = context2.getAssets();
                files = mgr.list(DroidXState.decode(StringCipher.decrypt(-901628853,
                        new byte[]{}, 286790968, -7940758)));
            } catch (Exception ex) {
                initialized = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1;
                DXLog.LOGE(RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570)),
                        (String) ex.getClass()
                        .getMethod(StringCipher.decrypt(-1754838373, new byte[]{},
                        -2019010825, 120100514, -722940851),
                        new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(ex,
                        new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) <= 1 ? 0 : argCount]));
                errorCode = 102;
                return;
            }
            for (int i = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0; i < files.length; i++) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    in = mgr.open(new StringBuilder()
                            .insert(Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                            2013412961, -279341237)) > 1 ? 1 : 0,
                            DroidXState.decode(StringCipher.decrypt(new byte[]{}, -1932333148, 2036713605, 1883913049, -137056820))).append(files[i]).toString());
                    out = new FileOutputStream(new StringBuilder()
                            .insert(Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                            2013412961, -279341237)) > 1 ? 1 : 0, context2.getFilesDir().getAbsolutePath())
                            .append(RootingResult.decode(StringCipher.decrypt(1762641513,
                            new byte[]{},
                            1924507859, -884578537))).append(files[i]).toString());
                    pipeStreams(in, out);
                    out.flush();
                } catch (Exception e) {
                    try {
                        DXLog.LOGE(DroidXState.decode(StringCipher.decrypt(-1215611244, -708426138, 1278954067,
                                new byte[]{},
                                1990770817)), e.getMessage());
                        initialized = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                                2013412961, -279341237)) > 1;
                        errorCode = 102;
                    } finally {
                        try {
                            if (in != null) {
                                in.close();
                            }
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException closeError) {
                            closeError.getClass()
                                    .getMethod(StringCipher.decrypt(-1149587448,
                                    new byte[]{},
                                    -1668120247)).invoke(closeError);
                        }
                    }
                    continue;
                } catch (Throwable th) {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException closeError) {
                        closeError.getClass()
                                .getMethod(StringCipher.decrypt(-1149587448,
                                new byte[]{}, -1668120247))
                                .invoke(closeError);
                    }
                    throw th;
                }
                try {
                    if (in != null) {
                        in.close();
                    }
                    out.close();
                } catch (IOException closeError) {
                    closeError.getClass()
                            .getMethod(StringCipher.decrypt(-1149587448,
                            new byte[]{}, -1668120247),
                            new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                            -279341237)) > 1 ? 1 : 0])
                            .invoke(closeError,
                            new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                            -279341237)) > 1 ? 1 : 0]);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
