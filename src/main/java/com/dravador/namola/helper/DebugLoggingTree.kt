/*
 * Timber debug tree that appends the source line number to each tag and raises low log priorities
 * to ERROR on one manufacturer's devices.
 */
package com.dravador.namola.helper

import android.os.Build
import android.util.Log

import timber.log.Timber

class DebugLoggingTree internal constructor() : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        return "C:%s:%s".format(super.createStackElementTag(element), element.lineNumber)
    }

    // On HUAWEI devices verbose, debug and info messages are logged as errors
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Copied into a local because Kotlin parameters are read-only; WARN and ASSERT keep their
        // priority.
        var priority = priority
        if (Build.MANUFACTURER == "HUAWEI" &&
            (priority == Log.VERBOSE || priority == Log.INFO || priority == Log.DEBUG)
        )
            priority = Log.ERROR

        super.log(priority, tag, message, t)
    }
}
