/*
 * Lazily creates one process-wide Injection and hands out a single FeedObjectsHolder from it,
 * built on first request. FeedViewModel's one-argument constructor uses it, so all such view
 * models share one cache.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

public class Injection {

    private static Injection instance;
    private FeedObjectsHolder feedObjectsHolder;

    private static Injection getInstance() {
        // Locking on the class keeps two threads from each creating an instance.
        synchronized (Injection.class) {
            if (instance == null) {
                instance = new Injection();
            }
        }
        return instance;
    }

    static FeedObjectsHolder getFeedObjectsHolder() {
        Injection instance = getInstance();
        // The holder is created on first request and kept, so later calls return the same one.
        if (instance.feedObjectsHolder == null) {
            instance.feedObjectsHolder = new FeedObjectsHolder();
        }
        return instance.feedObjectsHolder;
    }
}
