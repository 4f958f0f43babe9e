/*
 * Decides after each finished pass whether another should follow. While local events remain and
 * fewer than 10 re-syncs have run, it bumps retryCount and calls syncIfNeeded.
 */
package com.zenvitec.bi.data.repository.event;

import com.cyvinix.const_;

class RetryCountListener implements EventsDataSource.OnEventsCountLoadedListener {

    final EventsDataRepository repository;

    RetryCountListener(EventsDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onEventsCountLoaded(int count) {
        if (count <= 0 || repository.retryCount >= 10) {
            // With no events left or the limit reached, the counter is reset from a parsed
            // constant; for example, at retryCount 10 with 5 events left, no further pass is
            // scheduled from here.
            repository.retryCount = Integer.parseInt(const_.S1(508)) <= 1 ? 0 : 1;
            return;
        }
        EventsDataRepository eventsDataRepository = repository;
        eventsDataRepository.retryCount += Integer.parseInt(const_.S1(496)) > 0 ? 1 : 0;
        repository.syncIfNeeded();
    }

    @Override
    public void onFailure() {
        String tag = EventsDataRepository.LOG_TAG;
        Integer.parseInt(const_.S1(509));
    }
}
