/*
 * Shows a bottom sheet for starting a wash at one box, built from the BoxInfoViewModel passed to
 * newInstance. Its content is a ViewPager2 with swiping turned off. The pager listener advances to
 * page 1 after a robot item or an amount is chosen, and both system back and the back arrow step
 * back one page or close the sheet from page 0. getSheetHeight sets both the dialog's peek height
 * and the pager's height. The Moxy presenter receives boxModel, and onDestroy informs a hosting
 * ActivityWithNavigation.
 */
package com.ub.lejka.ui.startwashing.fragments

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.ActivityWithNavigation
import com.ub.lejka.ui.base.fragments.BaseBottomSheetFragment
import com.ub.lejka.ui.base.views.CanListenBackPressed
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.adapters.ViewPagerAdapter
import com.ub.lejka.ui.startwashing.models.RobotItemModel
import com.ub.lejka.ui.startwashing.presenters.StartWashingPresenter
import com.ub.lejka.ui.startwashing.views.StartWashingViewNew
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.payutils.PaymentType

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class StartWashingFragment : BaseBottomSheetFragment(), CanListenBackPressed,StartWashingViewNew {

    companion object {

        private const val BOX_MODEL_KEY = "box_model_key"

        /**
         * The box model goes into the arguments so that providePresenter and onCreateView can read
         * it back after recreation.
         */
        @JvmStatic
        fun newInstance(boxInfoViewModel: BoxInfoViewModel): StartWashingFragment {
            val fragment = StartWashingFragment()
            val bundle = Bundle()
            bundle.putParcelable(BOX_MODEL_KEY, boxInfoViewModel)
            fragment.arguments = bundle
            return fragment
        }

        const val TAG = "StartWashingFragment"
    }

    @InjectPresenter
    lateinit var presenter: StartWashingPresenter

    /**
     * Set by providePresenter or by onCreateView; it falls back to an empty BoxInfoViewModel when
     * no argument is present.
     */
    lateinit var boxModel: BoxInfoViewModel

    /**
     * Moxy calls this before onCreateView when it creates the presenter; onCreateView reads
     * boxModel from the arguments itself when a stored presenter is reused.
     */
    @ProvidePresenter
    fun providePresenter(): StartWashingPresenter {
        boxModel = arguments?.getParcelable(BOX_MODEL_KEY) ?: BoxInfoViewModel()
        return StartWashingPresenter(boxModel)
    }

    lateinit var viewPager: ViewPager2
    lateinit var adapter: ViewPagerAdapter

    /**
     * Keys are upper case because getBoxDescription upper-cases its input before looking it up.
     */
    val deskMap = mapOf(
        Pair("BOX", "МСО"),
        Pair("HOOVER", "Пылесос"),
        Pair("DRY", "Химчистка"),
        Pair("ROBOT", "Робот"),
        Pair("FLAVORING", "Ароматизатор")
    )

    fun payWash(paymentType: PaymentType, paymentToken: String?) {
    }

    /**
     * Returns false after dismissing from page 0 and true after moving back one page; the back
     * arrow is hidden after each step back.
     */
    override fun fragmentOnBackPressed(): Boolean {
        if (viewPager.currentItem == 0) {
            dismissAllowingStateLoss()
            return false
        } else {
            viewPager.setCurrentItem(viewPager.currentItem - 1)
            view?.let {
                it.findViewById<ImageView>(R.id.back_arrow_iv)?.visibility = View.GONE
            }
            return true
        }
    }

    /**
     * Each choice is first passed to the adapter, then the back arrow is shown and the pager
     * animates to page 1.
     */
    val listener = object : ViewPagerAdapter.ViewPagerListener {
        override fun robotItemSelected(item: RobotItemModel, amount: Int) {
            adapter.robotItemSelected(item, amount)
            view?.let {
                it.findViewById<ImageView>(R.id.back_arrow_iv)?.visibility = View.VISIBLE
            }
            viewPager.setCurrentItem(1, true)
        }

        override fun amountSelected(amount: Int) {
            adapter.amountChange(amount)
            view?.let {
                it.findViewById<ImageView>(R.id.back_arrow_iv)?.visibility = View.VISIBLE
            }
            viewPager.setCurrentItem(1, true)
        }

        override fun closeSheet() {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The dialog cannot be cancelled directly, and its back press is routed to
     * fragmentOnBackPressed, so back steps through pages instead of closing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                fragmentOnBackPressed()
            }
        }
        dialog.setCancelable(false)
        dialog.behavior.setPeekHeight(getSheetHeight(), true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Covers a reused presenter, when providePresenter was not called and boxModel is still
        // unset.
        if (!::boxModel.isInitialized) {
            boxModel = arguments?.getParcelable(BOX_MODEL_KEY) ?: BoxInfoViewModel()
        }
        val view = inflater.inflate(R.layout.fragment_start_washing, container, false)
        // The title is the box label followed by the box number, or by nothing when the number is
        // null.
        view.findViewById<TextView>(R.id.title_tv).text = "Бокс ${boxModel.boxNumber ?: ""}"
        view.findViewById<TextView>(R.id.title_type_tv).visibility = View.GONE
        view.findViewById<ImageView>(R.id.close_iv).setOnClickListener { dismiss() }
        view.findViewById<ImageView>(R.id.back_arrow_iv).setOnClickListener {
            fragmentOnBackPressed()
        }
        viewPager = view.findViewById(R.id.view_pager)
        // With swiping off, pages change only through the listener and back handling.
        viewPager.isUserInputEnabled = false
        adapter = ViewPagerAdapter(this, listener, boxModel)
        viewPager.adapter = adapter
        val layoutParams = view.findViewById<ViewPager2>(R.id.view_pager).layoutParams
        Log.d(tag, "title height = ${view.findViewById<ConstraintLayout>(R.id.title_container).height}")
        // The pager fills the sheet minus 98dp for the title area; for example, a 523dp sheet
        // leaves 425dp.
        layoutParams.height = getSheetHeight() - Utils.dpToPixels(view.context, 98f)
        viewPager.layoutParams = layoutParams
        return view
    }

    /**
     * On API 30 and above, this is the window bounds minus the top and bottom system-bar insets;
     * earlier versions use the display's heightPixels.
     */
    fun getScreenHeight(): Int {
        return if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            requireActivity().windowManager.defaultDisplay.let {
                val displayMetrics = DisplayMetrics()
                it.getMetrics(displayMetrics)
                displayMetrics.heightPixels
            }
        }
    }

    /**
     * With a context, the height is 523dp in pixels; without one, it is nine tenths of the screen
     * height, so 2000 px gives 1800 px.
     */
    fun getSheetHeight(): Int {
        context?.let {
            return Utils.dpToPixels(it, 523f)
        } ?: run {
            return (getScreenHeight().toFloat() / 10 * 9).toInt()
        }
    }

    /**
     * The adapter is lateinit, so this must run only after onCreateView.
     */
    fun verifyPayment(paymentStatus: String) {
        adapter.verifyPayment(paymentStatus)
    }

    /**
     * The activity is told before super.onDestroy runs.
     */
    override fun onDestroy() {
        (activity as? ActivityWithNavigation)?.startWashingFragmentDestroyed()
        super.onDestroy()
    }

    /**
     * Returns an empty string for null or unknown keys; the lookup ignores case, so "dry" and
     * "DRY" give the same label.
     */
    fun getBoxDescription(key: String?): String {
        if (key == null) {
            return ""
        }
        return (deskMap[key.uppercase()]) ?: ""
    }
}
