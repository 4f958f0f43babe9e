/*
 * Third step of a sync pass: once the remote source accepts a batch, the collection it reports as
 * saved is deleted from the local store, and DeletedEventsListener finishes the pass. A remote
 * failure sets syncing from a parsed constant and deletes nothing, so the events stay in the local
 * store.
 */
package com.zenvitec.bi.data.repository.event;

import com.zenvitec.bi.data.model.EventData;
import com.cyvinix.const_;

import java.util.Collection;

class SavedEventsDeleteListener implements EventsDataSource.OnEventsSavedListener {

    final LoadedEventsListener loadListener;

    SavedEventsDeleteListener(LoadedEventsListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void onEventsSaved(Collection<EventData> savedEntities) {
        // Only the entities the remote source returned are deleted, not necessarily the whole
        // loaded batch.
        loadListener.repository.localSource.deleteEvents(savedEntities, new DeletedEventsListener(this));
    }

    @Override
    public void onFailure() {
        String tag = EventsDataRepository.LOG_TAG;
        String failureFlag = const_.S1(517);
        Integer.parseInt(failureFlag);
        loadListener.repository.syncing = Integer.parseInt(failureFlag) > 1;
    }
}
