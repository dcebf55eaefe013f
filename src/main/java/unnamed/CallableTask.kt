/*
 * Callable whose work is picked by mode, which also fixes target's type: 0 trims a Glide
 * DiskLruCache, 2 trims a jakewharton DiskLruCache, 1 renders a weakly held View to a Base64 JPEG
 * string, and any other value runs an org.chromium AsyncTask's background step. trimDiskCache
 * picks the cache type by the same mode and can also be called on its own. A target of the wrong
 * type for its mode throws ClassCastException at the cast.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.util.Base64
import android.view.View
import com.bumptech.glide.disklrucache.DiskLruCache
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import org.chromium.base.task.AsyncTask

class CallableTask : Callable<Any?> {
    private val mode: Int
    private val target: Any

    constructor(target: Any, mode: Int) {
        this.mode = mode
        this.target = target
    }

    constructor(view: View) {
        mode = 1
        // Held weakly so a pending capture does not keep the view alive; once the view is
        // collected, call returns an empty string.
        target = WeakReference(view)
    }

    private fun trimGlideDiskCache() {
        val cache = target as DiskLruCache
        // The check on i and the calls after it run while holding the cache's own lock, so code
        // that locks the same cache cannot interleave with them.
        synchronized(cache) {
            if (cache.i != null) {
                cache.m()
                if (cache.g()) {
                    cache.k()
                    cache.k = 0
                }
            }
        }
    }

    fun trimDiskCache() {
        when (mode) {
            0 -> trimGlideDiskCache()
            else -> {
                val cache = target as com.jakewharton.disklrucache.DiskLruCache
                synchronized(cache) {
                    if (cache.i != null) {
                        cache.k()
                        if (cache.e()) {
                            cache.i()
                            cache.k = 0
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        when (mode) {
            0 -> {
                trimDiskCache()
                return null
            }
            1 -> {
                // Captures the view as a Base64 encoded JPEG
                val view = (target as WeakReference<View>).get()
                // Zero width or height is ruled out first because Bitmap.createBitmap rejects
                // non-positive sizes.
                return if (view == null || view.width == 0 || view.height == 0) {
                    ""
                } else {
                    // RGB_565 takes 2 bytes per pixel and has no alpha, so a 100 by 200 view needs
                    // a 40,000-byte bitmap before JPEG compression at quality 10.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    view.draw(canvas)
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                    Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
                }
            }
            2 -> {
                trimDiskCache()
                return null
            }
            else -> {
                val task = target as AsyncTask<Any?>
                // d is set before the background work starts, and c is set only when that work
                // throws; the throwable is then rethrown.
                task.d.set(true)
                var result: Any? = null
                try {
                    result = task.doInBackground()
                    Binder.flushPendingCommands()
                } catch (e: Throwable) {
                    task.c.set(true)
                    throw e
                } finally {
                    // Runs on both success and failure; after a throw, result is still null here.
                    task.b(result)
                }
                return result
            }
        }
    }
}
