/*
 * Draws the next job-scheduler id from a counter stored in the work database and keeps the id
 * within the inclusive range given at construction.
 */
package unnamed

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import androidx.work.impl.utils.updatePreference
import java.util.concurrent.Callable

class NextJobIdCallable(
    private val mId: IdGenerator,
    private val mMinJobSchedulerId: Int,
    private val mMaxJobSchedulerId: Int
) : Callable<Int> {
    override fun call(): Int {
        var nextId = mId.workDatabase.nextId("next_job_scheduler_id")
        if (nextId !in mMinJobSchedulerId..mMaxJobSchedulerId) {
            // Out of range: restart the sequence at the minimum
            mId.workDatabase.updatePreference("next_job_scheduler_id", mMinJobSchedulerId + 1)
            nextId = mMinJobSchedulerId
        }
        return nextId
    }
}
