/*
 * Defines how a PopupDataSource request is run and its response turned into a result through a
 * JsonStringListConverter. Each call either blocks or returns a Future that also reports to an
 * ObserverAdapter callback. The handler variants take an ErrorHandler and declare its exception
 * type E in place of ApiErrorException. The list variants return a List of converted items, and
 * Factory builds the default implementation.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

public interface AdRequestExecutor {
    <T> T execute(PopupDataSource request, JsonStringListConverter<T> listConverter) throws IOException, ApiConfig.ConfigException, ApiErrorException;

    <T> Future<T> executeAsync(PopupDataSource request, JsonStringListConverter<T> listConverter, ObserverAdapter<T> callback);

    <T, E extends Exception>
    T executeWithHandler(PopupDataSource request, JsonStringListConverter<T> converter, ErrorHandler<E> handler)
            throws IOException, ApiConfig.ConfigException, E;

    <T, E extends Exception>
    Future<T> executeAsyncWithHandler(PopupDataSource request,
                                      JsonStringListConverter<T> converter,
                                      ErrorHandler<E> handler,
                                      final ObserverAdapter<T> callback);

    <T> java.util.List<T> executeList(PopupDataSource request, JsonStringListConverter<T> listConverter) throws IOException;

    <T> Future<java.util.List<T>> executeListAsync(PopupDataSource request,
                                                   JsonStringListConverter<T> listConverter,
                                                   ObserverAdapter<java.util.List<T>> callback);

    class Factory {
        /**
         * Creates an executor backed by the shared DefaultExecutor instance.
         */
        public static AdRequestExecutor create() {
            // Each create() returns a new DefaultRequestExecutor, but every one wraps whatever
            // getInstance returns, so all of them share that executor.
            DefaultExecutor defaultExecutor = DefaultExecutor.getInstance();
            DefaultRequestExecutor defaultHandler = new DefaultRequestExecutor(defaultExecutor);
            return defaultHandler;
        }
    }
}
