/*
 * Opens the app's SQLite database and builds or resets its tables through the DatabaseMigration
 * array that a DatabaseManager supplies. The name and version 3 are passed to SQLiteOpenHelper.
 * onCreate runs createTable over the migrations, and onDowngrade drops and recreates each one.
 * onUpgrade and onOpen instead call a single-String method on the database, found by reflection
 * under a decoded name. Loop start indexes, reflective array sizes and array slots all come from
 * integers parsed out of StringCipher results, and any throwable from these calls is rethrown
 * unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Method;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Source of the migrations for every lifecycle callback; it is set once in the constructor and
     * is never null afterwards.
     */
    private final DatabaseManager manager;

    public DatabaseHelper(Context context, DatabaseManager manager) {
        // SQLiteOpenHelper compares the fixed version 3 with the stored version to decide whether
        // onCreate, onUpgrade or onDowngrade runs.
        super(context,
                StringCipher.decodeTrailingFour(254497872, 2106288671, -912024898, -478452746, new byte[]{}),
                null, 3);
        // Fails at construction instead of later, because every callback dereferences manager; the
        // exception message is a decoded string.
        if (manager == null) {
            throw new IllegalArgumentException(StringCipher.decodeTrailingFour(1741642522, 1865564339, -1834170244,
                    597556413, new byte[]{}));
        }
        this.manager = manager;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        DatabaseMigration[] migrations = manager.getMigrations();
        int length = migrations.length;
        // The starting index is derived from an encoded constant.
        int i = 1;
        // When the parsed value is 1 or less, the loop starts at 0 and covers every migration;
        // otherwise the first entry is skipped.
        if (Integer.parseInt(StringCipher.decodeThirdOfFour(-938449643, 318372934, new byte[]{88}, 2079941367)) <= 1) {
            i = 0;
        }
        for (; i < length; i++) {
            migrations[i].createTable(database);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        try {
            int i = 1;
            // Only one version step does anything: the old version must be 2 or 1 and the new one
            // 3 or 4, each picked by a parsed value. Any other pair falls through with no change.
            if (oldVersion == (Integer.parseInt(StringCipher.decodeTrailingThree(1195302321, -591994174, -1750456807,
                    new byte[]{80})) > 1 ? 2 : 1)
                    && newVersion == (Integer.parseInt(StringCipher.decodeFourthOfFive(-887632968, -2104024001,
                    15032886, new byte[]{-29}, 1515427259)) <= 4 ? 3 : 4)) {
                String argument = StringCipher.decodeSecondOfThree(462016743,
                        new byte[]{}, -1838822007);
                Class databaseClass = database.getClass();
                String methodName = StringCipher.decodeTrailingTwo(179178424, 968343276, new byte[]{});
                // The array length (1 or 0) and the slot written next come from two separate
                // parsed values. For example, a positive first value with a second value of 1 or
                // less puts String.class in slot 0 of a one-element array.
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeLeadingFour(new byte[]{-22},
                        1678891482, -1396271420, 323819522, -872897387)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decodeThirdOfFour(-938449643, 318372934, new byte[]{88},
                        2079941367)) > 1 ? 1 : 0] = String.class;
                // getMethod only finds public methods. If no method with the decoded name takes
                // one String, NoSuchMethodException is thrown and then rethrown below.
                Method method = databaseClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeLeadingFour(new byte[]{-22},
                        1678891482, -1396271420, 323819522, -872897387)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decodeThirdOfFour(-938449643, 318372934, new byte[]{88},
                        2079941367)) <= 1 ? 0 : i] = argument;
                method.invoke(database, arguments);
            }
        } catch (Throwable thrown) {
            // Reflection failures leave with their original type, including
            // InvocationTargetException, rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Downgrades are not migrated step by step: each migration's tables are dropped and
        // created again, in array order.
        DatabaseMigration[] migrations = manager.getMigrations();
        int length = migrations.length;
        int i = 1;
        if (Integer.parseInt(StringCipher.decodeThirdOfFour(-938449643, 318372934, new byte[]{88}, 2079941367)) <= 1) {
            i = 0;
        }
        for (; i < length; i++) {
            DatabaseMigration databaseMigration = migrations[i];
            databaseMigration.dropTable(database);
            databaseMigration.createTable(database);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        try {
            // The superclass hook runs before the reflective check below.
            super.onOpen(database);
            // Methods on the database are looked up reflectively by encoded names.
            Class databaseClass = database.getClass();
            String checkName = StringCipher.decodeSecondOfThree(-443136214, new byte[]{}, 1061800460);
            int i = 1;
            // Calls a decoded, argument-free boolean method on the database; the String method
            // below runs only when that method returns false.
            if (!(Boolean) databaseClass.getMethod(checkName,
                    new Class[Integer.parseInt(StringCipher.decodeThirdOfFour(-938449643, 318372934, new byte[]{88},
                    2079941367)) > 1 ? 1 : 0])
                    .invoke(database,
                    new Object[Integer.parseInt(StringCipher.decodeThirdOfFour(-938449643, 318372934, new byte[]{88},
                    2079941367)) > 1 ? 1 : 0])) {
                // This is the same reflective single-String call as in onUpgrade, with the same
                // decoded method name but a different decoded argument.
                String argument = StringCipher.decodeTrailingFour(1401853391, 722548259, -1541681383, -581912152,
                        new byte[]{});
                Class targetClass = database.getClass();
                String methodName = StringCipher.decodeTrailingTwo(179178424, 968343276, new byte[]{});
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeLeadingFour(new byte[]{-22},
                        1678891482, -1396271420, 323819522, -872897387)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decodeThirdOfFour(-938449643, 318372934, new byte[]{88},
                        2079941367)) > 1 ? 1 : 0] = String.class;
                Method method = targetClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeLeadingFour(new byte[]{-22},
                        1678891482, -1396271420, 323819522, -872897387)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decodeThirdOfFour(-938449643, 318372934, new byte[]{88},
                        2079941367)) <= 1 ? 0 : i] = argument;
                method.invoke(database, arguments);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing and the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
