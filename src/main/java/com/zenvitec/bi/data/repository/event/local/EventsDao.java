/*
 * Declares the queries on the events table that Room implements in EventsDao_Impl.
 */
package com.zenvitec.bi.data.repository.event.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.zenvitec.bi.data.model.EventData;

import java.util.Collection;
import java.util.List;

@Dao
public interface EventsDao {

    /**
     * Keeps only rows whose created_at is strictly after from, newest id first, with at most limit
     * rows.
     */
    @Query("SELECT * FROM events WHERE created_at > :from ORDER BY id DESC LIMIT :limit")
    List<EventData> getEvents(long from, int limit);

    @Query("SELECT COUNT(id) FROM events WHERE created_at > :from ORDER BY id DESC")
    int getEventsCount(long from);

    @Query("DELETE FROM events WHERE id IN (:ids)")
    int deleteEvents(List<Integer> ids);

    /**
     * REPLACE makes a row with an existing id overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEvent(Collection<EventData> events);

}
