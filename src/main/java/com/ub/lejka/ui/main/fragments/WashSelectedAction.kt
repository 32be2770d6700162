package com.ub.lejka.ui.main.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ub.lejka.R
import com.ub.lejka.ui.base.views.IBottomNavVisable
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.utils.customview.ImageBadge.ImageBadgeView
import com.ub.lejka.utils.extensions.softHide
import com.ub.lejka.utils.extensions.softShow

/**
 * Runs when a car wash is selected on the map. It prepares the screen first, then shows the wash
 * info bottom sheet collapsed.
 */
class WashSelectedAction(
    private val washResponse: CarWashViewModel, 
    private val fragment: MapFragment
): () -> Unit {

    override fun invoke() {
        // Only washes without online payment change the navigation and the buttons; all washes
        // then get the bottom sheet step.
        when(washResponse.enableOnlinePayment) {

            false -> {

                // The host activity must implement IBottomNavVisable, or this cast throws.
                if ((fragment.activity as IBottomNavVisable).isNavVisible()) {
                    (fragment.activity as IBottomNavVisable).showNavBar(false)

                }

                // The fragment must have a view here, or the !! throws. The menu is only shown,
                // and the floating button, badge and description hidden, when the menu is
                // INVISIBLE, so a repeat selection does not animate them again.
                val visibility = fragment.view!!.findViewById<LinearLayout>(R.id.bottom_car_wash_menu).visibility
                if (visibility == View.INVISIBLE){
                    fragment.view!!.findViewById<LinearLayout>(R.id.bottom_car_wash_menu).softShow()
                    fragment.view!!.findViewById<FloatingActionButton>(R.id.fab_free_wash).softHide()
                    fragment.view!!.findViewById<ImageBadgeView>(R.id.specialOffersBadge).softHide()
                    fragment.view!!.findViewById<TextView>(R.id.specialOffersBadge_text).softHide()
                    fragment.view!!.findViewById<TextView>(R.id.fab_free_wash_description).softHide()
                }
            }
            else -> {}
        }
        // The peek height matches the wash info panel's current height. If the view or the panel
        // is missing, it falls back to -1, which is BottomSheetBehavior's PEEK_HEIGHT_AUTO.
        fragment.bottomSheet?.peekHeight = fragment.view?.findViewById<RelativeLayout>(R.id.washInfoBottomSheet)?.height ?: -1
        fragment.bottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
