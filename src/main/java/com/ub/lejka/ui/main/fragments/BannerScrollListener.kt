/*
 * Asks the map presenter to check the news banner each time a banner list comes to rest, passing
 * the last fully visible item position from the zoom layout manager. The shared isShowed flag
 * makes the check run once per settle, and a new drag clears it.
 */
package com.ub.lejka.ui.main.fragments

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.ui.main.adapters.BannerInfoAdapter
import com.ub.lejka.utils.customview.CenterZoomLayoutManager

import kotlin.jvm.internal.Ref

class BannerScrollListener(
    private val isShowed: Ref.BooleanRef,
    private val fragment: MapFragment,
    private val adapter: BannerInfoAdapter,
    private val centerManager: CenterZoomLayoutManager
):RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        Log.d("NEWSTATE", newState.toString())
        // State 0 is SCROLL_STATE_IDLE and state 1 is SCROLL_STATE_DRAGGING; settling (2) changes
        // nothing.
        if (newState == 0 && !isShowed.element) {
            isShowed.element = true
            fragment.presenter.checkNewsBannerShow(adapter,centerManager.findLastCompletelyVisibleItemPosition())
        }
        else
            if (newState==1){
                isShowed.element = false
            }

    }
}
