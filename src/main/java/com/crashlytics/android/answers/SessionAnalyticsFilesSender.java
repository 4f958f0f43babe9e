/*
 * Uploads a list of files as one multipart POST and reports whether the server accepted it. The
 * constructor passes the kit, host override, URL and request factory to AbstractSpiCall with
 * HttpMethod.POST and keeps the API key. send takes the request from getHttpRequest and adds three
 * headers, then walks the list through reflected methods, adding one part per file with a rising
 * index. It logs the batch, reads the status code, logs that too and maps it through
 * ResponseParser. Method names and most literal text come from StringCipher calls, and reflection
 * exceptions reach the caller unhandled.
 */
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.AbstractSpiCall;
import io.fabric.sdk.android.services.common.ResponseParser;
import io.fabric.sdk.android.services.events.FilesSender;
import io.fabric.sdk.android.services.network.HttpMethod;
import io.fabric.sdk.android.services.network.HttpRequest;
import io.fabric.sdk.android.services.network.HttpRequestFactory;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import unnamed.StringCipher;

class SessionAnalyticsFilesSender extends AbstractSpiCall implements FilesSender {
    /**
     * Computed once when the class loads; send makes StringCipher calls with the same arguments
     * inline instead of reading these fields.
     */
    static final String FILE_PARAM_NAME = StringCipher.decryptBytes9(-1053460796, new byte[]{}, -1808180365, 2057680645, 1352686296);
    static final String FILE_CONTENT_TYPE = StringCipher.decryptBytes4(new byte[]{}, 51402188, -1686612706, 707588182);
    /**
     * Sent as the value of the third header on every request that send builds.
     */
    private final String apiKey;

    public SessionAnalyticsFilesSender(Kit kit, String protocolAndHostOverride, String url, HttpRequestFactory httpRequestFactory, String apiKey) {
        super(kit, protocolAndHostOverride, url, httpRequestFactory, HttpMethod.POST);
        this.apiKey = apiKey;
    }

