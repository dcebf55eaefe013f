/*
 * Static one-line wrappers around platform and AndroidX calls, each passing its arguments through
 * and only fixing some constants. Callers must keep to the API levels those calls need.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dravador.namola.service.LocationService;

import java.util.concurrent.Executor;

public abstract class CompatUtils {

    /**
     * Passes defStyleAttr and a zero style resource. The second variant does the reverse: a zero
     * attribute and defStyleRes.
     */
    public static void saveStyleableAttributesFirst(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    /**
     * Links the inspectable property name "iconPadding" to the given attribute id and returns the
     * id the mapper assigns.
     */
    public static int mapIconPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("iconPadding", attributeId);
    }

    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void noOp() {
    }

    /**
     * Turns off the contrast the system enforces behind the status bar for this window.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveStyleableAttributesSecond(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, defStyleRes);
    }

    /**
     * Always uses notification id 1, so repeated calls post under the same id. The third argument,
     * 8, is passed as the foreground service type flags.
     */
    public static void startForegroundNotification(LocationService locationService, Notification notification) {
        locationService.startForeground(1, notification, 8);
    }

    /**
     * The leading int is the bind flags. It is reordered into bindService's (intent, flags,
     * executor, connection) form, and the platform's bound result is returned.
     */
    public static boolean bindServiceWithFlags(int i, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, i, executor, connection);
    }
}
