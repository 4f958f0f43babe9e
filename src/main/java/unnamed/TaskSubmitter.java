/*
 * Accepts a CallableTask and returns a Future for its result.
 */
package unnamed;

import java.util.concurrent.Future;

public interface TaskSubmitter {
    <T> Future<T>submit(CallableTask<T> backgroundTask);
}
