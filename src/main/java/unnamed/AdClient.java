package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;

/**
 * Runs an ad request and reports its outcome.
 * <p>A throttled request is answered from the stored response; otherwise the
 * request is sent on a background thread, the response is parsed and the
 * result is delivered to the registered {@link AdEventListener}.
 */
public class AdClient {
    /** Application context of the caller. */
    final Context context;
    /** Client of the request in flight, if any. */
    HttpClient2 session;
    /** Registered callback for result / redirect delivery. */
    private AdEventListener listener;
    /** Parser that classifies raw response bodies. */
    final ResponseParser2 router;
    /** Parameters of the current request, encoded for the client. */
    Map<String, String> headers;
    /** Request of the current fetch cycle. */
    FetchRequest request;
    /** Records the tag of each parsed response. */
    private final CrashGate store;

    /** Identifier resolved at construction and sent with every request. */
    final String clientId;

    /** Thread factory of the shared executor. */
    private static final NamedThreadFactory threadFactory = new NamedThreadFactory();

    /**
     * Unbounded cached thread-pool shared across all AdClient instances.
     * Idle threads are reclaimed automatically.
     */
    private static final ThreadPoolExecutor executor =
            (ThreadPoolExecutor) Executors.newCachedThreadPool(threadFactory);

    /**
     * Creates a new AdClient, initialising the response parser and store
     * and resolving the client identifier.
     *
     * @param context any context; its application context is retained
     */
    public AdClient(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context.getApplicationContext();
        this.router = ResponseParser2.getInstance();
        this.store = new CrashGate(this.context);
        this.clientId = TokenResolver.resolveToken();
    }

    /**
     * Responds to events processed within this client.
     */
    public interface AdEventListener {

        /**
         * Called when the ad operation has produced a definitive result.
         *
         * @param info describes the outcome of the ad request
         */
        void onResult(PlacementInfo info);

        /**
         * Called when the response was parsed as a redirect.
         *
         * @param redirect the parsed redirect result
         */
        void onDeferred(Redirect redirect) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }


    // -------------------------------------------------------------------------
    // Internal helpers
    // -------------------------------------------------------------------------

