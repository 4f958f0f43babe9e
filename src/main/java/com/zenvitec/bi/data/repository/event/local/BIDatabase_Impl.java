package com.zenvitec.bi.data.repository.event.local;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;

import java.util.List;

/**
 * The Room implementation of BIDatabase (what Room's annotation processor writes for it): opens
 * the events database through BIDatabaseOpenHelper and hands out one EventsDao_Impl. The fields
 * and the tracker hook that BIDatabaseOpenHelper reaches are made visible to it here.
 */
public final class BIDatabase_Impl extends BIDatabase {
    /** The identity hash that BIDatabaseOpenHelper writes into room_master_table. */
    static final String IDENTITY_HASH = "b575f402afdc92b060d204ea510725fb";

    volatile SupportSQLiteDatabase mDatabase;
    List<RoomDatabase.Callback> mCallbacks;
    private volatile EventsDao _eventsDao;

    @Override
    public void init(DatabaseConfiguration configuration) {
        mCallbacks = configuration.callbacks;
        super.init(configuration);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration,
                new BIDatabaseOpenHelper(this, 1), IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "events");
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.mDatabase = db;
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EventsDao eventDao() {
        if (_eventsDao != null) {
            return _eventsDao;
        }
        synchronized (this) {
            if (_eventsDao == null) {
                _eventsDao = new EventsDao_Impl(this);
            }
            return _eventsDao;
        }
    }
}
