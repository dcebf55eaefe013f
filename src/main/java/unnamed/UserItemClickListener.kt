package unnamed

import android.view.View
import com.dravador.namola.data.adapter.SocialUserAdapter
import com.dravador.namola.data.model.User

/**
 * A tap on a row of the mention suggestions: hands the row's position and user to the adapter's
 * listener. Kind 3 is the only kind the adapter uses.
 */
class UserItemClickListener(
    private val adapter: SocialUserAdapter,
    private val position: Int,
    private val user: User?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.itemSelectedListener?.onItemSelected(position, user)
    }
}
