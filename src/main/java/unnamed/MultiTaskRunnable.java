package unnamed;

import androidx.work.WorkManager;

import com.dravador.namola.NamolaApplication;

/**
 * Runs one of many unrelated jobs, chosen by kind; target's type depends on the kind. The library
 * jobs the same class carried (every kind but 14) are in MultiTaskRunnableLibraryGlue.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                WorkManager.getInstance(NamolaApplication.getContext()).cancelAllWorkByTag((String) this.target);
                return;
        }
    }
}
