/*
 * Contract for an asynchronous event store; the repository uses it for both its local and its
 * remote store. Each operation reports back through its own listener interface, which has a
 * success callback and onFailure. The repository's listener classes chain these calls into the
 * save, load, send and delete sequence.
 */
package com.zenvitec.bi.data.repository.event;

import android.support.annotation.NonNull;

import com.zenvitec.bi.data.model.EventData;

import java.util.Collection;

public interface EventsDataSource {

    void deleteEvents(@NonNull Collection<EventData> eventEntities, @NonNull OnEventsDeletedListener listener);

    void getEvents(@NonNull OnEventsLoadedListener listener);

    void getEventsCount(@NonNull OnEventsCountLoadedListener listener);

    void saveEvents(@NonNull Collection<EventData> eventEntities, @NonNull OnEventsSavedListener listener);

    /**
     * The count reported here is compared with 0, 10 retries and 1000 by the repository's
     * listeners.
     */
    interface OnEventsCountLoadedListener {
        void onEventsCountLoaded(int count);

        void onFailure();
    }

    interface OnEventsDeletedListener {
        void onEventsDeleted(int count);

        void onFailure();
    }

    interface OnEventsLoadedListener {
        void onEventsLoaded(Collection<EventData> eventEntities);

        void onFailure();
    }

    interface OnEventsSavedListener {
        void onEventsSaved(Collection<EventData> savedEntities);

        void onFailure();
    }

}
