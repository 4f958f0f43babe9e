/*
 * Delayed task posted by the repository's Handler. It clears pendingTask first, so syncIfNeeded no
 * longer sees a waiting task, then starts a pass.
 */
package com.zenvitec.bi.data.repository.event;

class PendingSyncRunnable implements Runnable {

    final EventsDataRepository repository;

    PendingSyncRunnable(EventsDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        repository.pendingTask = null;
        repository.loadEvents();
    }
}
