/*
 * Shows gallery images in a RecyclerView and reports taps to a RecyclerViewClickListener together
 * with the tapped item. Each row loads its image through API.loadImageIntoView. Depending on the
 * item's isSelected flag, a row shows a selection counter, or a disabled overlay when
 * unselectedItemsDisabled is set. The adapter never changes isSelected or selectionCounter itself;
 * it only reads them on bind. disableUnselectedItems and enableUnselectedItems flip the flag and
 * rebind every row.
 */
package com.dravador.namola.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.R
import com.dravador.namola.data.model.GalleryImageItem
import com.dravador.namola.service.API

class ImageGalleryAdapter(/* Model */ private val items: List<GalleryImageItem>,
                          /* Click Listener */ private val mRecyclerViewClickListener: RecyclerViewClickListener): RecyclerView.Adapter<ImageGalleryAdapter.ImageViewHolder>() {

    /**
     * Read on every bind; only rows whose item is not selected are affected by it.
     */
    var unselectedItemsDisabled = false

    fun disableUnselectedItems() {
        unselectedItemsDisabled = true
        // notifyDataSetChanged rebinds all visible rows, so the overlay matches the new flag at
        // once.
        notifyDataSetChanged()
    }

    fun enableUnselectedItems() {
        unselectedItemsDisabled = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        try {
            /* State object */
            val item = items.get(position)
            /* Load image */
            // GalleryFragment reads the picked image's path back from here.
            holder.image.contentDescription = item.path
            API.loadImageIntoView(holder.image, item.path,
                -1, -1, true,
                true, 300, 300)
            /* Should show the selection counter? */
            if (item.isSelected){
                holder.selectionContainer.visibility = View.VISIBLE
                // The counter is an Int turned into text, so a selectionCounter of 3 shows "3".
                holder.selectionCounter.setText(item.selectionCounter.toString() + "")
                // A selected item never shows the disabled overlay, even when
                // unselectedItemsDisabled is true.
                holder.disabledView.visibility = View.GONE
            } else {
                // Both branches set the overlay's visibility, so a recycled holder never keeps the
                // state of its previous item.
                if (unselectedItemsDisabled) {
                    holder.disabledView.visibility = View.VISIBLE
                } else {
                    holder.disabledView.visibility = View.GONE
                }
                holder.selectionContainer.visibility = View.GONE
            }
        } catch (ex: Exception) {

        }
    }

    /*
    * Creates a new view for a recycler view item
    */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context).inflate(R.layout.layout_image_gallery_item_dynamic,
            parent, false)
        return ImageViewHolder(itemLayoutView)
    }

    /*
    * ViewHolder for the recycler view
    */
    inner class ImageViewHolder internal constructor(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView), View.OnClickListener {
        var image: ImageView
        var selectionContainer: View
        var selectionCounter: TextView
        var disabledView: View

        init {
            itemLayoutView.setClickable(true)
            /* Add click listener to recycler view */
            itemLayoutView.setOnClickListener(this)
            image = itemLayoutView.findViewById(R.id.image_gallery_image)
            selectionContainer = itemLayoutView.findViewById(R.id.gallery_item_selection_container)
            selectionCounter = itemLayoutView.findViewById(R.id.gallery_item_selection_counter)
            disabledView =  itemLayoutView.findViewById(R.id.gallery_item_disabled)
        }

        override fun onClick(v: View) {
            // layoutPosition is the row's position in the current layout; it indexes items so the
            // listener receives the GalleryImageItem shown in the tapped row.
            mRecyclerViewClickListener.recyclerViewListClicked(v, layoutPosition, items.get(layoutPosition))
        }
    }

    /*
    * Click Listeners
    */
    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(v: View, position: Int, item: GalleryImageItem)
    }
}
