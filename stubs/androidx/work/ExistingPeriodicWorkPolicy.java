package androidx.work;

/**
 * Part of the WorkManager stand-in (see WorkManager): what enqueuing a unique job does when one of
 * that name is pending.
 */
public enum ExistingPeriodicWorkPolicy {
    REPLACE,
    KEEP
}
