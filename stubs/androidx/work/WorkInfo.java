package androidx.work;

import java.util.UUID;

/**
 * Part of the WorkManager stand-in (see WorkManager): a job's id and state.
 */
public final class WorkInfo {

    public enum State {
        ENQUEUED,
        RUNNING,
        CANCELLED;

        boolean isFinished() {
            return this == CANCELLED;
        }
    }

    private final UUID id;
    private final State state;

    WorkInfo(UUID id, State state) {
        this.id = id;
        this.state = state;
    }

    UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }
}
