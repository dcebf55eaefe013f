/*
 * Overwrites a stored WorkSpec with a new definition while carrying over the old spec's run state.
 * It then rewrites the work's tags and, unless markScheduled is set, clears its schedule mark and
 * stored progress. All reads and writes go through the DAOs of workDatabase, in the order shown.
 */
package unnamed

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.wrapInConstraintTrackingWorkerIfNeeded

class WorkSpecReplacer(
    val workDatabase: WorkDatabase,
    val oldWorkSpec: WorkSpec,
    val newWorkSpec: WorkSpec,
    val schedulers: List<Scheduler>,
    val workSpecId: String,
    val tags: Set<String>,
    val markScheduled: Boolean
) : Runnable {
    override fun run() {
        val workDatabase = workDatabase
        val workSpecDao = workDatabase.workSpecDao()
        val workTagDao = workDatabase.workTagDao()

        // State, attempt count, enqueue time and period count come from the old spec, so updating
        // does not restart the work; generation rises by one, e.g. 3 becomes 4.
        val updatedSpec = newWorkSpec.copy(
            state = oldWorkSpec.state,
            runAttemptCount = oldWorkSpec.runAttemptCount,
            lastEnqueueTime = oldWorkSpec.lastEnqueueTime,
            periodCount = oldWorkSpec.periodCount,
            generation = oldWorkSpec.generation + 1,
            nextScheduleTimeOverride = oldWorkSpec.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = oldWorkSpec.nextScheduleTimeOverrideGeneration
        )
        // A new spec whose override generation is 1 brings its own override time, and the
        // generation copied from the old spec rises by one, e.g. 4 becomes 5; otherwise the old
        // override and generation stay.
        if (newWorkSpec.nextScheduleTimeOverrideGeneration == 1) {
            updatedSpec.nextScheduleTimeOverride = newWorkSpec.nextScheduleTimeOverride
            updatedSpec.nextScheduleTimeOverrideGeneration += 1
        }

        // The spec may be wrapped for constraint tracking depending on the given schedulers before
        // it is stored.
        workSpecDao.updateWorkSpec(
            wrapInConstraintTrackingWorkerIfNeeded(
                schedulers, updatedSpec
            )
        )
        // Update tag bindings to the new WorkSpec
        workTagDao.deleteByWorkSpecId(workSpecId)
        // Deleting first means tags missing from the new set do not linger on the work.
        workTagDao.insertTags(workSpecId, tags)

        // When markScheduled is true, the stored schedule mark and progress are left as they were.
        if (!markScheduled) {
            // Clear the schedule mark and any stored progress
            workSpecDao.markWorkSpecScheduled(workSpecId, -1)
            workDatabase.workProgressDao().delete(workSpecId)
        }
    }
}
