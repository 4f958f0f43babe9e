/*
 * Supplies a process-wide ReflectiveExecutor backed by a cached thread pool, reachable through
 * getInstance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutor extends ReflectiveExecutor {

    /**
     * Built during class initialization, so the first getInstance call already finds a ready pool.
     */
    private static DefaultExecutor INSTANCE = new DefaultExecutor(Executors.newCachedThreadPool());

    public DefaultExecutor(ExecutorService executor) {
        super(executor);
    }

    public static DefaultExecutor getInstance() {
        return INSTANCE;
    }
}
