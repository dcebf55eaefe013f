/*
 * Prepares a splash screen for an activity from its theme and builds the view shown while it
 * exits. loadThemeAttributes reads the background, animated icon and icon-size attributes into
 * fields, then may switch the activity to its post-splash theme. setOnExitAnimationListener reads
 * those fields, so without a prior load it falls back to the window background and shows no icon.
 * setKeepOnScreenCondition stores the condition and adds a pre-draw listener to the content view.
 * setOnExitAnimationListener styles a new SplashScreenViewProvider view and adds a layout-change
 * listener; both listeners are given this object.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.splashscreen.MaskedDrawable
import androidx.core.splashscreen.R
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.`SplashScreen$Impl$setKeepOnScreenCondition$1`
import androidx.core.splashscreen.`SplashScreen$Impl$setOnExitAnimationListener$2`
import androidx.core.splashscreen.SplashScreenViewProvider

open class SplashScreenConfigurer(val activity: Activity) {
  var backgroundResId: Int? = null
  var backgroundColor: Int? = null
  var animatedIcon: Drawable? = null
  var hasIconBackground: Boolean = false
  var exitAnimationListener: SplashScreen.OnExitAnimationListener? = null
  var viewProvider: SplashScreenViewProvider? = null

  // Exposed as a field; a setter would clash with setKeepOnScreenCondition.
  @JvmField
  var keepOnScreenCondition: SplashScreen.KeepOnScreenCondition =
    ModeSwitchAdapter(12)

  open fun loadThemeAttributes() {
    val value = TypedValue()
    val currentTheme = activity.theme
    // Both the resource id and the raw data are kept: a non-zero id wins later, otherwise the data
    // is used as a colour.
    if (currentTheme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)) {
      backgroundResId = value.resourceId
      backgroundColor = value.data
    }

    if (currentTheme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
      animatedIcon = currentTheme.getDrawable(value.resourceId)
    }

    if (currentTheme.resolveAttribute(R.attr.splashScreenIconSize, value, true)) {
      // True only when the theme points at the with-background icon size, which later adds a
      // masked background behind the icon.
      hasIconBackground = value.resourceId ==
              R.dimen.splashscreen_icon_size_with_background
    }

    // Called after the splash attributes are read, because it may replace the activity's theme.
    applyPostSplashTheme(currentTheme, value)
  }

  open fun setKeepOnScreenCondition(keepOnScreenCondition: SplashScreen.KeepOnScreenCondition) {
    this.keepOnScreenCondition = keepOnScreenCondition

    val content = activity.findViewById<View>(android.R.id.content)
    content.viewTreeObserver.addOnPreDrawListener(
      `SplashScreen$Impl$setKeepOnScreenCondition$1`(
        this,
        content
      )
    )
  }

  open fun setOnExitAnimationListener(
    exitAnimationListener: SplashScreen.OnExitAnimationListener
  ) {
    this.exitAnimationListener = exitAnimationListener
    val viewProvider = SplashScreenViewProvider(activity)
    // Fields are copied into locals so the null checks below can smart-cast them.
    val backgroundResId = backgroundResId
    val backgroundColor = backgroundColor
    val splashScreenView = viewProvider.view

    // Setup the background color
    if (backgroundResId != null && backgroundResId != 0) {
      splashScreenView.setBackgroundResource(backgroundResId)
    } else if (backgroundColor != null) {
      splashScreenView.setBackgroundColor(backgroundColor)
    } else {
      // With neither a resource nor a colour, the splash view borrows the window's own background.
      splashScreenView.background = activity.window.decorView.background
    }

    // Setup the icon
    val animatedIcon = animatedIcon
    if (animatedIcon != null) {
      val imageView =
        splashScreenView.findViewById<ImageView>(R.id.splashscreen_icon_view)
      // The mask radius is two thirds of the icon size
      var radius: Float
      if (hasIconBackground) {
        val context = imageView.context
        val iconBackground = context.getDrawable(R.drawable.icon_background)
        // For example, a 120 dp with-background size gives a radius of 80 dp.
        radius =
          imageView.resources.getDimension(R.dimen.splashscreen_icon_size_with_background) *
                  0.6666667f
        // If the background drawable can't be loaded, the icon is still masked but shown without a
        // background.
        if (iconBackground != null) {
          imageView.background = MaskedDrawable(iconBackground, radius)
        }
      } else {
        radius =
          imageView.resources.getDimension(R.dimen.splashscreen_icon_size_no_background) *
                  0.6666667f
      }
      imageView.setImageDrawable(
        MaskedDrawable(
          animatedIcon,
          radius
        )
      )
    }

    splashScreenView.addOnLayoutChangeListener(
      `SplashScreen$Impl$setOnExitAnimationListener$2`(
        this,
        viewProvider
      )
    )
  }

  /**
   * A zero resource id means no post-splash theme, so nothing is applied; the passed TypedValue is
   * overwritten.
   */
  fun applyPostSplashTheme(currentTheme: Resources.Theme, typedValue: TypedValue) {
    if (currentTheme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
      val postSplashTheme = typedValue.resourceId
      if (postSplashTheme != 0) {
        activity.setTheme(postSplashTheme)
      }
    }
  }
}
