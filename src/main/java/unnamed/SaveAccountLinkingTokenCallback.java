/*
 * Completes a Task from a callback that supplies a status and a result: a successful Status sets
 * the result, and any other Status fails the task with the ApiException built from it.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.auth_api.zbai;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SaveAccountLinkingTokenCallback extends zbai {
    public final TaskCompletionSource<SaveAccountLinkingTokenResult> completionSource;

    public SaveAccountLinkingTokenCallback(TaskCompletionSource<SaveAccountLinkingTokenResult> taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zbb(Status status, SaveAccountLinkingTokenResult saveAccountLinkingTokenResult) {
        if (status.isSuccess()) {
            // TaskCompletionSource throws on a second completion, so zbb must run at most once per
            // source.
            this.completionSource.setResult(saveAccountLinkingTokenResult);
        } else {
            this.completionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
