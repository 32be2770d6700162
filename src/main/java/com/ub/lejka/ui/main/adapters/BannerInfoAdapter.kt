/*
 * Shows banner items in a RecyclerView. Each row gets an animated placeholder background on its
 * circular image and, when the item has a picture id, an image loaded with Glide from the address
 * ApiService builds. Callers replace the whole list with setNewData and register a
 * BannerSelectAdapterView that receives the tapped ItemsBanner. getItemDataId maps a position to
 * an item id. When the list holds exactly one item, that row's banner layout is widened to match
 * its parent.
 */
package com.ub.lejka.ui.main.adapters

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ub.lejka.R
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.banners.ItemsBanner
import com.ub.lejka.ui.main.views.BannerSelectAdapterView
import com.ub.lejka.utils.customview.BorderType
import com.ub.lejka.utils.customview.CircularImageView
import java.util.LinkedList

class BannerInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until the first setNewData, which swaps the whole
     * reference instead of editing it.
     */
    private var dataBanner: List<ItemsBanner> = LinkedList<ItemsBanner>()
    private var listener: BannerSelectAdapterView? = null

    fun setNewData(newData: List<ItemsBanner>) {
        dataBanner = newData
        notifyDataSetChanged()
    }

    /**
     * Falls back to the first item's id when the position is out of range, and to an empty string
     * when the list is empty or the chosen item's id is null. For example, with 3 items, position
     * 5 or -1 returns item 0's id.
     */
    fun getItemDataId(position: Int): String {
        return if (dataBanner.size > position && position >= 0) {
            dataBanner[position].id ?: ""
        } else if (dataBanner.size > 0) {
            dataBanner[0].id ?: ""
        } else
            ""
    }


    fun setListenerSelectBanner(bannerSelectAdapterView: BannerSelectAdapterView) {
        this.listener = bannerSelectAdapterView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_map_banner, parent, false)
        return BannerItem(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerItem) {
            // The listener keeps the position passed to this bind and reads dataBanner at tap
            // time, so it forwards the item at that index in whatever list is current then.
            holder.itemView.setOnClickListener(View.OnClickListener {
                listener?.selectBanner(dataBanner[position])
            })

            // Started on every bind, before any image load, so the row shows the animation while
            // Glide fetches or when there is no picture at all.
            holder.setBackgroundAnimate()

            val picture = dataBanner[position].bannerPictureId
            // A null or empty picture id skips Glide, and the animated background stays visible.
            if (!picture.isNullOrEmpty()) {
                holder.setImageBanner(picture)
            }

            if (dataBanner.size == 1) {
                holder.setFullScreen()
            }
        }
    }

    override fun getItemCount(): Int = dataBanner.size


    class BannerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Runs once per created holder, not per bind, so every recycled row keeps the Radius
         * border.
         */
        init {
            itemView.findViewById<CircularImageView>(R.id.map_banner_image).borderType = BorderType.Radius
        }

        fun setImageBanner(url: String) {
            // DiskCacheStrategy.DATA keeps the fetched source data in Glide's disk cache.
            val bitmap = ApiService.getPictureUrl(url)
            Glide.with(itemView.context)
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(itemView.findViewById<CircularImageView>(R.id.map_banner_image))
        }

        fun setFullScreen() {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            itemView.findViewById<ConstraintLayout>(R.id.map_banner_layout).layoutParams = ViewGroup.LayoutParams(-1, -2)
        }

        fun setBackgroundAnimate() {
            // The background has to be set first; the cast below throws unless background_list
            // inflates to an AnimationDrawable.
            itemView.findViewById<CircularImageView>(R.id.map_banner_image).setBackgroundResource(R.drawable.background_list)

            (itemView.findViewById<CircularImageView>(R.id.map_banner_image).background as AnimationDrawable).apply {
                // Each frame change fades in and out over 200 ms.
                setEnterFadeDuration(200)
                setExitFadeDuration(200)
                start()
            }
        }
    }

}
