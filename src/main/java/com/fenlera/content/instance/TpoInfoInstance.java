/*
 * Requests tag timing data over HTTP and caches it as a run-time string in TpoData. updateTag
 * fills a HashMap with a telecom type, the payment type fixed at construction and the
 * CryptoHelper-encoded line-1 number, logs it and calls the inherited request. handleData takes
 * response bytes, parses them as a TagCheckRes and passes its param (or null on any failure) to
 * setTagData. setTagData formats the item's interval, from and to values into mTpoData, or may
 * store a default when the item is null, then notifies OnTagListener. Only the two-argument
 * constructor sets mTpoData and paymtType, which both paths use.
 */
package com.fenlera.content.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.fenlera.dto.TagCheckItem;
import com.fenlera.dto.TagCheckRes;
import com.fenlera.ota.executer.HttpConnection;
import com.fenlera.preferences.TpoData;
import com.soldarix.utils.helper.CryptoHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.LogUtil;
import unnamed.UrlConfig;
import unnamed.StringDecryptor;
import unnamed.AppConfig;

public class TpoInfoInstance extends HttpConnection {

    /**
     * Per-instance tag holding the simple class name, used for every log line written here.
     */
    private final String TAG = TpoInfoInstance.class.getSimpleName();

    /**
     * Optional callback; while null, setTagData finishes without notifying anyone.
     */
    private OnTagListener mOnTagListener;
    private Context mContext;
    /**
     * Chosen once in the two-argument constructor and sent unchanged with every updateTag request.
     */
    private String paymtType;
    /**
     * Preference store that receives the formatted run-time string; setTagData dereferences it in
     * both branches.
     */
    private TpoData mTpoData;
    @SuppressWarnings("unchecked")
    private void setTagData(TagCheckItem tagCheckItem) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Builds the log message through reflective calls on StringBuilder
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecryptor.decryptBytes4(new byte[]{}, -1213621709, -1235767532, -2006213706);
        Class<?> builderClass = builder.getClass();
        String methodName = StringDecryptor.decryptBytes6(319328348, -1453217504, new byte[]{}, 1034757416);
        // Array sizes and slot indices here come from parsed StringDecryptor results, so the
        // parameter-type and argument arrays must use matching expressions or getMethod and invoke
        // will not line up.
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 968457245, 1545035566)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecryptor.decryptBytes10(-385773828, 343865193, new byte[]{}, -1243669068, -1226997001)) > 1 ? 1 : 0] = String.class;
        // A name or parameter mismatch raises NoSuchMethodException, which setTagData declares and
        // passes to its caller.
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 968457245, 1545035566)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecryptor.decryptBytes10(-385773828, 343865193, new byte[]{}, -1243669068, -1226997001)) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
        Class<?> builderClass1 = builder1.getClass();
        String methodName1 = StringDecryptor.decryptBytes6(319328348, -1453217504, new byte[]{}, 1034757416);
        Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 968457245, 1545035566)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringDecryptor.decryptBytes10(-385773828, 343865193, new byte[]{}, -1243669068, -1226997001)) > 1 ? 1 : 0] = Object.class;
        Method method1 = builderClass1.getMethod(methodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 968457245, 1545035566)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringDecryptor.decryptBytes10(-385773828, 343865193, new byte[]{}, -1243669068, -1226997001)) > 1 ? 1 : 0] = tagCheckItem;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
        LogUtil.logPair(tag, (String) builder2.getClass().getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -450715784, 330187412, 2068730800, 1613719463), new Class[Integer.parseInt(StringDecryptor.decryptBytes10(-385773828, 343865193, new byte[]{}, -1243669068, -1226997001)) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(StringDecryptor.decryptBytes10(-385773828, 343865193, new byte[]{}, -1243669068, -1226997001)) > 1 ? 1 : 0]));
        // A non-null item always overwrites the stored run time, even if the previous value was
        // set.
        if (tagCheckItem != null) {
            String template = StringDecryptor.decryptBytes11(-587550713, 1739454025, -1856993674, new byte[]{}, -1963962208);
            // Order matters: the three values fill the template's placeholders as interval, then
            // from, then to.
            Object[] templateArgs = {tagCheckItem.getINTERVAL(), tagCheckItem.getFROM(), tagCheckItem.getTO()};
            // The formatter is a static method found reflectively with a (String, Object[])
            // signature, so invoke receives null as the target.
            String formatted = (String) Class.forName(StringDecryptor.decryptBytes6(-1068683325, 1595810951, new byte[]{}, -1142027371)).getMethod(StringDecryptor.decryptBytes7(-626509929, 1240038102, -17455931, new byte[]{}), String.class, Object[].class).invoke(null, template, templateArgs);
            this.mTpoData.setTpoRunTime(formatted);
        } else {
            // With no item, the stored value is kept unless the static Boolean check below returns
            // true for it.
            String tpoData = this.mTpoData.getTpoRunTime();
            if ((Boolean) Class.forName(StringDecryptor.decryptBytes5(-377802196, new byte[]{}, -164289212, -1911449663)).getMethod(StringDecryptor.decryptBytes6(-817498574, 338799493, new byte[]{}, 1396656084), CharSequence.class).invoke(null, tpoData)) {
                String defaultTemplate = StringDecryptor.decryptBytes7(1018077651, -2051817398, -1137558956, new byte[]{});
                // An empty array is passed because the default template is formatted without
                // arguments.
                Object[] noArgs = new Object[0];
                String formatted2 = (String) Class.forName(StringDecryptor.decryptBytes6(-1068683325, 1595810951, new byte[]{}, -1142027371)).getMethod(StringDecryptor.decryptBytes7(-626509929, 1240038102, -17455931, new byte[]{}), String.class, Object[].class).invoke(null, defaultTemplate, noArgs);
                this.mTpoData.setTpoRunTime(formatted2);
            }
        }
        // Copied into a local so the field cannot change between the null check and the call; the
        // listener fires on both branches, including when nothing was written.
        OnTagListener onTagListener = this.mOnTagListener;
        if (onTagListener != null) {
            onTagListener.onTagResultSuccess();
        }
    }

    /**
     * Leaves mTpoData and paymtType unset, so a response reaching setTagData needs an instance
     * built with the other constructor.
     */
    public TpoInfoInstance(Context context) {
        this.mContext = context;
    }

    public TpoInfoInstance(Context context, boolean z) {
        this.mContext = context;
        this.mTpoData = TpoData.getInstance(this.mContext);
        // The boolean only selects which of two StringDecryptor values becomes the payment type.
        this.paymtType = z ? StringDecryptor.decryptBytes8(new byte[]{}, 222696443, -693517674, -2106352461, -1925231520) : StringDecryptor.decryptBytes2(-1869470422, new byte[]{}, -1300839748);
    }

    @Override // com.fenlera.ota.executer.HttpConnection
    public void handleData(String s, byte[] bArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Response bytes are decoded with the platform default charset before JSON parsing.
        if (bArr != null) {
            try {
                Gson gson = new Gson();
                String str = new String(bArr);
                String cmd = getCMD();
                LogUtil.logPair(this.TAG, StringDecryptor.decryptBytes2(-133773480, new byte[]{}, 2079628897) + cmd + StringDecryptor.decryptBytes3(459001641, -617820510, new byte[]{}) + getUrl());
                LogUtil.logPair(this.TAG, StringDecryptor.decryptBytes2(-133773480, new byte[]{}, 2079628897) + cmd + StringDecryptor.decryptBytes11(-382619894, -1881596945, -1512801891, new byte[]{}, -745959177) + str);
                // A parse failure, a missing body or a null param all lead to the null-item path
                // in setTagData, either here or through the catch.
                setTagData(gson.fromJson(str, TagCheckRes.class).getParam());
            } catch (Exception unused) {
                setTagData(null);
            }
            return;
        }
        // On a null body the null-item path is tried, and if it throws it is tried once more; a
        // second failure propagates to the caller.
        try {
            setTagData(null);
        } catch (Exception unused2) {
            setTagData(null);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setOnTagListener(OnTagListener onTagListener) {
        this.mOnTagListener = onTagListener;
    }

    /**
     * Builds and sends the tag request; every failure, including checked reflection errors,
     * surfaces unchecked through sneakyThrow.
     */
    public void updateTag() {
        try {
            LogUtil.logPair(this.TAG, StringDecryptor.decryptBytes1(new byte[]{}, 149084235, 642842208));
            AppConfig telecomInfo = AppConfig.getInstance(this.mContext);
            UrlConfig pathPrefs = UrlConfig.getInstance(this.mContext);
            // Primary is tested first, so a device that reports both primary and secondary gets
            // the primary value; otherwise a third fallback value is used.
            String telecomType = telecomInfo.isPrimaryTelecom() ? StringDecryptor.decryptBytes6(1723562290, -44730850, new byte[]{}, -1186785096) : telecomInfo.isSecondaryTelecom() ? StringDecryptor.decryptBytes6(1907729686, -1721535599, new byte[]{}, -550904986) : StringDecryptor.decryptBytes3(1264057076, -1894801256, new byte[]{});
            HashMap<String, String> hashMap = new HashMap<>();
            // Request parameters are stored through reflective calls on the map
            String firstKey = StringDecryptor.decryptBytes11(1564853867, -1193106317, -968583041, new byte[]{}, -323297620);
            Class<?> mapClass = hashMap.getClass();
            String mapMethodName = StringDecryptor.decryptBytes9(951029450, new byte[]{}, -1677673753, 768879448, -1112381114);
            // As in setTagData, sizes and indices are derived from parsed StringDecryptor values,
            // and the looked-up method must accept two Object parameters for getMethod to succeed.
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{}, 240791821, 1359228203, 1054993360, -1342237458)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecryptor.decryptBytes10(-385773828, 343865193, new byte[]{}, -1243669068, -1226997001)) > 1 ? 1 : 0] = Object.class;
            paramTypes[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 968457245, 1545035566)) > 0 ? 1 : 0] = Object.class;
            Method mapMethod = mapClass.getMethod(mapMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{}, 240791821, 1359228203, 1054993360, -1342237458)) > 3 ? 3 : 2];
            args[Integer.parseInt(StringDecryptor.decryptBytes10(-385773828, 343865193, new byte[]{}, -1243669068, -1226997001)) > 1 ? 1 : 0] = firstKey;
            args[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 968457245, 1545035566)) > 0 ? 1 : 0] = telecomType;
            mapMethod.invoke(hashMap, args);
            String secondKey = StringDecryptor.decryptBytes12(-942123249, 152663480, 631708372, -1955896262, new byte[]{});
            Class<?> mapClass1 = hashMap.getClass();
            String mapMethodName1 = StringDecryptor.decryptBytes9(951029450, new byte[]{}, -1677673753, 768879448, -1112381114);
            Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{}, 240791821, 1359228203, 1054993360, -1342237458)) > 3 ? 3 : 2];
            paramTypes1[Integer.parseInt(StringDecryptor.decryptBytes10(-385773828, 343865193, new byte[]{}, -1243669068, -1226997001)) > 1 ? 1 : 0] = Object.class;
            paramTypes1[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 968457245, 1545035566)) > 0 ? 1 : 0] = Object.class;
            Method mapMethod1 = mapClass1.getMethod(mapMethodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{}, 240791821, 1359228203, 1054993360, -1342237458)) > 1 ? 2 : 1];
            // These slots use fixed indices, so the array must hold at least two elements.
            args1[0] = secondKey;
            args1[1] = this.paymtType;
            mapMethod1.invoke(hashMap, args1);
            String thirdKey = StringDecryptor.decryptBytes10(-276841044, -45461653, new byte[]{}, -649447369, 937228636);
            // The line-1 number from DeviceInfoHelper is passed through CryptoHelper.encode before
            // it is placed in the map.
            String encodedValue = CryptoHelper.encode(DeviceInfoHelper.getLine1NumberLocaleRemove(this.mContext));
            // The same reflective two-Object-argument map call as above, written as a single
            // chained expression.
            hashMap.getClass().getMethod(StringDecryptor.decryptBytes9(951029450, new byte[]{}, -1677673753, 768879448, -1112381114), Object.class, Object.class).invoke(hashMap, thirdKey, encodedValue);
            String command = StringDecryptor.decryptBytes12(282770514, -1763410021, 697874815, -659400251, new byte[]{});
            String tag = this.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecryptor.decryptBytes2(-133773480, new byte[]{}, 2079628897);
            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecryptor.decryptBytes6(319328348, -1453217504, new byte[]{}, 1034757416), String.class).invoke(builder, prefix);
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecryptor.decryptBytes6(319328348, -1453217504, new byte[]{}, 1034757416), String.class).invoke(builder1, command);
            String separator = StringDecryptor.decryptBytes6(390783175, 1906275042, new byte[]{}, 125649874);
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecryptor.decryptBytes6(319328348, -1453217504, new byte[]{}, 1034757416), String.class).invoke(builder2, separator);
            // A no-argument method on the map supplies the text appended to the log line after the
            // separator.
            String mapText = (String) hashMap.getClass().getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -450715784, 330187412, 2068730800, 1613719463)).invoke(hashMap);
            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecryptor.decryptBytes6(319328348, -1453217504, new byte[]{}, 1034757416), String.class).invoke(builder3, mapText);
            LogUtil.logPair(tag, (String) builder4.getClass().getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -450715784, 330187412, 2068730800, 1613719463)).invoke(builder4));
            // Sends the command, the URL from UrlConfig.getTpoRtdataUrl, the three-entry map and
            // MEDIA_TYPE_MKTP through the inherited request method.
            request(command, pathPrefs.getTpoRtdataUrl(), hashMap, MEDIA_TYPE_MKTP);
        } catch (Throwable throwable) {
            // Written as a throw so the compiler treats this as the end of the method, although
            // sneakyThrow itself always throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged and
        // without a checked-exception declaration.
        throw (T) thrown;
    }
}
