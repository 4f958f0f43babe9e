/*
 * Owns one lazily created DatabaseHelper and two table objects, a RecordTable2 and a RecordTable,
 * which also serve as the migrations handed to that helper. Reads delegate to the tables or run
 * SQL on the database from openWritable. openWritable first compares two Looper values, then gets
 * the database through a reflectively named helper method. runTransaction inserts one
 * AnalyticsEvent inside a transaction on an AsyncTask and reports the outcome to an EventAdapter.
 * close calls onSetup on the migrations, invokes a decoded method on the helper and discards it.
 * Most method names, array sizes and slots come from decoded strings and integers parsed from
 * them.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.annotation.WorkerThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DatabaseManager {
    /**
     * Built once at class load from decoded fragments and the column names of both tables,
     * including RecordTable2.ID twice and RecordTable.TIMESTAMP twice. buildQuery adds a decoded
     * suffix and a number after it.
     */
    private static final String schemaSql = StringCipher.decodeSecondOfThree(1655041210,
            new byte[]{}, -1060379872) + RecordTable2.ID.name
            + StringCipher.decodeThirdOfFive(-167262015, -1887764569, new byte[]{}, -1038655086, -1952430256)
            + StringCipher.decodeSecondOfThree(-119267553, new byte[]{}, 564403332)
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable2.NAME.name
            + StringCipher.decodeThirdOfFive(-167262015, -1887764569, new byte[]{}, -1038655086, -1952430256)
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable.ID.name
            + StringCipher.decodeThirdOfFive(-167262015, -1887764569, new byte[]{}, -1038655086, -1952430256)
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable.DESTINATION.name
            + StringCipher.decodeThirdOfFive(-167262015, -1887764569, new byte[]{}, -1038655086, -1952430256)
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable.SOURCE.name
            + StringCipher.decodeThirdOfFive(-167262015, -1887764569, new byte[]{}, -1038655086, -1952430256)
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable.TIMESTAMP.name
            + StringCipher.decodeThirdOfFive(-167262015, -1887764569, new byte[]{}, -1038655086, -1952430256)
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable.VALUE.name
            + StringCipher.decodeThirdOfFive(-167262015, -1887764569, new byte[]{}, -1038655086, -1952430256)
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable.CATEGORY.name
            + StringCipher.decodeThirdOfFive(-167262015, -1887764569, new byte[]{}, -1038655086, -1952430256)
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable.PARAMS.name
            + StringCipher.decodeLeadingThree(new byte[]{}, 1204946429, 157021858, -65664688)
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, -1289352777, 433186618, -1444821863, 543804677)
            + StringCipher.decodeSecondOfThree(-119267553, new byte[]{}, 564403332)
            + StringCipher.decodeTrailingTwo(-83876438, -546246046, new byte[]{})
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable.NAME_ID.name
            + StringCipher.decodeLeadingTwo(new byte[]{}, 1219612566, -1496541479)
            + StringCipher.decodeSecondOfThree(-119267553, new byte[]{}, 564403332)
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable2.ID.name
            + StringCipher.decodeLeadingTwo(new byte[]{}, -200779421, 1775128828)
            + StringCipher.decodeTrailingFour(1140308631, -1730979254, -1536464328, -734020731, new byte[]{})
            + StringCipher.decodeLeadingFour(new byte[]{}, 142229105, -1075890511, 329386153, 1247674967)
            + RecordTable.TIMESTAMP.name
            + StringCipher.decodeTrailingThree(-336456314, -118523446, 1636529331, new byte[]{});
    /**
     * Null until the first openDatabase call, and set back to null by close so the next open
     * builds a new helper.
     */
    private SQLiteOpenHelper helper;
    private final Context context;
    /**
     * Gets a back reference to this manager. runTransaction uses it to turn an event name into the
     * id stored with each record.
     */
    final RecordTable2 table;
    /**
     * Receives the records inserted by runTransaction and serves hasRecord, queryIndexRows and
     * queryIndex.
     */
    final RecordTable index;

    /**
     * Only stores state; no helper or database is created until openWritable is called.
     */
    public DatabaseManager(Context context) {
        this.context = context;
        this.table = new RecordTable2(this);
        this.index = new RecordTable(this);
    }

    /**
     * Synchronized so that concurrent first calls share one helper instead of each building their
     * own.
     */
    private synchronized SQLiteDatabase openDatabase() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (this.helper == null) {
            this.helper = new DatabaseHelper(this.context, this);
        }
        SQLiteOpenHelper helper = this.helper;
        Class helperClass = helper.getClass();
        // The helper method's name is decoded from this 19-byte table. When the parsed value is 1
        // or less, the method is looked up and invoked with empty arrays, meaning no arguments.
        byte[] encoded = new byte[19];
        int i = 0;
        encoded[0] = -14;
        encoded[1] = 36;
        encoded[2] = 39;
        encoded[3] = -72;
        encoded[4] = -25;
        encoded[5] = 40;
        encoded[6] = 39;
        encoded[7] = -114;
        encoded[8] = -9;
        encoded[9] = 45;
        encoded[10] = 54;
        encoded[11] = -85;
        encoded[12] = -12;
        encoded[13] = 53;
        encoded[14] = 50;
        encoded[15] = -115;
        encoded[16] = -12;
        encoded[17] = 50;
        encoded[18] = 54;
        return (SQLiteDatabase) helperClass.getMethod(StringCipher.decodeThirdOfFour(1973813542, -238780496, encoded,
                1541340317),
                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) > 1 ? 1 : 0])
                .invoke(helper,
                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) > 1 ? 1 : i]);
    }

    /**
     * Every migration gets onSetup even when no helper was ever opened; only the helper teardown
     * is skipped in that case.
     */
    public void close() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        DatabaseMigration[] migrations = getMigrations();
        int length = migrations.length;
        int i = 1;
        int index;
        // As in DatabaseHelper, the parsed value decides whether the loop starts at 0 or skips the
        // first migration.
        if (Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726, 1978351080)) > 1) {
            index = 1;
        } else {
            index = 0;
        }
        for (; index < length; index++) {
            migrations[index].onSetup();
        }
        SQLiteOpenHelper helper = this.helper;
        if (helper != null) {
            // The helper method is looked up by a decoded name and invoked before the field is
            // cleared, so a throwing call leaves the helper in place.
            helper.getClass()
                    .getMethod(StringCipher.decodeTrailingTwo(1986953980, 237124291, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                    1978351080)) > 1 ? 1 : 0])
                    .invoke(helper,
                    new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                    1978351080)) <= 1 ? 0 : i]);
            this.helper = null;
        }
    }

    @WorkerThread
    public boolean hasRecord(String recordName) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Returns whatever index.removeRows reports for the given name.
        return this.index.removeRows(recordName);
    }

    @WorkerThread
    public void rebuildTable() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        this.table.rebuild();
    }

    public Cursor queryIndexRows() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return this.index.queryRows();
    }

    /**
     * Every SQL path in this class, including buildQuery and runTransaction, passes through here,
     * so the Looper check below applies to all of them.
     */
    public SQLiteDatabase openWritable() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Refuses to open the database when both looked-up loopers are the same.
        if ((Looper) Class.forName(StringCipher.decodeLeadingFour(new byte[]{}, -787439192, 1518436497, 109601168,
                -1694535328))
                .getMethod(StringCipher.decodeTrailingTwo(878799275, -1785483116, new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) > 1 ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) > 1 ? 1 : 0])
                == (Looper) Class.forName(StringCipher.decodeLeadingFour(new byte[]{}, -787439192, 1518436497,
                109601168, -1694535328))
                .getMethod(StringCipher.decodeThirdOfFive(-1619009722, -854240729,
                new byte[]{}, -95515893, 1237393030),
                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) > 1 ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) <= 1 ? 0 : 1])) {
            // Thrown before openDatabase, so no helper is created when the check fails.
            throw new IllegalStateException(StringCipher.decodeTrailingFour(-1092121448, 1307949539, -1600460540,
                    1574333548, new byte[]{}));
        }
        return openDatabase();
    }

    public DatabaseMigration[] getMigrations() {
        // A new array is built on each call, sized 2 or 3 by a parsed value. Both tables are
        // placed at slots chosen by two more parsed values. For example, a first value of 1 or
        // less and a positive second value give table at 0 and index at 1; any third slot stays
        // null.
        DatabaseMigration[] migrations = new DatabaseMigration[Integer.parseInt(StringCipher.decodeTrailingThree(
                2121193573, 470378978, -1041531729, new byte[]{})) <= 3 ? 2 : 3];
        migrations[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726, 1978351080))
                > 1 ? 1 : 0] = this.table;
        migrations[Integer.parseInt(StringCipher.decodeThirdOfFive(1055379880, 574058449, new byte[]{}, 2034078835,
                -306103790)) <= 0 ? 0 : 1] = this.index;
        return migrations;
    }

    /**
     * Runs query.doQuery in the AsyncTask's background step. On completion it passes either the
     * result or the recorded error to listener, then always calls listener.reset. The task starts
     * through ReflectionUtils2.executeAsync with an empty or one-slot Void array.
     */
    public <T> AsyncTask runAsync(final AsyncQuery<T> query, final EventAdapter<T> listener)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ReflectionUtils2.executeAsync(new AsyncTask<Void, Void, T>() {
            // Written in the background and read in onPostExecute; null means the query succeeded.
            private AsyncQuery.QueryError error;

            @Override
            protected T doInBackground(Void... voids) {
                return queryInBackground(voids);
            }

            protected T queryInBackground(Void... voids) {
                T result = null;
                // An error reported by query.getError is kept even when a result came back. Only
                // SQLiteException is mapped here, to SQL_ERROR; any other exception leaves
                // doInBackground.
                try {
                    result = query.doQuery();
                    this.error = query.getError();
                } catch (SQLiteException e) {
                    this.error = AsyncQuery.QueryError.SQL_ERROR;
                }
                return result;
            }

            @Override
            protected void onPostExecute(T object) {
                AsyncQuery.QueryError error = this.error;
                // A non-null error takes priority: the listener gets the code and message, never
                // the result.
                if (error == null) {
                    listener.onItem(object);
                } else {
                    listener.onNamedIndex(error.getCode(), this.error.getMessage());
                }
                // Runs after both the success and the error callback.
                listener.reset();
            }
        }, new Void[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726, 1978351080))
                <= 1 ? 0 : 1]);
    }

    @WorkerThread
    public Cursor queryIndex() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return this.index.queryEntries();
    }

    @WorkerThread
    public Cursor queryTable() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return this.table.queryRows();
    }

    /**
     * Builds a query string as schemaSql, then a decoded suffix, then text made from bitflags, and
     * runs it on the writable database. The returned Cursor is not closed here, so the caller must
     * close it.
     */
    @WorkerThread
    public Cursor buildQuery(int bitflags) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Opened first, so a failed Looper check throws before any string is built.
        SQLiteDatabase openWritable = openWritable();
        StringBuilder stringBuilder = new StringBuilder();
        String schemaSql = DatabaseManager.schemaSql;
        Class builderClass = stringBuilder.getClass();
        String appendName = StringCipher.decodeFourthOfFive(-517327969, -1572212431, -1358649649, new byte[]{},
                -2025225606);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeThirdOfFive(1055379880, 574058449,
                new byte[]{}, 2034078835, -306103790)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) > 1 ? 1 : 0] = String.class;
        // A decoded method taking one String is looked up on the builder; its result is cast back
        // to StringBuilder and used for the next step.
        Method appendMethod = builderClass.getMethod(appendName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeThirdOfFive(1055379880, 574058449,
                new byte[]{}, 2034078835, -306103790)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726, 1978351080))
                > 1 ? 1 : 0] = schemaSql;
        StringBuilder withSchema = (StringBuilder) appendMethod.invoke(stringBuilder, arguments);
        String suffix = StringCipher.decodeTrailingThree(16481021, -519905522, -1379852438, new byte[]{});
        Class schemaBuilderClass = withSchema.getClass();
        String suffixAppendName = StringCipher.decodeFourthOfFive(-517327969, -1572212431, -1358649649,
                new byte[]{}, -2025225606);
        Class[] suffixParameterTypes = new Class[Integer.parseInt(StringCipher.decodeThirdOfFive(1055379880,
                574058449, new byte[]{}, 2034078835, -306103790)) > 0 ? 1 : 0];
        suffixParameterTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) > 1 ? 1 : 0] = String.class;
        Method suffixAppendMethod = schemaBuilderClass.getMethod(suffixAppendName, suffixParameterTypes);
        Object[] suffixArguments = new Object[Integer.parseInt(StringCipher.decodeThirdOfFive(1055379880, 574058449,
                new byte[]{}, 2034078835, -306103790)) > 0 ? 1 : 0];
        suffixArguments[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) > 1 ? 1 : 0] = suffix;
        StringBuilder withSuffix = (StringBuilder) suffixAppendMethod.invoke(withSchema, suffixArguments);
        // A static method found by decoded class and method names turns bitflags into the String
        // that is added after the suffix. It must take a single int and return a String.
        Class<?> converterClass = Class.forName(StringCipher.decodeLeadingFour(new byte[]{}, 1767384311,
                -1699691775, -1331875420, -1462800421));
        String converterName = StringCipher.decodeSecondOfThree(-390396911, new byte[]{}, 2020158576);
        Class[] converterParameterTypes = new Class[Integer.parseInt(StringCipher.decodeThirdOfFive(1055379880,
                574058449, new byte[]{}, 2034078835, -306103790)) > 0 ? 1 : 0];
        converterParameterTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(8350926, new byte[]{}, -534229726,
                1978351080)) > 1 ? 1 : 0] = int.class;
        // The bare int argument is boxed to Integer, and reflection unboxes it for the int
        // parameter.
        String number = (String) converterClass.getMethod(converterName, converterParameterTypes)
                .invoke(null, bitflags);
        StringBuilder withNumber = (StringBuilder) withSuffix.getClass()
                .getMethod(StringCipher.decodeFourthOfFive(-517327969, -1572212431, -1358649649, new byte[]{},
                -2025225606), String.class).invoke(withSuffix, number);
        // A decoded, argument-free method on the builder yields the final query text.
        String query = (String) withNumber.getClass()
                .getMethod(StringCipher.decodeTrailingThree(310688343, 1583389663, 1110887558, new byte[]{}))
                .invoke(withNumber);
        // The looked-up method takes a String and a String[]; the array argument is passed as
        // null.
        return (Cursor) openWritable.getClass()
                .getMethod(StringCipher.decodeSecondOfFour(14440285, new byte[]{}, 382676869,
                -1345096696), String.class, String[].class).invoke(openWritable, query, null);
    }

    /**
     * Inserts one event record inside a database transaction on a background task. requestSupplier
     * receives the String returned by insertRecord, or the TRANSACTION_FAILED error.
     */
    public AsyncTask runTransaction(final AnalyticsEvent event, final EventAdapter<String> requestSupplier)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return runAsync(new TransactionBase<String>() {
            public String execute() {
                try {
                    SQLiteDatabase openWritable = DatabaseManager.this.openWritable();
                    int i = 0;
                    String str;
                    try {
                        // Any exception from beginTransaction through setTransactionSuccessful
                        // sets TRANSACTION_FAILED and returns null; the finally block below still
                        // runs.
                        openWritable.beginTransaction();
                        // An event with no name inserts nothing and yields null as a successful
                        // result. Otherwise the name is first resolved to an id through table, and
                        // the record is then inserted into index with the event's other fields.
                        str = event.getEventName() != null
                                ? DatabaseManager.this.index.insertRecord(
                                DatabaseManager.this.table.resolveId(event.getEventName()),
                                event.getDestination().id, event.getSourceName(), event.getTimestamp(),
                                event.getValue(), event.getCategory(), event.getParams()) : null;
                        // Marked successful only after insertRecord returns, so an insert that
                        // throws leaves the transaction unmarked.
                        openWritable.setTransactionSuccessful();
                    } catch (Exception e) {
                        setError(AsyncQuery.QueryError.TRANSACTION_FAILED);
                        return null;
                    } finally {
                        // Runs a decoded, argument-free method on the database on every path,
                        // including the early error return.
                        openWritable.getClass()
                                .getMethod(StringCipher.decodeTrailingThree(-1517191155, -170243770, 826259391,
                                new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfThree(-969104865,
                                new byte[]{-99}, 1967971194)) > 1 ? 1 : 0])
                                .invoke(openWritable,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfThree(-969104865,
                                new byte[]{-99}, 1967971194)) > 1 ? 1 : i]);
                    }
                    return str;
                } catch (Throwable thrown) {
                    // Failures from openWritable or from the reflective call in finally leave here
                    // unchecked. Of these, only a SQLiteException is turned into SQL_ERROR by
                    // runAsync.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String doQuery() {
                // runAsync calls doQuery in the background, so it forwards to execute.
                return execute();
            }
        }, requestSupplier);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The same erased-cast rethrow as in DatabaseHelper.
        throw (T) thrown;
    }
}
