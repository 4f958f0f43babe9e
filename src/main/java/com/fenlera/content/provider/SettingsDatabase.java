/*
 * Keeps one process-wide SQLite helper, created lazily by getInstance because the constructor is
 * private. onCreate logs a message and runs a single schema statement. onUpgrade first brings an
 * old version below 1 up to 1 inside an empty transaction. For any other old version it runs a
 * further statement and then rebuilds the schema by calling onCreate.
 */
package com.fenlera.content.provider;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvitec.buzzscreen.sdk.R;
import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.MyAroundProductInterface;

public class SettingsDatabase extends SQLiteOpenHelper {

    private static final String logTag = SettingsDatabase.class.getSimpleName();
    /**
     * Holds the single helper; getInstance is synchronized so two threads cannot each build their
     * own.
     */
    private static SettingsDatabase instance = null;

    public synchronized static SettingsDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsDatabase(context);
        }

        return instance;
    }

    private SettingsDatabase(Context context) {
        // Version 1 is the schema version the framework compares with the stored one when choosing
        // between onCreate and onUpgrade.
        super(context, "", null, 1);
    }

    // Called when the database is created for the first time.
    @Override
    public void onCreate(SQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();

        builder.append(logTag)
               .append(unnamed.StringDecoder.decryptString(""));

        LogHelper.d(logTag, builder.toString());
        database.execSQL("");
    }

    // Called when the database needs to be upgraded.
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        StringBuilder builder = new StringBuilder();

        builder.append(logTag)
               .append(MyAroundProductInterface.decodeString(""));

        LogHelper.d(logTag, builder.toString());

        // A version below 1 is raised to 1 inside a transaction that runs no statements, so the
        // rebuild check below is skipped afterwards.
        if (oldVersion < 1) {
            database.beginTransaction();

            try {
                database.setTransactionSuccessful();
                oldVersion = 1;
            } catch (SQLException e) {
                LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
            } finally {
                database.endTransaction();
            }
        }

        // Any other version is dropped and recreated
        if (oldVersion != 1) {
            LogHelper.d(new StringBuilder().insert(0, logTag)
                                           .append(unnamed.StringDecoder.decryptString(""))
                                           .toString());

            // Runs the extra statement before onCreate so the schema is rebuilt from scratch; for
            // example, an oldVersion of 2 skips the first block and lands here.
            database.execSQL(MyAroundProductInterface.decodeString(""));
            onCreate(database);
        }
    }
}
