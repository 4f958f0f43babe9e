/*
 * Manages an eight-column table on the database returned by the inherited getDatabase(), with
 * insert, delete and query operations. Each database, ContentValues and StringBuilder method it
 * calls is found by reflection, using names decoded by StringCipher. The static Column constants
 * fix each column's index, name and type; columns lists them in index order for getParts(), and
 * tableSchema is built once from a decoded string and that array. insertRecord generates a key,
 * stores it in the id column beside the caller's values and returns it. removeRows matches its
 * argument against that same id column, so the key insertRecord returns is what removeRows
 * expects.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.WorkerThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class RecordTable extends DatabaseMigration {

    /**
     * Names and types are decoded when the class initializes; columns that share a type call the
     * decoder with identical arguments, e.g. textColumn, textColumn2 and jsonColumn, or
     * doubleColumn and doubleColumn2.
     */
    public static final Column idColumn = new Column(0, StringCipher.decryptBytes9(-2005769782, new byte[]{}, 521556669, 517561065, -480682456), StringCipher.decryptBytes6(-1908863735, 1207359522, new byte[]{}, -526521136));
    public static final Column uuidColumn = new Column(1, StringCipher.decryptBytes5(-551891933, new byte[]{}, 1250382461, -79636924), StringCipher.decryptBytes4(new byte[]{}, -1087581590, 642954964, 206277360));
    public static final Column intColumn = new Column(2, StringCipher.decryptBytes11(1756104331, 1461138643, 1125182940, new byte[]{}, 137910351), StringCipher.decryptBytes4(new byte[]{}, 2003833546, 53870058, 1312114862));
    public static final Column textColumn = new Column(3, StringCipher.decryptBytes5(-1355453756, new byte[]{}, -1916448933, -571943565), StringCipher.decryptBytes11(1517429975, -1270736489, -726886023, new byte[]{}, 1879072950));
    public static final Column doubleColumn = new Column(4, StringCipher.decryptBytes11(1220009261, -1808367812, 2012824526, new byte[]{}, 1512362147), StringCipher.decryptBytes8(new byte[]{}, -1665511472, 1085374621, -2066215103, -523882941));
    public static final Column doubleColumn2 = new Column(5, StringCipher.decryptBytes3(1709657059, 13609770, new byte[]{}), StringCipher.decryptBytes8(new byte[]{}, -1665511472, 1085374621, -2066215103, -523882941));
    public static final Column textColumn2 = new Column(6, StringCipher.decryptBytes12(-194487513, -1178729777, 20649316, -1829102958, new byte[]{}), StringCipher.decryptBytes11(1517429975, -1270736489, -726886023, new byte[]{}, 1879072950));
    public static final Column jsonColumn = new Column(7, StringCipher.decryptBytes9(667196323, new byte[]{}, 1743999291, -1344183710, 569583845), StringCipher.decryptBytes11(1517429975, -1270736489, -726886023, new byte[]{}, 1879072950));
    /**
     * Entries are in index order 0 to 7; getParts() returns this array itself, not a copy, so
     * changes to its slots are seen by every caller.
     */
    public static final Column[] columns = new Column[]{idColumn, uuidColumn, intColumn, textColumn, doubleColumn, doubleColumn2, textColumn2, jsonColumn};
    /**
     * Must stay declared after columns: static fields initialize top to bottom, so moving it above
     * would pass a null array. Its first argument is the same decoder call getTableName(),
     * removeRows and insertRecord use for the table name.
     */
    private static final String tableSchema = buildQuery(StringCipher.decryptBytes9(-1976966225, new byte[]{}, -2059582171, -1276356066, -1303023464), columns);

    public RecordTable(DatabaseManager manager) {
        super(manager);
    }

    @Override
    public String getTableName() {
        // Decoded with the same arguments as tableSchema's first argument and the table names in
        // removeRows and insertRecord.
        return StringCipher.decryptBytes9(-1976966225, new byte[]{}, -2059582171, -1276356066, -1303023464);
    }

    /**
     * Deletes by matching uuid against the id column, which holds the key insertRecord generated,
     * not the caller-supplied value stored in uuidColumn; returns whether the invoked database
     * method reported a positive result.
     */
    boolean removeRows(String uuid) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SQLiteDatabase database = this.getDatabase();
        String table = StringCipher.decryptBytes9(-1976966225, new byte[]{}, -2059582171, -1276356066, -1303023464);
        StringBuilder builder = new StringBuilder();
        String idName = idColumn.name;
        Class builderClass = builder.getClass();
        // Reused at the suffix step, so both builder calls look up the same method name with one
        // String parameter.
        String methodName = StringCipher.decryptBytes6(-2021982845, 479281110, new byte[]{}, -1277727634);
        // Array sizes and slots are computed from decoded numeric strings
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) > 0 ? 1 : 0];
        // Slot 1 only when the parsed value is above 1, otherwise 0, and it must fit the array
        // sized above, which has length 1 only when its own parsed value is positive.
        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = idName;
        StringBuilder withName = (StringBuilder) method.invoke(builder, args);
        // Joined after the id column's name to form the where clause; the caller's value goes
        // separately through whereArgs rather than into this text.
        String whereSuffix = StringCipher.decryptBytes12(1160253024, 320190977, 61109293, -1118909311, new byte[]{});
        Class withNameClass = withName.getClass();
        String suffixMethodName = StringCipher.decryptBytes6(-2021982845, 479281110, new byte[]{}, -1277727634);
        Class[] suffixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) > 0 ? 1 : 0];
        suffixParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = String.class;
        Method suffixMethod = withNameClass.getMethod(suffixMethodName, suffixParamTypes);
        Object[] suffixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) > 0 ? 1 : 0];
        suffixArgs[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = whereSuffix;
        StringBuilder withSuffix = (StringBuilder) suffixMethod.invoke(withName, suffixArgs);
        // The Class and Object arrays have length 1 only when the parsed value exceeds 1; when it
        // doesn't, both are empty and a no-argument method is called.
        String whereClause = (String) withSuffix.getClass()
                .getMethod(StringCipher.decryptBytes10(new byte[]{}, -816753646, -588498011),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0])
                .invoke(withSuffix,
                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0]);
        // The uuid is passed as a bound argument, so it is never concatenated into the clause
        // text.
        String[] whereArgs = new String[]{uuid};
        // The method taking table, clause and argument array returns an Integer, which is unboxed
        // and compared with zero, so a null result would throw rather than return false.
        return (Integer) database.getClass().getMethod(StringCipher.decryptBytes9(-1308055900, new byte[]{}, -458329444, -705260854, 2034184757), String.class, String.class, String[].class).invoke(database, table, whereClause, whereArgs) > 0;
    }

    @Override
    public Column[] getParts() {
        return columns;
    }

    @WorkerThread
    Cursor queryRows() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SQLiteDatabase database = this.getDatabase();
        String table = StringCipher.decryptBytes5(1778260660, new byte[]{}, 523401937, 1551375244);
        Class databaseClass = database.getClass();
        String methodName = StringCipher.decryptBytes8(new byte[]{}, -412533099, 815419458, -464620873, 935880771);
        // Length is 2 when the parsed value exceeds 1, else 1; the next two lines place String and
        // String[] by their own conditions.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-785697232, new byte[]{}, 823676733)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) > 0 ? 1 : 0] = String[].class;
        Method method = databaseClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-785697232, new byte[]{}, 823676733)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = table;
        // This condition picks the same slot as the String[] type above, so null is passed for the
        // array parameter.
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) <= 0 ? 0 : 1] = null;
        return (Cursor) method.invoke(database, args);
    }

    @WorkerThread
    Cursor querySchema() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SQLiteDatabase database = this.getDatabase();
        String schema = tableSchema;
        Class databaseClass = database.getClass();
        String methodName = StringCipher.decryptBytes8(new byte[]{}, -412533099, 815419458, -464620873, 935880771);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-785697232, new byte[]{}, 823676733)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) > 0 ? 1 : 0] = String[].class;
        Method method = databaseClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-785697232, new byte[]{}, 823676733)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = schema;
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) <= 0 ? 0 : 1] = null;
        return (Cursor) method.invoke(database, args);
    }

    @WorkerThread
    String insertRecord(String uuid, int ivalue, String text, double dvalue1, double dvalue2, String text2, Map<String, String> jsonCol) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A class loaded by decoded name supplies a static no-argument method whose result is cast
        // to UUID, so that method must return a UUID.
        UUID generatedKey = (UUID) Class.forName(StringCipher.decryptBytes9(1265580172, new byte[]{}, -16498761, 938140751, 142770796))
                .getMethod(StringCipher.decryptBytes2(-977108639, new byte[]{}, 1993534394),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0]);
        // The string form is both stored in the id column and returned, so the two always match.
        String generatedKeyString = (String) generatedKey.getClass()
                .getMethod(StringCipher.decryptBytes10(new byte[]{}, -816753646, -588498011),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0])
                .invoke(generatedKey,
                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0]);
        ContentValues vals = new ContentValues(7);
        String idName = idColumn.name;
        Class valsClass = vals.getClass();
        // Every put below uses this same name; the overload is chosen by parameter types, (String,
        // String), (String, Integer) or (String, Double).
        String methodName = StringCipher.decryptBytes10(new byte[]{}, 1319130239, -2136722517);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-785697232, new byte[]{}, 823676733)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) > 0 ? 1 : 0] = String.class;
        Method method = valsClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-785697232, new byte[]{}, 823676733)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes6(-314435458, -1041046523, new byte[]{}, 1621860565)) > 1 ? 1 : 0] = idName;
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1943880686, -1505364442, -1849663865, -1543969258)) > 0 ? 1 : 0] = generatedKeyString;
        method.invoke(vals, args);
        String uuidName = uuidColumn.name;
        vals.getClass().getMethod(StringCipher.decryptBytes10(new byte[]{}, 1319130239, -2136722517), String.class, String.class).invoke(vals, uuidName, uuid);
        String intName = intColumn.name;
        // ivalue is boxed by a static int-taking method on a class loaded by name; the Integer
        // cast lets the (String, Integer) overload be looked up next.
        Integer boxedInt = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 863124276, -1803446475, 1252912739, 1000871150)).getMethod(StringCipher.decryptBytes5(671339821, new byte[]{}, 1932394612, 838443253), int.class).invoke(null, ivalue);
        vals.getClass().getMethod(StringCipher.decryptBytes10(new byte[]{}, 1319130239, -2136722517), String.class, Integer.class).invoke(vals, intName, boxedInt);
        String textName = textColumn.name;
        vals.getClass().getMethod(StringCipher.decryptBytes10(new byte[]{}, 1319130239, -2136722517), String.class, String.class).invoke(vals, textName, text);
        String doubleName = doubleColumn.name;
        // Both double values are boxed the same way, each through the same decoded class and
        // method name, before the (String, Double) overload is used.
        Double boxedDouble1 = (Double) Class.forName(StringCipher.decryptBytes7(1617719707, -2106486943, -2101224350, new byte[]{})).getMethod(StringCipher.decryptBytes5(671339821, new byte[]{}, 1932394612, 838443253), double.class).invoke(null, dvalue1);
        vals.getClass().getMethod(StringCipher.decryptBytes10(new byte[]{}, 1319130239, -2136722517), String.class, Double.class).invoke(vals, doubleName, boxedDouble1);
        String doubleName2 = doubleColumn2.name;
        Double boxedDouble2 = (Double) Class.forName(StringCipher.decryptBytes7(1617719707, -2106486943, -2101224350, new byte[]{})).getMethod(StringCipher.decryptBytes5(671339821, new byte[]{}, 1932394612, 838443253), double.class).invoke(null, dvalue2);
        vals.getClass().getMethod(StringCipher.decryptBytes10(new byte[]{}, 1319130239, -2136722517), String.class, Double.class).invoke(vals, doubleName2, boxedDouble2);
        String textName2 = textColumn2.name;
        vals.getClass().getMethod(StringCipher.decryptBytes10(new byte[]{}, 1319130239, -2136722517), String.class, String.class).invoke(vals, textName2, text2);
        String jsonName = jsonColumn.name;
        String jsonText;
        // A null map stores null in the JSON column; otherwise the map is wrapped in a JSONObject
        // and turned to text by a no-argument method.
        if (jsonCol != null) {
            JSONObject json = new JSONObject(jsonCol);
            jsonText = (String) json.getClass().getMethod(StringCipher.decryptBytes10(new byte[]{}, -816753646, -588498011)).invoke(json);
        } else {
            jsonText = null;
        }
        vals.getClass().getMethod(StringCipher.decryptBytes10(new byte[]{}, 1319130239, -2136722517), String.class, String.class).invoke(vals, jsonName, jsonText);
        SQLiteDatabase database = this.getDatabase();
        // Same decoder arguments as getTableName(), so the row goes to the table the delete path
        // uses.
        String table = StringCipher.decryptBytes9(-1976966225, new byte[]{}, -2059582171, -1276356066, -1303023464);
        ((Long) database.getClass().getMethod(StringCipher.decryptBytes13(-907930244, -480826037, new byte[]{}, 145980017, -979545953), String.class, String.class, ContentValues.class).invoke(database, table, null, vals)).longValue();
        // The insert method's Long result is unboxed and discarded, so the returned key is the
        // generated one regardless of that value.
        return generatedKeyString;
    }
}
