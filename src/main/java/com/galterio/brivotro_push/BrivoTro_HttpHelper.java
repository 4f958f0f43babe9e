/*
 * Sends a message's arguments to a web address in the background and reports the outcome back on
 * that message. The first sendHttpRequest overload checks connectivity, reads the target address
 * from the message, configures the shared urlConn, and copies every argument but one into the
 * shared postDataParams JSON object. The second overload builds the same kind of body from a plain
 * map, reaching map, connection, iterator and JSON calls through reflection. Both start an
 * HttpManager task, whose background step writes postDataParams to urlConn and reads the reply.
 * Its main-thread step stores the reply as the message result and hands the message to
 * BrivoTro_FpmsMsgManager.sendWebMessage.
 */
package com.galterio.brivotro_push;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.StringCipher;

public class BrivoTro_HttpHelper {

    /**
     * Used only for the network availability check before a request is built.
     */
    Context mContext = null;

    public BrivoTro_HttpHelper(Context context) {
        mContext = context;
    }

    final static String CHAR_SET = StringCipher.decryptBytes11(806793715, -53218378, -747061548, new byte[] {  }, -1656009556);

    /**
     * Connect timeout in milliseconds, applied in both overloads.
     */
    final static int HTTP_CONNECTION_TIMEOUT = 5000;
    /**
     * Read timeout in milliseconds; a slower server makes the stream read throw, which
     * doInBackground turns into an error result.
     */
    final static int HTTP_SO_TIMEOUT = 5000;

    /**
     * Shared connection set by the first overload and read later by HttpManager on its worker
     * thread, so each request needs its own helper or must finish before the next call replaces
     * this field.
     */
    HttpURLConnection urlConn = null;

    public void sendHttpRequest(BrivoTro_FpmsMsg mFpnsMsg) throws Exception {

        // Without a network the message still gets a result and is passed to sendWebMessage, so
        // callers always hear back; no connection is opened.
        if (!BrivoTro_FasUtil.isNetworkAvailable(mContext)) {
            mFpnsMsg.setResult(StringCipher.decryptBytes7(-80550318, 2118137512, -395786536, new byte[] {  }));

            BrivoTro_FpmsMsgManager.sendWebMessage(mFpnsMsg);
            BrivoTro_Logger.e(StringCipher.decryptBytes6(-374422874, 1089928200, new byte[] {  }, -1121246014));

            return;
        }

        try {
            // The argument under this key is parsed as the target URL; a missing or malformed
            // value throws and ends in the catch at 82.
            String URL = mFpnsMsg.getArg(StringCipher.decryptBytes5(-1341541550, new byte[] { -80, -44, -37 }, -1903934001, -34847088));
            URL url = new URL(URL);

            urlConn = (HttpURLConnection) url.openConnection();

            urlConn.setRequestMethod(StringCipher.decryptBytes8(new byte[] {  }, 1091211127, -516333100, 384380516, 1376969340));
            // Input and output flags parse the same decoded constant, so they are always set
            // alike.
            urlConn.setDoInput(Integer.parseInt(StringCipher.decryptBytes6(-2077231654, -2047504516, new byte[] {  }, 290210688)) > 0);
            urlConn.setDoOutput(Integer.parseInt(StringCipher.decryptBytes6(-2077231654, -2047504516, new byte[] {  }, 290210688)) > 0);
            urlConn.setUseCaches(Integer.parseInt(StringCipher.decryptBytes3(-1496634858, -564297633, new byte[] {  })) > 1);

            urlConn.setConnectTimeout(HTTP_CONNECTION_TIMEOUT);
            urlConn.setReadTimeout(HTTP_SO_TIMEOUT);

            // Every argument except the key tested at 73 becomes a JSON field; a later call on
            // this helper replaces postDataParams before an earlier task may have read it.
            Map<String, String> placeList = mFpnsMsg.getArgList();
            Set<String> keyList = placeList.keySet();
            postDataParams = new JSONObject();

            String key = null;

            for (Iterator<String> keyIt = keyList.iterator(); keyIt.hasNext(); ) {
                key = keyIt.next();
                if (key.equals(StringCipher.decryptBytes5(-1341541550, new byte[] {  }, -1903934001, -34847088)))
                    continue;

                postDataParams.put(key, placeList.get(key));
            }

            // Only this overload sets mFpnsMsg on the task, which doInBackground uses to pick its
            // return value and onPostExecute uses to report the result.
            HttpManager mHttpManager = new HttpManager();
            mHttpManager.mFpnsMsg = mFpnsMsg;
            // The array length here does not matter, because doInBackground ignores its arguments.
            mHttpManager.execute(new Void[Integer.parseInt(StringCipher.decryptBytes3(-1496634858, -564297633, new byte[] {  })) > 1 ? 1 : 0]);
        } catch (Exception e) {
            mFpnsMsg.setResult(StringCipher.decryptBytes2(-1417371623, new byte[] {  }, 1103263726));
            BrivoTro_FpmsMsgManager.sendWebMessage(mFpnsMsg);
            BrivoTro_Logger.e(StringCipher.decryptBytes6(-374422874, 1089928200, new byte[] {  }, -1121246014));
        }
    }

