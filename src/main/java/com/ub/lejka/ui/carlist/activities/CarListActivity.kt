/*
 * Shows the user's cars in a RecyclerView, either as a plain list or, when KEY_IS_SELECT_CAR_TASK
 * is true, as a picker that returns the tapped car to the caller. The Moxy-injected presenter
 * holds the list state. The activity reacts to onCarListLoaded by switching between an empty
 * placeholder and the list, and it creates the adapter once and then dispatches DiffUtil updates.
 * Tapping an item's menu icon records that car in the presenter and opens a bottom sheet, whose
 * edit and delete callbacks read the car back. Adding and editing both go through AddCarActivity,
 * and an OK result reloads the list.
 */
package com.ub.lejka.ui.carlist.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import com.ub.lejka.R
import com.ub.lejka.ui.addcar.activities.AddCarActivity
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.carlist.adapters.CarListAdapter
import com.ub.lejka.ui.carlist.adapters.CarListDiffUtilCallback
import com.ub.lejka.ui.carlist.dialogs.CarMenuBottomSheetDialog
import com.ub.lejka.ui.carlist.models.CarViewModel
import com.ub.lejka.ui.carlist.presenters.CarListPresenter
import com.ub.lejka.ui.carlist.views.CarListViewState
import com.ub.lejka.utils.Utils
import kotlinx.android.synthetic.main.activity_car_list.*
import moxy.presenter.InjectPresenter

