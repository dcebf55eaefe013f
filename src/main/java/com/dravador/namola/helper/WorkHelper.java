/*
 * Queries and cancels WorkManager work by tag. Cancelling hands the tag to MultiTaskRunnable on
 * the AsyncTask executor, while the query blocks on WorkManager's result.
 */
package com.dravador.namola.helper;

import android.os.AsyncTask;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dravador.namola.NamolaApplication;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import unnamed.MultiTaskRunnable;

public class WorkHelper {

    public static void cancelAll(String tag) {
        AsyncTask.execute(new MultiTaskRunnable(tag, 14));
    }

    public static boolean isWorkScheduled(String tag, boolean runningOnly) {
        WorkManager instance = WorkManager.getInstance(NamolaApplication.getContext());
        Future<List<WorkInfo>> statuses = instance.getWorkInfosByTag(tag);
        boolean running = false;
        try {
            // get() blocks the calling thread until WorkManager answers. An empty list leaves the
            // result false.
            List<WorkInfo> workInfoList = statuses.get();
            for (WorkInfo workInfo : workInfoList) {
                WorkInfo.State state = workInfo.getState();

                // running is recomputed for each item and the loop stops at the first match, so
                // the result is true when any item matches. For [SUCCEEDED, ENQUEUED],
                // runningOnly=false gives true and runningOnly=true gives false.
                running = true;
                if (runningOnly) {
                    running = state == WorkInfo.State.RUNNING;
                } else {
                    boolean scheduledWorks = (state == WorkInfo.State.ENQUEUED);
                    boolean inProgressWorks = (state == WorkInfo.State.RUNNING);
                    running = scheduledWorks | inProgressWorks;
                }
                if (running) {
                    break;
                }
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
            running = false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            running = false;
        }
        return running;
    }

}
