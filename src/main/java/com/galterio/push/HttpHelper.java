/*
 * Posts a message's arguments to a URL taken from those arguments and reports the outcome back
 * through FpmsMsgManager.sendWebMessage. sendHttpRequest opens and configures the connection,
 * copies every argument except one key into the JSON body, then starts an HttpManager task. The
 * task writes the encoded body, reads the reply on a background thread, and stores it as the
 * message result on the main thread. The connection and body live in the outer instance's urlConn
 * and postDataParams fields, which the task reads later. A second call made before the first task
 * has read them replaces both. A CountDownTimer subclass can poll a task and cancel it when time
 * runs out.
 */
package com.galterio.push;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.StringCipher;

public class HttpHelper {

    /**
     * Read timeout in milliseconds, applied through setReadTimeout.
     */
    static final int HTTP_SO_TIMEOUT = 5000;

    /**
     * Connect timeout in milliseconds, applied through setConnectTimeout.
     */
    static final int HTTP_CONNECTION_TIMEOUT = 5000;

    static final String CHAR_SET = StringCipher.decryptBytes3(-1801245882,1536808701,(new byte[]{}));

    /**
     * Request body shared with the background task; it is rebuilt on every send and read later in
     * doInBackground.
     */
    JSONObject postDataParams;

    /**
     * Connection opened by the message overload and used later by HttpManager.doInBackground, so
     * it must be set before that task runs.
     */
    HttpURLConnection urlConn = null;


    Context mContext;

    public HttpHelper(Context context) {
        mContext = context;
    }

    /**
     * Any failure while building the request is caught here and reported through the message
     * rather than thrown, even though the method declares Exception.
     */
    public void sendHttpRequest(FpmsMsg fpnsMsg) throws Exception{

        Logger.d(StringCipher.decryptBytes3(-1894904300,1042768489,(new byte[]{})));

        Boolean b = FasUtil.isNetworkAvailable(mContext);

        // With no network, the message gets a failure result and is sent back at once, and no task
        // is started.
        if (!b){

            String errmsg = StringCipher.decryptBytes12(519433562,1405015913,909469193,-1953570705,(new byte[]{}));
            fpnsMsg.setResult(errmsg);

            FpmsMsgManager.sendWebMessage(fpnsMsg);

            Logger.e(StringCipher.decryptBytes10(-1820892998,1179389566,(new byte[]{}),1264199743,-945087585));

            return;

        }

        try {

            // The target URL is one of the message's own arguments; a malformed value makes new
            // URL throw, which leads to the catch below.
            String urlct = fpnsMsg.getArg(StringCipher.decryptBytes7(594433606,-1467397318,-354359860,(new byte[]{-70,15,24})));

            URL url = new URL(urlct);

            Logger.d(StringCipher.decryptBytes8((new byte[]{}),420702976,-261042057,-900904963,-719762965)+fpnsMsg.getArg(StringCipher.decryptBytes7(594433606,-1467397318,-354359860,(new byte[]{}))));

            urlConn = (HttpURLConnection)url.openConnection();

            urlConn.setRequestMethod(StringCipher.decryptBytes4((new byte[]{}),-372515397,2016259452,1858592111));

            // The doInput and doOutput flags and the cache flag come from parsing decrypted
            // numbers and comparing them with a threshold, so a change to those strings changes
            // the connection setup.
            urlConn.setDoInput(Integer.parseInt(StringCipher.decryptBytes10(-51893457,-961805994,(new byte[]{}),-383264381,1257658560))>0);

            urlConn.setDoOutput(Integer.parseInt(StringCipher.decryptBytes10(-51893457,-961805994,(new byte[]{}),-383264381,1257658560))>0);

            urlConn.setUseCaches(Integer.parseInt(StringCipher.decryptBytes2(187875390,(new byte[]{}),-650428628))>1);

            urlConn.setConnectTimeout(HTTP_CONNECTION_TIMEOUT);

            urlConn.setReadTimeout( HTTP_SO_TIMEOUT);

            Map<String, String> urlParams = fpnsMsg.getArgList();

            Set<String> keyset = urlParams.keySet();

            postDataParams = new JSONObject();

            // Each argument becomes a JSON field except the one whose key matches the decryption
            // call used in the log line above, so that entry is kept out of the body.
            for (String key : keyset){

                if (!key.equals(StringCipher.decryptBytes7(594433606,-1467397318,-354359860,(new byte[]{})))) postDataParams.put(key, urlParams.get(key));

            }

            // The command argument only reaches the task's constructor, which keeps it in mCmd and
            // logs it.
            String cmd = fpnsMsg.getArg(StringCipher.decryptBytes10(1727684656,1490404528,(new byte[]{}),-648563703,-2081988673));

            HttpManager task = new HttpManager(cmd);

            // Giving the task the message lets onPostExecute and onCancelled write the result into
            // it and send it back.
            task.mFpnsMsg=fpnsMsg;

            // From Honeycomb on, executeOnExecutor with THREAD_POOL_EXECUTOR lets several requests
            // run in parallel; older releases lack that method, so the plain execute call is used
            // there.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)

                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[Integer.parseInt(StringCipher.decryptBytes2(187875390,(new byte[]{}),-650428628))>1 ? 1 : 0]);

            else

                task.execute(new Void[Integer.parseInt(StringCipher.decryptBytes2(187875390,(new byte[]{}),-650428628))>1 ? 1 : 0]);

        }

