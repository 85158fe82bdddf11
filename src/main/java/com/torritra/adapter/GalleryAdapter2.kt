/*
 * Shows a grid of images from a list of load paths and lets the user pick some of them, up to a
 * limit, numbering each pick in the order it was chosen. Binding reads each image's state from a
 * shared selection list and renders its badge. A tap handler then adds or removes that image and
 * updates the on-screen count. Removing an image rebinds every row so the remaining numbers close
 * the gap.
 */
package com.torritra.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torritra.ViewIds
import com.torritra.activity.ImageSelectionGalleryActivity
import com.torritra.bdaito.R
import com.torritra.helper.GeneralHelper
import com.torritra.helper.SquareImageView
import com.torritra.helper.Utility

/**
 * The selection list passed in is kept by reference, so the caller sees every add and remove made
 * here. The limit string must parse as a decimal integer once a tap reaches the limit check.
 */
class GalleryAdapter2 (
    private val activity: Activity,
    private val images: ArrayList<String>,
    feedMultiImageUploadProgress: ArrayList<String>,
    image_selection_limit: String,
    selectedImageCountTextView: TextView
) : RecyclerView.Adapter<GalleryAdapter2.GalleryViewHolder>() {

    val viewTypeItem = 0
    val viewTypeLoader = 1

    /**
     * Images are decoded at 150x150. A load failure shows the square placeholder drawable instead.
     */
    private val requestOptions = RequestOptions().apply {
        error(R.drawable.section_image_placeholde_square)
        override(150, 150)
        priority(Priority.HIGH)
        diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    val helper = GeneralHelper(activity)

    /**
     * The position of a path in this list, plus one, is the number shown on its badge.
     */
    val selectedImages = feedMultiImageUploadProgress
    val selectionLimit = image_selection_limit
    val selectedImageCountView = selectedImageCountTextView

    /**
     * Each path in the images list gives one row.
     */
    override fun getItemCount(): Int = images.size

    override fun getItemViewType(position: Int): Int {
        return viewTypeItem
    }

    override fun onBindViewHolder(myViewHolder: GalleryViewHolder, position: Int) {
        try {
            val viewType = getItemViewType(position)
            if (viewType == viewTypeItem) {
                // The badge colour comes from the theme colour preference. If that value does not
                // parse, the exception skips the rest of this bind, including the tap handler and
                // the image load.
                myViewHolder.selectedImageNum.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)))
                if (selectedImages.contains(images[position])) {
                    myViewHolder.imgSelection.setImageResource(R.drawable.selected_gallery_image)
                    myViewHolder.selectedImageNum.visibility = View.VISIBLE
                    // For example, with [a, b, c] selected, binding c shows the badge "3".
                    val index = selectedImages.indexOf(images[position]) + 1
                    myViewHolder.selectedImageNum.text = index.toString()
                } else {
                    myViewHolder.selectedImageNum.visibility = View.GONE
                    myViewHolder.imgSelection.setImageResource(R.drawable.unselected_gallery_image)
                }


                // The handler reads adapterPosition when it runs, not the bound position, so it
                // still points at the right image after the list shifts.
                myViewHolder.imgMain.setOnClickListener {
                    // With nothing selected, the limit is not checked and the tapped image becomes
                    // number 1.
                    if (selectedImages.size == 0) {
                        selectedImages.add(images[myViewHolder.adapterPosition])
                        myViewHolder.imgSelection.setImageResource(R.drawable.selected_gallery_image)
                        myViewHolder.selectedImageNum.visibility = View.VISIBLE
                        val index = selectedImages.indexOf(images[myViewHolder.adapterPosition]) + 1
                        myViewHolder.selectedImageNum.text = index.toString()
                        selectedImageCountView.text = "0${index}/0${selectionLimit}"
                    } else {
                        // A visible badge is what marks this row as already selected, so a tap on
                        // it deselects.
                        if (myViewHolder.selectedImageNum.visibility == View.VISIBLE) {
                            selectedImages.remove(images[myViewHolder.adapterPosition])
                            (activity as ImageSelectionGalleryActivity).updateSelectedCountText(selectedImages.size)
                            // Removal shifts later numbers down. With [a, b, c], removing a makes
                            // b 1 and c 2, so every row must rebind.
                            notifyDataSetChanged()
                        } else {
                            // Once the list holds as many images as the limit, further taps only
                            // show the limit message.
                            if (selectedImages.size >= selectionLimit.toInt()) {
                                // the limit message is shown on the first child of the content view
                                val group: ViewGroup =
                                    (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
                                helper.showToast(
                                    group,
                                    activity.getResources().getString(R.string.image_selection_limit_exceed)
                                )
                            } else {
                                selectedImages.add(images[myViewHolder.adapterPosition])
                                myViewHolder.imgSelection.setImageResource(R.drawable.selected_gallery_image)
                                myViewHolder.selectedImageNum.visibility = View.VISIBLE
                                val index =
                                    selectedImages.indexOf(images[myViewHolder.adapterPosition]) + 1
                                myViewHolder.selectedImageNum.text = index.toString()
                                // Both numbers get a leading zero, so index 3 with limit 5 reads
                                // "03/05".
                                selectedImageCountView.text = "0${index}/0${selectionLimit}"
                            }
                        }
                    }
                }

                // A quarter-size thumbnail is requested and shown while the full request loads.
                Glide.with(activity)
                    .load(images[position])
                    .apply(requestOptions)
                    .thumbnail(0.25f)
                    .into(myViewHolder.galleryImage)
            } else if (viewType == viewTypeLoader) {
                myViewHolder.progressBar.visibility = View.VISIBLE
                val indeterminateDrawable: Drawable = myViewHolder.progressBar.getIndeterminateDrawable()
                indeterminateDrawable.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN)
            }
        }catch (exception:Exception){
            // binding errors are ignored
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val inflater = LayoutInflater.from(activity)
        val myViewHolder: GalleryViewHolder?
        if (viewType == viewTypeItem) {
            val view = inflater.inflate(R.layout.galley_item, parent, false)
            myViewHolder = GalleryViewHolder(view,viewTypeItem)
        } else if (viewType == viewTypeLoader) {
            val view = inflater.inflate(R.layout.layout_bottom_loader, parent, false)
            myViewHolder = GalleryViewHolder(view,viewTypeLoader)
        } else {
            myViewHolder = null
        }
        // A view type other than the two handled ones throws here.
        return myViewHolder ?: throw NullPointerException()
    }


    /**
     * The views are looked up once when the holder is created and reused on every bind.
     */
    class GalleryViewHolder(itemView: View,viewType:Int) : RecyclerView.ViewHolder(itemView) {
        val galleryImage = itemView.findViewById<SquareImageView>(ViewIds.galleryImage)
        val selectedImageNum = itemView.findViewById<TextView>(ViewIds.selectedImageNum)
        val imgMain = itemView.findViewById<RelativeLayout>(ViewIds.imgMain)
        val imgSelection = itemView.findViewById<ImageView>(ViewIds.imgSelection)


        val progressBar = itemView.findViewById<ProgressBar>(ViewIds.progressBar)
    }


}
