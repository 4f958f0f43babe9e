/*
 * Wraps each supported request in its own executer object, passes the caller's listener and often
 * the stored service id and key to it, and queues it on a USIM task manager from the main thread.
 * Every request method ends in one of the two runOnMainThreadActually overloads. The compiler
 * picks the overload from the executer's static type, and that choice decides which package's
 * UsimTaskManager receives the task. Instances share one static main-thread Handler, while the id
 * and key are per instance. The request methods that forward the id and key read them at call
 * time, so setCredentials must come first or those executers receive null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenlera.service.executer.TmoneyCheckExecuter;
import com.obsavan.tmoney.service.executer.TmoneySeioRightExecuter;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.usim.content.Executer;
import com.fenlera.usim.content.UsimTaskManager;
import com.fenlera.usim.utility.UsimUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UsimExecuterManager {
	/**
	 * Shared by every instance and bound to the main Looper, so each queued Runnable runs on the
	 * main thread whichever thread called the execute method.
	 */
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Holds the application context taken in the constructor, so the manager never keeps the
	 * caller's own context (for example an Activity) alive.
	 */
	private Context context = null;
	/**
	 * The id and key stay null until setCredentials is called, and they are forwarded unchanged to
	 * the executers that take them.
	 */
	private String STRING_SERVICE_ID = null;
	private String STRING_SERVICE_KEY = null;

	/**
	 * Fetched once in the constructor and used only by the first overload; the second overload
	 * looks up its own package's singleton on every call.
	 */
	UsimTaskManager taskManager = null;

	public UsimExecuterManager(Context context) {
		// Calls getApplicationContext on the argument, so passing a null context throws here.
		this.context = context.getApplicationContext();

		// The singleton is fetched eagerly, so constructing a manager also initialises that task
		// manager.
		taskManager = UsimTaskManager.getInstance();
	}

	/**
	 * Queues the executer by calling a Handler method through reflection instead of directly, and
	 * rethrows any failure unchecked.
	 */
	private boolean runOnMainThreadActually(final Executer executer) {
		try {
			Method method = null;
			// The array length is 1 or 0, depending on whether a decoded integer is greater than
			// zero.
			Class<?>[] classParamType = new Class[Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? 1 : 0];
			// The slot index is 1 or 0, depending on whether a second decoded integer is greater
			// than one, and the slot receives Runnable.class as the single parameter type to look
			// for.
			classParamType[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-128}, -1430806613, 1535670160, 1550024380)) > 1 ? 1 : 0] = Runnable.class;
			// Finds a public method of the Handler's runtime class by a decoded name with the
			// parameter types built above, and throws NoSuchMethodException if there is none.
			method = mainHandler.getClass().getMethod(StringCipher.decryptBytes6(-177133855, -1686427731, new byte[] {}, -1943537640), classParamType); 

			// The argument array is sized by the same decoded comparison as the parameter-type
			// array, so the invoke arity matches the looked-up signature.
			Object[] arglist = new Object[Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? 1 : 0];
			arglist[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-128}, -1430806613, 1535670160, 1550024380)) > 1 ? 1 : 0] = new Runnable() {
				@Override
				public void run() {
					// Runs later on the main thread, so offerTask always sees the application
					// context rather than the caller's context.
					taskManager.offerTask(getContext(), executer);
				}
			};
			((Boolean) method.invoke(mainHandler, arglist)).booleanValue();
			
			// The method's result is not the value returned by the reflective invoke but the
			// outcome of the decoded-integer comparison.
			return Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? true : false;
		} catch (Throwable e) {
			// Reflection errors such as NoSuchMethodException or InvocationTargetException, and
			// anything else thrown, leave this method unwrapped and unchecked.
			throw rethrow(e);
		}
	}

	// An executer of com.soldarix.usim (TmoneyCheckExecuter, BasicExecuter) runs on that package's task manager.
	private boolean runOnMainThreadActually(final com.soldarix.usim.content.Executer executer) {
		// Returns Handler.post's own result, which is false when the message could not be queued,
		// typically because the main Looper is quitting.
		return mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// The task manager is looked up on the main thread at run time, not when the
				// Runnable is created.
				com.soldarix.usim.content.UsimTaskManager.getInstance().offerTask(getContext(), executer);
			}
		});
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Never returns normally, and the RuntimeException return type only lets callers write
		// throw rethrow(e) so the compiler treats the branch as ending.
		throw (T) thrown;
	}

	/**
	 * Returns the application context, and every executer below is built with this value.
	 */
	public Context getContext() {
		return this.context;
	}

	/**
	 * Overwrites both values together; calls already made keep the strings they were given, since
	 * the executers received those references at creation.
	 */
	public void setCredentials(String STRINGCALLERID, String STRINGCALLERKEY) {
		this.STRING_SERVICE_ID = STRINGCALLERID;
		this.STRING_SERVICE_KEY = STRINGCALLERKEY;
	}

	/**
	 * No id or key is passed here, so this path works before setCredentials has been called.
	 */
	public boolean executeBasic(CardInfoListener l) {
		return runOnMainThreadActually(new BasicExecuter(getContext(), l));
	}

	public boolean executeWithSeio(CardInfoListener l) {
		// Takes the Seio path only when the app config reports the primary telecom and the USIM
		// type differs from a 0/1 flag derived from a decoded integer.
		if(AppConfig.getInstance(getContext()).isPrimaryTelecom() && (Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? 1 : 0)!=UsimUtility.getInstance(getContext()).getUsimType()){
			// TmoneySeioRightExecuter receives the same CardInfoListener, so the caller gets its
			// callbacks from one path or the other, never both.
			return runOnMainThreadActually(new TmoneySeioRightExecuter(getContext(), l));
		}else{
			// Any other configuration falls back to the basic executer with the same listener.
			return executeBasic(l);
		}
	}

	/**
	 * Uses the ChargeExecutor overload with an int card kind, three strings in between, and a
	 * trailing int after the callback.
	 */
	public boolean executeRequestA(String STRING_EXTRA_CARD_KEY, int STRING_SEIO_CARD_KIND, String STRING_EXTRA_POSTPAID_CARDNO, String STRING_EXTRA_MEMB_NO, String STRING_EXTRA_CHARGE_AMOUNT, String STRING_FLAGS, String STRING_INFO_STRING, String STRING_INFO_BUNDLE, int STRING_VERSION_CONST, PaymentCallback call, int STRING_JSON_USAGE_CONST) {
		ChargeExecutor exe = new ChargeExecutor(getContext(), STRING_EXTRA_CARD_KEY, STRING_SEIO_CARD_KIND, STRING_EXTRA_POSTPAID_CARDNO, STRING_EXTRA_MEMB_NO, STRING_EXTRA_CHARGE_AMOUNT, STRING_FLAGS, STRING_INFO_STRING, STRING_INFO_BUNDLE, STRING_VERSION_CONST, call, STRING_JSON_USAGE_CONST);
		// The id and key are attached after construction and before queuing, so the executer holds
		// them before it can run.
		exe.setServiceIds(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(exe);
	}

	/**
	 * A second ChargeExecutor constructor, telling it apart by an int in the third position and an
	 * int flags argument just before the last string.
	 */
	public boolean executeRequestB(String STRING_KEY_SEIO, String STRING_KEY_POSTPAID, int STRING_KEY_MEMB_NO, String STRING_KEY_CERT_PASSWD, String STRING_KEY_CERT_KEY, String STRING_KEY_CHARGE_AMT, String STRING_KEY_JSON_STR, String STRING_KEY_AUTH_GETH, String STRING_KEY_SIGNATURE, int STRING_KEY_FLAGS, String STRING_KEY_AUTH_REQUEST, PaymentCallback call, int STRING_KEY_CONST) {
		ChargeExecutor exe = new ChargeExecutor(getContext(), STRING_KEY_SEIO, STRING_KEY_POSTPAID, STRING_KEY_MEMB_NO, STRING_KEY_CERT_PASSWD, STRING_KEY_CERT_KEY, STRING_KEY_CHARGE_AMT, STRING_KEY_JSON_STR, STRING_KEY_AUTH_GETH, STRING_KEY_SIGNATURE, STRING_KEY_FLAGS, STRING_KEY_AUTH_REQUEST, call, STRING_KEY_CONST);
		exe.setServiceIds(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(exe);
	}

	/**
	 * A third ChargeExecutor constructor, where the argument after the int flags is a decoded
	 * constant instead of a caller value.
	 */
	public boolean executeRequestC(String STRING_EXTRA_AUTHENTICATION_KEY, int STRING_SEIO_CARD_KIND, String STRING_EXTRA_POSTPAID_CARDNO, String STRING_EXTRA_MEMB_NO, int STRINGFLAGS, PaymentCallback call) {
		ChargeExecutor exe = new ChargeExecutor(getContext(), STRING_EXTRA_AUTHENTICATION_KEY, STRING_SEIO_CARD_KIND, STRING_EXTRA_POSTPAID_CARDNO, STRING_EXTRA_MEMB_NO, STRINGFLAGS, StringCipher.decryptBytes8(new byte[] {}, -883187453, -674096923, -1832950489, -1663358832), call);
		exe.setServiceIds(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(exe);
	}

	/**
	 * The setter names differ per executer class below, but each receives the same stored id and
	 * key pair.
	 */
	public boolean executeRequestD(String STRING_KEY_TYPE1, String STRING_KEY_TYPE2, String STRING_KEY_TYPE3, String STRING_KEY_TYPE4, String STRING_KEY_TYPE5, String STRING_KEY_TYPE6, TmoneyRefundListener l) {
		AccountRegisterExecutor exe = new AccountRegisterExecutor(getContext(), STRING_KEY_TYPE1, STRING_KEY_TYPE2, STRING_KEY_TYPE3, STRING_KEY_TYPE4, STRING_KEY_TYPE5, STRING_KEY_TYPE6, l);
		exe.setClientInfo(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(exe);
	}

	/**
	 * The enum value from APIConstants is passed through unchanged to TypeCExecuter.
	 */
	public boolean executeRequestE(APIConstants.$EAPI_CONST EAPI_CONST, String STRING_TS_ID, String STRING_JSON_OBJECT_1, String STRING_JSON_OBJECT_2, String STRING_KEY_TYPE_6, PaymentCallback l) {
		TypeCExecuter exe = new TypeCExecuter(getContext(), EAPI_CONST, STRING_TS_ID, STRING_JSON_OBJECT_1, STRING_JSON_OBJECT_2, STRING_KEY_TYPE_6, l);
		exe.setDeviceInfo(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(exe);
	}

	/**
	 * CardAuthExecuter takes the two strings in the caller's order, followed by the callback.
	 */
	public boolean executeRequestF(String STRING_SOME_EXTRA_BINARY_DATA, String STRING_HASH, PaymentCallback call) {
		CardAuthExecuter exe = new CardAuthExecuter(getContext(), STRING_SOME_EXTRA_BINARY_DATA, STRING_HASH, call);
		exe.setServiceInfo(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(exe);
	}

	/**
	 * CardReadExecutor reports through a TmoneyRefundListener, the same listener type used by
	 * executeRequestD and executeRequestU.
	 */
	public boolean executeRequestG(String STRING_REFID, String STRING_JSON_OBJECT_3, TmoneyRefundListener l) {
		CardReadExecutor exe = new CardReadExecutor(getContext(), STRING_REFID, STRING_JSON_OBJECT_3, l);
		exe.setAuthInfo(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(exe);
	}

	/**
	 * Here the stored pair goes through setApiEndpoint, still in id-then-key order.
	 */
	public boolean executeRequestH(String STRING_CALLER_ID, EventSink eventSink) {
		UsimCardTask executer = new UsimCardTask(getContext(), STRING_CALLER_ID, eventSink);
		executer.setApiEndpoint(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(executer);
	}

	/**
	 * Unlike most constructors here, CardReadExecuter takes the listener before the token.
	 */
	public boolean executeRequestI(String STRING_SESSION_TOKEN, Launcher2 baseInfoListener) {
		CardReadExecuter executer = new CardReadExecuter(getContext(), baseInfoListener, STRING_SESSION_TOKEN);
		executer.setCredentials(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(executer);
	}
	
	/**
	 * No id or key is forwarded, and the listener is attached by a setter after construction.
	 */
	public boolean executeTmoneyCheck(ReflectiveInvoker l) {
		TmoneyCheckExecuter exe = new TmoneyCheckExecuter(this.getContext());
		exe.setOnTmoneyCheckListener(l);
		return runOnMainThreadActually(exe);
	}
	
	/**
	 * From here through executeRequestN, no stored id or key is passed to the executers.
	 */
	public boolean executeRequestJ(MileageCallback listener) {
		TypeIExecuter executer = new TypeIExecuter(getContext());
		executer.setListener(listener);
		return runOnMainThreadActually(executer);
	}

	/**
	 * The MenuHost argument is attached as the executer's callback.
	 */
	public boolean executeRequestK(MenuHost listener) {
		UsimInfoExecuter executer = new UsimInfoExecuter(getContext());
		executer.setCallback(listener);
		return runOnMainThreadActually(executer);
	}

	public boolean executeRequestL(CardCallback l) {
		// The boolean constructor argument is true only when the decoded integer is greater than
		// one, the same comparison that chooses array slots in runOnMainThreadActually.
		UsimSessionExecutor executer = new UsimSessionExecutor(getContext(), Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-128}, -1430806613, 1535670160, 1550024380)) > 1);
		executer.setCallback(l);
		return runOnMainThreadActually(executer);
	}

	/**
	 * Used both directly and as the fallback of executeWithSeioAlt.
	 */
	public boolean executeRequestM(SeioListener l) {
		SeioExecuter executer = new SeioExecuter(getContext());
		executer.setListener(l);
		return runOnMainThreadActually(executer);
	}

	/**
	 * Applies the same telecom and USIM-type test as executeWithSeio, but falls back to
	 * executeRequestM with a SeioListener.
	 */
	public boolean executeWithSeioAlt(SeioListener l) {
		if(AppConfig.getInstance(getContext()).isPrimaryTelecom() && (Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? 1 : 0)!=UsimUtility.getInstance(getContext()).getUsimType()){
			return runOnMainThreadActually(new TmoneySeioRightExecuter(getContext(), l));
		}else{
			return executeRequestM(l);
		}
	}
	
	/**
	 * The listener goes into the constructor rather than a setter, and no credentials are passed.
	 */
	public boolean executeRequestN(RecordWriter l) {
		return runOnMainThreadActually(new UsimApduExecutor2(getContext(), l));
	}
	
	/**
	 * One of the few later request methods that forwards the stored id and key again, via
	 * setApiCredentials.
	 */
	public boolean executeRequestO(RecordListener l) {
		SimCardReader executer = new SimCardReader(getContext(), l);
		executer.setApiCredentials(STRING_SERVICE_ID, STRING_SERVICE_KEY);
		return runOnMainThreadActually(executer);
	}
	
	/**
	 * For this and the following executers, the listener is attached after construction and no id
	 * or key is passed.
	 */
	public boolean executeRequestP(String STRING_EXTRA_DATA_1, int STRING_INT_1, int STRING_INT_2, String STRING_EXTRA_DATA_2, String STRING_EXTRA_DATA_3, String STRING_EXTRA_DATA_4, String STRING_EXTRA_DATA_5, String STRING_EXTRA_DATA_6, String STRING_EXTRA_DATA_7, int STRING_INT_4, int STRING_INT_5, String STRING_EXTRA_DATA_8, String STRING_EXTRA_DATA_9, PaymentCallback l) {
		UsimTransactionTask executer = new UsimTransactionTask(getContext(), STRING_EXTRA_DATA_1, STRING_INT_1, STRING_INT_2, STRING_EXTRA_DATA_2, STRING_EXTRA_DATA_3, STRING_EXTRA_DATA_4, STRING_EXTRA_DATA_5, STRING_EXTRA_DATA_6, STRING_EXTRA_DATA_7, STRING_INT_4, STRING_INT_5, STRING_EXTRA_DATA_8, STRING_EXTRA_DATA_9);
		executer.setCallback(l);
		return runOnMainThreadActually(executer);
	}
	
	/**
	 * All eight caller values go to the constructor in order, and the EventListener3 is set as the
	 * callback afterwards.
	 */
	public boolean executeRequestQ(String STRING_EXTRA_MOBILE_STREAM, int STRING_INT_1, int STRING_INT_2, String STRING_EXTRA_BINARY_STREAM, String STRING_EXTRA_ALT_STREAM, int STRING_INT_5, String STRING_EXTRA_LONG_IDENTIFIER, String STRING_EXTRA_SHORT_ALT_IDENTIFIER, EventListener3 l) {
		CardApduSession executer = new CardApduSession(getContext(), STRING_EXTRA_MOBILE_STREAM, STRING_INT_1, STRING_INT_2, STRING_EXTRA_BINARY_STREAM, STRING_EXTRA_ALT_STREAM, STRING_INT_5, STRING_EXTRA_LONG_IDENTIFIER, STRING_EXTRA_SHORT_ALT_IDENTIFIER);
		executer.setCallback(l);
		return runOnMainThreadActually(executer);
	}

	/**
	 * Twelve caller values are forwarded positionally, so their order must match the
	 * UsimSessionExecutor2 constructor.
	 */
	public boolean executeRequestR(String STRING_EXTRA_PHONE_STREAM1, int STRING_INT_1, int STRING_INT_2, String STRING_EXTRA_PHONE_STREAM2, String STRING_EXTRA_BYTE_STREAM1, String STRING_EXTRA_BYTE_STREAM2, String STRING_EXTRA_BYTE_STREAM3, int STRING_INT_6, String STRING_EXTRA_ALT_BINARY_STREAM1, String STRING_EXTRA_ALT_BINARY_STREAM2, String STRING_EXTRA_ALT_BINARY_STREAM3, String STRING_EXTRA_ALT_BINARY_STREAM4, TypePListener l) {
		UsimSessionExecutor2 executer = new UsimSessionExecutor2(getContext(), STRING_EXTRA_PHONE_STREAM1, STRING_INT_1, STRING_INT_2, STRING_EXTRA_PHONE_STREAM2, STRING_EXTRA_BYTE_STREAM1, STRING_EXTRA_BYTE_STREAM2, STRING_EXTRA_BYTE_STREAM3, STRING_INT_6, STRING_EXTRA_ALT_BINARY_STREAM1, STRING_EXTRA_ALT_BINARY_STREAM2, STRING_EXTRA_ALT_BINARY_STREAM3, STRING_EXTRA_ALT_BINARY_STREAM4);
		executer.setListener(l);
		return runOnMainThreadActually(executer);
	}
	
	/**
	 * Builds a TypeQExecuter like executeRequestT, but puts a decoded constant in the
	 * second-to-last constructor slot and moves the caller's eleventh string to the last slot.
	 */
	public boolean executeRequestS(String STRING_EXTRA_MEDIA_STREAM, int STRING_INT_1, int STRING_INT_2, String STRING_EXTRA_AUDIO_STREAM1, String STRING_EXTRA_AUDIO_STREAM2, String STRING_EXTRA_AUDIO_STREAM3, String STRING_EXTRA_AUDIO_STREAM4, String STRING_EXTRA_AUDIO_STREAM5, String STRING_EXTRA_AUDIO_STREAM6, String STRING_EXTRA_AUDIO_STREAM7, String STRING_EXTRA_AUDIO_STREAM8, int STRING_INT_6, int STRING_INT_7, String STRING_EXTRA_AUDIO_STREAM9, String STRING_EXTRA_AUDIO_STREAM10, String STRING_EXTRA_AUDIO_STREAM11, PaymentCallback l) {
		TypeQExecuter executer = new TypeQExecuter(getContext(), STRING_EXTRA_MEDIA_STREAM, STRING_INT_1, STRING_INT_2, STRING_EXTRA_AUDIO_STREAM1, STRING_EXTRA_AUDIO_STREAM2, STRING_EXTRA_AUDIO_STREAM3, STRING_EXTRA_AUDIO_STREAM4, STRING_EXTRA_AUDIO_STREAM5, STRING_EXTRA_AUDIO_STREAM6, STRING_EXTRA_AUDIO_STREAM7, STRING_EXTRA_AUDIO_STREAM8, STRING_INT_6, STRING_INT_7, STRING_EXTRA_AUDIO_STREAM9, STRING_EXTRA_AUDIO_STREAM10, StringCipher.decryptBytes8(new byte[] {}, -883187453, -674096923, -1832950489, -1663358832), STRING_EXTRA_AUDIO_STREAM11);
		executer.setListener(l);
		return runOnMainThreadActually(executer);
	}
	
	/**
	 * Passes all twelve caller strings straight through, which selects the same constructor arity
	 * as executeRequestS.
	 */
	public boolean executeRequestT(String STRING_EXTRA_MEDIA_STREAM, int STRING_INT_1, int STRING_INT_2, String STRING_EXTRA_AUDIO_STREAM1, String STRING_EXTRA_AUDIO_STREAM2, String STRING_EXTRA_AUDIO_STREAM3, String STRING_EXTRA_AUDIO_STREAM4, String STRING_EXTRA_AUDIO_STREAM5, String STRING_EXTRA_AUDIO_STREAM6, String STRING_EXTRA_AUDIO_STREAM7, String STRING_EXTRA_AUDIO_STREAM8, int STRING_INT_6, int STRING_INT_7, String STRING_EXTRA_AUDIO_STREAM9, String STRING_EXTRA_AUDIO_STREAM10, String STRING_EXTRA_AUDIO_STREAM11, String STRING_EXTRA_AUDIO_STREAM12, PaymentCallback l) {
		TypeQExecuter executer = new TypeQExecuter(getContext(), STRING_EXTRA_MEDIA_STREAM, STRING_INT_1, STRING_INT_2, STRING_EXTRA_AUDIO_STREAM1, STRING_EXTRA_AUDIO_STREAM2, STRING_EXTRA_AUDIO_STREAM3, STRING_EXTRA_AUDIO_STREAM4, STRING_EXTRA_AUDIO_STREAM5, STRING_EXTRA_AUDIO_STREAM6, STRING_EXTRA_AUDIO_STREAM7, STRING_EXTRA_AUDIO_STREAM8, STRING_INT_6, STRING_INT_7, STRING_EXTRA_AUDIO_STREAM9, STRING_EXTRA_AUDIO_STREAM10, STRING_EXTRA_AUDIO_STREAM11, STRING_EXTRA_AUDIO_STREAM12);
		executer.setListener(l);
		return runOnMainThreadActually(executer);
	}

	/**
	 * The TmoneyRefundListener is attached after construction through setListener.
	 */
	public boolean executeRequestU(String STRING_EXTRA_STREAM_IDENTIFIER, int STRING_INT_1, int STRING_INT_2, String STRING_EXTRA_CONFIG_STRING_1, String STRING_EXTRA_CONFIG_STRING_2, String STRING_EXTRA_CONFIG_STRING_3, String STRING_EXTRA_CONFIG_STRING_4, String STRING_EXTRA_CONFIG_STRING_5, TmoneyRefundListener l) {
		CardSessionExecutor executer = new CardSessionExecutor(getContext(), STRING_EXTRA_STREAM_IDENTIFIER, STRING_INT_1, STRING_INT_2, STRING_EXTRA_CONFIG_STRING_1, STRING_EXTRA_CONFIG_STRING_2, STRING_EXTRA_CONFIG_STRING_3, STRING_EXTRA_CONFIG_STRING_4, STRING_EXTRA_CONFIG_STRING_5);
		executer.setListener(l);
		return runOnMainThreadActually(executer);
	}
	
	/**
	 * The trailing int after the tenth string makes this constructor differ from the TypeQExecuter
	 * calls above.
	 */
	public boolean executeRequestV(String STRING_EXTRA_BINARY_SOURCE, int STRING_INT_1, int STRING_INT_2, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE1, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE2, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE3, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE4, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE5, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE6, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE7, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE8, int STRING_INT_6, int STRING_INT_7, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE9, String STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE10, int STRING_INT_10, PaymentCallback l) {
		CardUpdateExecutor executer = new CardUpdateExecutor(getContext(), STRING_EXTRA_BINARY_SOURCE, STRING_INT_1, STRING_INT_2, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE1, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE2, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE3, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE4, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE5, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE6, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE7, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE8, STRING_INT_6, STRING_INT_7, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE9, STRING_EXTRA_ALTERNATIVE_BINARY_SOURCE10, STRING_INT_10);
		executer.setListener(l);
		return runOnMainThreadActually(executer);
	}
	
	/**
	 * Ignores every argument, queues nothing and never calls the listener, and returns only
	 * whether the decoded integer is greater than zero.
	 */
	public boolean isRequestAllowed(String STRING_EXTRA_NETWORK_IDENTIFIER, int STRING_INT_1, int STRING_INT_2, String STRING_EXTRA_NETWORK_CREDENTIAL1, String STRING_EXTRA_NETWORK_CREDENTIAL2, String STRING_EXTRA_NETWORK_CREDENTIAL3, String STRING_EXTRA_NETWORK_CREDENTIAL4, String STRING_EXTRA_NETWORK_CREDENTIAL5, String STRING_EXTRA_NETWORK_CREDENTIAL6, String STRING_EXTRA_NETWORK_CREDENTIAL7, int STRING_INT_5, int STRING_INT_6, TmoneyRefundListener l) {
		return Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? true : false;
	}
	
	/**
	 * The ReflectionBridge argument is the listener set after construction, and no id or key is
	 * forwarded.
	 */
	public boolean executeRequestW(String STRING_EXTRA_CARD_IDENTIFIER, String STRING_EXTRA_CUSTOMER_IDENTIFIER, int STRING_INT_1, int STRING_INT_2, String STRING_EXTRA_SOURCE_CARD_IDENTIFIER, String STRING_EXTRA_DESTINATION_CARD_IDENTIFIER, String STRING_EXTRA_AMOUNT, String STRING_EXTRA_REFERENCE_IDENTIFIER, String STRING_EXTRA_CARD_SHARING_IDENTIFIER, ReflectionBridge l) {
		GiftCardExecutor executer = new GiftCardExecutor(getContext(), STRING_EXTRA_CARD_IDENTIFIER, STRING_EXTRA_CUSTOMER_IDENTIFIER, STRING_INT_1, STRING_INT_2, STRING_EXTRA_SOURCE_CARD_IDENTIFIER, STRING_EXTRA_DESTINATION_CARD_IDENTIFIER, STRING_EXTRA_AMOUNT, STRING_EXTRA_REFERENCE_IDENTIFIER, STRING_EXTRA_CARD_SHARING_IDENTIFIER);
		executer.setListener(l);
		return runOnMainThreadActually(executer);
	}
	
	/**
	 * The single byte argument goes straight to the UsimKeyExecuter constructor.
	 */
	public boolean executeRequestX(byte STRING_EXTRA_KEY_1, Callback l) {
		UsimKeyExecuter executer = new UsimKeyExecuter(getContext(), STRING_EXTRA_KEY_1);
		executer.setCallback(l);
		return runOnMainThreadActually(executer);
	}
	
	/**
	 * Builds a log line through reflection, logs it, then queues a MembershipIssuer; the
	 * reflection exceptions are declared and reach the caller as thrown, unlike the wrapping in
	 * runOnMainThreadActually.
	 */
	public boolean executeRequestY(String STRING_EXTRA_MEMBERSHIP_IDENTIFIER, String STRING_EXTRA_POINT_HOLDER_NAME, String STRING_EXTRA_POINT_HOLDER_ADDRESS, String STRING_EXTRA_POINT_VALIDATION_CODE, String STRING_EXTRA_POINT_VALIDATION_DETAILS, String STRING_EXTRA_CREDIT_CARD_DETAILS, String STRING_EXTRA_PAYMENT_PROCESSING_DETAILS, IssueListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The tag and every literal part of the log line are decoded at run time on each call.
		String logTag = StringCipher.decryptBytes7(870205278, 1396890075, 276312112, new byte[] {});
		StringBuilder logBuilder = new StringBuilder();
		String logPart0 = StringCipher.decryptBytes10(955699566, -1990721421, new byte[] {}, 22350782, -1597881845);

		// The builder calls below are made through reflection
		Class<?>[] builderParamType = new Class[Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? 1 : 0];
		// Uses the same 1-or-0 length and slot expressions as runOnMainThreadActually, here with
		// String.class as the parameter type.
		builderParamType[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-128}, -1430806613, 1535670160, 1550024380)) > 1 ? 1 : 0] = String.class;
		// The method is looked up on the builder's runtime class by a decoded name taking one
		// String, and its result is cast back to StringBuilder so the chain continues on the
		// returned object.
		Method builderMethod = logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), builderParamType);
		Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? 1 : 0];
		builderArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-128}, -1430806613, 1535670160, 1550024380)) > 1 ? 1 : 0] = logPart0;
		logBuilder = (StringBuilder) builderMethod.invoke(logBuilder, builderArgs);

		builderParamType = new Class[Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? 1 : 0];
		builderParamType[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-128}, -1430806613, 1535670160, 1550024380)) > 1 ? 1 : 0] = String.class;
		builderMethod = logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), builderParamType);
		builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? 1 : 0];
		// The holder name follows the first decoded part, and from here the line alternates a
		// decoded literal with a caller value.
		builderArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-128}, -1430806613, 1535670160, 1550024380)) > 1 ? 1 : 0] = STRING_EXTRA_POINT_HOLDER_NAME;
		logBuilder = (StringBuilder) builderMethod.invoke(logBuilder, builderArgs);

		String logPart1 = StringCipher.decryptBytes8(new byte[] {}, -822493138, -1241847224, -340476694, -2064214599);
		builderParamType = new Class[Integer.parseInt(StringCipher.decryptBytes7(-65767101, -1405583769, 1072260259, new byte[] {})) > 0 ? 1 : 0];
		builderParamType[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-128}, -1430806613, 1535670160, 1550024380)) > 1 ? 1 : 0] = String.class;
		// Passing logPart1 directly works because Method.invoke is varargs and wraps the single
		// argument in an Object array.
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), builderParamType).invoke(logBuilder, logPart1);
		// Uses getMethod's varargs form with String.class directly, which matches the explicit
		// one-element array built above.
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), String.class).invoke(logBuilder, STRING_EXTRA_POINT_HOLDER_ADDRESS);

		String logPart2 = StringCipher.decryptBytes2(1834327611, new byte[] {}, 1436947485);
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), String.class).invoke(logBuilder, logPart2);
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), String.class).invoke(logBuilder, STRING_EXTRA_POINT_VALIDATION_CODE);

		String logPart3 = StringCipher.decryptBytes12(1776848760, 231838884, 1791555705, -1547213979, new byte[] {});
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), String.class).invoke(logBuilder, logPart3);
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), String.class).invoke(logBuilder, STRING_EXTRA_POINT_VALIDATION_DETAILS);

		String logPart4 = StringCipher.decryptBytes5(1198613639, new byte[] {}, 491034393, -1300766764);
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), String.class).invoke(logBuilder, logPart4);
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), String.class).invoke(logBuilder, STRING_EXTRA_CREDIT_CARD_DETAILS);

		String logPart5 = StringCipher.decryptBytes9(413135056, new byte[] {}, -161284380, 1188437410, 1664492182);
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), String.class).invoke(logBuilder, logPart5);
		// The payment processing details are the last value added; the membership identifier never
		// appears in the logged text.
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1918782334, -2090830510, -1319809636, new byte[] {}, -1160624364), String.class).invoke(logBuilder, STRING_EXTRA_PAYMENT_PROCESSING_DETAILS);

		// Looks up a no-argument method by a decoded name, casts its result to String and passes
		// it with the decoded tag to ReflectiveLogger.log.
		ReflectiveLogger.log(logTag, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes2(-669612710, new byte[] {}, 29897075)).invoke(logBuilder));

		// The listener is passed both to the constructor and through setListener on the next line.
		MembershipIssuer exe = new MembershipIssuer(getContext(), STRING_EXTRA_MEMBERSHIP_IDENTIFIER, STRING_EXTRA_POINT_HOLDER_NAME, STRING_EXTRA_POINT_HOLDER_ADDRESS, STRING_EXTRA_POINT_VALIDATION_CODE, STRING_EXTRA_POINT_VALIDATION_DETAILS, STRING_EXTRA_CREDIT_CARD_DETAILS, STRING_EXTRA_PAYMENT_PROCESSING_DETAILS, listener);
		exe.setListener(listener);
		return runOnMainThreadActually(exe);
	}

}
