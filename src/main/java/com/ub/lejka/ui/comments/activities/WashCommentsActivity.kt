/*
 * Shows the reviews of one car wash as a list, with a close icon in the toolbar. The wash id is
 * put into the launching Intent by newInstance, and providePresenter reads it back to build the
 * presenter. The presenter then hands rows to onContentLoaded. The first call creates and attaches
 * the adapter, and later calls replace that adapter's items in place.
 */
package com.ub.lejka.ui.comments.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.comments.adapters.WashCommentsAdapter
import com.ub.lejka.ui.comments.models.CarWashRateViewModel
import com.ub.lejka.ui.comments.presenters.WashCommentsPresenter
import com.ub.lejka.ui.comments.views.WashCommentsView
import com.ub.lejka.utils.extensions.bindWithRecyclerView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class WashCommentsActivity : BaseActivity(), WashCommentsView {

    @InjectPresenter
    lateinit var presenter: WashCommentsPresenter
    var adapter: WashCommentsAdapter? = null

    @ProvidePresenter()
    fun providePresenter(): WashCommentsPresenter {
        // Falls back to an empty string when the Intent carries no id extra.
        return WashCommentsPresenter(intent.getStringExtra(KEY_CAR_WASH_ID) ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wash_comments)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        setToolbarIconDrawable(R.drawable.vector_close)
        setToolbarTitle(R.string.wash_comments_title)
        supportActionBar?.let {
            it.bindWithRecyclerView(findViewById<RecyclerView>(R.id.rvCarWashRating))
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The navigation icon reports itself as home, so tapping the close icon finishes the
            // screen; the event is still passed on to super.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onContentLoaded(contentList: MutableList<CarWashRateViewModel>) {
        // Only the first delivery builds the adapter and attaches it to the RecyclerView; later
        // deliveries reuse it, so scroll state and the view holders are kept.
        when {
            adapter == null -> {
                adapter = WashCommentsAdapter(contentList)
                findViewById<RecyclerView>(R.id.rvCarWashRating).adapter = adapter
            }
            adapter != null -> adapter?.updateContent(contentList)
        }
    }

    companion object {

        const val KEY_CAR_WASH_ID = "KEY_CAR_WASH_ID"

        /**
         * JvmStatic lets Java callers call this as a plain static method on the activity class.
         */
        @JvmStatic
        fun newInstance(context: Context, carWashId: String): Intent {
            val intent = Intent(context, WashCommentsActivity::class.java)
            intent.putExtra(KEY_CAR_WASH_ID, carWashId)
            return intent
        }
    }
}
