/*
 * Forces a waiting or running sync when the local store holds more than 1000 events, by cancelling
 * the delayed task and starting a pass.
 */
package com.zenvitec.bi.data.repository.event;

import com.cyvinix.const_;

class FlushCountListener implements EventsDataSource.OnEventsCountLoadedListener {

    final EventsDataRepository repository;

    FlushCountListener(EventsDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onEventsCountLoaded(int count) {
        // A count of exactly 1000 does nothing, and a running pass makes loadEvents return after
        // the cancel.
        if (count > 1000) {
            repository.cancelPendingTask();
            repository.loadEvents();
        }
    }

    @Override
    public void onFailure() {
        String tag = EventsDataRepository.LOG_TAG;
        Integer.parseInt(const_.S1(507));
    }
}