    // Same request as above, driven through reflection on the map and the connection.
    public void sendHttpRequest(HashMap<String, String> placeList) throws Exception {
        // This key is excluded from the body at 135 and is also passed at 99 to the map lookup.
        String key = StringCipher.decryptBytes5(-1341541550, new byte[] {  }, -1903934001, -34847088);
        Class mapClass = placeList.getClass();
        String mapMethodName = StringCipher.decryptBytes10(1962278397, 177960765, new byte[] {  }, -180084477, -816101359);
        Boolean enabled = true;
        Class[] mapParams = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2077231654, -2047504516, new byte[] {  }, 290210688)) > 0 ? 1 : 0];
        mapParams[Integer.parseInt(StringCipher.decryptBytes3(-1496634858, -564297633, new byte[] {  })) > 1 ? 1 : 0] = Object.class;
        // A one-parameter method taking Object is looked up on the map's runtime class; its result
        // with the key is cast to String at 101 and parsed as the target URL.
        Method mapMethod = mapClass.getMethod(mapMethodName, mapParams);
        Object[] mapArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2077231654, -2047504516, new byte[] {  }, 290210688)) > 0 ? 1 : 0];
        mapArgs[Integer.parseInt(StringCipher.decryptBytes3(-1496634858, -564297633, new byte[] {  })) > 1 ? 1 : 0] = key;

        String URL = (String) mapMethod.invoke(placeList, mapArgs);

        URL targetUrl = new URL(URL);

        // The no-argument call's result is cast to HttpURLConnection, so a target that yields
        // another connection type throws ClassCastException out of this method.
        HttpURLConnection connection = (HttpURLConnection) (URLConnection) targetUrl.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[] {  }, 127298604, -468086159),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(-1496634858, -564297633, new byte[] {  })) > 1 ? 1 : 0])
                .invoke(targetUrl, new Object[Integer.parseInt(StringCipher.decryptBytes3(-1496634858, -564297633, new byte[] {  })) > 1 ? 1 : 0]);

        String method = StringCipher.decryptBytes8(new byte[] {  }, 1091211127, -516333100, 384380516, 1376969340);

        Class connClass = connection.getClass();
        String connMethodName = StringCipher.decryptBytes10(-181471244, -206049295, new byte[] {  }, 1838692437, -1655290867);
        Class[] connParams = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2077231654, -2047504516, new byte[] {  }, 290210688)) > 0 ? 1 : 0];
        connParams[Integer.parseInt(StringCipher.decryptBytes3(-1496634858, -564297633, new byte[] {  })) > 1 ? 1 : 0] = String.class;
        Method connMethod = connClass.getMethod(connMethodName, connParams);
        Object[] connArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2077231654, -2047504516, new byte[] {  }, 290210688)) > 0 ? 1 : 0];
        connArgs[Integer.parseInt(StringCipher.decryptBytes3(-1496634858, -564297633, new byte[] {  })) > 1 ? 1 : 0] = method;
        // Calls a String-taking connection method with the decoded value from 110.
        connMethod.invoke(connection, connArgs);

        // These two methods receive enabled (true) and the next receives false, each found by a
        // decoded name with a boolean parameter.
        connection.getClass().getMethod(StringCipher.decryptBytes10(1136422854, -1681029745, new byte[] {  }, -2042071854, -711511469), boolean.class).invoke(connection, enabled);
        connection.getClass().getMethod(StringCipher.decryptBytes3(1023226824, -366463334, new byte[] {  }), boolean.class).invoke(connection, enabled);
        connection.getClass().getMethod(StringCipher.decryptBytes5(-958784481, new byte[] {  }, 1265958838, -1347654230), boolean.class).invoke(connection, false);

        // Int-taking methods receive the two timeouts, connect value first.
        connection.getClass().getMethod(StringCipher.decryptBytes12(574814317, 1562994078, -1004394446, 1638641198, new byte[] {  }), int.class).invoke(connection, HTTP_CONNECTION_TIMEOUT);
        connection.getClass().getMethod(StringCipher.decryptBytes11(-104652262, -1920169531, -138170880, new byte[] {  }, -1049620755), int.class).invoke(connection, HTTP_SO_TIMEOUT);

        // A no-argument map method's result is cast to a key set; its iterator drives the loop
        // below.
        Set<String> keyList = (Set<String>) (placeList.getClass().getMethod(StringCipher.decryptBytes7(-1156351483, -1436732463, 1106963220, new byte[] {  }), new Class[] {  }).invoke(placeList, new Object[] {  }));

        postDataParams = new JSONObject();

        // The loop condition unboxes the reflected result as Boolean, so a null result would throw
        // NullPointerException.
        for (Iterator<String> keyIt = (Iterator<String>) (keyList.getClass().getMethod(StringCipher.decryptBytes2(-501085539, new byte[] {  }, -1759556445), new Class[] {  }).invoke(keyList, new Object[] {  })); (Boolean) (keyIt.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {  }, -1595188981, 657508468, 491043121), new Class[] {  }).invoke(keyIt, new Object[] {  })); ) {
            key = (String) (keyIt.getClass().getMethod(StringCipher.decryptBytes2(-416764615, new byte[] {  }, -1471714274), new Class[] {  }).invoke(keyIt, new Object[] {  }));

            if ((Boolean) (key.getClass().getMethod(StringCipher.decryptBytes12(223216273, -1230239689, -268132970, -737485392, new byte[] {  }), new Class[] { Object.class }).invoke(key, StringCipher.decryptBytes5(-1341541550, new byte[] {  }, -1903934001, -34847088))))
                continue;

            // Each remaining key's value is fetched and stored in postDataParams through a
            // two-argument method taking String and Object.
            Object value = placeList.getClass().getMethod(StringCipher.decryptBytes10(1962278397, 177960765, new byte[] {  }, -180084477, -816101359), Object.class).invoke(placeList, key);
            postDataParams.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {  }, -1764254034, -911098070, -698344064), String.class, Object.class).invoke(postDataParams, key, value);
        }

        // This task is started with mFpnsMsg unset and writes to the shared urlConn field, not to
        // the connection configured above.
        HttpManager mHttpManager = new HttpManager();
        mHttpManager.execute(new Void[0]);
    }

    /**
     * Request body shared between the sending methods and HttpManager; encodeParams serializes it
     * in doInBackground.
     */
    JSONObject postDataParams;

    /**
     * Runs the network exchange off the main thread; the String from doInBackground reaches
     * onPostExecute on the main thread.
     */
    private class HttpManager extends AsyncTask<Void, Void, String> {
        BrivoTro_FpmsMsg mFpnsMsg = null;

        @Override
        protected String doInBackground(Void... voids) {
            BufferedReader reader = null;
            try {
                // Opening the output stream and writing the body send the request; closing the
                // writer flushes it before the response is read.
                OutputStream os = urlConn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, StringCipher.decryptBytes8(new byte[] {  }, 761522320, -1802475830, 1722945827, 697311047)));
                writer.write(BrivoTro_FasUtil.encodeParams(postDataParams));

                writer.flush();
                writer.close();
                os.close();

                // The status code is discarded, but asking for it makes the client finish the
                // request before the body is read.
                urlConn.getResponseCode();

                // The buffer size of 8 characters only affects read chunking, not the result.
                reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), StringCipher.decryptBytes8(new byte[] {  }, 761522320, -1802475830, 1722945827, 697311047)), 8);

                StringBuffer sb = new StringBuffer(StringCipher.decryptBytes3(1380414454, -1257471804, new byte[]{}));

                String output = StringCipher.decryptBytes3(1380414454, -1257471804, new byte[]{});
                // Lines are joined with no separator, so a multi-line reply is parsed as one
                // string.
                while ((output = reader.readLine()) != null) {
                    sb.append(output);
                    BrivoTro_Logger.d(StringCipher.decryptBytes6(-904996208, -80652777, new byte[] {  }, 560596745) + output);
                }

                reader.close();

                String response = sb.toString();
                // A reply that is not a JSON object throws here and takes the error path at 186.
                JSONObject resultJSON = new JSONObject(response);

                // With a message attached, the reply is re-serialized from the parsed object and
                // returned; otherwise control falls through to the fixed result at 199.
                if (mFpnsMsg != null) {
                    response = resultJSON.toString();
                    return response;
                }

            } catch (Exception e) {
                try {
                    // Calls a method on the caught exception with an argument array whose length
                    // is decided by a parsed decoded number.
                    e.getClass().getMethod(StringCipher.decryptBytes10(720967747, 112553672, new byte[] {  }, 1919405401, -59580949),
                            new Class[Integer.parseInt(StringCipher.decryptBytes12(1166924136, -1690271551, -522530702, 104708080, new byte[] {  })) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes12(1166924136, -1690271551, -522530702, 104708080, new byte[] {  })) <= 1 ? 0 : 1]);
                } catch (Exception e1) {
                    // A failure of that call escapes the task rather than producing an error
                    // result.
                    throw rethrow(e1);
                }

                String response = StringCipher.decryptBytes8(new byte[] {  }, -987708976, -657938606, -1510866428, -367414343);
                return response;
            }

            // Returned when parsing succeeded but no message was attached.
            String response = StringCipher.decryptBytes1(new byte[] {  }, -106359792, 154730333);
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            // Runs on the main thread, so sendWebMessage receives the result there.
            super.onPostExecute(response);

            BrivoTro_Logger.w(response);
            mFpnsMsg.setResult(response);
            BrivoTro_FpmsMsgManager.sendWebMessage(mFpnsMsg);
        }

        // Throws a checked exception without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
