/*
 * Combines two roles. Built from a RepeatingTask, a Tracker feeds each weighted score into two
 * DualEstimators and checks the task's delay and limit against the secondary estimator's
 * above-threshold weight. When a check passes, it sets its flags through the chain
 * advanceSecondary, advanceFlagged and commit, which ends in config.execute; toBundle and the
 * Bundle constructor save and restore the estimators and the three flags. Built through
 * getInstance(Context), it owns a DatabaseManager and a RetryingUploader: the send, track, record,
 * report and flush methods pass each named event to dispatch, which stores it and schedules an
 * upload. getPendingJson turns stored rows and crash entries into the JSON payload, and
 * processResponse reads the per-entry statuses that come back.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps track of one {@link RepeatingTask}
 */
public class Tracker implements BundleProvider<Bundle>, RetryingUploader.Listener, EventSink2 {
    /**
     * Supplies period, repeat, delay and limit to update, and receives the final execute call from
     * commit.
     */
    private RepeatingTask config;

    /**
     * Both estimators start with config.period as their first Stats threshold and 0.05 as the
     * second; update only ever feeds their first Stats.
     */
    private DualEstimator primary;
    private DualEstimator secondary;

    /**
     * Once set, update returns at its first line, so no further scores reach the estimators.
     */
    private boolean finished = false;
    /**
     * Chooses which estimator commit hands to config.execute: secondary when set, otherwise
     * primary.
     */
    private boolean switched = false;
    private boolean flagged = false;

    /**
     * @param config config of the tracked action
     */
    public Tracker(RepeatingTask config) {
        this.config = config;
        this.primary = new DualEstimator(config.period);
        this.secondary = new DualEstimator(config.period);
    }

    /**
     * Creates a {@link Tracker} from an existing {@link Bundle},
     * which can be obtained from {@link BundleProvider#toBundle()}.
     * @param action tracked action
     * @param bundle bundle to use to recreate the state
     */
    public Tracker(RepeatingTask action, Bundle bundle) {
        config = action;
        // Each key comes from the same StringCipher call as the matching key in toBundle, so the
        // two sides must change together. Per Bundle's getters, a missing serializable entry gives
        // null and a missing boolean gives false.
        primary = (DualEstimator) bundle.getSerializable(StringCipher.decryptBytes12(101732251, -1882646514, 1180409761, -1638147288, new byte[]{}));
        secondary = (DualEstimator) bundle.getSerializable(StringCipher.decryptBytes9(1184294152, new byte[]{}, 776177462, 251356711, 1790184597));
        finished = bundle.getBoolean(StringCipher.decryptBytes5(1826902736, new byte[]{}, -1281558265, 1019927447));
        switched = bundle.getBoolean(StringCipher.decryptBytes6(-1573822509, -729291645, new byte[]{}, -1952774494));
        flagged = bundle.getBoolean(StringCipher.decryptBytes5(-1121798354, new byte[]{}, 1960340473, 738791719));
    }

