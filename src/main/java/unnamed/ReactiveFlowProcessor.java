/*
 * Adapts a Reactive Streams processor to the j$ Flow processor interface. Each signal is forwarded
 * to the delegate unchanged, except that subscribers and subscriptions are wrapped in matching
 * adapters.
 */
package unnamed;

import j$.util.concurrent.Flow$Processor;
import j$.util.concurrent.Flow$Subscriber;
import j$.util.concurrent.Flow$Subscription;

import org.reactivestreams.Processor;

public final class ReactiveFlowProcessor implements Flow$Processor {
    public final Processor delegate;

    public ReactiveFlowProcessor(Processor processor) {
        this.delegate = processor;
    }

    @Override
    public final void onComplete() {
        this.delegate.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.delegate.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.delegate.onNext(obj);
    }

    @Override
    public final void onSubscribe(Flow$Subscription flow$Subscription) {
        // Null is passed through rather than wrapped, which leaves null handling to the delegate.
        this.delegate.onSubscribe(flow$Subscription == null ? null : new FlowSubscriptionWrapper(flow$Subscription));
    }

    @Override
    public final void subscribe(Flow$Subscriber flow$Subscriber) {
        // The delegate subscribes a wrapper, not the caller's subscriber itself.
        this.delegate.subscribe(flow$Subscriber == null ? null : new FlowSubscriberWrapper(flow$Subscriber));
    }
}
