/*
 * Adapts an Rx subscriber to one of several targets, chosen by mode. Modes 0 and 1 forward each
 * event to a Subscriber target, mode 2 hands values to an Action1, and any other mode feeds a
 * SingleSubscriber. Only modes 0 and 1 act on completion.
 */
package unnamed;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action1;
import rx.observers.SerializedSubscriber;

public final class RxSubscriberAdapter extends Subscriber {
    public final int mode;
    public Observable.Operator operator;
    public final Object target;

    public RxSubscriberAdapter(Object obj, int i) {
        super();
        this.mode = i;
        this.target = obj;
    }

    public RxSubscriberAdapter(Observable.Operator operator, SerializedSubscriber serializedSubscriber, SerializedSubscriber serializedSubscriber2, int i) {
        // With false, this subscriber keeps its own subscription list instead of sharing the first
        // serialized subscriber's, while events go to the second one.
        super(serializedSubscriber, false);
        this.mode = i;
        this.operator = operator;
        this.target = serializedSubscriber2;
    }

    @Override // rx.Observer
    public final void onCompleted() {
        switch (this.mode) {
            case 0:
                // The finally block unsubscribes the target even when its onCompleted throws, so
                // the target is released after the terminal event either way.
                try {
                    ((Subscriber) this.target).onCompleted();
                } finally {
                    ((Subscriber) this.target).unsubscribe();
                }
                return;
            case 1:
                try {
                    ((Subscriber) this.target).onCompleted();
                } finally {
                    ((Subscriber) this.target).unsubscribe();
                }
                return;
            default:
                return;
        }
    }

    @Override // rx.Observer
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                try {
                    ((Subscriber) this.target).onError(th);
                } finally {
                    ((Subscriber) this.target).unsubscribe();
                }
                return;
            case 1:
                try {
                    ((Subscriber) this.target).onError(th);
                } finally {
                    ((Subscriber) this.target).unsubscribe();
                }
                return;
            case 2:
                // Mode 2 has no error handler, so any error is rethrown wrapped in this exception.
                throw new OnErrorNotImplementedException(th);
            // Completion does nothing in this mode, so only onError and onSuccess ever reach the
            // SingleSubscriber.
            default:
                ((SingleSubscriber) this.target).onError(th);
                return;
        }
    }

    @Override // rx.Observer
    public final void onNext(Object obj) {
        switch (this.mode) {
            case 0:
                ((Subscriber) this.target).onNext(obj);
                return;
            case 1:
                ((Subscriber) this.target).onNext(obj);
                return;
            case 2:
                ((Action1) this.target).call(obj);
                return;
            // Each value is delivered as a success of the single.
            default:
                ((SingleSubscriber) this.target).onSuccess(obj);
                return;
        }
    }
}
