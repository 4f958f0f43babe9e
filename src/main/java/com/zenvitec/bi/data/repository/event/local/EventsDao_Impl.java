/*
 * Implements EventsDao with hand-built SQLite statements on the shared RoomDatabase. Reads turn
 * cursor rows into EventData, the count query reads one integer, and the delete and insert run
 * inside transactions. Inserts go through one EventDataInsertionAdapter, created in the
 * constructor and reused for every call.
 */
package com.zenvitec.bi.data.repository.event.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.zenvitec.bi.data.model.EventData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EventsDao_Impl implements EventsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfEventData;

    public EventsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventData = new EventDataInsertionAdapter(this, __db);
    }

    @Override
    public int deleteEvents(List<Integer> ids) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("DELETE FROM events WHERE id IN (");
        // Adds one placeholder per id, so three ids give IN (?,?,?). The binding loop below must
        // visit ids in the same order.
        StringUtil.appendPlaceholders(stringBuilder, ids.size());
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
            if (_item == null) {
                // A null id binds NULL, which matches no row because id IN (NULL) is never true.
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Binding happens before the transaction and only the execute call is wrapped.
        // endTransaction in finally rolls back if setTransactionSuccessful was not reached.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<EventData> getEvents(long from, int limit) {
        final String _sql = "SELECT * FROM events WHERE created_at > ? ORDER BY id DESC LIMIT ?";
        // The pooled query is sized for two arguments and must be released in finally, after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        // limit is widened to a long for binding.
        _statement.bindLong(_argIndex, limit);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indices are resolved once, before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            // getCount presizes the list. Each row becomes one EventData in cursor order, so the
            // newest id comes first.
            final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpAttributes;
                _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // The constructor arguments follow the table's column order.
                final EventData _item = new EventData(_tmpId,_tmpType,_tmpName,_tmpAttributes,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getEventsCount(long from) {
        final String _sql = "SELECT COUNT(id) FROM events WHERE created_at > ? ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // An empty cursor yields 0.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertEvent(Collection<EventData> events) {
        // All events go in one transaction, so if any insert throws, none of the collection is
        // kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEventData.insert(events);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
