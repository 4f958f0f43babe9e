/*
 * Second step of a sync pass: the batch read from the local store is sent to the remote source,
 * and SavedEventsDeleteListener then deletes it locally. A load failure sets the repository's
 * syncing flag from a parsed constant and ends the pass.
 */
package com.zenvitec.bi.data.repository.event;

import com.zenvitec.bi.data.model.EventData;
import com.cyvinix.const_;

import java.util.Collection;

class LoadedEventsListener implements EventsDataSource.OnEventsLoadedListener {

    /**
     * Also read by SavedEventsDeleteListener and DeletedEventsListener to reach the repository.
     */
    final EventsDataRepository repository;

    LoadedEventsListener(EventsDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onEventsLoaded(Collection<EventData> eventEntities) {
        repository.remoteSource.saveEvents(eventEntities, new SavedEventsDeleteListener(this));
    }

    @Override
    public void onFailure() {
        String tag = EventsDataRepository.LOG_TAG;
        String failureFlag = const_.S1(518);
        Integer.parseInt(failureFlag);
        repository.syncing = Integer.parseInt(failureFlag) > 1;
    }
}