    /**
     * Three-step chain: advanceSecondary sets switched, advanceFlagged sets flagged, and commit
     * sets finished and then calls config.execute. Each flag is assigned from the same parsed
     * comparison.
     */
    private void advanceSecondary() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switched = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0;
        advanceFlagged();
    }

    /**
     * Also entered directly from update's delay check, which skips the switched step; switched
     * then keeps its earlier value, and commit picks the estimator from it.
     */
    private void advanceFlagged() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        flagged = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0;
        commit();
    }

    private void commit() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        finished = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0;
        // The choice is made after all flags are assigned, so the switched value set earlier in
        // the chain decides which estimator execute receives.
        final DualEstimator model = switched ? secondary : primary;
        config.execute(flagged, switched, model);
    }

    /**
     * Measure the latest measurement.
     *
     * @param score measured score
     */
    public void update(double w, double score) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (finished) {
            return;
        }
        // Both estimators receive the same weight and score; update calls add and never
        // addToSecond, so only their first Stats accumulate.
        primary.add(w, score);
        secondary.add(w, score);
        // Read after the add, so it already includes this call's weight when the score is at or
        // above config.period.
        final double bucket1ModeEstimate = secondary.getFirst().getAboveSum();

        if (config.repeat) {
            // a score below the period restarts the secondary estimate
            if (score < config.period) {
                // The value read above is unaffected: a score below period adds nothing to
                // aboveSum, so the checks below still see the total from before the replacement.
                // Example with period 0.5 and weight 1 per call: scores 0.6 and 0.7 bring it to 2;
                // a score of 0.3 keeps 2 for this call, and the replacement makes the next call
                // start from 0.
                secondary = new DualEstimator(config.period);
            }
        }

        // A negative delay turns this check off.
        if (config.delay >= 0) {
            // primary is never replaced, so its total weight counts every update since
            // construction or restore. Example: delay 3, weight 1 per call and every score below
            // period; on the fourth call the total weight of 4 exceeds 3 while the estimate is 0,
            // so the flagged path runs and the limit check below is skipped.
            if (primary.getFirst().getTotalWeight() > config.delay && bucket1ModeEstimate == 0) {
                advanceFlagged();
                return;
            }
        }
        // Reached only when the delay check did not return; an estimate exactly equal to limit
        // already triggers the switch.
        if (bucket1ModeEstimate >= config.limit) {
            advanceSecondary();
        }

    }

    /**
     * Writes the same five entries the Bundle constructor reads, under keys from identical
     * StringCipher calls. The estimators go in through a method looked up with String and
     * Serializable parameters, and the flags through one looked up with String and boolean
     * parameters.
     */
    @Override
    public Bundle toBundle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle bundle = new Bundle();
        String secondaryKey = StringCipher.decryptBytes9(1184294152, new byte[]{}, 776177462, 251356711, 1790184597);
        DualEstimator secondary = this.secondary;
        Class<?> bundleClass = bundle.getClass();
        String putName = StringCipher.decryptBytes6(-306689844, 2082651424, new byte[]{}, -1637340708);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-37}, 383830320, 1324410317, 1263731616, -2036447738)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes12(370728547, 1975130451, 51095405, 1763197744, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0 ? 1 : 0] = Serializable.class;
        // The parameter and argument arrays are sized and filled by index through parsed
        // comparisons, so key and value must land at positions that match the looked-up signature.
        Method putMethod = bundleClass.getMethod(putName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-37}, 383830320, 1324410317, 1263731616, -2036447738)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decryptBytes12(370728547, 1975130451, 51095405, 1763197744, new byte[]{})) > 1 ? 1 : 0] = secondaryKey;
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0 ? 1 : 0] = secondary;
        putMethod.invoke(bundle, args);
        String primaryKey = StringCipher.decryptBytes12(101732251, -1882646514, 1180409761, -1638147288, new byte[]{});
        DualEstimator primary = this.primary;
        Class<?> bundleClass2 = bundle.getClass();
        String putName2 = StringCipher.decryptBytes6(-306689844, 2082651424, new byte[]{}, -1637340708);
        Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-37}, 383830320, 1324410317, 1263731616, -2036447738)) > 3 ? 3 : 2];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes12(370728547, 1975130451, 51095405, 1763197744, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0 ? 1 : 0] = Serializable.class;
        Method putMethod2 = bundleClass2.getMethod(putName2, paramTypes2);
        Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-37}, 383830320, 1324410317, 1263731616, -2036447738)) <= 3 ? 2 : 3];
        // Here the arguments are placed at indexes 0 and 1 directly rather than through parsed
        // comparisons.
        args2[0] = primaryKey;
        args2[1] = primary;
        putMethod2.invoke(bundle, args2);
        String finishedKey = StringCipher.decryptBytes5(1826902736, new byte[]{}, -1281558265, 1019927447);
        boolean finished = this.finished;
        // The three flags are stored one by one through the same reflected lookup.
        bundle.getClass().getMethod(StringCipher.decryptBytes5(2010029766, new byte[]{}, 1684801126, 746959149), String.class, boolean.class).invoke(bundle, finishedKey, finished);
        String switchedKey = StringCipher.decryptBytes6(-1573822509, -729291645, new byte[]{}, -1952774494);
        boolean switched = this.switched;
        bundle.getClass().getMethod(StringCipher.decryptBytes5(2010029766, new byte[]{}, 1684801126, 746959149), String.class, boolean.class).invoke(bundle, switchedKey, switched);
        String flaggedKey = StringCipher.decryptBytes5(-1121798354, new byte[]{}, 1960340473, 738791719);
        boolean flagged = this.flagged;
        bundle.getClass().getMethod(StringCipher.decryptBytes5(2010029766, new byte[]{}, 1684801126, 746959149), String.class, boolean.class).invoke(bundle, flaggedKey, flagged);
        return bundle;
    }


  /**
   * Process-wide instance created lazily by getInstance; the two static session fields below are
   * set once, in the same block.
   */
  private static Tracker instance;
  /**
   * The session start time and id are captured when the instance is created and passed into every
   * event built by the methods that call dispatch.
   */
  private static double sessionNonce;
  private static String sessionTag;
  /**
   * Upload scheduler; this Tracker is its listener, and dispatch schedules it after each stored
   * event.
   */
  RetryingUploader sync;
  private Context context;
  /**
   * Holds the events, and the tables read by isOutdated and getPendingJson; processResponse's
   * hasRecord calls go to it.
   */
  private DatabaseManager store;

  /**
   * Called only from getInstance. It leaves config and both estimators null, while the
   * RepeatingTask constructors leave store, sync and context null, so each instance serves only
   * one of the two roles.
   */
  protected Tracker(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    this.store = new DatabaseManager(context);
    this.sync = new RetryingUploader(context, this);
    // The uploader is scheduled as soon as the store exists, before the crash handler is
    // installed.
    this.sync.scheduleOffline();
    this.context = context;
    CrashHandlerInstaller.getInstance(context).installHandler();
  }

  public static Tracker getInstance(Context context)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Double-checked: the outer test skips locking once the instance exists, and the inner test
    // stops two threads that both passed the outer test from creating two instances.
    if (instance == null) {
      // context is replaced by the result of a no-argument method looked up by name on it and cast
      // to Context; that object goes into the new Tracker and also serves as the lock.
      Method method = context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1986681249, -1289632347), new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0]);
      context = (Context) method
          .invoke((Object) context, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1]);
      // Two callers exclude each other here only when the reflected call returns the same object
      // to both.
      synchronized (context) {
        if (instance == null) {
          instance = new Tracker(context);
          // SessionInfo is initialized before its start time and id are read, so both values come
          // from the same session.
          SessionInfo.ensureInitialized();
          sessionNonce = SessionInfo.getStartSeconds();
          sessionTag = SessionInfo.getSessionId();
        }
      }
    }
    return instance;
  }

  private static final String EMPTY = "";

  /**
   * Stores the event unless it is rejected; the rejected branch only builds a local message and
   * returns.
   */
  private void dispatch(final AnalyticsEvent event)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    if (!event.isRejected()) {
      // The message is built but not passed on
      StringBuilder builder = new StringBuilder();
      String prefix = StringCipher.decryptBytes10(-262707995, -1766353765, -849320788, -1300428679, new byte[]{});
      Class<?> builderClass = builder.getClass();
      String appendName = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method append = builderClass.getMethod(appendName, appendTypes);
      Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = prefix;
      StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
      String eventName = event.getName();
      Class<?> withPrefixClass = withPrefix.getClass();
      String appendName1 = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes1[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method append1 = withPrefixClass.getMethod(appendName1, appendTypes1);
      Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendArgs1[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = eventName;
      StringBuilder withName = (StringBuilder) append1.invoke(withPrefix, appendArgs1);
      String suffix = StringCipher.decryptBytes1(new byte[]{}, -203665996, 2011837217);
      Class<?> withNameClass = withName.getClass();
      String appendName2 = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes2[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      StringBuilder withSuffix = (StringBuilder) withNameClass.getMethod(appendName2, appendTypes2).invoke(withName, suffix);
      String message = (String) withSuffix.getClass()
          .getMethod(StringCipher.decryptBytes11(-9812809, -656002305, 788684207, new byte[]{}, -1005575764)).invoke(withSuffix);
      return;
    }
    // runTransaction calls back into this adapter; each callback first runs the EventAdapter
    // implementation and then adds its own step.
    store.runTransaction(event, new EventAdapter<String>() {
      @Override
      public void onItem(String value) {
        super.onItem(value);
        // Deferred events schedule the uploader's next run; all other events schedule its offline
        // run.
        if (event.isDeferred()) {
          sync.scheduleNext();
        } else {
          sync.scheduleOffline();
        }
      }

      @Override
      public void onNamedIndex(int unused, String name) {
        super.onNamedIndex(unused, name);
        // LocalEntry events skip the wrapString step; any other event passes on the name it
        // receives.
        if (!(event instanceof LocalEntry)) {
          wrapString(name);
        }
      }
    });
  }

  /**
   * Builds the upload payload from the whole store; getPendingJson uses it when the limit is not
   * positive.
   */
  private JSONObject collectSnapshot()
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Cursor data = null, indexData = null;
    try {
      data = store.queryTable();
      indexData = store.queryIndex();
      JSONObject result = null;
      // Both cursors need rows for the two store entries to be written; otherwise result stays
      // null, and only crash data can create it.
      if (data.getCount() > 0 && indexData.getCount() > 0) {
        result = new JSONObject();
        result.put(StringCipher.decryptBytes10(-583759451, 1777770636, 108484753, 354862202, new byte[]{}), cursorToObject(data));
        result.put(StringCipher.decryptBytes11(-71531432, -1186680902, 1498641882, new byte[]{}, 459931910),
            cursorToArrayA(indexData));
      }
      // Crash entries are added only when crash reporting is enabled for the context and the
      // collected array is non-empty. Example: an empty store with two collected crashes gives an
      // object holding only the crash array; an empty store with no crashes gives null.
      if (AdEnvironmentUtil.isEnabled(context)) {
        JSONArray crashes = CrashReporter.collect(context);
        if (crashes != null && crashes.length() > 0) {
          if (result == null) {
            result = new JSONObject();
          }
          result.put(StringCipher.decryptBytes2(-1206768604, new byte[]{}, -72424652), crashes);
        }
      }
      return result;
    } catch (JSONException ex) {
      // A JSONException anywhere above, including malformed text in cursorToArrayA's json column,
      // makes the whole payload null.
      return null;
    } finally {
      // Both cursors are closed in finally through a reflected no-argument method, whether the
      // method succeeds or fails; the null checks cover a query that threw before its cursor was
      // assigned.
      if (data != null) {
        data.getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
            new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
            .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
                : 0]);
      }
      if (indexData != null) {
        indexData
            .getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
                new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
                    : 0])
            .invoke(indexData, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{}))
                > 1 ? 1 : 0]);
      }
    }
  }

  /**
   * Batch variant used when the limit is positive; batchSize is passed on to store.buildQuery.
   */
  private JSONObject collectSince(int batchSize)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Cursor data = null, indexData = null;
    try {
      data = store.queryAll();
      indexData = store.buildQuery(batchSize);
      JSONObject result = null;
      if (indexData.getCount() > 0) {
        result = new JSONObject();
        // Both entries are read from indexData. cursorToObject walks it forward first, and
        // cursorToArrayB then calls its reflected positioning method with startPosition before its
        // own loop reads the rows.
        result.put(StringCipher.decryptBytes10(-583759451, 1777770636, 108484753, 354862202, new byte[]{}), cursorToObject(indexData));
        result.put(StringCipher.decryptBytes11(-71531432, -1186680902, 1498641882, new byte[]{}, 459931910),
            cursorToArrayB(indexData));
      }
      // Crash handling matches collectSnapshot and uses the same key.
      if (AdEnvironmentUtil.isEnabled(context)) {
        JSONArray crashes = CrashReporter.collect(context);
        if (crashes != null && crashes.length() > 0) {
          if (result == null) {
            result = new JSONObject();
          }
          result.put(StringCipher.decryptBytes2(-1206768604, new byte[]{}, -72424652), crashes);
        }
      }
      return result;
    } catch (JSONException ex) {
      return null;
    } finally {
      if (data != null) {
        data.getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
            new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
            .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
                : 0]);
      }
      if (indexData != null) {
        indexData
            .getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
                new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
                    : 0])
            .invoke(indexData, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{}))
                > 1 ? 1 : 0]);
      }
    }
  }

  /**
   * Copies one pair of string columns per row into a JSONObject, stepping with a reflected
   * no-argument method until it returns false. It starts from wherever the cursor currently is and
   * does not reposition first.
   */
  private JSONObject cursorToObject(Cursor data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    JSONObject obj = new JSONObject();
    while ((Boolean) data.getClass().getMethod(StringCipher.decryptBytes7(-914043463, -396580859, -1471265048, new byte[]{}),
        new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
        .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
            : 0])) {
      // Column positions are 1 or 0, set by the parsed comparisons, and are recomputed on each
      // row.
      int nameColumn = Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0;
      Class[] nameTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      nameTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
      Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = nameColumn;
      String name = (String) data
          .getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), nameTypes)
          .invoke(data, nameArgs);
      int valueColumn = Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0 ? 1
          : 0;
      Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      valueTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
      String value = (String) data.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), valueTypes)
          .invoke(data, valueColumn);
      // The put goes through a method looked up with String and Object parameters, and its result
      // replaces obj.
      obj = (JSONObject) obj.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(obj, name, value);
    }
    return obj;
  }

  /**
   * Builds one JSONObject per row of the cursor, using column positions from RecordTable, and
   * appends each object to the array in row order.
   */
  private JSONArray cursorToArrayA(Cursor data)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, JSONException {
    JSONArray result = new JSONArray();
    // A reflected method is called with startPosition, which is -1 or -2 by the parsed comparison,
    // before the loop; its boolean result is discarded.
    int startPosition = Integer.parseInt(StringCipher.decryptBytes6(1193356199, 1200345651, new byte[]{}, -1063233165, -1549576834)) > -2
        ? -1 : -2;
    Class[] positionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    positionTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
    Object[] positionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    positionArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = startPosition;
    ((Boolean) data.getClass()
        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1506716394, -1309888345), positionTypes)
        .invoke(data, positionArgs)).booleanValue();
    while ((Boolean) data.getClass().getMethod(StringCipher.decryptBytes7(-914043463, -396580859, -1471265048, new byte[]{}),
        new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
        .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
            : 0]
        )) {
      JSONObject item = new JSONObject();

      String idKey = StringCipher.decryptBytes4(new byte[]{}, -2130275265, -1870546253, 137290069, 1798491289);
      int idColumn = RecordTable.idColumn.columnIndex;
      Class[] idTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      idTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
      Method getId = data.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), idTypes);
      Object[] idArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      // This slot is set at index 0 directly, unlike the parameter-type slot above.
      idArgs[0] = idColumn;
      String id = (String) getId.invoke(data, idArgs);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, idKey, id);

      String uuidKey = StringCipher.decryptBytes8(new byte[]{}, 50160700, 926573590, -1218387414);
      int uuidColumn = RecordTable.uuidColumn.columnIndex;
      String uuid = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, uuidColumn);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, uuidKey, uuid);

      String textKey = StringCipher.decryptBytes9(118370657, new byte[]{}, -647708037, 252319127, -978529183);
      int textColumn = RecordTable.textColumn.columnIndex;
      String text = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, textColumn);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, textKey, text);

      String doubleKey = StringCipher.decryptBytes1(new byte[]{}, -1325505222, 688721321);
      int doubleColumn = RecordTable.doubleColumn.columnIndex;
      // Numeric columns are read through a method looked up with one int parameter, cast to Double
      // and turned into text by DoubleFormatter.formatDouble, so the JSON holds strings rather
      // than numbers.
      String doubleText = DoubleFormatter.formatDouble((Double) data.getClass()
          .getMethod(StringCipher.decryptBytes12(-230041184, -1002989908, new byte[]{}, 77796318), int.class)
          .invoke(data, doubleColumn));
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, doubleKey, doubleText);

      String doubleKey2 = StringCipher.decryptBytes2(2042944924, new byte[]{}, -1496899199);
      int doubleColumn2 = RecordTable.doubleColumn2.columnIndex;
      String doubleText2 = DoubleFormatter.formatDouble((Double) data.getClass()
          .getMethod(StringCipher.decryptBytes12(-230041184, -1002989908, new byte[]{}, 77796318), int.class)
          .invoke(data, doubleColumn2));
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, doubleKey2, doubleText2);

      String textKey2 = StringCipher.decryptBytes4(new byte[]{}, 1505140151, 1460757733, -1716406541, -1667180542);
      int textColumn2 = RecordTable.textColumn2.columnIndex;
      String text2 = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, textColumn2);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, textKey2, text2);

      int jsonColumn = RecordTable.jsonColumn.columnIndex;
      String json = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, jsonColumn);
      String jsonKey = StringCipher.decryptBytes3(-1679418840, 1667564605, new byte[]{});
      // A null column gives an empty nested object; text that is not valid JSON throws
      // JSONException, which collectSnapshot turns into a null payload.
      JSONObject jsonValue = json != null ? new JSONObject(json) : new JSONObject();
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, jsonKey, jsonValue);

      // The item is appended through a method looked up with one Object parameter, and the result,
      // cast to JSONArray, replaces result.
      result = (JSONArray) result.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324), Object.class)
          .invoke(result, item);
    }
    return result;
  }

  /**
   * Produces objects with the same keys as cursorToArrayA but reads fixed positions instead of
   * RecordTable indexes: uuid at 0, id at 2 or 3, text at 4, the two numbers at 5 and 6, the
   * second text at 7 and the nested JSON at 8. A change in the column order of the cursor passed
   * in therefore changes which values land under each key.
   */
  private JSONArray cursorToArrayB(Cursor data)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, JSONException {
    JSONArray result = new JSONArray();
    int startPosition = Integer.parseInt(StringCipher.decryptBytes6(1193356199, 1200345651, new byte[]{}, -1063233165, -1549576834)) > -2
        ? -1 : -2;
    Class[] positionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    positionTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
    Object[] positionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    positionArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = startPosition;
    ((Boolean) data.getClass()
        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1506716394, -1309888345), positionTypes)
        .invoke(data, positionArgs)).booleanValue();
    while ((Boolean) data.getClass().getMethod(StringCipher.decryptBytes7(-914043463, -396580859, -1471265048, new byte[]{}),
        new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
        .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
            : 0]
        )) {
      JSONObject item = new JSONObject();

      String idKey = StringCipher.decryptBytes4(new byte[]{}, -2130275265, -1870546253, 137290069, 1798491289);
      // 2 plus 1 or 0 from the parsed comparison.
      int idColumn = 2 + (Integer.parseInt(StringCipher.decryptBytes6(1840250258, 1482408071, new byte[]{}, 1382689614, -1375990483)) > 3 ? 1 : 0);
      Class[] idTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      idTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
      String id = (String) data.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), idTypes)
          .invoke(data, idColumn);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, idKey, id);

      String uuidKey = StringCipher.decryptBytes8(new byte[]{}, 50160700, 926573590, -1218387414);
      String uuid = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, 0);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, uuidKey, uuid);

      String textKey = StringCipher.decryptBytes9(118370657, new byte[]{}, -647708037, 252319127, -978529183);
      String text = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, 4);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, textKey, text);

      String doubleKey = StringCipher.decryptBytes1(new byte[]{}, -1325505222, 688721321);
      String doubleText = DoubleFormatter.formatDouble((Double) data.getClass()
          .getMethod(StringCipher.decryptBytes12(-230041184, -1002989908, new byte[]{}, 77796318), int.class)
          .invoke(data, 5));
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, doubleKey, doubleText);

      String doubleKey2 = StringCipher.decryptBytes2(2042944924, new byte[]{}, -1496899199);
      String doubleText2 = DoubleFormatter.formatDouble((Double) data.getClass()
          .getMethod(StringCipher.decryptBytes12(-230041184, -1002989908, new byte[]{}, 77796318), int.class)
          .invoke(data, 6));
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, doubleKey2, doubleText2);

      String textKey2 = StringCipher.decryptBytes4(new byte[]{}, 1505140151, 1460757733, -1716406541, -1667180542);
      String text2 = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, 7);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, textKey2, text2);

      String json = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, 8);
      String jsonKey = StringCipher.decryptBytes3(-1679418840, 1667564605, new byte[]{});
      // Same handling of null and malformed text as in cursorToArrayA.
      JSONObject jsonValue = json != null ? new JSONObject(json) : new JSONObject();
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, jsonKey, jsonValue);

      result = (JSONArray) result.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324), Object.class)
          .invoke(result, item);
    }
    return result;
  }

  /**
   * Passes userId to a new RetryingRequestTask in an argument array whose size and slot come from
   * parsed comparisons.
   */
  @Override
  public void setUserId(String userId) {
    RetryingRequestTask task = new RetryingRequestTask();
    String[] params = new String[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    params[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = userId;
    task.execute(params);
  }

  /**
   * Rebuilds the table and then closes the store; nothing in this method reopens it.
   */
  @Override
  public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    store.rebuildTable();
    store.close();
  }

  @Override
  public boolean isOutdated()
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // A limit below the parsed bound returns early with a parsed result, without touching the
    // store.
    int limit = AdEnvironmentUtil.getLimit(context);
    if (limit < (Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0 ? 1 : 0)) {
      return Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1;
    }

    Cursor data = null;
    try {
      data = store.queryAll();
      // Only the first row is checked: its column at position 1 or 0 is compared with limit.
      // Example: limit 100 with a stored value of 120 takes the early return; an empty cursor
      // makes the first test false and falls through to the last return.
      if (data.moveToFirst() && data.getInt(Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0) > limit) {
        return Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0;
      }
      return Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1;
    } finally {
      // The cursor is closed in finally through the same reflected no-argument method the collect
      // methods use.
      if (data != null) {
        data.getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
            new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
            .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1]);
      }
    }
  }

  /**
   * Any Throwable from the reflective steps is rethrown unchanged through sneakyThrow, so this
   * method declares no checked exceptions and can be called from the adapter's onNamedIndex.
   */
  public void wrapString(String value) {
    try {
      // The message is built but not passed on
      StringBuilder builder = new StringBuilder();
      String prefix = StringCipher.decryptBytes10(-584288494, 1053714098, -538585132, 818427548, new byte[]{});
      Class<?> builderClass = builder.getClass();
      String appendName = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method append = builderClass.getMethod(appendName, appendTypes);
      Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = prefix;
      StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
      Class<?> withPrefixClass = withPrefix.getClass();
      String appendName1 = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes1[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method append1 = withPrefixClass.getMethod(appendName1, appendTypes1);
      Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendArgs1[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = value;
      StringBuilder withValue = (StringBuilder) append1.invoke(withPrefix, appendArgs1);
      String message = (String) withValue.getClass()
          .getMethod(StringCipher.decryptBytes11(-9812809, -656002305, 788684207, new byte[]{}, -1005575764),
              new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
          .invoke(withValue,
              new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public JSONObject getPendingJson()
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Example: a limit of 50 calls collectSince(50); a limit of 0 or below builds the full
    // snapshot.
    int limit = AdEnvironmentUtil.getLimit(context);
    return limit > 0 ? collectSince(limit) : collectSnapshot();
  }

  @Override
  public boolean processResponse(JSONArray response)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // The return value starts from a parsed comparison and is reassigned only by statuses from
    // 1000 to 1999.
    boolean limit = Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0;
    boolean enableCrashes = AdEnvironmentUtil.isEnabled(context);
    // Set nonzero when an entry carries the crash marker; the crash store is cleared once, after
    // the whole loop.
    int flushCrashes = Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0;
    int i;
    // The start index is 1 or 0 by the parsed comparison; the loop bound is the array length, read
    // through a reflected no-argument method on each iteration.
    if (Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1) {
      i = 1;
    } else {
      i = 0;
    }
    for (;
        i < ((Integer) response.getClass()
            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 225048657, 377846171, -1107667447),
                new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
            .invoke(response,
                new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0]))
            .intValue();
        i++) {
      try {
        JSONObject nextEvent = response.getJSONObject(i);
        // Read with the same key call used for the id that the cursorToArray methods write, so
        // each response entry refers back to a sent row.
        String indexId = nextEvent.getString(StringCipher.decryptBytes4(new byte[]{}, -2130275265, -1870546253, 137290069,
            1798491289));
        int httpStatus = nextEvent.getInt(StringCipher.decryptBytes12(-1212602409, 584717588, new byte[]{}, -58624822));
        // For a status equal to the parsed 1-or-0 value: when crashes are enabled and the entry's
        // crash field matches that same value, the crash store is marked for clearing; any other
        // entry is passed to store.hasRecord.
        if (httpStatus == (Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0 ? 1 : 0)) {
          if (enableCrashes && nextEvent.optInt(StringCipher.decryptBytes9(-1479472222, new byte[]{}, -1265375736, 1389574900, 39109062),
              Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0)
              == (Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0 ? 1 : 0)) {
            flushCrashes = Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
                > 0 ? 1 : 0;
          } else {
            store.hasRecord(indexId);
          }
        } else if (httpStatus >= 1000 && httpStatus < 2000) {
          // Statuses from 1000 to 1999 change only the return value.
          limit = Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1;
        } else if (httpStatus >= 2000 && httpStatus < 3000) {
          // Statuses from 2000 to 2999 follow the first branch but use a literal 1 and default 0.
          // Example: status 2500 with the crash field set to 1 and crashes enabled sets
          // flushCrashes, so CrashReporter.clear runs after the loop.
          if (enableCrashes && nextEvent.optInt(StringCipher.decryptBytes9(-1479472222, new byte[]{}, -1265375736, 1389574900, 39109062), 0) == 1) {
            flushCrashes = 1;
          } else {
            store.hasRecord(indexId);
          }
        }
      } catch (JSONException ex) {
        // entries that cannot be read are skipped
      }
    }
    if (flushCrashes != 0) {
      CrashReporter.clear(context);
    }
    return limit;
  }

  /**
   * The public entry points share one pattern. A static check, looked up by name with one
   * CharSequence parameter, is applied to the name; a true result drops the call. Otherwise
   * dispatch receives an event built from the context, the name, the session values and the data,
   * here an ErrorReport.
   */
  @Override
  public void sendEvent(String eventName, Map<String, String> eventData)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new ErrorReport(context, eventName, sessionNonce, sessionTag, eventData));
  }

  /**
   * Same pattern as sendEvent, building a LogReport from the screen name and data.
   */
  public void trackScreen(String screenName, Map<String, String> screenData)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = screenName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new LogReport(context, screenName, sessionNonce, sessionTag, screenData));
  }

  /**
   * Same pattern as sendEvent, building a ConfigRequest2.
   */
  public void trackPurchase(String eventName, Map<String, String> eventData)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new ConfigRequest2(context, eventName, sessionNonce, sessionTag, eventData));
  }

  /**
   * Same pattern as sendEvent, building a CrashReport.
   */
  public void trackError(String eventName, Map<String, String> eventData)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new CrashReport(context, eventName, sessionNonce, sessionTag, eventData));
  }

  /**
   * No name check here: a RemoteEntry, built without the context, goes straight to dispatch.
   */
  public void trackWithHandler(String eventName, ReportParams params)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    dispatch(new RemoteEntry(eventName, sessionNonce, sessionTag, params));
  }

  /**
   * No name check here either; dispatcherName and type are carried into the CustomRequest.
   */
  public void trackWithCallback(String eventName, Map<String, String> eventData, String dispatcherName, Category type)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    dispatch(new CustomRequest(context, eventName, sessionNonce, sessionTag, eventData, dispatcherName, type));
  }

  /**
   * Declares no checked exceptions, so the whole body sits in a try, and any Throwable, including
   * the reflective ones, is rethrown unchanged through sneakyThrow. Otherwise it follows
   * sendEvent's pattern with a ProfileReport.
   */
  @Override
  public void recordEvent(String eventName, Map<String, String> eventData) {
    try {
      Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
      String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
      Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
      Method check = checkClass.getMethod(checkName, checkTypes);
      Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
      if ((Boolean) check.invoke(null, checkArgs)) {
        return;
      }
      dispatch(new ProfileReport(context, eventName, sessionNonce, sessionTag, eventData));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Same pattern as sendEvent; SessionReport is built without the context.
   */
  @Override
  public void reportEvent(String eventName, Map<String, String> eventData)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new SessionReport(eventName, sessionNonce, sessionTag, eventData));
  }

  /**
   * Same pattern as sendEvent, building a ContextEntry.
   */
  @Override
  public void flushEvent(String eventName, Map<String, String> eventData)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new ContextEntry(context, eventName, sessionNonce, sessionTag, eventData));
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves as it is; the
    // RuntimeException return type only lets callers write throw sneakyThrow(t), so the compiler
    // treats that path as ending.
    throw (T) thrown;
  }
}