class CarListActivity : BaseActivity(), CarListViewState, View.OnClickListener, BaseAdapter.OnItemClickListener,
    CarMenuBottomSheetDialog.OnItemMenuClickListener {

    companion object {
        @JvmStatic
        fun newInstanceOverviewCarList(context: Context): Intent {
            val intent = Intent(context, CarListActivity::class.java)
            intent.putExtra(RESULT_KEY_CAR_WASH_SELECTED, false)
            return intent
        }

        fun newTaskSelectCar(context: Context): Intent {
            val intent = Intent(context, CarListActivity::class.java)
            intent.putExtra(KEY_IS_SELECT_CAR_TASK, true)
            return intent
        }

        const val KEY_IS_SELECT_CAR_TASK = "KEY_IS_SELECT_CAR_TASK"
        const val RESULT_KEY_CAR_WASH_SELECTED = "RESULT_CAR_WASH_SELECTED"

        /**
         * Shared by the add and edit launches, so an OK result from either one triggers a reload.
         */
        const val REQUEST_CODE_ADD_CAR_ACTIVITY_RESULT = 497
    }

    @InjectPresenter
    lateinit var presenter: CarListPresenter

    private var adapter: CarListAdapter? = null
    private var carMenuBottomSheetDialog: CarMenuBottomSheetDialog? = null
    private var emptyPlaceholder: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_list)
        setSupportActionBar(toolbar)
        setToolbarIconDrawable(R.drawable.vector_backarrow)

        // A missing extra counts as false, so the screen falls back to the "my cars" title and
        // card taps select nothing.
        if (intent.getBooleanExtra(KEY_IS_SELECT_CAR_TASK, false)) {
            setToolbarTitle(R.string.activity_car_list_title_select_car)
        } else {
            setToolbarTitle(R.string.activity_car_list_title_my_cars)
        }

        btn_add_car.setOnClickListener(this)

        // The animation only plays when startLayoutAnimation is called, which happens on the first
        // adapter attach.
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_scale_alpha)
        rv_car_list.layoutAnimation = controller
    }

    override fun onResume() {
        super.onResume()
        // The tag must match the one passed to show() in openCarMenuDialog.
        val fragmentByTag =
            supportFragmentManager.findFragmentByTag("CarMenuBottomSheetDialog") as? CarMenuBottomSheetDialog
        // Reattach the listener to a dialog restored by the fragment manager
        fragmentByTag?.onItemMenuClickListener = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed returns leave the current list untouched.
        if (requestCode == REQUEST_CODE_ADD_CAR_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK) {
            presenter.loadCarList()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCarListLoaded(oldList: List<CarViewModel>, newList: List<CarViewModel>) {
        // Reads the presenter's list rather than the callback parameters. The add button is hidden
        // while the list is empty because the placeholder has its own add link.
        if (presenter.carList.isEmpty()) {
            // A ViewStub can be inflated only once, so the inflated view is cached and its add
            // link is wired to the same onClick only at that point.
            if (emptyPlaceholder == null) {
                emptyPlaceholder = stub_car_empty_placeholder.inflate()
                emptyPlaceholder?.findViewById<TextView>(R.id.tv_empty_list_add_car)?.setOnClickListener(this)
            }
            emptyPlaceholder?.visibility = View.VISIBLE
            rv_car_list.visibility = View.GONE
            btn_add_car.visibility = View.GONE
        } else {
            emptyPlaceholder?.visibility = View.GONE
            rv_car_list.visibility = View.VISIBLE
            btn_add_car.visibility = View.VISIBLE

            // The adapter is created on the first non-empty load, which may follow empty ones.
            // Later loads only apply diffs.
            if (adapter == null) {
                adapter = CarListAdapter(presenter)
                adapter?.setItemClickListener(this)
                rv_car_list.adapter = adapter
                rv_car_list.startLayoutAnimation()
            } else {
                updateAdapter()
            }
        }
    }

    /**
     * Compares presenter.oldCarList with presenter.carList. dispatchUpdatesTo sends notifications
     * for each changed row, so rows animate instead of the whole list rebinding.
     */
    private fun updateAdapter() {
        val carListDiffUtilCallback = CarListDiffUtilCallback()
        carListDiffUtilCallback.setItems(presenter.oldCarList, presenter.carList)

        val diffResult = DiffUtil.calculateDiff(carListDiffUtilCallback)
        rv_car_list.adapter?.let { diffResult.dispatchUpdatesTo(it) }
    }

    /////////////////////////
    // Car menu actions

    override fun onEditCarClick() {
        // The isAdded guard stops dismiss() from being called on a sheet that is not shown.
        if (carMenuBottomSheetDialog?.isAdded == true) {
            carMenuBottomSheetDialog?.dismiss()
        }

        // The sheet still closes when no car is recorded, but nothing is launched.
        val carViewModel = presenter.currentMenuCar ?: return
        val intent = AddCarActivity.newInstanceEditCar(this, carViewModel)
        startActivityForResult(intent, REQUEST_CODE_ADD_CAR_ACTIVITY_RESULT)
    }

    override fun onDeleteCarClick() {
        if (carMenuBottomSheetDialog?.isAdded == true) {
            carMenuBottomSheetDialog?.dismiss()
        }

        val carViewModel = presenter.currentMenuCar ?: return
        val dialogMessage = Utils.getString(
            R.string.alert_dialog_car_option_message_delete_car,
            carViewModel.brand ?: "",
            carViewModel.licensePlate ?: ""
        )
        // Deletion is deferred into the lambda, so it runs only if the user confirms the option
        // dialog.
        onShowOptionDialog(dialogMessage, { presenter.deleteCurrentMenuCar() })
    }

    override fun onCarSuccessDeleted() {
        // Relies on currentMenuCar still holding the deleted car when this callback arrives. A
        // null brand or plate is shown as an empty string.
        val carViewModel = presenter.currentMenuCar ?: return

        val message = Utils.getString(
            R.string.alert_dialog_car_deleted_success,
            carViewModel.brand ?: "",
            carViewModel.licensePlate ?: ""
        )
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    /////////////////////////

    override fun onClick(v: View) {
        when (v.id) {
            // The toolbar button and the empty-placeholder link both open AddCarActivity in add
            // mode.
            R.id.btn_add_car, R.id.tv_empty_list_add_car -> {
                val intent = AddCarActivity.newInstanceAddCar(this)
                startActivityForResult(intent, REQUEST_CODE_ADD_CAR_ACTIVITY_RESULT)
            }
        }
    }

    ///////////////////////////
    // Adapter item clicks
    override fun onClick(v: View, position: Int) {
        when (v.id) {
            // The menu icon works in both modes. A card tap selects a car only in select-car mode.
            R.id.iv_car_additional_menu -> openCarMenuDialog(position)
            R.id.mcv_root_car_item -> {
                if (intent.getBooleanExtra(KEY_IS_SELECT_CAR_TASK, false)) {
                    carSelected(position)
                }
            }
        }
    }
    ///////////////////////////

    private fun carSelected(position: Int) {
        // The position indexes presenter.carList directly, so it must match the adapter's current
        // order.
        val carViewModel = presenter.carList[position]
        val intent = Intent()
        intent.putExtra(RESULT_KEY_CAR_WASH_SELECTED, carViewModel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openCarMenuDialog(position: Int) {
        // The car is recorded before the sheet opens so the edit and delete callbacks can read it.
        presenter.setCurrentMenuCar(position)

        if (carMenuBottomSheetDialog == null) {
            carMenuBottomSheetDialog = CarMenuBottomSheetDialog.newInstance(this)
        }

        // The same sheet instance is reused. The isAdded check prevents a second show() on
        // repeated taps while it is already added.
        if (carMenuBottomSheetDialog != null && !carMenuBottomSheetDialog!!.isAdded) {
            carMenuBottomSheetDialog?.show(supportFragmentManager, "CarMenuBottomSheetDialog")
        }
    }
}
