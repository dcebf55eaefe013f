/*
 * Requests one camera preview frame in two steps, chosen by type. Type 0 runs on the caller's
 * thread, checks that the camera is open and queues a type 1 copy on the camera thread. Type 1
 * then asks the camera manager for a single frame, which goes to the callback.
 */
package unnamed;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import io.sentry.android.core.SentryLogcatAdapter;

public final class CameraPreviewRunnable implements Runnable {
    public final int type;
    public final CameraInstance cameraInstance;
    public final PreviewCallback callback;

    public CameraPreviewRunnable(CameraInstance cameraInstance, PreviewCallback callback, int type) {
        this.type = type;
        this.cameraInstance = cameraInstance;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PreviewCallback previewCallback = this.callback;
        CameraInstance cameraInstance = this.cameraInstance;
        switch (this.type) {
            case 0:
                // If the camera is closed, the request is dropped with a debug log and the
                // callback is never called.
                if (!cameraInstance.open) {
                    SentryLogcatAdapter.d("CameraInstance", "Camera is closed, not requesting preview");
                } else {
                    // Runs the preview request on the camera thread
                    CameraPreviewRunnable cameraPreviewRunnable = new CameraPreviewRunnable(cameraInstance, previewCallback, 1);
                    cameraInstance.cameraThread.enqueue(cameraPreviewRunnable);
                }
                return;
            default:
                // Reached on the camera thread when queued by case 0, so the camera manager is
                // only touched there.
                cameraInstance.cameraManager.requestPreviewFrame(previewCallback);
                return;
        }
    }
}
