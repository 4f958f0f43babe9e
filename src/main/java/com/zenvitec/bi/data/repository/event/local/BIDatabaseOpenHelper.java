/*
 * Supplies the schema hooks that Room's open helper calls for BIDatabase_Impl. They create and
 * drop the events table, run the registered callbacks on create and open, and check after a
 * migration that the events table matches the expected layout. On open the helper writes into the
 * owning database's fields, so the BIDatabase_Impl passed in must be the one in use.
 */
package com.zenvitec.bi.data.repository.event.local;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

class BIDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    final BIDatabase_Impl database;

    BIDatabaseOpenHelper(final BIDatabase_Impl _openHelper, final int version) {
        super(version);
        database = _openHelper;
    }

    @Override
    public void createAllTables(final SupportSQLiteDatabase _db) {
        // Column order here must match the bind positions in EventDataInsertionAdapter. id
        // autoincrements, and created_at is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `name` TEXT, `attributes` TEXT, `created_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash as row 42. OR REPLACE keeps it a single row when this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b575f402afdc92b060d204ea510725fb\")");
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the events table is dropped; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `events`");
    }

    @Override
    protected void onCreate(final SupportSQLiteDatabase _db) {
        if (database.mCallbacks != null) {
            for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
                database.mCallbacks.get(_i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker and the callbacks run, so both see
        // it already set.
        database.mDatabase = _db;
        database.internalInitInvalidationTracker(_db);
        if (database.mCallbacks != null) {
            for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
                database.mCallbacks.get(_i).onOpen(_db);
            }
        }
    }

    @Override
    protected void validateMigration(final SupportSQLiteDatabase _db) {
        // Builds the expected events layout. In each Column the third argument is the NOT NULL
        // flag and the fourth is the primary key position, so only id is a key.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEvents.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEvents.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0));
        _columnsEvents.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        // Any difference in columns, types, nullability, keys or indices between the expected
        // table and the one read back aborts, with both layouts in the message.
        if (! _infoEvents.equals(_existingEvents)) {
            throw new IllegalStateException("Migration didn't properly handle events(com.zenvitec.bi.data.model.EventData).\n"
                    + " Expected:\n" + _infoEvents + "\n"
                    + " Found:\n" + _existingEvents);
        }
    }
}
