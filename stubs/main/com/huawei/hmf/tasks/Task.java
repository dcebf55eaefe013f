// Stand-in for Huawei HMF's com.huawei.hmf.tasks.Task (HMS Core is not served here).
// A task that is already finished: listeners added to it run on the main thread, as HMF runs them.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public abstract class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            mainHandler.post(() -> listener.onSuccess(getResult()));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        if (isComplete() && !isSuccessful()) {
            mainHandler.post(() -> listener.onFailure(getException()));
        }
        return this;
    }
}
