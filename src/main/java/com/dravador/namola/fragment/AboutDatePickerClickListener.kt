/*
 * Opens a spinner date dialog on click and writes the picked date into dateText. The dialog starts
 * at the field's date if it parses with PersonalInfoFragment's DATE_FORMAT, otherwise at today.
 * The same format writes the result, so a date set here parses again on the next click.
 */
package com.dravador.namola.fragment

import android.view.View
import android.widget.TextView
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.text.SimpleDateFormat
import java.util.Calendar

class AboutDatePickerClickListener(
    private val dateText: TextView,
    private val fragment: PersonalInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val toUse = Calendar.getInstance()
        // Trimming removes spaces and control characters, so a blank field counts as empty and the
        // dialog starts at today.
        var date = dateText.text.toString().trim { it <= ' ' }
        if (date.isEmpty()
                .not()
        ) { //We have a date to start with, lets use it as the base date
            val format = SimpleDateFormat(
                PersonalInfoFragment.Companion.DATE_FORMAT
            )
            try {
                // A failed parse is swallowed, and toUse keeps the current date.
                val baseDate = format.parse(date)
                toUse.time = baseDate
            } catch (ex: Exception) {
            }
        }
        val year = toUse
            .get(Calendar.YEAR)
        val month = toUse
            .get(Calendar.MONTH)
        val day = toUse
            .get(Calendar.DAY_OF_MONTH)
        // defaultDate gets Calendar's own zero-based month, and the callback's month goes straight
        // back into Calendar.set. minDate and maxDate bound the choice.
        SpinnerDatePickerDialogBuilder()
            .context(fragment.mainActivity)
            .callback(object :
                DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker, pickedYear: Int,
                    monthOfYear: Int, dayOfMonth: Int
                ) {
                    //Generate the date
                    toUse.timeInMillis=0
                    // The time was zeroed first because this six-argument set leaves MILLISECOND
                    // untouched. The result is local midnight of the picked day.
                    toUse.set(pickedYear,monthOfYear,dayOfMonth,0,0,0)
                    val selectedDate = toUse.time
                    val formatter= SimpleDateFormat(
                            PersonalInfoFragment.Companion.DATE_FORMAT)
                    val formattedDate = formatter.format(selectedDate)
                    dateText.text=formattedDate
                }
            }).showTitle(true).defaultDate(year, month, day).maxDate(2020, 0, 1).minDate(
                1900,
                0,
                1
            ).build().show()
    }
}
