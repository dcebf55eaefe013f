/*
 * Adapts a Flow$Publisher to the Reactive Streams Publisher interface. Each subscribe call wraps
 * the Subscriber in a new SubscriberAdapter and hands it to the stored publisher.
 */
package unnamed;

import j$.util.concurrent.Flow$Publisher;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class PublisherAdapter implements Publisher {
    public final Flow$Publisher publisher;

    public PublisherAdapter(Flow$Publisher publisher) {
        this.publisher = publisher;
    }

    @Override // org.reactivestreams.Publisher
    public final void subscribe(Subscriber subscriber) {
        SubscriberAdapter subscriberAdapter;
        Flow$Publisher target = this.publisher;
        // A null subscriber is passed on as null instead of being wrapped.
        if (subscriber == null) {
            subscriberAdapter = null;
        } else {
            subscriberAdapter = new SubscriberAdapter(subscriber);
        }
        target.subscribe(subscriberAdapter);
    }
}
