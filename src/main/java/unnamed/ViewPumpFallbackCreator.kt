/*
 * Serves as ViewPump's fallback view creator. It ignores the parent argument and passes the view
 * it was built with, the name, the context and the attributes to the inflater's
 * createCustomViewInternal.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.github.inflationx.viewpump.FallbackViewCreator
import io.github.inflationx.viewpump.internal._ViewPumpLayoutInflater

class ViewPumpFallbackCreator(
    val inflater: _ViewPumpLayoutInflater,
    val view: View
) : FallbackViewCreator {

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        return inflater.createCustomViewInternal(view, name, context, attrs)
    }
}
