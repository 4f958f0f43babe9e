/*
 * Receives the result of saving a new event locally. A successful save calls syncIfNeeded to
 * schedule or force an upload, while a failure only parses a constant and changes no repository
 * state.
 */
package com.zenvitec.bi.data.repository.event;

import com.zenvitec.bi.data.model.EventData;
import com.cyvinix.const_;

import java.util.Collection;

class EventsSavedCallback implements EventsDataSource.OnEventsSavedListener {

    final EventsDataRepository repository;

    EventsSavedCallback(EventsDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onEventsSaved(Collection<EventData> savedEntities) {
        repository.syncIfNeeded();
    }

    @Override
    public void onFailure() {
        String tag = EventsDataRepository.LOG_TAG;
        Integer.parseInt(const_.S1(506));
    }
}
