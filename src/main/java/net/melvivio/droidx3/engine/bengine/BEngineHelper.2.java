package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import net.melvivio.d3o.scan.ThreadCompleteListener;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;

import unnamed.StringCipher;

public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {
    private Context context;
    private int engineVersion;

    private HashMap<Long, String> nameMap;

    private static ArrayList<EngineResultObserver> observers = new ArrayList<>();

    private static String cachedServerPatternVersion = null;


    private int readPatternSize(Context context, String patternVersion) {
        try {
            int i = 0;
            if (patternVersion != null && ((Integer) patternVersion.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977),
                    new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])
                    .invoke(patternVersion,
                    new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])).intValue() >= (Integer.parseInt(StringCipher.decrypt(-1055656809,
                    1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0)) {
                int index = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0;
                Class stringClass = patternVersion.getClass();
                String methodName = StringCipher.decrypt(1583503361, new byte[]{}, -430415594);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
                        -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0] = int.class;
                Method myMethod = stringClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
                        -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0] = index;
                if (((Character) myMethod.invoke(patternVersion, args)).charValue() != '*') {
                    return BEngineJNI.MeasurePatternSize(Integer.parseInt(StringCipher.decrypt(1584056215,
                            new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : i);
                }
            }
            return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : i;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int getMode(BEngineHelper helper) {
        return helper.engineVersion;
    }

    public static int readPatternSizeOf(BEngineHelper helper, Context context1) {
        return helper.checkAndUpdateEngine(context1);
    }

    public static Context getContext(BEngineHelper helper) {
        return helper.context;
    }

    private String readAssetVersion(Context context){
        try {
            int i = 0;
            String stringVersion = StringCipher.decrypt(394185448, -807731746, -1759735793, -1520895288, new byte[0]);
            try {
                AssetManager assets = context.getAssets();
                byte[] assetName = new byte[] {-121, -35, 79, -71, -115, -56, 94, -78, -122, -128, 65, -71, -111,
                        -36, 94, -77, -115, -127, 83, -82, -101};
                int fallbackOffset = 5;
                InputStream open = assets.open(RootingResult.decode(StringCipher.decrypt(-1682479351, -1024029203,
                        1018532634, assetName, -2016775097)));

                byte[] buffer = new byte[1024];
                int noStreamCount = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0;

                // the version is a little-endian int read from the asset header
                if ((open != null ? open.read(buffer) : noStreamCount) >= (Integer.parseInt(StringCipher.decrypt(
                        -525007728, 1178535970, -376437355, 606980815, new byte[]{})) > 5 ? 5 : 4)) {
                    stringVersion = String.valueOf(ByteBuffer.wrap(buffer,
                            Integer.parseInt(StringCipher.decrypt(-525007728, 1178535970, -376437355, 606980815,
                            new byte[]{})) <= 5 ? 4 : fallbackOffset, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
                }

                StringBuilder builder = new StringBuilder();
                int start;
                if (Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1) {
                    start = 1;
                } else {
                    start = 0;
                }
                return builder.insert(start, stringVersion.substring(start, 8))
                        .append(DroidXState.decode(StringCipher.decrypt(new byte[]{}, 1562652566, -741143352,
                        -412467165, -1861732860))).append(stringVersion.substring(8, 10)).toString();

            } catch (IndexOutOfBoundsException | IOException | NullPointerException e) {
                String tag = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
                StackTraceElement[] elements = (StackTraceElement[]) e.getClass()
                        .getMethod(StringCipher.decrypt(-1704087221, -1466901208, new byte[]{}, 1964336387),
                        new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0]);
                DXLog.LOGE(tag,
                        (String) elements.getClass()
                        .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976),
                        new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(elements,
                        new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : i]));
                return stringVersion;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static String setCachedString(String str) {
        cachedServerPatternVersion = str;
        return str;
    }

    public static ArrayList getObservers() {
        return observers;
    }

    public static HashMap getNameMap(BEngineHelper bEngineHelper) {
        return bEngineHelper.nameMap;
    }

    private ScanResult parseScanResult(String paramString, ScanResult paramScanResult) {
        try {
            if (((Integer) paramString.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977),
                    new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])
                    .invoke(paramString,
                    new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])).intValue() > 0) {
                String str7 = RootingResult.decode(StringCipher.decrypt(new byte[]{}, -85387431, -1760091789,
                        -815666917, -2107540991));
                Class stringClass = paramString.getClass();
                String methodName = StringCipher.decrypt(-518900767, -207668853, new byte[]{}, 724262442);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
                        -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0] = String.class;
                Method method = stringClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
                        -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0] = str7;

                if ((Boolean) method.invoke(paramString, args)) {
                    String str8 = DroidXState.decode(StringCipher.decrypt(-1215611244, -708426138, 1278954067,
                            new byte[]{}, 1990770817));
                    StringBuilder scanResult1 = new StringBuilder();
                    int offset = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                            2013412961, -279341237)) > 1 ? 1 : 0;
                    String label = RootingResult.decode(StringCipher.decrypt(895808035, new byte[]{}, 45329076,
                            -1398182407));
                    Class builderClass = scanResult1.getClass();
                    String insertName = StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                            774891990);
                    Class[] insertTypes = new Class[Integer.parseInt(StringCipher.decrypt(1194418976, new byte[]{},
                            833932711, 1936289050, -1435026670)) > 3 ? 3 : 2];
                    insertTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                            2013412961, -279341237)) > 1 ? 1 : 0] = int.class;
                    insertTypes[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
                            new byte[]{}, 1922559873)) > 0 ? 1 : 0] = String.class;
                    StringBuilder inserted = (StringBuilder) builderClass.getMethod(insertName, insertTypes)
                            .invoke(scanResult1, offset, label);
                    StringBuilder appended = (StringBuilder) inserted.getClass()
                            .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                            -266103074), String.class).invoke(inserted, paramString);
                    DXLog.LOGE(str8,
                            (String) appended.getClass()
                            .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                            .invoke(appended));
                    String str9 = (String) paramString.getClass()
                            .getMethod(StringCipher.decrypt(-1350131901, new byte[]{}, -211101074, -647509947),
                            int.class).invoke(paramString, 2);
                    String str11 = DroidXState.decode(StringCipher.decrypt(-1306642644, new byte[]{}, -2099097675));
                    String[] arrayOfString = (String[]) str9.getClass()
                            .getMethod(StringCipher.decrypt(1965866835, 1325100810, -1312490843, new byte[]{}),
                            String.class).invoke(str9, str11);
                    String expected = RootingResult.decode(StringCipher.decrypt(new byte[]{}, -197220632,
                            1195808445, 1542473708, 878014486));
                    String first = arrayOfString[0];
                    paramScanResult.setType(((Boolean) expected.getClass()
                            .getMethod(StringCipher.decrypt(1202888831, new byte[]{}, -182798079, 1151983814,
                            -203938255), Object.class).invoke(expected, first)).booleanValue() ? -2 : -1);
                    return paramScanResult;
                }

                String separator = DroidXState.decode(StringCipher.decrypt(-1087294181, -1506452235, new byte[]{},
                        1376452959));
                String[] stringResult = (String[]) paramString.getClass()
                        .getMethod(StringCipher.decrypt(1965866835, 1325100810, -1312490843, new byte[]{}),
                        String.class).invoke(paramString, separator);
                if (stringResult.length == 2) {
                    if (((Integer) Class.forName(StringCipher.decrypt(398908357, -524992019, new byte[]{},
                            -160110180))
                            .getMethod(StringCipher.decrypt(1738442443, -2117295914, new byte[]{}, 213913806,
                            250916252), String.class)
                            .invoke(null, stringResult[1])).intValue() < 10) {
                        paramScanResult.setResultCode(1);
                    } else if (((Integer) Class.forName(StringCipher.decrypt(398908357, -524992019, new byte[]{},
                            -160110180))
                            .getMethod(StringCipher.decrypt(1738442443, -2117295914, new byte[]{}, 213913806,
                            250916252), String.class)
                            .invoke(null, stringResult[1])).intValue() == 0) {
                        paramScanResult.setResultCode(0);
                    } else {
                        paramScanResult.setResultCode(2);
                    }
                    paramScanResult.setDescription(stringResult[0]);
                    paramScanResult.setDescription2(stringResult[1]);
                    if (paramScanResult.getResultCode() == 0) {
                        DXLog.LOGD(RootingResult.decode(StringCipher.decrypt(new byte[]{}, -161336164, -675831462)),
                                DroidXState.decode(StringCipher.decrypt(-1841106974, 1179736138, new byte[]{},
                                -1488454076, -680897000)));
                        return null;
                    }
                    return paramScanResult;
                }
                DXLog.LOGD(RootingResult.decode(StringCipher.decrypt(new byte[]{}, -161336164, -675831462)),
                        DroidXState.decode(StringCipher.decrypt(-426069587, -948365168, 1326478919, -45926439,
                        new byte[]{})));
                return null;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static ScanResult parseScanResultInto(BEngineHelper bEngineHelper, String paramString, ScanResult paramScanResult) {
        return bEngineHelper.parseScanResult(paramString, paramScanResult);
    }


}