    @Override
    public boolean send(List<File> list) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The three headers carry a cipher-produced value, the kit's version and the API key, each
        // under a cipher-produced name; later calls add parts to this same request object.
        HttpRequest httpRequest = getHttpRequest()
                .header(StringCipher.decryptBytes10(-1564880237, -2141260984, new byte[]{}, -1253107169, -1206278577),
                        StringCipher.decryptBytes2(-845636304, new byte[]{}, -487018139))
                .header(StringCipher.decryptBytes11(-1573075835, -754463553, -1434481657, new byte[]{}, 1525890396),
                        this.kit.getVersion())
                .header(StringCipher.decryptBytes12(-1617313232, 941186839, 856495183, 1607369714, new byte[]{}),
                        this.apiKey);
        // Nothing in the method sets this to false, so the result depends only on the status check
        // at the end.
        boolean success = true;
        int index;
        // The starting index is 1 when the parsed number exceeds 1 and 0 otherwise; the same parse
        // sizes the parameter and argument arrays of the iterator lookups, at length 1 or 0 by the
        // same test.
        if (Integer.parseInt(StringCipher.decryptBytes5(542834508, new byte[]{}, 1505860483, 756704004)) > 1) {
            index = 1;
        } else {
            index = 0;
        }
        // The iterator comes from a list method looked up on the list's runtime class and is cast
        // to Iterator. The loop calls two more reflected methods on it: one whose result is tested
        // as a Boolean to continue, and one whose result is cast to File.
        Iterator iterator = (Iterator) list.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1761964972, 1539550454, 81081436),
                        new Class[Integer.parseInt(StringCipher.decryptBytes5(542834508, new byte[]{}, 1505860483, 756704004)) > 1 ? 1 : 0])
                .invoke(list,
                        new Object[Integer.parseInt(StringCipher.decryptBytes5(542834508, new byte[]{}, 1505860483, 756704004)) > 1 ? 1 : 0]);
        while ((Boolean) iterator.getClass()
                .getMethod(StringCipher.decryptBytes2(461700999, new byte[]{}, -922365824),
                        new Class[Integer.parseInt(StringCipher.decryptBytes5(542834508, new byte[]{}, 1505860483, 756704004)) > 1 ? 1 : 0])
                .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes5(542834508, new byte[]{}, 1505860483, 756704004)) > 1 ? 1 : 0])) {
            File file = (File) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes11(1168443289, 1174558631, 1120574191, new byte[]{}, -1118188139),
                            new Class[Integer.parseInt(StringCipher.decryptBytes5(542834508, new byte[]{}, 1505860483, 756704004)) > 1 ? 1 : 0])
                    .invoke(iterator,
                            new Object[Integer.parseInt(StringCipher.decryptBytes5(542834508, new byte[]{}, 1505860483, 756704004)) > 1 ? 1 : 0]);
            StringBuilder builder = new StringBuilder();
            // Uses the same StringCipher arguments as FILE_PARAM_NAME; the builder receives this
            // name and then the current index.
            String paramName = StringCipher.decryptBytes9(-1053460796, new byte[]{}, -1808180365, 2057680645, 1352686296);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes3(-909788356, 174510660, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1127385093, -545311903, new byte[]{71}, -1798279447)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(542834508, new byte[]{}, 1505860483, 756704004)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1127385093, -545311903, new byte[]{71}, -1798279447))
                    > 0 ? 1 : 0];
            args[0] = paramName;
            builder = (StringBuilder) method.invoke(builder, args);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-909788356, 174510660, new byte[]{}), int.class)
                    .invoke(builder, index);
            // Each part gets a name from the builder, a second string from a reflected method on
            // the File, and the content type from the same cipher arguments as FILE_CONTENT_TYPE.
            // The File itself is passed last.
            httpRequest.part((String) builder.getClass()
                            .getMethod(StringCipher.decryptBytes10(-1692022053, 273120515, new byte[]{}, 337073767, -1217064991))
                            .invoke(builder),
                    (String) file.getClass()
                            .getMethod(StringCipher.decryptBytes11(1312645042, -1953921884, -1817816930, new byte[]{}, -445801058))
                            .invoke(file),
                    StringCipher.decryptBytes4(new byte[]{}, 51402188, -1686612706, 707588182), file);
            // index grows by one per file, so with a start of 0 and three files the parts receive
            // 0, 1 and 2; with a start of 1 they receive 1, 2 and 3.
            index++;
        }
        Logger logger = Fabric.getLogger();
        String tag = StringCipher.decryptBytes5(-163103391, new byte[]{}, -2063702379, -782877735);
        StringBuilder builder = new StringBuilder();
        String part = StringCipher.decryptBytes11(-430024042, -1173516677, -1704085333, new byte[]{}, 206546960);
        builder = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes3(-909788356, 174510660, new byte[]{}), String.class)
                .invoke(builder, part);
        // The count in the debug line comes from a parameterless method invoked on the list, cast
        // to Integer and unboxed.
        int fileCount = (Integer) list.getClass()
                .getMethod(StringCipher.decryptBytes7(2944659, -1682448493, -1262383794, new byte[]{})).invoke(list);
        builder = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes3(-909788356, 174510660, new byte[]{}), int.class)
                .invoke(builder, fileCount);
        part = StringCipher.decryptBytes8(new byte[]{}, -857402072, 342188686, -322608799, 973514986);
        builder = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes3(-909788356, 174510660, new byte[]{}), String.class)
                .invoke(builder, part);
        String url = getUrl();
        builder = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes3(-909788356, 174510660, new byte[]{}), String.class)
                .invoke(builder, url);
        logger.d(tag,
                (String) builder.getClass()
                        .getMethod(StringCipher.decryptBytes10(-1692022053, 273120515, new byte[]{}, 337073767, -1217064991))
                        .invoke(builder));
        // The status code is read only after every part is added and the first log line written,
        // and it feeds both the second log line and the return value.
        int code = httpRequest.code();
        logger = Fabric.getLogger();
        tag = StringCipher.decryptBytes5(-163103391, new byte[]{}, -2063702379, -782877735);
        builder = new StringBuilder();
        part = StringCipher.decryptBytes9(-388939514, new byte[]{}, 1688623307, 523336592, 1942899992);
        builder = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes3(-909788356, 174510660, new byte[]{}), String.class)
                .invoke(builder, part);
        builder = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes3(-909788356, 174510660, new byte[]{}), int.class)
                .invoke(builder, code);
        logger.d(tag,
                (String) builder.getClass()
                        .getMethod(StringCipher.decryptBytes10(-1692022053, 273120515, new byte[]{}, 337073767, -1217064991))
                        .invoke(builder));
        // Returns true only when ResponseParser.parse maps the code to 0; any other result gives
        // false.
        return ResponseParser.parse(code) != 0 ? false : success;
    }
}
