/*
 * Each sendRequest runs one RequestTask on AsyncTask's thread pool. On the calling thread, the
 * listener first turns the message type and extras into request bytes. doInBackground then logs
 * the parameters, sends the bytes through the IOInterface taken from IOConfig with the endpoint
 * and the two int parameters, and has the listener convert the response. onPostExecute passes that
 * result to listener.sendResult. Failures reach listener.sendError, either directly in
 * onPreExecute or through CallbackHandler when they happen on the worker thread. The task and the
 * handler read the outer listener and secureChannel, so callbacks occur only if setListener was
 * called first.
 */
package unnamed;

import com.soldarix.io.config.IOConfig;
import com.soldarix.io.content.IOInterface;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.lang.reflect.Method;

public class RemoteRequestClient {
    /**
     * Tag used by every log call in the task.
     */
    private final String tag = RemoteRequestClient.class.getSimpleName();
    private RequestTask requestTask;
    /**
     * Built with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that constructs this client.
     */
    private CallbackHandler resultHandler = new CallbackHandler();
    /**
     * Fetched once per client and shared by every task. It is closed after each exchange and again
     * on each cancellation.
     */
    private IOInterface secureChannel = IOConfig.getInstance().getIoInterface();

    /**
     * May be null, and every callback site checks it before use.
     */
    private RemoteResultHandler listener;

    /**
     * The context argument is not stored.
     */
    public RemoteRequestClient(Context context) {

    }

    public void setListener(RemoteResultHandler listener) {
        this.listener = listener;
    }

