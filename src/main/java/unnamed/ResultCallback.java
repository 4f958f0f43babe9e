/*
 * Receives an asynchronous result either as a value or as an exception, and exposes its
 * CallbackContext.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.1")
public interface ResultCallback<T> {

    @NotNull
    CallbackContext getContext();

    void resume(T t);

    void resumeWithException(@NotNull Throwable throwable);
}
