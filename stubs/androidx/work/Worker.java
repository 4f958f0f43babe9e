package androidx.work;

import android.content.Context;

/**
 * Part of the WorkManager stand-in (see WorkManager): the work a job runs, in doWork.
 */
public abstract class Worker {

    private final Context appContext;
    private final WorkerParameters workerParams;

    public Worker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract Result doWork();

    /** The outcome of doWork. */
    public static final class Result {
        private Result() {
        }

        public static Result success() {
            return new Result();
        }
    }
}
