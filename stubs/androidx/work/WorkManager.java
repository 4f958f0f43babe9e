package androidx.work;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Stand-in for WorkManager (androidx.work): the served work-runtime needs androidx.core, whose
 * resources clash with the support library's in aapt. It keeps the unique periodic jobs that are
 * enqueued and their states (enqueued, then cancelled); it has no scheduler, so no job is run.
 */
public final class WorkManager {

    private static final WorkManager INSTANCE = new WorkManager();

    private final Map<String, WorkInfo> uniqueWork = new LinkedHashMap<String, WorkInfo>();

    private WorkManager() {
    }

    public static WorkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy,
                                                       PeriodicWorkRequest request) {
        WorkInfo existing = uniqueWork.get(uniqueWorkName);
        if (policy == ExistingPeriodicWorkPolicy.KEEP && existing != null && !existing.getState().isFinished()) {
            return;
        }
        uniqueWork.put(uniqueWorkName, new WorkInfo(request.getId(), WorkInfo.State.ENQUEUED));
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        WorkInfo info = uniqueWork.get(uniqueWorkName);
        if (info != null && !info.getState().isFinished()) {
            uniqueWork.put(uniqueWorkName, new WorkInfo(info.getId(), WorkInfo.State.CANCELLED));
        }
    }

    public synchronized void cancelAllWork() {
        for (String name : new ArrayList<String>(uniqueWork.keySet())) {
            cancelUniqueWork(name);
        }
    }

    public synchronized Future<List<WorkInfo>> getWorkInfosForUniqueWork(String uniqueWorkName) {
        WorkInfo info = uniqueWork.get(uniqueWorkName);
        List<WorkInfo> infos = info == null
                ? Collections.<WorkInfo>emptyList() : Collections.singletonList(info);
        return CompletableFuture.completedFuture(infos);
    }
}
