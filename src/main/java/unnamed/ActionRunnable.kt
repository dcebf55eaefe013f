/*
 * Runs one of four actions with the two strings, chosen by mode. Mode 0 stores them as a key and
 * value in UserDataStore's shared preferences, 1 passes them to ViewOnClickListener.a with an
 * empty float array, 2 shows a drop-down error toast with the error background, and any other mode
 * shows it with the success background.
 */
package unnamed

import com.facebook.appevents.UserDataStore
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.dravador.namola.R

class ActionRunnable(private val firstArg: String, private val secondArg: String, private val mode: Int) : Runnable {

    override fun run() {
        when(mode) {
            0 -> {
                // The store is skipped while CrashShieldHandler flags UserDataStore as crashing.
                // UserDataStore.b() is called first whenever UserDataStore.b reads false, and any
                // throwable goes to CrashShieldHandler.
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        if (!UserDataStore.b.get()) {
                            UserDataStore.b()
                        }
                        UserDataStore.sharedPreferences.edit().putString(firstArg, secondArg).apply()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            1 -> ViewOnClickListener.a(firstArg, secondArg, FloatArray(0))
            2 -> com.dravador.namola.helper.ErrorToast.showDropDownError(R.color.error_dialog_background, null, firstArg, secondArg, null)
            else ->
                com.dravador.namola.helper.ErrorToast.showDropDownError(R.color.success_dialog_background, null, firstArg, secondArg, null)
        }

    }
}
