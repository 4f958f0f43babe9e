/*
 * Reports the number of rows the delete removed to the owning DeleteEventsRunnable's listener when
 * mainExecutor runs it.
 */
package com.zenvitec.bi.data.repository.event.local;

class NotifyDeletedRunnable implements Runnable {
    final int deletedCount;
    final DeleteEventsRunnable owner;

    NotifyDeletedRunnable(DeleteEventsRunnable deleteEventsRunnable, int count) {
        this.owner = deleteEventsRunnable;
        this.deletedCount = count;
    }

    @Override
    public void run() {
        owner.listener.onEventsDeleted(deletedCount);
    }
}
