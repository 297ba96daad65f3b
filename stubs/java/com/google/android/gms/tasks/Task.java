// Stand-in for the Google Play services Tasks API (not served by any registry here): only the members this app calls.
package com.google.android.gms.tasks;

/**
 * A task that is already finished, either with a result or with an exception.
 */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * A successful task; used by the other stand-ins.
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    /**
     * A failed task; used by the other stand-ins.
     */
    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    /**
     * Throws the failure itself if it is an exceptionType, otherwise a RuntimeException wrapping
     * it.
     */
    public <X extends Exception> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            throw new RuntimeException(exception);
        }
        return result;
    }
}
