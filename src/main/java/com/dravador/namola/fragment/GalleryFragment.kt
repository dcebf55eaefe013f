/*
 * Shows a pop-up grid of device images, newest first, where the user checks up to maxImages of
 * them and the chosen paths go to an ImagesSelector. One cached instance is reconfigured through
 * getInstance, which sets selectionPending. The next onResume then resets the title, the selection
 * and the Add button, and posts deferred work to the main thread. loadGalleryImages queries
 * MediaStore only when MainActivity reports storage permission. Each tap updates the item and the
 * ordered selectedItems map, keyed by adapter position. Add and Cancel both hide the pop-up
 * through MainActivity; Add then hands over the selected paths.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.ImageGalleryAdapter
import com.dravador.namola.data.model.GalleryImageItem
import unnamed.MiscHelpers

/**
 * A simple [Fragment] subclass.
 * Use the [GalleryFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class GalleryFragment : Fragment() {

    /**    Main fields  */
    private var mainActivity: MainActivity? = null
    private var recyclerView: RecyclerView? = null
    private var addButton: Button? = null
    private var cancelButton: Button? = null
    /**
     * Cap on checked items, set by getInstance. At 0, no tap can check anything, because
     * selectedItems.size < 0 never holds.
     */
    private var maxImages = 0
    /**
     * Set by getInstance and consumed by the next onResume, so the reset runs once per request.
     */
    private var selectionPending = false
    private var imagesSelector: ImagesSelector? = null
    private var titleView: TextView? = null


    /**    Gallery stuff  */
    private var adapter: ImageGalleryAdapter? = null
    private var galleryImages: ArrayList<GalleryImageItem>? = null
    /**
     * Returns file paths from the DATA column, newest first, each with selectionCounter 0. Any
     * exception while reading is swallowed, so the list may be partial or empty.
     */
    fun getGalleryImages(): ArrayList<GalleryImageItem> {
        val tempGalleryList = ArrayList<GalleryImageItem>()
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
        val cursor = NamolaApplication.context.applicationContext.contentResolver.query(
            imageUri,
            projection,
            null,
            null,
            MediaStore.Images.ImageColumns.DATE_ADDED + " DESC"
        )
        try {
            val column_index_data =
                cursor!!.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            // One item per cursor row, kept in DATE_ADDED descending order.
            while (cursor.moveToNext()) {
                val absolutePathOfImage = cursor.getString(column_index_data)
                val item = GalleryImageItem(absolutePathOfImage, 0)
                tempGalleryList.add(item)
            }
        } catch (ignored: Exception) {
        }
        cursor!!.close()
        return tempGalleryList
    }

    /**
     * Leaves the grid untouched when permission is missing.
     */
    fun loadGalleryImages() {
        if (!mainActivity!!.checkStoragePermission())
            return

        galleryImages = getGalleryImages()
        if (galleryImages != null) {
            // An empty result creates no adapter, so the grid keeps whatever it showed before.
            if (galleryImages!!.size > 0) {
                adapter = ImageGalleryAdapter(galleryImages!!, object : ImageGalleryAdapter.RecyclerViewClickListener {
                    override fun recyclerViewListClicked(e: View, position: Int, item: GalleryImageItem) {
                        // A tap toggles the image; no more than maxImages can be checked at once.
                        val isChecked = !item.isSelected && selectedItems.size < maxImages
                        item.isSelected = isChecked
                        // Records the selection order: with two items already checked, the next
                        // one gets 3. Unchecking sets 0 and leaves the other counters as they are.
                        item.selectionCounter = if (isChecked) selectedItems.size + 1 else 0
                        adapter!!.notifyItemChanged(position)
                        // The map key is the tapped view's adapter position, and the value is the
                        // path read back from the image view's contentDescription.
                        val centralItemPosition = recyclerView!!.getChildAdapterPosition(e)
                        val itemPath: String = (e.findViewById<View>(R.id.image_gallery_image) as ImageView).contentDescription.toString()
                        if (isChecked) run {
                            // putIfAbsent returns null only when the key was new, so the button is
                            // re-evaluated only when the map changed.
                            if (selectedItems.putIfAbsent(centralItemPosition, itemPath) == null)
                                addButton!!.isEnabled = selectedItems.size > 0
                        } else run {
                            if (selectedItems.remove(centralItemPosition) != null)
                                addButton!!.isEnabled = selectedItems.size > 0
                        }
                    }
                })
                // Three columns.
                recyclerView!!.layoutManager = GridLayoutManager(mainActivity, 3)
                recyclerView!!.adapter = adapter
            }
        }
    }

    /**
     * Repeats the load, including its permission check.
     */
    fun handleExternalPermissions() {
        loadGalleryImages()
    }

    /**    Main methods  */
    companion object {

        /**
         * A single fragment reused across selection requests.
         */
        private var instance: GalleryFragment? = null
        fun newInstance(): GalleryFragment {
            return GalleryFragment()
        }

        /**
         * Reconfigures the cached fragment on every call and replaces any previous selector. The
         * actual reset is deferred to onResume.
         */
        fun getInstance(maxImages: Int, imagesSelector: ImagesSelector?): GalleryFragment? {
            if (instance == null) instance = newInstance()
            instance!!.maxImages = maxImages
            instance!!.selectionPending = true
            instance!!.imagesSelector = imagesSelector
            return instance
        }

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host that is not a MainActivity fails this cast.
        this.mainActivity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val fragView = inflater.inflate(R.layout.fragment_gallery, container, false)
        recyclerView = MiscHelpers.setElevations(
            fragView, 13f, R.id.gallery_popup_container,
            14f, R.id.gallery_list_view
        ) as RecyclerView?

        addButton = fragView.findViewById(R.id.gallery_popup_button_add)
        cancelButton = fragView.findViewById(R.id.gallery_popup_button_cancel)
        titleView = fragView.findViewById(R.id.gallery_popup_title)

        cancelButton?.setOnClickListener {
            mainActivity!!.hidePopUpFragment(this, true)
        }
        // The pop-up is hidden first, then paths go out in the order they were checked, since
        // selectedItems keeps insertion order.
        addButton?.setOnClickListener {
            mainActivity!!.hidePopUpFragment(this, true)
            if (imagesSelector != null) {
                val selectedItemPaths = selectedItems.values.toTypedArray()
                imagesSelector!!.onImagesSelected(selectedItemPaths)
            }
        }
        return fragView
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach; later uses of mainActivity!! would throw until the fragment is
        // attached again.
        this.mainActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** Selection stuff  */
    private val selectedItems = LinkedHashMap<Int, String>()

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The title is singular when exactly one image is allowed.
        if (selectionPending) {
            if (maxImages == 1)
                titleView!!.text = "Select 1 item"
            else
                titleView!!.text = "Select up to $maxImages items"
            selectedItems.clear()
            addButton!!.isEnabled = false
            // Posting the scroll lets it run after the current main-thread work, such as layout.
            Handler().post { recyclerView!!.scrollToPosition(0) }
            // The grid is filled once the pop-up shows (DispatchRunnable 23: loadGalleryImages).
            Handler().post(unnamed.DispatchRunnable(this, 23))
            selectionPending = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Receives the selected absolute file paths from the Add button.
     */
    interface ImagesSelector {
        fun onImagesSelected(selectedImagePaths: Array<String>)
    }
}
