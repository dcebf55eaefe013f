package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravador.namola.activity.Hilt_MainActivity;
import com.dravador.namola.features.onboarding.Hilt_OnboardingActivity;

/**
 * Injects a Hilt activity once its context is available; the id names the activity: 1 for
 * MainActivity, 2 for OnboardingActivity.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
  public final Object activity;

  public final int id;

  public ActivityContextListener(Object activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (id) {
      case 1:
        ((Hilt_MainActivity) activity).inject();
        break;
      case 2:
        ((Hilt_OnboardingActivity) activity).inject();
        break;
    }
  }
}
