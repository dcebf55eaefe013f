/*
 * Handles one click on target with the handler chosen by id; each branch casts target to its
 * expected type, and ids other than 2, 4 and 6 to 10 do nothing. Id 2 logs a Facebook button tap
 * and forwards the click, inside the crash shield; the others cancel a device auth dialog, flip a
 * date picker's input, cancel a side sheet dialog, clear an input, run an action, or toggle
 * password visibility.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.facebook.FacebookButtonBase
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * The library click handlers that FragmentClickListener's class carried: `id` selects the handler
 * that runs for `target`. Written against the libraries' obfuscated and protected internals, it is
 * not built (excluded-sources.txt; see the README).
 */
class FragmentClickListenerLibraryGlue(val target: Any, val id: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when(id) {
      2 -> { 
        val button : FacebookButtonBase = target as FacebookButtonBase
        // A class the shield has marked as crashing ignores the click, and any throwable inside
        // goes to the shield instead of propagating.
        if (!CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
          try {
            button.logButtonTapped(button.getContext())
            val listener = button.d
            // Only the first non-null of the two listeners gets the click.
            if (listener != null) {
              listener.onClick(view)
            } else {
              val fallbackListener = button.c
              if (fallbackListener != null) {
                fallbackListener.onClick(view)
              }
            }
          } catch(e: Throwable) {
            CrashShieldHandler.handleThrowable(e, FacebookButtonBase::class.java)
          }
        }
      }
      4 -> { 
        (target as DeviceAuthDialog).onCancel()
      }
      6 -> { 
        val picker: MaterialDatePicker<*> = target as MaterialDatePicker<*>
        (picker.S).setEnabled(picker.i().isSelectionComplete())
        picker.Q.toggle()
        // F turns 1 into 0 and any other value into 1, so repeated clicks alternate 1, 0, 1.
        picker.F = if (picker.F == 1) 0 else 1
        picker.m(picker.Q)
        picker.l()
      }
      7 -> { 
        val dialog = target as com.google.android.material.sidesheet.a_2
        // The theme's windowCloseOnTouchOutside is read once, defaulting to true, cached in k and
        // marked read in l; the dialog is cancelled only while showing, with j set and k true.
        if (dialog.j && dialog.isShowing()) {
          if (!dialog.l) {
            val array = dialog.getContext().obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
            dialog.k = array.getBoolean(0, true)
            array.recycle()
            dialog.l = true
          }
          if (dialog.k) {
            dialog.cancel()
          }
        }
      }
      8 -> { 
        val holder = target as ClearableInputHolder
        val editText = holder.editText
        // Without an edit text nothing happens; a null Editable is skipped but onTextCleared still
        // runs.
        if (editText != null) {
          val text = editText.getText()
          if (text != null) {
            text.clear()
          }
          holder.onTextCleared()
        }
      }
      9 -> { 
        (target as ActionHandler).performAction()
      }
      10 -> { 
        val holder = target as PasswordToggleHolder
        val textField = holder.textField
        if (textField != null) {
          // The caret end is saved before the swap and restored only when non-negative, as -1
          // means no selection.
          val selectionEnd = textField.getSelectionEnd()
          // An active password transformation means the text is hidden, so removing it shows the
          // text; any other state hides it.
          if (textField.getTransformationMethod() is PasswordTransformationMethod) {
            textField.setTransformationMethod(null)
          } else {
            textField.setTransformationMethod(PasswordTransformationMethod.getInstance())
          }
          if (selectionEnd >= 0) {
            textField.setSelection(selectionEnd)
          }
          holder.onVisibilityToggled()
        }
      }
    }
  }
}
