/*
 * Fills a list widget with File entries, showing each one's path or its title as the label and,
 * for non-directories, its size. The usePath flag given at construction decides which label is
 * used.
 */
package com.dravador.namola.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dravador.namola.R
import com.dravador.namola.data.model.File

/**
 * The resource id 0 is passed because getView inflates its own row layout. Context and files must
 * not be null, or the !! asserts throw.
 */
class FileListAdapter internal constructor(
	context: Context?,
	files: ArrayList<File?>?,
	usePath: Boolean
) : ArrayAdapter<File?>(context!!, 0, files!!) {
	private val usePath: Boolean
	override fun getView(position: Int, view: View?, parent: ViewGroup): View {
		var view = view
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
				R.layout.layout_file_list_item,
				parent, false
			)
		}
		val file = getItem(position)
		(view!!.findViewById<View>(R.id.file_name) as TextView).text = if (usePath) file!!.path else file!!.title
		// A reused row may come from a directory whose size field was hidden, so the non-directory
		// branch sets it back to VISIBLE.
		if (file!!.isDirectory) {
			(view.findViewById<View>(R.id.file_Size) as TextView).visibility = View.GONE
		} else {
			(view.findViewById<View>(R.id.file_Size) as TextView).text = file!!.size
			(view.findViewById<View>(R.id.file_Size) as TextView).visibility = View.VISIBLE
		}
		return view
	}

	init {
		this.usePath = usePath
	}
}
