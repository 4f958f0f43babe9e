package androidx.work;

/**
 * Part of the WorkManager stand-in (see WorkManager): what a job hands its worker.
 */
public final class WorkerParameters {

    WorkerParameters() {
    }
}
