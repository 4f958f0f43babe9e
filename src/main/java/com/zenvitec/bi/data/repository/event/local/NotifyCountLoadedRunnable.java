/*
 * Hands a count computed off the main thread to the listener held by its EventsCountLoader, on
 * whichever executor runs it.
 */
package com.zenvitec.bi.data.repository.event.local;

class NotifyCountLoadedRunnable implements Runnable {
    final int count;
    final EventsCountLoader owner;

    NotifyCountLoadedRunnable(EventsCountLoader eventsCountLoader, int count) {
        this.owner = eventsCountLoader;
        this.count = count;
    }

    @Override
    public void run() {
        owner.listener.onEventsCountLoaded(count);
    }
}
