/*
 * Pairs an ApiKey with a TaskCompletionSource that each instance creates for itself, so a task can
 * later be completed for that key.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiTaskHolder {
    public final ApiKey apiKey;
    public final TaskCompletionSource taskSource = new TaskCompletionSource();

    public ApiTaskHolder(ApiKey apiKey) {
        this.apiKey = apiKey;
    }
}
