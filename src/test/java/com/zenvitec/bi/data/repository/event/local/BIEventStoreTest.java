package com.zenvitec.bi.data.repository.event.local;

import static org.junit.Assert.assertEquals;

import android.arch.persistence.room.Room;

import org.robolectric.RuntimeEnvironment;

import com.zenvitec.bi.data.model.EventData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The BI event store: events written through the Room DAO are read back, counted and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BIEventStoreTest {

    private BIDatabase database;
    private EventsDao dao;

    @Before
    public void setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BIDatabase.class)
                .allowMainThreadQueries().build();
        dao = database.eventDao();
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void readsOnlyNewerEventsNewestFirstWithinTheLimit() {
        dao.insertEvent(Arrays.asList(
                new EventData(0, "t", "old", null, 100L),
                new EventData(0, "t", "mid", null, 200L),
                new EventData(0, "feed", "new", "{\"unit\":\"1\"}", 300L)));

        List<EventData> events = dao.getEvents(100L, 1);
        assertEquals(1, events.size());
        EventData event = events.get(0);
        assertEquals("feed", event.getType());
        assertEquals("new", event.getName());
        assertEquals("{\"unit\":\"1\"}", event.getAttributes());
        assertEquals(300L, event.getCreatedAt());
        assertEquals(2, dao.getEventsCount(100L));
    }

    @Test
    public void deletesEventsById() {
        dao.insertEvent(Arrays.asList(new EventData(0, "t", "a", null, 1L), new EventData(0, "t", "b", null, 2L)));
        List<EventData> events = dao.getEvents(0L, 10);

        assertEquals(1, dao.deleteEvents(Collections.singletonList(events.get(0).getId())));
        List<EventData> left = dao.getEvents(0L, 10);
        assertEquals(1, left.size());
        assertEquals("a", left.get(0).getName());
    }
}
