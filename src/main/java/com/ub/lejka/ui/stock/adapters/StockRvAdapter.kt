/*
 * Drives the main stock list: row 0 is a header that hosts its own snapping carousel, and the
 * other rows are stock cards with an image, title and subtitle. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands each holder to
 * its own bind. Binding the header builds a new HeaderStockRvAdapter and publishes it through
 * headerStockRvAdapter.
 */
package com.ub.lejka.ui.stock.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.scaleableLayoutManager.ScaleableLayoutManager
import kotlinx.android.synthetic.main.rv_header_stock.view.*
import kotlin.random.Random

class StockRvAdapter: BaseAdapter<RecyclerView.ViewHolder>() {
    companion object{
        private const val ITEM_HEADER =0
        private const val ITEM_STOCK =1
    }

    /**
     * Null until the header row is first bound, then replaced with a new instance on every header
     * bind.
     */
    var headerStockRvAdapter: HeaderStockRvAdapter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        if(viewType == ITEM_HEADER ){
            val view =  LayoutInflater.from(parent.context).inflate(
                R.layout.rv_header_stock, parent, false)
            holder = HeaderStockViewHolder(view)
        }else{
            val view =  LayoutInflater.from(parent.context).inflate(
                R.layout.rv_stock_item, parent, false)
            holder = StockViewHolder(view)

        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is StockRvAdapter.HeaderStockViewHolder) {
            holder.bind()
        }
        if(holder is StockRvAdapter.StockViewHolder){
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return 50
    }

    /**
     * Only position 0 is the header, so with 50 items there are 49 stock rows, at positions 1 to
     * 49.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == 0){
            ITEM_HEADER
        }else{
            ITEM_STOCK
        }
    }

    inner class HeaderStockViewHolder(val view: View): RecyclerView.ViewHolder(view){
        fun bind(){
            // Each bind creates a fresh layout manager with scaling off and with 16 dp item margin
            // and horizontal padding, converted to pixels for the device.
            val layoutManager = ScaleableLayoutManager(view.context)
            layoutManager.isScaleable = false
            layoutManager.itemMargin = Utils.dpToPx(view.context,16)
            layoutManager.paddingHorizontal = Utils.dpToPx(view.context,16)
            view.rv_stock_header.layoutManager = layoutManager
            headerStockRvAdapter =
                HeaderStockRvAdapter()
            view.rv_stock_header.adapter = headerStockRvAdapter

            // Attach the snap helper only once per RecyclerView
            if(view.rv_stock_header.onFlingListener == null) {
                // attachToRecyclerView installs the helper as the list's fling listener and throws
                // IllegalStateException if one is already set, so rebinding the header without the
                // check would fail.
                val snapHelper: SnapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(view.rv_stock_header)
            }
        }
    }

    inner class StockViewHolder(val view: View): RecyclerView.ViewHolder(view){
        private val ivImage: ImageView
        private val tvTitle: TextView
        private val tvSubtitle: TextView
        init {
            ivImage = itemView.findViewById(R.id.iv_stock_item_image)
            tvTitle = itemView.findViewById(R.id.tv_stock_header_item_title)
            tvSubtitle = itemView.findViewById(R.id.tv_stock_item_subtitle)

        }
        fun bind(){

            val title = getRandomString()
            val subtitle = getRandomString()
            val imageDrawable = ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_unlimited_item_placeholder_overviewed
            )
            ivImage.setImageDrawable(imageDrawable)
            tvTitle.text = title
            // The title's line count is known only after layout
            tvTitle.post{
                // Two or more title lines leave one line for the subtitle, and a single title line
                // leaves two, so the pair spans at most three lines. The subtitle text is set here
                // so it appears with its limit already applied.
                if(tvTitle.lineCount >= 2){
                    tvSubtitle.maxLines = 1
                }else{
                    tvSubtitle.maxLines = 2
                }
                tvSubtitle.text = subtitle
            }
        }

        fun getRandomString(): String {
            // nextInt(0, 20) returns 0 to 19, and ten of those are even, so each of the two fixed
            // strings is picked with equal chance.
            if(Random.nextInt(0,20)%2 == 0){
                return "Мойка автомобиля за 50 ₽. Для тех кто ценит время и средства!"
            }else{
                return "Ночью дешевле!"
            }
        }
    }
}
