package androidx.work;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Part of the WorkManager stand-in (see WorkManager): a job that runs a worker class at an
 * interval.
 */
public final class PeriodicWorkRequest {

    private final UUID id = UUID.randomUUID();
    private final Class<? extends Worker> workerClass;
    private final long intervalMillis;

    PeriodicWorkRequest(Class<? extends Worker> workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
    }

    UUID getId() {
        return id;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;
        private final long intervalMillis;

        public Builder(Class<? extends Worker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            this.workerClass = workerClass;
            this.intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval);
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(workerClass, intervalMillis);
        }
    }
}
