/*
 * Builds statement text for a table from its name and its Column parts, and runs create and drop
 * statements on an SQLiteDatabase. Every string step goes through reflection: a method is looked
 * up on the StringBuilder by a name that StringCipher returns, then invoked, and the next step
 * works on the builder that comes back. createTable chains a start piece, getTableName, an opening
 * piece, the column text from buildColumns and a closing piece. dropTable chains a start piece and
 * the table name. The static buildQuery and buildQueryWithSuffix assemble text from part names and
 * a given table without touching instance state, and both rethrow any failure unchanged through
 * rethrow.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base class for a table whose statements are built from its name and its parts.
 */
public abstract class DatabaseMigration {
    /**
    * The [DatabaseManager] that supplies the database.
    */
    protected final DatabaseManager provider;
    
    /**
     * @param provider The [DatabaseManager] that supplies the database.
     */
    protected DatabaseMigration(DatabaseManager provider) {
        this.provider = provider;
    }
    
    // Combines the descriptions of all parts into one string; null when there are no parts.
    private String buildColumns() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // getParts is called once here, so the guard, the loop and the final read after the loop
        // all see the same array.
        Column[] parts = getParts();
        // The threshold is 1 when the parsed StringCipher value is positive and 0 otherwise, so
        // that value decides whether an empty array gets past this guard; if it does, the read of
        // parts[parts.length - 1] after the loop throws ArrayIndexOutOfBoundsException.
        if (parts.length < (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0))
            return null;
        // This accumulator is replaced by a new String on each pass rather than kept in one shared
        // builder.
        String columns = StringCipher.decryptBytes12(-1751640555, 1945601199, -457976530, -243689456, new byte[] {});
        // The start index is 1 or 0 and the end bound is length minus 1 or length, each chosen by
        // a parsed StringCipher value; with 0 and length minus 1 the loop covers every part except
        // the last, which is added after the loop without a trailing separator.
        for (int i = (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 678082711, -1054035424)) > 1 ? 1 : 0); i < parts.length - (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0); i++) {
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            // The name is resolved at run time, and getMethod throws NoSuchMethodException if
            // StringBuilder has no public method of that name that takes one String.
            String methodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            // The lookup works only if this length comes out 1 and the index written on the next
            // line comes out 0; a length of 0 makes that write throw
            // ArrayIndexOutOfBoundsException.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = columns;
            // The result is cast to StringBuilder, so the named method must return a builder, and
            // the next call chains on that returned object.
            StringBuilder afterColumns = (StringBuilder) method.invoke(builder, arguments);
            // describe supplies the text for this part; a null element in the array throws
            // NullPointerException here.
            String description = parts[i].describe();
            Class afterColumnsClass = afterColumns.getClass();
            String partMethodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            Class[] partParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            partParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            Method partMethod = afterColumnsClass.getMethod(partMethodName, partParameterTypes);
            Object[] partArguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            partArguments[0] = description;
            StringBuilder afterPart = (StringBuilder) partMethod.invoke(afterColumns, partArguments);
            // The separator follows every part the loop covers. With three parts described d0, d1
            // and d2 and the full loop range, the text becomes the starting value, then d0,
            // separator, d1, separator, and finally d2 from the step after the loop.
            String separator = StringCipher.decryptBytes8(new byte[]{}, 1797602760, -975035569, -154382044, 1751746758);
            StringBuilder afterSeparator = (StringBuilder) afterPart.getClass()
                    .getMethod(StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240), String.class).invoke(afterPart, separator);
            // The no-argument method is looked up by a second StringCipher name, and its result,
            // cast to String, becomes the accumulator for the next pass.
            columns = (String) afterSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes9(1355914256, new byte[]{}, 1228478104, 616381720, -650090637)).invoke(afterSeparator);
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder afterColumns = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240), String.class).invoke(builder, columns);
        // The last part is read by index wherever the loop stopped, so if the loop's end bound
        // resolves to the full length, the last description appears twice.
        String lastDescription = parts[parts.length - 1].describe();
        StringBuilder afterLast = (StringBuilder) afterColumns.getClass()
                .getMethod(StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240), String.class).invoke(afterColumns, lastDescription);
        return (String) afterLast.getClass()
                .getMethod(StringCipher.decryptBytes9(1355914256, new byte[]{}, 1228478104, 616381720, -650090637)).invoke(afterLast);
    }
    
    /**
     * Returns a query built from the names of the parts and the table.
     *
     * @param table The table used in the query.
     * @param parts The column parts used in the query.
     */
    public static String buildQuery(String table, Column[] parts) {
        try {
            // The builder starts from a fixed StringCipher piece. Unlike buildColumns, this one
            // builder is changed in place, and the value each invoke returns is ignored.
            StringBuilder query = new StringBuilder(StringCipher.decryptBytes2(674967384, new byte[]{}, -543495256));
            // The bounds are computed the same way as in buildColumns: with start 0 and end length
            // minus 1, every part name except the last is followed by a separator.
            for (int i = (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 678082711, -1054035424)) > 1 ? 1 : 0); i < parts.length - (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0); i++) {
                // Only the Column name field is used here, not describe.
                String part = parts[i].name;
                Class queryClass = query.getClass();
                String methodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
                Method method = queryClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = part;
                method.invoke(query, arguments);
                String separator = StringCipher.decryptBytes8(new byte[]{}, 1797602760, -975035569, -154382044, 1751746758);
                Class separatorOwner = query.getClass();
                String separatorMethodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
                Class[] separatorParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
                separatorParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
                Method separatorMethod = separatorOwner.getMethod(separatorMethodName, separatorParameterTypes);
                Object[] separatorArguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
                separatorArguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = separator;
                separatorMethod.invoke(query, separatorArguments);
            }
            // An empty parts array throws ArrayIndexOutOfBoundsException here, and the catch
            // rethrows it unchanged.
            String lastPart = parts[parts.length - 1].name;
            query.getClass()
                    .getMethod(StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240), String.class).invoke(query, lastPart);
            // A second fixed piece separates the list of names from the table argument, which is
            // added as given.
            String tableSeparator = StringCipher.decryptBytes10(354921400, 1603952034, new byte[]{}, -1274496451, -137532605);
            query.getClass()
                    .getMethod(StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240), String.class).invoke(query, tableSeparator);
            query.getClass()
                    .getMethod(StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240), String.class).invoke(query, table);
            return (String) query.getClass()
                    .getMethod(StringCipher.decryptBytes9(1355914256, new byte[]{}, 1228478104, 616381720, -650090637)).invoke(query);
        } catch (Throwable thrown) {
            // Any Throwable leaves the method unwrapped and undeclared, including checked
            // reflection exceptions and InvocationTargetException.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Returns the query of [buildQuery] followed by the name of the given part.
     *
     * @param table The table used in the query.
     * @param parts The column parts used in the query.
     * @param order The column part added at the end.
     */
    public static String buildQueryWithSuffix(String table, Column[] parts, Column order) {
        try {
            // This reuses buildQuery, so the same bounds and the same behaviour on an empty array
            // apply before anything else is added.
            StringBuilder query = new StringBuilder(buildQuery(table, parts));
            // After the base query come this prefix, the name of order and then a closing suffix;
            // for a base query Q and an order column named n, the result is Q, prefix, n, suffix.
            String prefix = StringCipher.decryptBytes10(-689219035, -206378795, new byte[]{}, 207138656, -1591183032);
            Class queryClass = query.getClass();
            String methodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            Method method = queryClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = prefix;
            method.invoke(query, arguments);
            // order must be non-null, because its name field is read directly.
            String orderName = order.name;
            Class orderOwner = query.getClass();
            String orderMethodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            Class[] orderParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            orderParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            Method orderMethod = orderOwner.getMethod(orderMethodName, orderParameterTypes);
            Object[] orderArguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            orderArguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = orderName;
            orderMethod.invoke(query, orderArguments);
            String suffix = StringCipher.decryptBytes7(-1742867502, 1714838300, -857927932, new byte[]{});
            Class suffixOwner = query.getClass();
            String suffixMethodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            Class[] suffixParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            suffixParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            suffixOwner.getMethod(suffixMethodName, suffixParameterTypes).invoke(query, suffix);
            return (String) query.getClass()
                    .getMethod(StringCipher.decryptBytes9(1355914256, new byte[]{}, 1228478104, 616381720, -650090637)).invoke(query);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * The name of the table.
     *
     * This name is used by [createTable] and [dropTable].
     */
    public abstract String getTableName();
    
    /**
     * An empty hook with no default behaviour; subclasses may override it.
     */
    public void onSetup() {
    }
    
    /**
     * The parts of the schema.
     */
    public abstract Column[] getParts();
    
    /**
     * Builds a statement from the table name and the parts and executes it on the specified database.
     *
     * @param db The database to execute the statement on.
     */
    public void createTable(SQLiteDatabase db) {
        try {
            // The pieces are chained in a fixed order: start, table name, opening piece, column
            // text, closing piece.
            StringBuilder builder = new StringBuilder();
            String start = StringCipher.decryptBytes5(-1765504362, new byte[]{}, 220068886, 1871376889);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = start;
            StringBuilder afterStart = (StringBuilder) method.invoke(builder, arguments);
            // The subclass's table name is inserted as returned, with no check.
            String tableName = getTableName();
            Class afterStartClass = afterStart.getClass();
            String tableMethodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            Class[] tableParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            tableParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            Method tableMethod = afterStartClass.getMethod(tableMethodName, tableParameterTypes);
            Object[] tableArguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            tableArguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = tableName;
            StringBuilder afterTable = (StringBuilder) tableMethod.invoke(afterStart, tableArguments);
            String open = StringCipher.decryptBytes1(new byte[]{}, -1721368507, -1301567221);
            Class afterTableClass = afterTable.getClass();
            String openMethodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            Class[] openParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            openParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            StringBuilder afterOpen = (StringBuilder) afterTableClass.getMethod(openMethodName, openParameterTypes).invoke(afterTable, open);
            // buildColumns may return null when the part count is below its threshold, and that
            // null is then passed as the argument of the next invoke.
            String columns = buildColumns();
            StringBuilder afterColumns = (StringBuilder) afterOpen.getClass()
                    .getMethod(StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240), String.class).invoke(afterOpen, columns);
            String close = StringCipher.decryptBytes6(1398536270, -1648275113, new byte[]{-33}, 129391787);
            StringBuilder afterClose = (StringBuilder) afterColumns.getClass()
                    .getMethod(StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240), String.class).invoke(afterColumns, close);
            // The finished statement comes from the no-argument method named by StringCipher, cast
            // to String.
            String statement = (String) afterClose.getClass()
                    .getMethod(StringCipher.decryptBytes9(1355914256, new byte[]{}, 1228478104, 616381720, -650090637)).invoke(afterClose);
            // The database method is also found by a StringCipher name and must be public and take
            // a single String. Exceptions it throws arrive wrapped in InvocationTargetException,
            // which the catch rethrows as is.
            db.getClass()
                    .getMethod(StringCipher.decryptBytes5(604992783, new byte[]{}, -1569415798, 645405309), String.class).invoke(db, statement);
        } catch (Throwable thrown) {
            // The exception is rethrown without wrapping, so callers see the original reflection
            // exception types rather than a RuntimeException.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Builds a statement from the table name and executes it on the specified database.
     *
     * @param db The database to execute the statement on.
     */
    public void dropTable(SQLiteDatabase db) {
        try {
            // Only two pieces are used here, a start and the table name; no parts are read.
            StringBuilder builder = new StringBuilder();
            String start = StringCipher.decryptBytes1(new byte[]{}, -113811235, 1912982809);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = start;
            StringBuilder afterStart = (StringBuilder) method.invoke(builder, arguments);
            String tableName = getTableName();
            Class afterStartClass = afterStart.getClass();
            String tableMethodName = StringCipher.decryptBytes5(-132022863, new byte[]{}, -1093417993, 587339240);
            Class[] tableParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            tableParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = String.class;
            Method tableMethod = afterStartClass.getMethod(tableMethodName, tableParameterTypes);
            Object[] tableArguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-93}, 1570628191, 821962363, -2044736020, -1868179795)) > 0 ? 1 : 0];
            tableArguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 678082711, -1054035424)) > 1 ? 1 : 0] = tableName;
            StringBuilder afterTable = (StringBuilder) tableMethod.invoke(afterStart, tableArguments);
            // This no-argument lookup passes explicit arrays sized by a parsed value, and both
            // must come out empty; a length of 1 would look for a method with one parameter and
            // pass it a null argument.
            String statement = (String) afterTable.getClass()
                    .getMethod(StringCipher.decryptBytes9(1355914256, new byte[]{}, 1228478104, 616381720, -650090637),
                            new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 678082711, -1054035424)) > 1 ? 1 : 0])
                    .invoke(afterTable,
                            new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 678082711, -1054035424)) > 1 ? 1 : 0]);
            // This uses the same StringCipher-named database method as createTable.
            db.getClass()
                    .getMethod(StringCipher.decryptBytes5(604992783, new byte[]{}, -1569415798, 645405309), String.class).invoke(db, statement);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Retrieves the [SQLiteDatabase] from the provider.
     */
    protected SQLiteDatabase writableDatabase() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Delegates to the provider on every call, with no caching here; the provider's checked
        // exceptions propagate as declared.
        return provider.openWritable();
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // RuntimeException return type only lets callers write throw rethrow(thrown), and that
        // outer throw is never reached.
        throw (T) thrown;
    }
}
