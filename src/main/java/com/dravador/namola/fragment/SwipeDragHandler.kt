/*
 * Swipe and drag behaviour for FindFragment's contact list. During a drag, onMove moves rows in
 * the adapter and in RealmEmergencyContact and remembers the first dragged contact. When the drag
 * ends, clearView passes that contact's final position to the fragment. A swipe opens a
 * non-cancelable dialog that asks before removing.
 */
package com.dravador.namola.fragment

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.R
import com.dravador.namola.core.common.recyclerview.SwipeToDeleteDragCallback
import com.dravador.namola.data.adapter.RealmEmergencyContact
import unnamed.DialogClickListener
import unnamed.FindPositiveClickListener

class SwipeDragHandler(private val fragment: FindFragment, context: Context?) :
        SwipeToDeleteDragCallback(context!!) {

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The position sent is the adapter index minus one; for example, a contact that ends at
        // adapter row 3 is saved as position 2.
        if (fragment.draggedContact != null) {
            fragment.setContactPosition(fragment.draggedContact!!,
                    fragment.contactsAdapter!!.getItemPosition(
                            fragment.draggedContact!!) - 1)
        }
    }

    override fun getMovementFlags(recyclerView: RecyclerView,
                                  viewHolder: ViewHolder): Int {
        // Returning 0 blocks both swipe and drag for rows 0 and 1 and the last row; with 6 items,
        // only rows 2 to 4 can move.
        return if (viewHolder.adapterPosition == 0
                || viewHolder.adapterPosition == 1 || viewHolder.adapterPosition
                == fragment.contactsAdapter
                        !!.getItemCount() - 1) {
            0
        } else super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onMove(recyclerView: RecyclerView,
                        viewHolder: ViewHolder,
                        target: ViewHolder): Boolean {
        val contact = fragment.contactsAdapter?.get(viewHolder.adapterPosition)
        // Only the first onMove of a drag records the contact, because later steps move the same
        // row on.
        if (fragment.draggedContact == null) {
            fragment.draggedContact = fragment.contactsAdapter!!.get(viewHolder.adapterPosition)
        }
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        fragment.contactsAdapter!!.onItemMove(fromPosition, toPosition)
        // The Realm reorder uses the same from and to indices as the adapter move, so the two
        // orders stay in step.
        if (contact != null) {
            RealmEmergencyContact.reorder(contact, fromPosition, toPosition)
        }
        return true
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        val contact = fragment.contactsAdapter?.get(viewHolder.adapterPosition)
        val builder = MaterialAlertDialogBuilder(fragment.requireContext(),
                R.style.NamolaTheme_MaterialAlertDialog_Error).setTitle("Remove Contact")
        builder.setIcon(DeferredDrawable.Resource(resId = R.drawable.ic_warning).resolve(
                fragment.requireContext()))
        // contact may be null, and then the message is built with a null first name; the remove
        // button gets code 2 and the contact, and cancel gets code 1.
        builder.setMessage(fragment.getString(R.string.remove_warning_message,
                contact?.user?.firstName)).setPositiveButton(
                fragment.getString(R.string.action_remove),
                DialogClickListener(2, contact, fragment))
                .setNegativeButton(fragment.getString(R.string.action_cancel),
                        FindPositiveClickListener(fragment,
                                1)).setCancelable(
                        false).show()
    }
}
