/*
 * Routes three callback interfaces into one function, with kind choosing the casts applied on the
 * way in or out.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import com.google.android.gms.tasks.OnSuccessListener

internal class CallbackAdapter(
    private val kind: Int,
    private val function: Function1<Any?, Any?>
) : ActivityResultCallback<Any?>, DoubleFunction, OnSuccessListener<Any?> {

    /**
     * Every kind behaves the same here: the function must return a Number, or a ClassCastException
     * is thrown, and the Number is converted to Double.
     */
    override fun invoke(d: Double) = when (kind) {
        2 -> (function.invoke(d) as Number).toDouble()
        3 -> (function.invoke(d) as Number).toDouble()
        4 -> (function.invoke(d) as Number).toDouble()
        else -> (function.invoke(d) as Number).toDouble()
    }

    /**
     * Kinds 0 and 1 pass the result as is. Any other kind casts it to ActivityResult first, which
     * throws on null or on another type.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> function.invoke(result)
            1 -> function.invoke(result)
            else -> function.invoke(result as ActivityResult)
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> function(result)
            else -> function(result)
        }
    }
}
