/*
 * Keeps an in-memory FIFO of string items, guarded by the deque's own monitor. create builds the
 * queue and loads saved items from SharedPreferences under a fixed key, split by a fixed
 * separator. enqueue and discard change the deque and, only when something changed, hand a
 * follow-up task to the executor while still holding the lock. peek reads the head without
 * removing it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {
    public final Executor executor;
    /**
     * Every method here reads or changes it only inside synchronized(queue).
     */
    public final ArrayDeque queue = new ArrayDeque();
    public final String queueKey;
    public final SharedPreferences preferences;
    public final String separator;

    public TopicOperationQueue(SharedPreferences sharedPreferences, Executor executor) {
        this.preferences = sharedPreferences;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue create(SharedPreferences sharedPreferences, Executor executor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(sharedPreferences, executor);
        synchronized (topicOperationQueue.queue) {
            topicOperationQueue.queue.clear();
            String string = topicOperationQueue.preferences.getString(topicOperationQueue.queueKey, "");
            // Only a non-empty value that contains the separator is parsed. Example: "a,b," splits
            // with limit -1 into a, b and an empty string; the empty piece is skipped, leaving a
            // then b.
            if (!TextUtils.isEmpty(string) && string.contains(topicOperationQueue.separator)) {
                String[] split = string.split(topicOperationQueue.separator, -1);
                if (split.length == 0) {
                    SentryLogcatAdapter.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String item : split) {
                    if (!TextUtils.isEmpty(item)) {
                        topicOperationQueue.queue.add(item);
                    }
                }
            }
        }
        return topicOperationQueue;
    }

    /**
     * Refuses empty items and items containing the separator, because the separator would split
     * them into several items on reload. Each accepted change schedules a
     * DispatchRunnableLibraryGlue with kind 10.
     */
    public final boolean enqueue(String item) {
        boolean add;
        if (TextUtils.isEmpty(item) || item.contains(this.separator)) {
            return false;
        }
        synchronized (this.queue) {
            add = this.queue.add(item);
            if (add) {
                this.executor.execute(new DispatchRunnableLibraryGlue(this, 10));
            }
        }
        return add;
    }

    public final String peek() {
        String item;
        synchronized (this.queue) {
            // Returns null when the queue is empty.
            item = (String) this.queue.peek();
        }
        return item;
    }

    public final boolean discard(String item) {
        boolean remove;
        synchronized (this.queue) {
            // Removes only the first equal occurrence, so an item queued twice stays queued once;
            // a missing item returns false and schedules nothing.
            remove = this.queue.remove(item);
            if (remove) {
                this.executor.execute(new DispatchRunnableLibraryGlue(this, 10));
            }
        }
        return remove;
    }
}
