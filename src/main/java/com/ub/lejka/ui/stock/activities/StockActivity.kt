/*
 * Shows the stock screen: a toolbar with a back arrow and a title above a vertical list. The
 * list's adapter puts a header carousel in the first row and stock cards below it. onCreate builds
 * the adapter and registers the activity as the click listener for both the list items and the
 * header items. The Moxy-injected presenter is kept alongside as the view's presenter.
 */
package com.ub.lejka.ui.stock.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.stock.adapters.HeaderStockRvAdapter
import com.ub.lejka.ui.stock.adapters.StockRvAdapter
import com.ub.lejka.ui.stock.presenters.StockPresenter
import com.ub.lejka.ui.stock.views.StockViewState
import com.ub.lejka.utils.extensions.bindWithRecyclerView
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.activity_stock.*
import moxy.presenter.InjectPresenter

class StockActivity:BaseActivity(), StockViewState, BaseAdapter.OnItemClickListener,
    HeaderStockRvAdapter.HeaderStockItemClickListener {
    @InjectPresenter
    lateinit var presenter:StockPresenter

    private var stockRvAdapter: StockRvAdapter? = null

    companion object{
        @JvmStatic
        fun newInstance(context: Context):Intent{
            return Intent(context, StockActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock)

        setSupportActionBar(findViewById<View>(R.id.stock_toolbar) as Toolbar)
        setToolbarIconDrawable(R.drawable.vector_backarrow)

        setToolbarTitle(R.string.activity_stock_title)

        supportActionBar?.bindWithRecyclerView(rv_stock)

        stockRvAdapter = StockRvAdapter()
        stockRvAdapter?.setItemClickListener(this)
        stockRvAdapter?.headerStockRvAdapter?.setHeaderItemClickListener(this)
        rv_stock.adapter = stockRvAdapter

        // The slide-left layout animation runs on the list's children when the list lays them out.
        val controller = AnimationUtils.loadLayoutAnimation(
            this,
            R.anim.layout_animation_slide_left
        )

        rv_stock.layoutAnimation = controller
    }

    override fun onClick(v: View, position: Int) {

    }

    override fun onHeaderItemClick(view: View, position: Int) {

    }
}
