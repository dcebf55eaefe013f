/*
 * Subscription source that never touches its emitter, so subscribers get no items, no completion
 * and no error.
 */
package unnamed;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class EmptyFlowableSource implements FlowableOnSubscribe {

    /**
     * Emits nothing.
     */
    @Override
    public void subscribe(FlowableEmitter emitter) {
    }
}
