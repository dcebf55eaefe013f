/*
 * Shows a short toast in the fragment's context.
 */
package com.dravador.namola.features.contacts

import android.widget.Toast
import androidx.fragment.app.Fragment

internal fun Fragment.showToast(message: String?) {
    // requireContext throws when the fragment is not attached.
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
