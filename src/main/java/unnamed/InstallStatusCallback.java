/*
 * Handles the result of a module install request. It stores any response in the shared
 * AtomicReference and completes the task from the status. It then unregisters the install status
 * listener when the status failed or the response's zaa() returns true.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallStatusCallback extends zaa {
    public final zay client;
    public final InstallStatusListener listener;
    public final AtomicReference responseReference;
    public final TaskCompletionSource taskSource;

    public InstallStatusCallback(zay zay, AtomicReference atomicReference, TaskCompletionSource taskCompletionSource, InstallStatusListener installStatusListener) {
        this.client = zay;
        this.responseReference = atomicReference;
        this.taskSource = taskCompletionSource;
        this.listener = installStatusListener;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        // A null response leaves whatever the reference already held.
        if (moduleInstallResponse != null) {
            this.responseReference.set(moduleInstallResponse);
        }
        // Completes the task with a null result on success or with an ApiException built from the
        // status; a task that is already complete is left unchanged.
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
        if (!status.isSuccess() || (moduleInstallResponse != null && moduleInstallResponse.zaa())) {
            zay client = this.client;
            // The listener key is built from the same listener and the tag
            // "InstallStatusListener", so the event listener for this listener is the one removed.
            client.doUnregisterEventListener(ListenerHolders.createListenerKey(this.listener, "InstallStatusListener"), 27306);
        }
    }
}