    /**
     * Replaces requestTask without cancelling an earlier task, so cancelRequest can only reach the
     * most recent one.
     */
    public void sendRequest(int messageType, String endpoint, int paramA, int paramB, Bundle... extras) {
        requestTask = new RequestTask(messageType, endpoint, paramA, paramB, extras);
        // The Void array has length 0 or 1, chosen by comparing a parsed StringDecryptor value
        // with 1. doInBackground ignores its params either way.
        requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new Void[Integer.parseInt(StringDecryptor.decryptShort(-1704079431, new byte[]{}, 1779832624)) <= 1 ? 0 : 1]);
    }

    /**
     * Calls the task's onCancelled directly, which cancels the AsyncTask and closes the shared
     * channel. The reference is then dropped, so a second call does nothing until the next
     * sendRequest.
     */
    public void cancelRequest() {
        if (requestTask != null) {
            requestTask.onCancelled();
            requestTask = null;
        }
    }

    /**
     * Carries one request's arguments through the prepare step on the calling thread, the exchange
     * on a pool thread, and the result step on the main thread.
     */
    class RequestTask extends AsyncTask<Void, Void, Object> {
        private int messageType;
        private String endpoint;
        private int paramA;
        private int paramB;
        private Bundle[] extras;
        /**
         * Set only by onPreExecute, and stays null when no listener is set.
         */
        private byte[] requestData;

        public RequestTask(int messageType, String endpoint, int paramA, int paramB, Bundle... extras) {
            this.messageType = messageType;
            this.endpoint = endpoint;
            this.paramA = paramA;
            this.paramB = paramB;
            this.extras = extras;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                if (listener != null) {
                    requestData = listener.getBytes(messageType, extras);
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.sendError(messageType, e, extras);
                }
                onCancelled();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Three log lines are built first, pairing messageType with the endpoint, paramA and
            // paramB. Each step looks up a StringBuilder method by a name returned from
            // StringDecryptor and invokes it.
            try {
                // StringBuilder calls are made through reflection with decrypted method names
                String endpointLogTag = tag;
                StringBuilder endpointBuilder = new StringBuilder();
                String endpointPrefix = StringDecryptor.decryptWithLeadingKey(896278547, new byte[]{}, 1151845862, -1807120132, 398483019);
                Class endpointBuilderClass = endpointBuilder.getClass();
                String appendPrefixName = StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489);
                // The parameter-type array is sized 1 or 0 from one parsed value, and the slot
                // index is 0 or 1 from another. So getMethod matches a one-argument method only
                // when those values give size 1 and index 0.
                Class[] prefixTypes = new Class[Integer.parseInt(StringDecryptor.decryptWithLeadingBytes(new byte[]{}, 884771484, 1127890667, 1299319862))
                        > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringDecryptor.decryptWithMiddleBytes(-1623389798, 56830314, new byte[]{}, 795476618)) > 1 ? 1 : 0] = String.class;
                Method appendPrefix = endpointBuilderClass.getMethod(appendPrefixName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecryptor.decryptWithLeadingBytes(new byte[]{}, 884771484, 1127890667, 1299319862))
                        > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecryptor.decryptWithMiddleBytes(-1623389798, 56830314, new byte[]{}, 795476618)) > 1 ? 1 : 0] = endpointPrefix;
                // Each invoke returns the StringBuilder that the next step continues from.
                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(endpointBuilder, prefixArgs);
                int type = messageType;
                Class withPrefixClass = withPrefix.getClass();
                String appendTypeName = StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489);
                Class[] typeTypes = new Class[Integer.parseInt(StringDecryptor.decryptWithLeadingBytes(new byte[]{}, 884771484, 1127890667, 1299319862))
                        > 0 ? 1 : 0];
                typeTypes[Integer.parseInt(StringDecryptor.decryptWithMiddleBytes(-1623389798, 56830314, new byte[]{}, 795476618)) > 1 ? 1 : 0] = int.class;
                Method appendType = withPrefixClass.getMethod(appendTypeName, typeTypes);
                Object[] typeArgs = new Object[Integer.parseInt(StringDecryptor.decryptWithLeadingBytes(new byte[]{}, 884771484, 1127890667, 1299319862))
                        > 0 ? 1 : 0];
                typeArgs[Integer.parseInt(StringDecryptor.decryptWithMiddleBytes(-1623389798, 56830314, new byte[]{}, 795476618)) > 1 ? 1 : 0] = type;
                StringBuilder withType = (StringBuilder) appendType.invoke(withPrefix, typeArgs);
                String endpointInfix = StringDecryptor.decryptShort(-689793187, new byte[]{}, -649583234);
                Class withTypeClass = withType.getClass();
                String appendInfixName = StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489);
                Class[] infixTypes = new Class[Integer.parseInt(StringDecryptor.decryptWithLeadingBytes(new byte[]{}, 884771484, 1127890667, 1299319862))
                        > 0 ? 1 : 0];
                infixTypes[Integer.parseInt(StringDecryptor.decryptWithMiddleBytes(-1623389798, 56830314, new byte[]{}, 795476618)) > 1 ? 1 : 0] = String.class;
                // Passing endpointInfix directly as the varargs argument has the same effect as
                // the one-element array used in the earlier steps.
                StringBuilder withInfix = (StringBuilder) withTypeClass.getMethod(appendInfixName, infixTypes).invoke(withType, endpointInfix);
                String requestEndpoint = endpoint;
                StringBuilder withEndpoint = (StringBuilder) withInfix.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489),
                                String.class).invoke(withInfix, requestEndpoint);
                String endpointSuffix = StringDecryptor.decryptBytes5(850738139, new byte[]{-83}, 1337700688, 2030234249);
                StringBuilder endpointLog = (StringBuilder) withEndpoint.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489),
                                String.class).invoke(withEndpoint, endpointSuffix);
                // The finished text comes from a no-argument method looked up by name, and is then
                // logged under the tag.
                ReflectiveLogger.logPair(endpointLogTag,
                        (String) endpointLog.getClass()
                                .getMethod(StringDecryptor.decryptWithMiddleKey(55847716, 1767776072, new byte[]{},
                                        -1968607682, 464605029)).invoke(endpointLog));

                // Same chain again for paramA, with its own infix string.
                String paramALogTag = tag;
                StringBuilder paramABuilder = new StringBuilder();
                String paramAPrefix = StringDecryptor.decryptWithLeadingKey(896278547, new byte[]{}, 1151845862, -1807120132, 398483019);
                StringBuilder paramAWithPrefix = (StringBuilder) paramABuilder.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489),
                                String.class).invoke(paramABuilder, paramAPrefix);
                int paramAType = messageType;
                StringBuilder paramAWithType = (StringBuilder) paramAWithPrefix.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489), int.class)
                        .invoke(paramAWithPrefix, paramAType);
                String paramAInfix = StringDecryptor.decryptWithTrailingKey(-758142760, 1220317537, -1370806355, new byte[]{},
                        1620975759);
                StringBuilder paramAWithInfix = (StringBuilder) paramAWithType.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489),
                                String.class).invoke(paramAWithType, paramAInfix);
                int requestParamA = paramA;
                StringBuilder paramAWithValue = (StringBuilder) paramAWithInfix.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489), int.class)
                        .invoke(paramAWithInfix, requestParamA);
                String paramASuffix = StringDecryptor.decryptBytes5(850738139, new byte[]{-83}, 1337700688, 2030234249);
                StringBuilder paramALog = (StringBuilder) paramAWithValue.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489),
                                String.class).invoke(paramAWithValue, paramASuffix);
                ReflectiveLogger.logPair(paramALogTag,
                        (String) paramALog.getClass()
                                .getMethod(StringDecryptor.decryptWithMiddleKey(55847716, 1767776072, new byte[]{},
                                        -1968607682, 464605029)).invoke(paramALog));

                // Same chain again for paramB, with a third infix string.
                String paramBLogTag = tag;
                StringBuilder paramBBuilder = new StringBuilder();
                String paramBPrefix = StringDecryptor.decryptWithLeadingKey(896278547, new byte[]{}, 1151845862, -1807120132, 398483019);
                StringBuilder paramBWithPrefix = (StringBuilder) paramBBuilder.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489),
                                String.class).invoke(paramBBuilder, paramBPrefix);
                int paramBType = messageType;
                StringBuilder paramBWithType = (StringBuilder) paramBWithPrefix.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489), int.class)
                        .invoke(paramBWithPrefix, paramBType);
                String paramBInfix = StringDecryptor.decryptShort(-447851311, new byte[]{}, 1252440770);
                StringBuilder paramBWithInfix = (StringBuilder) paramBWithType.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489),
                                String.class).invoke(paramBWithType, paramBInfix);
                int requestParamB = paramB;
                StringBuilder paramBWithValue = (StringBuilder) paramBWithInfix.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489), int.class)
                        .invoke(paramBWithInfix, requestParamB);
                String paramBSuffix = StringDecryptor.decryptBytes5(850738139, new byte[]{-83}, 1337700688, 2030234249);
                StringBuilder paramBLog = (StringBuilder) paramBWithValue.getClass()
                        .getMethod(StringDecryptor.decryptShort(-1322466194, new byte[]{}, 1234692489),
                                String.class).invoke(paramBWithValue, paramBSuffix);
                ReflectiveLogger.logPair(paramBLogTag,
                        (String) paramBLog.getClass()
                                .getMethod(StringDecryptor.decryptWithMiddleKey(55847716, 1767776072, new byte[]{},
                                        -1968607682, 464605029)).invoke(paramBLog));

                // Stays null when there is no listener or the exchange fails. In the no-listener
                // case, that null reaches onPostExecute.
                Object result = null;
                try {
                    try {
                        // Before sending, the request length, the request decoded as text with a
                        // charset named by a StringDecryptor string, and its hex form are all
                        // logged.
                        ReflectiveLogger.logPair(tag, StringDecryptor.decryptBytes8(new byte[]{}, -1374631823, 1743248072, -1013537652, 1336260446)
                                + requestData.length + StringDecryptor.decryptBytes5(850738139, new byte[]{-83}, 1337700688, 2030234249));
                        ReflectiveLogger.logPair(tag, StringDecryptor.decryptWithLeadingKey(896278547, new byte[]{}, 1151845862, -1807120132, 398483019)
                                + messageType + StringDecryptor.decryptWithLeadingBytes(new byte[]{}, -1745373088, 1678762987, -1823101528)
                                + new String(requestData, 0, requestData.length,
                                StringDecryptor.decryptWithLeadingKey(-585802920, new byte[]{}, -1040562381, -198053263, -527625439))
                                + StringDecryptor.decryptBytes5(850738139, new byte[]{-83}, 1337700688, 2030234249));
                        ReflectiveLogger.logTagged(tag, StringDecryptor.decryptWithLeadingKey(-1506366505, new byte[]{}, -526542300, -1987382020, 545272818)
                                + ByteCodec.bytesToHex(requestData) + StringDecryptor.decryptBytes5(850738139, new byte[]{-83}, 1337700688, 2030234249));

                        // Blocking exchange on the worker thread. The endpoint, paramA and paramB
                        // travel with the request bytes.
                        byte[] responseData = secureChannel.read(endpoint, paramA, paramB, requestData);

                        ReflectiveLogger.logPair(tag, StringDecryptor.decryptBytes8(new byte[]{}, -1374631823, 1743248072, -1013537652, 1336260446)
                                + responseData.length + StringDecryptor.decryptBytes5(850738139, new byte[]{-83}, 1337700688, 2030234249));
                        ReflectiveLogger.logPair(tag, StringDecryptor.decryptWithLeadingKey(896278547, new byte[]{}, 1151845862, -1807120132, 398483019)
                                + messageType + StringDecryptor.decryptWithMiddleBytes(603456653, -1576069581, new byte[]{}, 143409066)
                                + new String(responseData, 0, responseData.length,
                                StringDecryptor.decryptWithLeadingKey(-585802920, new byte[]{}, -1040562381, -198053263, -527625439))
                                + StringDecryptor.decryptBytes5(850738139, new byte[]{-83}, 1337700688, 2030234249));
                        ReflectiveLogger.logTagged(tag, StringDecryptor.decryptWithLeadingKey(-1506366505, new byte[]{}, -526542300, -1987382020, 545272818)
                                + ByteCodec.bytesToHex(responseData) + StringDecryptor.decryptBytes5(850738139, new byte[]{-83}, 1337700688, 2030234249));

                        // A response starting with the bytes 'E' and 'R' counts as a failure, and
                        // the whole response, decoded by ByteCodec, becomes the IOException
                        // message. A response shorter than two bytes throws on the index and lands
                        // in the same catch.
                        if ('E' == responseData[0] && 'R' == responseData[1]) {
                            throw new IOException(ByteCodec.decodeUtf8Range(responseData, 0, responseData.length));
                        }

                        if (listener != null) {
                            // The listener converts the raw bytes into the object that
                            // onPostExecute later delivers.
                            result = listener.handleBytes(messageType, responseData, extras);
                        }
                    } catch (Exception e) {
                        // Any failure in this block is logged and posted to CallbackHandler, so
                        // sendError runs on that handler's looper. The task is then cancelled,
                        // which stops the normal result step from delivering.
                        ReflectiveLogger.writeLog(tag, StringDecryptor.decryptShort(257760212, new byte[]{}, -5868597) + e
                                + StringDecryptor.decryptWithMiddleKey(1331724254, -386829186, new byte[]{}, -1964386031, 1532399397));
                        resultHandler.postResult(messageType, e, extras);
                        onCancelled();
                    }
                } finally {
                    try {
                        // Runs after every exchange, successful or not. A close failure is handled
                        // by invoking a no-argument method, looked up by name, on the exception.
                        secureChannel.close();
                    } catch (Exception e) {
                        // Invokes a method looked up by a decrypted name on the exception
                        e.getClass()
                                .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -1817213688, 5913105, -1068378569, 1247694929)).invoke(e);
                    }
                }
                return result;
            } catch (Throwable thrown) {
                // Checked exceptions from the reflective calls escape unchanged through
                // sneakyThrow instead of being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                // A task cancelled during the exchange skips delivery here.
                if (!isCancelled()) {
                    if (listener != null) {
                        try {
                            // If sendResult throws, the exception takes the same route as
                            // background failures: CallbackHandler posts it to sendError, and the
                            // task is cancelled.
                            listener.sendResult(messageType, result, extras);
                        } catch (Exception exception) {
                            // Invokes a method looked up by a decrypted name on the exception
                            exception.getClass()
                                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -1817213688, 5913105, -1068378569, 1247694929),
                                            new Class[Integer.parseInt(StringDecryptor.decryptWithMiddleBytes(-1623389798, 56830314, new byte[]{}, 795476618))
                                                    > 1 ? 1 : 0])
                                    .invoke(exception,
                                            new Object[Integer.parseInt(StringDecryptor.decryptWithMiddleBytes(-1623389798, 56830314, new byte[]{}, 795476618))
                                                    <= 1 ? 0 : 1]);
                            resultHandler.postResult(messageType, exception, extras);
                            onCancelled();
                        }
                    }
                }
                super.onPostExecute(result);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onCancelled() {
            try {
                // Used as the argument-array length when the parsed value is above 1.
                int fallbackLength = 1;
                // mayInterruptIfRunning is true only when the parsed StringDecryptor value is
                // above zero.
                cancel(Integer.parseInt(StringDecryptor.decryptWithLeadingBytes(new byte[]{}, 884771484, 1127890667, 1299319862)) > 0);
                try {
                    // Skips the close when IOConfig supplied no interface.
                    if (secureChannel != null) {
                        secureChannel.close();
                    }
                } catch (Exception exception) {
                    // Invokes a method looked up by a decrypted name on the exception
                    exception.getClass()
                            .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -1817213688, 5913105, -1068378569, 1247694929),
                                    new Class[Integer.parseInt(StringDecryptor.decryptWithMiddleBytes(-1623389798, 56830314, new byte[]{}, 795476618)) > 1
                                            ? 1 : 0])
                            .invoke(exception,
                                    new Object[Integer.parseInt(StringDecryptor.decryptWithMiddleBytes(-1623389798, 56830314, new byte[]{}, 795476618))
                                            <= 1 ? 0 : fallbackLength]);
                }

                super.onCancelled();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets any Throwable pass as the caller's type parameter without
            // being declared. The RuntimeException return type exists only so callers can write
            // throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Stores the latest error's details in fields and delivers them to listener.sendError when its
     * message is handled.
     */
    class CallbackHandler extends Handler {
        private int messageType;
        private Exception error;
        /**
         * Shared by every posted message. A second postResult before the first message is handled
         * overwrites these fields, so both deliveries report the later error.
         */
        private Bundle[] extras;

        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.sendError(messageType, error, extras);
            }
        }

        public void postResult(int messageType, Exception error, Bundle[] extras) {
            this.messageType = messageType;
            this.error = error;
            this.extras = extras;
            // The message's what is 0 or 1, from a parsed StringDecryptor value. handleMessage
            // ignores it and reads the fields instead.
            sendMessage(obtainMessage(Integer.parseInt(StringDecryptor.decryptWithLeadingKey(1879677016, new byte[]{}, -1336418432, -2031051700,
                    1605237972)) <= 1 ? 0 : 1));
        }
    }
}
