/*
 * Handles the confirm button of a report dialog by hiding the keyboard, cancelling the dialog,
 * mapping the chosen spinner reason to a fixed code, showing a loading dialog and sending the
 * report for the post; the response goes to a callback built from the same adapter.
 */
package unnamed

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.ContentViolationCallback
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

class ReportViolationListener (private val input: EditText, private val reasonSpinner: Spinner, val adapter: RealmNewsFeedAdapter, private val postId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val mainActivity: MainActivity = NamolaApplication.context as MainActivity
        mainActivity.hideKeyboard(input)
        dialog.cancel()
        val reportReason: String
        // Any position outside 0 to 2, such as -1 when nothing is selected, is reported as
        // UNKNOWN.
        reportReason = when (reasonSpinner.selectedItemPosition) {
            1 -> {
                "IRRELEVANT_CONTENT"
            }
            0 -> {
                "FALSE_ALARM"
            }
            2 -> {
                "PROHIBITED_CONTENT"
            }
            else -> {
                "UNKNOWN"
            }
        }
        LoadingDialog.show(adapter.activity)
        // The trim removes leading and trailing spaces and control characters, meaning those at or
        // below the space code.
        CommunityAPI.reportViolation(NamolaApplication.context, postId, input.text.toString().trim { it <= ' ' }, reportReason, ContentViolationCallback(adapter))
    }
}
