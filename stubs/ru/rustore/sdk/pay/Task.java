// Stand-in for RuStore's Task (the result of a store call): already finished; listeners run on the main thread.
package ru.rustore.sdk.pay;

import android.os.Handler;
import android.os.Looper;

/**
 * Each listener is posted to the main looper and never runs inside the add call; only the listener
 * matching the outcome runs.
 */
public final class Task<T> {
    public interface OnSuccessListener<T> { void onSuccess(T result); }

    public interface OnFailureListener { void onFailure(Throwable throwable); }

    private final T result;
    private final Throwable error;

    private Task(T result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    static <T> Task<T> success(T result) { return new Task<>(result, null); }

    static <T> Task<T> failure(Throwable error) { return new Task<>(null, error); }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (error == null) new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (error != null) new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(error));
        return this;
    }
}
