/*
 * Runs each Runnable as mode picks. Mode 0 starts a new thread, 1 uses Glide's
 * Util.postOnUiThread, and 2, 4 and 5 run it directly on the caller. Mode 3 and any other value,
 * the default 6 included, post it to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.bumptech.glide.util.Util
import java.util.concurrent.Executor

class DispatchingExecutor(private val mode: Int = 6) : Executor {
        override fun execute(command: Runnable?) {
            when(mode) {
                0 -> Thread(command).start()
                1 -> Util.postOnUiThread(command)
                2 -> command!!.run()
                3 -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(command)
                }
                4 -> command!!.run()
                5 -> command!!.run()
                else -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(command)
                }
            }

        }
    }
