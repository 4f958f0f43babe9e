/*
 * Declares the Room database that holds the EventData table at schema version 1 and exposes its
 * DAO.
 */
package com.zenvitec.bi.data.repository.event.local;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.zenvitec.bi.data.model.EventData;

@Database(entities = {EventData.class}, version = 1)
public abstract class BIDatabase extends RoomDatabase {
    public abstract EventsDao eventDao();
}
