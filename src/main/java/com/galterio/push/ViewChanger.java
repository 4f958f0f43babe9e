/*
 * Turns a map of string parameters into an activity launch. One key names the target class and
 * another sets a callback. One key's value gets the web resource path as a prefix, one key is
 * dropped, and all other keys are copied into a Bundle. The Bundle is attached as an extra, and
 * the callback is attached only when it differs from its initial value. mActivity and mContext are
 * static, so each new instance replaces them for all instances.
 */
package com.galterio.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import unnamed.StringCipher;

public class ViewChanger {

    private static Activity mActivity;
    private static Context mContext;
    /**
     * The initial value also works as an unset marker: changeView compares against it to decide
     * whether to attach the callback.
     */
    private String mCallback = StringCipher.decryptBytes10(-1760675901, 1343109826, new byte[]{}, 922963141, 1688951127);
    public ViewChanger(Activity activity, Context context) {
        mActivity = activity;
        mContext = context;
    }

    /**
     * params must include the class-name key, because the Intent is created only when that key is
     * seen. The class and callback values are looked up by key, so map iteration order does not
     * change the result.
     */
    public void changeView(Map<String, String> params) {
        try {
            try {
                Bundle bundle = new Bundle();
                Intent i = null;

                for (Iterator<String> iterator = params.keySet().iterator(); iterator.hasNext();) {
                    String key = iterator.next();
                    Logger.d(StringCipher.decryptBytes10(-446218951, -2008351221, new byte[]{}, 1637644388, -2136741021) + key);
                    if (key.equals(StringCipher.decryptBytes3(-477472351, 1608050061, new byte[]{}))) {
                        i = new Intent(mContext, Class.forName(params.get(StringCipher.decryptBytes3(-477472351, 1608050061, new byte[]{}))));
                        continue;
                    }
                    if (key.equals(StringCipher.decryptBytes3(943758103, -4309414, new byte[]{}))) {
                        setCallback(params.get(StringCipher.decryptBytes3(943758103, -4309414, new byte[]{})));
                        continue;
                    }
                    String value;
                    if (key.equals(StringCipher.decryptBytes5(1302293995, new byte[]{}, -944224488, -81151855))) {
                        // The path prefix is added at launch time, so callers pass a relative
                        // path.
                        value = FasUtil.getWebResourcePath(mContext) + params.get(key);
                    } else if (key.equals(StringCipher.decryptBytes3(-25500649, 751063577, new byte[]{}))) {
                        continue;
                    } else {
                        value = params.get(key);
                    }
                    bundle.putString(key, value);
                }

                // The flag is one of two constants, chosen by comparing a parsed decrypted number
                // against 524287.
                int intentFlag = Integer.parseInt(StringCipher.decryptTrailingBytes(-149464357, -117605230, 1854357657, 1371218440, new byte[]{})) > 524287 ? 524288 : 524287;
                i.addFlags(intentFlag);
                if (!getCallback().equals(StringCipher.decryptBytes10(-1760675901, 1343109826, new byte[]{}, 922963141, 1688951127))) {
                    i.putExtra(StringCipher.decryptBytes3(943758103, -4309414, new byte[]{}), getCallback());
                }
                i.putExtra(StringCipher.decryptBytes10(116581631, 1882796070, new byte[]{}, -552439901, 560662569), bundle);
                mActivity.startActivity(i);
            } catch (ClassNotFoundException e) {
                // A missing target class is handled by reflectively invoking a method, named by a
                // decrypted string, on the exception itself, with an argument array of length zero
                // or one.
                e.getClass().getMethod(StringCipher.decryptBytes6(-905588937, -1721598531, new byte[]{}, 338339647),
                        new Class[Integer.parseInt(StringCipher.decryptBytes10(-1288602056, 910012716, new byte[]{}, -1152143371, -948888888)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1288602056, 910012716, new byte[]{}, -1152143371, -948888888)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls reach the caller unwrapped, even though
            // changeView declares none.
            throw sneakyThrow(thrown);
        }
    }

    public String getCallback() {
        return this.mCallback;
    }

    public void setCallback(String callback) {
        this.mCallback = callback;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
