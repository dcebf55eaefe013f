/*
 * Connects each new subscriber directly to a Subject through unsafeSubscribe, which leaves out the
 * SafeSubscriber wrapper that subscribe would add.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.Subject;

public final class SubjectOnSubscribe implements Observable.OnSubscribe {
    public final Subject subject;

    public SubjectOnSubscribe(Subject subject) {
        this.subject = subject;
    }

    @Override
    public final void call(Object obj) {
        this.subject.unsafeSubscribe((Subscriber) obj);
    }
}