    /**
     * Parses {@code rawResult} as an ad-server response string and routes
     * the outcome to the appropriate delivery method.
     *
     * @param rawResult raw body returned by the ad server
     */
    final void handleUrl(String rawResult) {
        try {
            try {
                ParsedResult result = router.parse(rawResult);
                Response2 response = result.getResponse();
                if (response != null) {
                    store.trackUrl(response.getTag());
                    RateLimiter.storeTimestamp(response.getSource().getTimestamp(), this.request);
                }

                PlacementInfo errorInfo;

                switch (result.getKind()) {
                    case REDIRECT:
                        Redirect redirect = (Redirect) result;
                        if (response != null && response.getSource().shouldPersist()) {
                            RateLimiter.putValue(rawResult, this.request);
                        }
                        redirect(redirect);
                        return;

                    case TOKEN:
                        TokenResult tokenError = (TokenResult) result;
                        String tokenPayload = tokenError.getToken();
                        AdErrorType errorType = AdErrorType.fromCode(tokenError.getCode(), AdErrorType.DEFAULT);
                        errorInfo = errorType.withMessage(tokenPayload != null ? tokenPayload : rawResult);
                        break;

                    default:
                        errorInfo = AdErrorType.UNKNOWN.withMessage(rawResult);
                        break;
                }

                deliver(errorInfo);
            } catch (Exception e) {
                deliver(AdErrorType.EXCEPTION.withMessage((String) e.getClass().getMethod(StringCipher.decryptBytes2(1363346148, new byte[]{}, 858713280), new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1334177312, -1716038405, new byte[]{127}, 1100421480, 476008839)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1334177312, -1716038405, new byte[]{127}, 1100421480, 476008839)) <= 1 ? 0 : 1])));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates the transport-layer callback that reacts to network responses
     * and errors from the {@link HttpClient2}.
     */
    final ExceptionHandler createHandler() {
        return new ExceptionHandler() {
            @Override
            public void dispatch(HttpResponse response) {
                if (response == null) {
                    return;
                }
                String body = response.getBodyString();
                RateLimiter.recordAttempt(request);
                session = null;
                handleUrl(body);
            }

            @Override
            public void reportError(Exception error) {
                try {
                    Class<?> errorClass = (Class<?>) error.getClass().getMethod(StringCipher.decryptBytes11(2116121470, -101913170, -239779051, new byte[]{}, 920203062), new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-742101636, 693618901, 407257376, 427880838, new byte[]{59})) > 1 ? 1 : 0]).invoke(error, new Object[Integer.parseInt(StringCipher.decryptBytes12(-742101636, 693618901, 407257376, 427880838, new byte[]{59})) > 1 ? 1 : 0]);
                    String methodName = StringCipher.decryptBytes4(new byte[]{}, -2035415344, 900676391, -1607453291);
                    Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1783239350, new byte[]{79}, -1535419167, 1691319242)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(-742101636, 693618901, 407257376, 427880838, new byte[]{59})) > 1 ? 1 : 0] = Object.class;
                    Method method = HttpException.class.getClass().getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes5(1783239350, new byte[]{79}, -1535419167, 1691319242)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decryptBytes12(-742101636, 693618901, 407257376, 427880838, new byte[]{59})) > 1 ? 1 : 0] = errorClass;
                    if ((Boolean) method.invoke(HttpException.class, arguments)) {
                        handleServiceError((HttpException) error);
                    } else {
                        deliver(new PlacementInfo(AdErrorType.GENERIC, (String) error.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 729518325, 775291058, -2058162713, 1645222122), new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-742101636, 693618901, 407257376, 427880838, new byte[]{59})) > 1 ? 1 : 0]).invoke(error, new Object[Integer.parseInt(StringCipher.decryptBytes12(-742101636, 693618901, 407257376, 427880838, new byte[]{59})) <= 1 ? 0 : 1])));
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            public void handleServiceError(HttpException error) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                RateLimiter.recordAttempt(request);
                session = null;

                // Check if the body of the exception contains a known error JSON.
                try {
                    HttpResponse errorBody = error.getResponse();
                    if (errorBody != null) {
                        String responseBody = errorBody.getBodyString();
                        ParsedResult parsed = router.parse(responseBody);
                        if (parsed.getKind() == ParsedResult.ResultKind.TOKEN) {
                            TokenResult errorResult = (TokenResult) parsed;
                            String tokenPayload = errorResult.getToken();
                            AdErrorType errorType = AdErrorType.fromCode(errorResult.getCode(), AdErrorType.DEFAULT);
                            deliver(errorType.withMessage(tokenPayload != null ? tokenPayload : responseBody));
                            return;
                        }
                    }
                } catch (JSONException e) {
                    // Ignore — not a recognised error JSON.
                }

                deliver(new PlacementInfo(AdErrorType.GENERIC, error.getMessage()));
            }
        };
    }

    /**
     * Forwards a terminal result to the registered {@link AdEventListener}
     * and releases internal resources.
     */
    final void deliver(PlacementInfo result) {
        if (listener != null) {
            listener.onResult(result);
        }
        release();
    }

    /**
     * Forwards a redirect result to the registered {@link AdEventListener}
     * and releases internal resources.
     */
    private void redirect(Redirect redirect) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (listener != null) {
            listener.onDeferred(redirect);
        }
        release();
    }


    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Initiates an ad fetch for the given request.
     *
     * <p>Any previously active session is cancelled first. The flow is:
     * <ol>
     *   <li>When offline, deliver {@link AdErrorType#GENERIC}.</li>
     *   <li>When throttled, handle the stored response or deliver {@link AdErrorType#EMPTY}.</li>
     *   <li>Otherwise, on a background thread, create an {@link HttpClient2}
     *       for the current context and send the request parameters.</li>
     *   <li>On success, route the response via {@link #handleUrl}.</li>
     * </ol>
     *
     * @param request parameters for this fetch cycle
     */
    public void load(final FetchRequest request) {
        try {
            release();

            if (HttpClientFactory.getNetworkState(context) == HttpClientFactory.NetworkState.OFFLINE) {
                deliver(new PlacementInfo(AdErrorType.GENERIC, StringCipher.decryptBytes11(1321418464, 793983415, -2030256381, new byte[]{}, 1333621337)));
                return;
            }

            this.request = request;
            HardwareInfo.startSensors(context);

            if (RateLimiter.isThrottled(request)) {
                String storedPayload = RateLimiter.getValue(request);
                if (storedPayload != null) {
                    // A stored ad is available. Process it instead of calling the server.
                    handleUrl(storedPayload);
                } else {
                    // No stored ad.
                    deliver(AdErrorType.EMPTY.withMessage(null));
                }

                return;
            }

            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        DeviceInfo6.savePreferences(context);

                        if (request.getExtraData().needsToken()) {
                            try {
                                request.getExtraData().handleUrl(DeviceInfo6.storedToken);
                            } catch (PlacementException e) {
                                deliver(e.getErrorInfo());
                            }

                            handleUrl(request.getExtraData().getUrl());
                            return;
                        }

                        headers = request.buildParams();

                        try {
                            session = HttpClientFactory.createClient(context, request.auctionInfo);
                            session.load(clientId, session.getParams().encode(headers), createHandler());
                        } catch (Exception e) {
                            deliver(AdErrorType.DEFERRED_ERROR.withMessage((String) e.getClass().getMethod(StringCipher.decryptBytes9(-1583272692, new byte[]{}, -323796174, -352021487, -454014451), new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1949792635, -51998946, -1900840413, -982362081, new byte[]{-68})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes12(1949792635, -51998946, -1900840413, -982362081, new byte[]{-68})) <= 1 ? 0 : 1])));
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            };
            String methodName = StringCipher.decryptBytes12(1307778181, -332173001, -1313910077, -1994458918, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-439151073, -750724470, 2144966623, 478672552, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-1334177312, -1716038405, new byte[]{127}, 1100421480, 476008839)) > 1 ? 1 : 0] = Runnable.class;
            Method method = executor.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes12(-439151073, -750724470, 2144966623, 478672552, new byte[]{})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes10(-1334177312, -1716038405, new byte[]{127}, 1100421480, 476008839)) <= 1 ? 0 : 1] = task;
            Future<?> future = (Future<?>) method.invoke(executor, arguments);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Registers a listener to receive ad result and redirect callbacks.
     *
     * @param listener the listener to notify; pass {@code null} to clear
     */
    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Cancels the active network session and releases the
     * internal {@link HttpClient2} reference.
     */
    public void release() {
        if (session != null) {
            session.setActive(Integer.parseInt(StringCipher.decryptBytes12(-439151073, -750724470, 2144966623, 478672552, new byte[]{})) > 0);
            session.setPaused(Integer.parseInt(StringCipher.decryptBytes12(-439151073, -750724470, 2144966623, 478672552, new byte[]{})) > 0);
            session = null;
        }
    }

    /** Rethrows {@code thrown} without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
