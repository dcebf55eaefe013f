package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Posted by Alert's input dialogs (kinds 0 and 1) once the field is shown: focuses it and opens
 * the soft keyboard for it.
 */
class ShowKeyboardTask(private val input: EditText, private val kind: Int) : Runnable {

    override fun run() {
        input.requestFocus()
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
