/*
 * Binds one EventData into the INSERT OR REPLACE statement that Room runs for each entity inserted
 * through EventsDao_Impl.
 */
package com.zenvitec.bi.data.repository.event.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.zenvitec.bi.data.model.EventData;

class EventDataInsertionAdapter extends EntityInsertionAdapter<EventData> {
    final EventsDao_Impl daoImpl;

    EventDataInsertionAdapter(EventsDao_Impl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new autoincrement id. Any other
        // id replaces the row that has that id.
        return "INSERT OR REPLACE INTO `events`(`id`,`type`,`name`,`attributes`,`created_at`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EventData value) {
        // Positions 1 to 5 follow the column list in createQuery. Null strings bind NULL rather
        // than an empty string.
        statement.bindLong(1, value.getId());
        if (value.getType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getType());
        }

        if (value.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getName());
        }

        if (value.getAttributes() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getAttributes());
        }

        statement.bindLong(5, value.getCreatedAt());
    }
}