        catch (Exception e) {

            // Setup errors get a different result string from the no-network case, but they are
            // sent and logged the same way.
            fpnsMsg.setResult(StringCipher.decryptBytes7(389624153,205399789,1843690793,(new byte[]{})));

            FpmsMsgManager.sendWebMessage(fpnsMsg);

            Logger.e(StringCipher.decryptBytes10(-1820892998,1179389566,(new byte[]{}),1264199743,-945087585));

        }

    }

    /**
     * Does the same setup as the message overload, driven by a plain map, with each call made
     * through reflection on the runtime classes of the map, URL, connection, key set and iterator.
     * No message is attached to the task it starts, so nothing is reported when it ends.
     */
    public void sendHttpRequest(HashMap<String,String> paramMap) throws Exception{

        Logger.d(StringCipher.decryptBytes3(-1894904300,1042768489,(new byte[]{})));

        String urlrecs = StringCipher.decryptBytes7(594433606,-1467397318,-354359860,(new byte[]{}));

        Class mapClass = paramMap.getClass();

        String getterName = StringCipher.decryptBytes6(2115116469,-1389385299,(new byte[]{}),1838799410);

        Boolean b = true;

        // The length of each reflection array and the slot filled in it come from parsed decrypted
        // numbers; getMethod only succeeds when the array matches the target method's parameter
        // list exactly.
        Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-51893457,-961805994,(new byte[]{}),-383264381,1257658560))>0 ? 1 : 0];

        getterTypes[Integer.parseInt(StringCipher.decryptBytes2(187875390,(new byte[]{}),-650428628))>1 ? 1 : 0] = Object.class;

        Method getter = mapClass.getMethod(getterName, getterTypes);

        Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-51893457,-961805994,(new byte[]{}),-383264381,1257658560))>0 ? 1 : 0];

        getterArgs[Integer.parseInt(StringCipher.decryptBytes2(187875390,(new byte[]{}),-650428628))>1 ? 1 : 0] = urlrecs;

        // A single-argument method of the map that takes Object is called with the decrypted key,
        // and its result is cast to String to become the URL; a non-String result throws
        // ClassCastException.
        String urlct = (String) getter.invoke(paramMap, getterArgs);

        URL url = new URL(urlct);

        // The URL's runtime class supplies the method that yields the connection, and the result
        // is cast to HttpURLConnection; this connection stays local and is not stored in urlConn.
        HttpURLConnection connection = (HttpURLConnection) url.getClass().getMethod(StringCipher.decryptBytes9(1894967546,(new byte[]{}),1519752250,1099827722,-227485633), new Class[Integer.parseInt(StringCipher.decryptBytes2(187875390,(new byte[]{}),-650428628))>1 ? 1 : 0]).invoke(url, new Object[Integer.parseInt(StringCipher.decryptBytes2(187875390,(new byte[]{}),-650428628))>1 ? 1 : 0]);

        String method = StringCipher.decryptBytes4((new byte[]{}),-372515397,2016259452,1858592111);

        Class connectionClass = connection.getClass();

        String setterName = StringCipher.decryptBytes11(-1012906767,-2029878299,854813485,(new byte[]{}),-121447247);

        Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-51893457,-961805994,(new byte[]{}),-383264381,1257658560))>0 ? 1 : 0];

        setterTypes[Integer.parseInt(StringCipher.decryptBytes2(187875390,(new byte[]{}),-650428628))>1 ? 1 : 0] = String.class;

        Method setter = connectionClass.getMethod(setterName, setterTypes);

        Object[] setterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-51893457,-961805994,(new byte[]{}),-383264381,1257658560))>0 ? 1 : 0];

        setterArgs[Integer.parseInt(StringCipher.decryptBytes2(187875390,(new byte[]{}),-650428628))>1 ? 1 : 0] = method;

        setter.invoke(connection, setterArgs);

        // Three boolean setters are called with true, true and false, and two int setters receive
        // 5000, matching the timeout constants.
        connection.getClass().getMethod(StringCipher.decryptBytes5(-356878591,(new byte[]{}),-1175158170,-2090484834), boolean.class).invoke(connection,b);

        connection.getClass().getMethod(StringCipher.decryptBytes8((new byte[]{}),2072795879,397215347,329504753,-876538364), boolean.class).invoke(connection,b);

        connection.getClass().getMethod(StringCipher.decryptBytes9(307333641,(new byte[]{}),-1345165942,1298616591,-186833910), boolean.class).invoke(connection,false);

        connection.getClass().getMethod(StringCipher.decryptBytes3(300930196,-1900368519,(new byte[]{})), int.class).invoke(connection,5000);

        connection.getClass().getMethod(StringCipher.decryptBytes11(8408439,751542321,-2146159341,(new byte[]{}),1509293927), int.class).invoke(connection,5000);

        // The key set, its iterator, the iterator's boolean step method and its element method are
        // each found by name at run time, so the loop walks the map's keys like an ordinary
        // iterator loop.
        Set keyset = (Set) paramMap.getClass().getMethod(StringCipher.decryptBytes7(-1987452074,-2139980440,586144973,(new byte[]{}))).invoke(paramMap);

        postDataParams = new JSONObject();

        Iterator iterator = (Iterator) keyset.getClass().getMethod(StringCipher.decryptBytes6(-456075278,-1757208049,(new byte[]{}),-1524495145)).invoke(keyset);

        while (((Boolean)iterator.getClass().getMethod(StringCipher.decryptBytes1((new byte[]{}),388801621,563679297)).invoke(iterator)) ){

            String key = (String) iterator.getClass().getMethod(StringCipher.decryptBytes2(1639739251,(new byte[]{}),1444420303)).invoke(iterator);

            String urlrec = StringCipher.decryptBytes7(594433606,-1467397318,-354359860,(new byte[]{}));

            // A key is skipped when a boolean method of the key taking Object returns true for the
            // decrypted name; all other keys are copied with their map values.
            if (!((Boolean)key.getClass().getMethod(StringCipher.decryptBytes2(1986338938,(new byte[]{}),-1175971338),Object.class).invoke(key,urlrec)) ) {

                // The two-argument JSONObject method returns a JSONObject, which is cast back and
                // stored in postDataParams again.
                postDataParams = (JSONObject) postDataParams.getClass().getMethod(StringCipher.decryptBytes9(-954043261,(new byte[]{}),-1098982149,1979572385,-1334105873), String.class,Object.class).invoke(postDataParams,key, paramMap.getClass().getMethod(StringCipher.decryptBytes6(2115116469,-1389385299,(new byte[]{}),1838799410), Object.class).invoke(paramMap,key));

            }

        }

        // The task gets a decrypted command string but no message, so its onPostExecute and
        // onCancelled skip reporting.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)

            new HttpManager(StringCipher.decryptBytes1((new byte[0]),-866351308,-1268656365)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

        else

            new HttpManager(StringCipher.decryptBytes1((new byte[0]),-866351308,-1268656365)).execute((new Void[0]));

    }

    /**
     * Polls an AsyncTask on each tick and stops the countdown early once the task no longer needs
     * it; when the time runs out, onFinish cancels a task that has not ended.
     */
    static class AsyncTaskCancelTimerTask extends CountDownTimer {

        private AsyncTask asyncTask;

        /**
         * Passed to AsyncTask.cancel as mayInterruptIfRunning; the three-argument constructor
         * leaves it false.
         */
        private boolean interrupt;

        private AsyncTaskCancelTimerTask(AsyncTask asyncTask, long millisInFuture, long countDownInterval) {

            super (millisInFuture, countDownInterval);

            this.asyncTask = asyncTask;

        }

        private AsyncTaskCancelTimerTask(AsyncTask asyncTask, long millisInFuture, long countDownInterval,boolean interrupt) {

            super (millisInFuture, countDownInterval);

            this.asyncTask = asyncTask;

            this.interrupt = interrupt;

        }

        @Override

        public void onTick(long millisUntilFinished) {

            try {

                // A null task leaves nothing to watch, so the timer stops itself.
                if (asyncTask == null) {

                    cancel();

                    return;

                }

                // A no-argument boolean method of the task is called by reflection; a true result
                // stops the timer.
                if ((boolean) asyncTask.getClass().getMethod(StringCipher.decryptBytes10(1343871497,1528461367,(new byte[]{}),-1536698803,138886743), new Class[Integer.parseInt(StringCipher.decryptBytes1((new byte[]{}),-312560047,-132408259))>1 ? 1 : 0]).invoke(asyncTask, new Object[Integer.parseInt(StringCipher.decryptBytes1((new byte[]{}),-312560047,-132408259))>1 ? 1 : 0]) ) {

                    cancel();

                }

                // A status query made by reflection is compared with FINISHED, and a finished task
                // also stops the timer.
                if ((AsyncTask.Status) asyncTask.getClass().getMethod(StringCipher.decryptBytes7(1439363601,-1926053890,-1390130674,(new byte[]{})), new Class[Integer.parseInt(StringCipher.decryptBytes1((new byte[]{}),-312560047,-132408259))>1 ? 1 : 0]).invoke(asyncTask, new Object[Integer.parseInt(StringCipher.decryptBytes1((new byte[]{}),-312560047,-132408259))>1 ? 1 : 0]) == AsyncTask.Status.FINISHED) {

                    cancel();

                }

            } catch (Throwable thrown) {

                throw rethrow(thrown);

            }

        }

        @Override

        public void onFinish() {

            try {

                // Cancelling is tried only for a non-null task for which the same boolean query
                // returns false.
                if (asyncTask!= null && !((boolean) asyncTask.getClass().getMethod(StringCipher.decryptBytes10(1343871497,1528461367,(new byte[]{}),-1536698803,138886743), new Class[Integer.parseInt(StringCipher.decryptBytes1((new byte[]{}),-312560047,-132408259))>1 ? 1 : 0]).invoke(asyncTask, new Object[Integer.parseInt(StringCipher.decryptBytes1((new byte[]{}),-312560047,-132408259))>1 ? 1 : 0])) ) {

                    try {

                        if (asyncTask.getStatus() == AsyncTask.Status.FINISHED) return;

                        // Only PENDING or RUNNING tasks are cancelled; a FINISHED task has already
                        // returned above.
                        if (asyncTask.getStatus() == AsyncTask.Status.PENDING || asyncTask.getStatus() == AsyncTask.Status.RUNNING)

                            asyncTask.cancel(interrupt);

                    } catch (Exception e) {

                        // An exception from the status check or from cancel is handled by a
                        // no-argument method called on it by reflection, so onFinish goes on
                        // without rethrowing it.
                        e.getClass().getMethod(StringCipher.decryptBytes1((new byte[]{}),951070055,216243465), new Class[Integer.parseInt(StringCipher.decryptBytes1((new byte[]{}),-312560047,-132408259))>1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1((new byte[]{}),-312560047,-132408259))>1 ? 1 : 0]);

                    }

                }

            } catch (Throwable thrown) {

                throw rethrow(thrown);

            }

        }

        // Rethrows any throwable, checked or not, without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

            // The cast to T is erased, so the original throwable propagates unchanged and the
            // method never returns; callers write throw rethrow(...) only to satisfy the compiler.
            throw (T) thrown;

        }

    }

    private class HttpManager extends AsyncTask<Void, Void, String> {

        /**
         * Simple class name of the task.
         */
        String LOG_TAG = getClass().getSimpleName();

        FpmsMsg mFpnsMsg = null;

        /**
         * Default command, replaced by the one-argument constructor.
         */
        String mCmd = StringCipher.decryptBytes12(-332988110,-1122838534,-2120881818,-708369871,(new byte[0]));

        // Task's constructor

        public HttpManager() {

            Logger.d(StringCipher.decryptBytes3(-357888769,-1231940515,(new byte[]{})));

        }

        public HttpManager(String cmd) {

            mCmd = cmd;

            Logger.d(StringCipher.decryptBytes12(1713996136,-1899497945,-1274451613,639154126,(new byte[]{}))+mCmd);

        }

        @Override

        protected String doInBackground(Void... params) {

            try {

                try {

                    // Writing starts the request on the connection prepared by sendHttpRequest,
                    // and the body comes from postDataParams, so both fields must be set before
                    // the task runs.
                    OutputStream os = urlConn.getOutputStream();

                    BufferedWriter writer = new BufferedWriter(

                            new OutputStreamWriter(os, StringCipher.decryptBytes6(-208860250,-1490966468,(new byte[]{}),471643659)));

                    // FasUtil turns the JSON fields into the encoded request body; the writer and
                    // stream are closed before the reply is read.
                    String encodedParams = FasUtil.encodeParams(postDataParams);

                    writer.write(encodedParams);

                    writer.flush();

                    writer.close();

                    os.close();

                    Logger.d(StringCipher.decryptBytes7(-59257933,-339881924,-393301508,(new byte[]{}))+postDataParams);

                    // The response code is read and then ignored, so error replies are not checked
                    // here; a stream failure falls into the catch below.
                    urlConn.getResponseCode();

                    BufferedReader reader = null;

                    // The reply is read with an 8-character buffer and a charset from the same
                    // decryption call used for the writer.
                    reader = new BufferedReader(

                            new InputStreamReader(

                                    urlConn.getInputStream(), StringCipher.decryptBytes6(-208860250,-1490966468,(new byte[]{}),471643659)), 8);

                    StringBuffer buf = new StringBuffer(StringCipher.decryptBytes12(-332988110,-1122838534,-2120881818,-708369871,(new byte[0])));

                    StringCipher.decryptBytes12(-332988110,-1122838534,-2120881818,-708369871,(new byte[0]));

                    String line = null;

                    // Lines are joined with no separator, so a reply spread over several lines
                    // becomes one string before parsing.
                    while ((line = reader.readLine()) != null) {

                        buf.append(line);

                        Logger.d(StringCipher.decryptBytes2(1870832793,(new byte[]{}),1972106928)+line);

                    }

                    reader.close();

                    String result = buf.toString();

                    // The reply must be a JSON object; any other text throws JSONException, and
                    // the catch returns the failure string.
                    JSONObject jsonObject = new JSONObject(result);

                    // With a message attached, the re-serialised JSON becomes the result; without
                    // one, the code falls through to the fixed string below.
                    if (mFpnsMsg != null) {

                        return jsonObject.toString();

                    }

                } catch (Exception e) {

                    // The exception is handled by a no-argument method called on it by reflection,
                    // and then the failure string is returned as the task result.
                    e.getClass().getMethod(StringCipher.decryptBytes9(1357889619,(new byte[]{}),-1336964642,-683447918,-1006986631), new Class[Integer.parseInt(StringCipher.decryptBytes11(-1054274189,1455081004,1868097676,(new byte[]{}),1900593758))>1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(-1054274189,1455081004,1868097676,(new byte[]{}),1900593758))>1 ? 1 : 0]);

                    return StringCipher.decryptBytes3(-286847541,-1072427339,(new byte[]{}));

                }

                return StringCipher.decryptBytes9(418962050,(new byte[]{}),-1272259374,402675075,1013862504);

            } catch (Throwable thrown) {

                throw rethrow(thrown);

            }

        }

        @Override

        protected void onCancelled() {

            // A cancelled task reports the result from the same decryption call that
            // doInBackground returns on failure, and only when a message is attached.
            if (mFpnsMsg != null) {

                String result = StringCipher.decryptBytes3(-286847541,-1072427339,(new byte[]{}));

                mFpnsMsg.setResult(result);

                FpmsMsgManager.sendWebMessage(mFpnsMsg);

            }

        }

        @Override

        protected void onPostExecute(String result) {

            // Runs on the main thread with the value doInBackground returned; the result is logged
            // as a warning and then copied into the message.
            super.onPostExecute(result);

            Logger.w(result);

            if (mFpnsMsg != null) {

                mFpnsMsg.setResult(result);

                FpmsMsgManager.sendWebMessage(mFpnsMsg);

            }

        }

        // Rethrows any throwable, checked or not, without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

            // Same erased-cast rethrow as the timer's helper; it lets doInBackground pass checked
            // exceptions raised by reflection without declaring them.
            throw (T) thrown;

        }

    }

}
