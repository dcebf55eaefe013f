/*
 * Runs one of several actions on target when executed, picked by type; values 0 to 7 have their
 * own branches, and any other value runs target's pre-native task.
 */
package unnamed

import android.os.Process
import android.util.Pair

import com.sothree.slidinguppanel.ViewDragHelper

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.sentry.SentryOptions

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable
import org.chromium.base.task.ChainedTasks
import org.chromium.base.task.TaskRunnerImpl

class TaskDispatchRunnable(
  val target: Any?,
  val type: Int
) : Runnable {
  override fun run() {
    when (type) {
      0 -> (target as ViewDragHelper).setDragState(0)
      1 -> (target as MainThreadDisposable).onDispose()
      2 -> {
        val options = target as SentryOptions
        // Copies the current option values to each registered observer, one after another.
        for (observer in options.optionsObservers) {
          observer.setRelease(options.release)
          observer.setProguardUuid(options.proguardUuid)
          observer.setSdkVersion(options.sdkVersion)
          observer.setDist(options.dist)
          observer.setEnvironment(options.environment)
          observer.setTags(options.tags)
        }
      }
      3 -> Functions.run(target as Functions.FailableRunnable<*>?)
      4 -> {
        val semaphore = target as TimedSemaphore
        // Closes the current period: records its count, resets it and wakes waiting threads
        synchronized(semaphore) {
          // Worked example: i=5, f=10, g=2 gives j=5, f=15, g=3 and i=0.
          val count = semaphore.i
          semaphore.j = count
          semaphore.f += count.toLong()
          semaphore.g += 1L
          semaphore.i = 0
          (semaphore as java.lang.Object).notifyAll()
        }
      }
      5 -> Failable.run(target as FailableRunnable<*>?)
      6 -> {
        // Runs the paired runnables in order and checks flag b after each one, so the current task
        // always finishes and the first task runs even if b is already set.
        val entry = target as ChainedTasks
        val iterator: Iterator<*> = entry.a.iterator()
        while (iterator.hasNext()) {
          val task: Runnable = (iterator.next() as Pair<*, *>).second as Runnable
          task.run()
          if (entry.b) {
            break
          }
        }
      }
      7 -> {
        val runnable = target as Runnable
        // Priority 10 is THREAD_PRIORITY_BACKGROUND; it is set on the calling thread and not
        // restored after the runnable returns.
        Process.setThreadPriority(10)
        runnable.run()
      }
      else -> (target as TaskRunnerImpl).runPreNativeTask()
    }
  }
}
