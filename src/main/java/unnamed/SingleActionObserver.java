/*
 * Routes rx callbacks by kind. Kind 0 passes errors to action and ignores values. Kind 1 passes
 * values to action and ignores errors. Any other kind, including the 2 set by the two-action
 * constructor, sends values to source and errors to action. Completion is ignored for every kind.
 */
package unnamed;

import rx.Observer;
import rx.Single;
import rx.functions.Action1;

public final class SingleActionObserver implements Observer {
    public final int kind;
    public final Action1 action;
    public final Object source;

    public SingleActionObserver(Action1 action, Action1 source) {
        this.kind = 2;
        this.action = action;
        this.source = source;
    }

    public SingleActionObserver(Single single, Action1 action, int kind) {
        this.kind = kind;
        this.source = single;
        this.action = action;
    }

    @Override // rx.Observer
    public final void onCompleted() {
    }

    @Override // rx.Observer
    public final void onError(Throwable e) {
        int kind = this.kind;
        Action1 action = this.action;
        switch (kind) {
            case 0:
                action.call(e);
                return;
            case 1:
                return;
            default:
                action.call(e);
                return;
        }
    }

    @Override // rx.Observer
    public final void onNext(Object value) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                this.action.call(value);
                return;
            default:
                ((Action1) this.source).call(value);
                return;
        }
    }
}
