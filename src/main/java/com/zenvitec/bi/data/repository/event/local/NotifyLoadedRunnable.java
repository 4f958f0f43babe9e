/*
 * Passes the list loaded by GetEventsRunnable to that runnable's listener when mainExecutor runs
 * it.
 */
package com.zenvitec.bi.data.repository.event.local;

import java.util.Collection;

class NotifyLoadedRunnable implements Runnable {
    final Collection events;
    final GetEventsRunnable owner;

    NotifyLoadedRunnable(GetEventsRunnable runnable, Collection events) {
        this.owner = runnable;
        this.events = events;
    }

    @Override
    public void run() {
        owner.listener.onEventsLoaded(events);
    }
}
