/*
 * Calls the saving runnable's listener with the same collection that was inserted, read from the
 * owner when it runs.
 */
package com.zenvitec.bi.data.repository.event.local;

class NotifySavedRunnable implements Runnable {
    final SaveEventsRunnable owner;

    NotifySavedRunnable(SaveEventsRunnable saveEventsRunnable) {
        this.owner = saveEventsRunnable;
    }

    @Override
    public void run() {
        owner.listener.onEventsSaved(owner.events);
    }
}
