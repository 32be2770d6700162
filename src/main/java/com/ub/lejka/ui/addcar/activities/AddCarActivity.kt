/*
 * Screen for adding a car or editing an existing one, in Moxy's MVP style: the activity forwards
 * input to AddCarPresenter and the presenter answers through the AddCarViewState callbacks. The
 * companion's launch intents carry a mode flag and, for editing, a parcelled CarViewModel, which
 * providePresenter reads to build the presenter. Typing in the brand field asks the presenter for
 * matching marks, which return through onUpdateCarMarkList into the dropdown adapter. Submit hands
 * brand and plate text to addOrEditCar, after which the presenter either flags fields or closes
 * the screen.
 */
package com.ub.lejka.ui.addcar.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.OnClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.CarMarkModel
import com.ub.lejka.ui.addcar.presenters.AddCarPresenter
import com.ub.lejka.ui.addcar.views.AddCarViewState
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.carlist.models.CarViewModel
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.wrappers.TextWrapper
import com.ub.lejka.utils.extensions.textChangedListener

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AddCarActivity : BaseActivity(), AddCarViewState, OnClickListener {

    @InjectPresenter
    lateinit var presenter: AddCarPresenter
    @ProvidePresenter
    fun providePresenter(): AddCarPresenter {
        // A missing flag reads as false, so an intent without extras opens in edit mode;
        // carViewModel is null when the extra is absent, as with newInstanceAddCar.
        val isAddCar = this.intent.getBooleanExtra(KEY_IS_ADD_CAR, false)
        val carViewModel = this.intent.getParcelableExtra<CarViewModel>(KEY_CAR_MODEL)

        return AddCarPresenter(isAddCar, carViewModel)
    }

    private lateinit var carBrandAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_car)

        // Starts empty; names are filled in only when the presenter reports marks.
        carBrandAdapter = ArrayAdapter(this, R.layout.layout_spinner_dropdown_item, ArrayList())
        // Turned off so each add in onUpdateCarMarkList does not notify on its own; that method
        // notifies once after the whole list is added.
        carBrandAdapter.setNotifyOnChange(false)

        val toolbarReportDamage: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbarReportDamage)
        setToolbarIconDrawable(R.drawable.vector_close)

        // The presenter is read here, so it has to be bound before this point in onCreate.
        if (presenter.isAddCar) {
            setToolbarTitle(R.string.activity_add_car_title_add)
            findViewById<TextView>(R.id.tv_add_car_description_text).text =
                    Utils.getString(R.string.activity_add_car_description_add)
        } else {
            setToolbarTitle(R.string.activity_add_car_title_edit)
            // Prefilling happens before the text listener is attached, so it neither queries marks
            // nor clears the brand error.
            findViewById<AutoCompleteTextView>(R.id.actv_add_car_brand).setText(presenter.carViewModel?.brand)
            findViewById<EditText>(R.id.et_add_car_license_plate).setText(presenter.carViewModel?.licensePlate)
            findViewById<TextView>(R.id.tv_add_car_description_text).text =
                    Utils.getString(R.string.activity_add_car_description_edit)
        }

        findViewById<MaterialButton>(R.id.btn_submit).setOnClickListener(this)

        findViewById<AutoCompleteTextView>(R.id.actv_add_car_brand).setAdapter(carBrandAdapter)
        findViewById<AutoCompleteTextView>(R.id.actv_add_car_brand).setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(this, R.drawable.shape_dropdown_background))
        // Each edit sends the current brand text to the presenter as a search query and hides any
        // brand error the user is now correcting.
        findViewById<AutoCompleteTextView>(R.id.actv_add_car_brand).textChangedListener {
            presenter.findMarkByQuery(findViewById<AutoCompleteTextView>(R.id.actv_add_car_brand).text.toString())
            findViewById<TextWrapper>(R.id.tw_car_brand).setEnable(false)
        }

        findViewById<EditText>(R.id.et_add_car_license_plate).textChangedListener {
            findViewById<TextWrapper>(R.id.tw_car_license_plate).setEnable(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's up button marks the result as cancelled; other items go straight to
        // the default handling.
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCloseActivityWithSuccess(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

        // This intent opens MainActivity; the two flags clear the existing task so the new screen
        // becomes the root.
        val chooseCityActivity = MainActivity.newInstance(this)
        chooseCityActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(chooseCityActivity)

        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> {
                val brand = findViewById<AutoCompleteTextView>(R.id.actv_add_car_brand).text.toString()
                val licensePlate = findViewById<EditText>(R.id.et_add_car_license_plate).text.toString()

                presenter.addOrEditCar(brand, licensePlate)
            }
        }
    }

    /**
     * Replaces the adapter contents with the names of the reported marks, keeping their order.
     */
    override fun onUpdateCarMarkList(carMarkList: List<CarMarkModel>) {
        carBrandAdapter.clear()

        carMarkList.forEach { carBrandAdapter.add(it.name) }

        // Re-running the filter with no constraint makes the dropdown show the whole new list
        // instead of a subset filtered from the old one.
        carBrandAdapter.filter.filter(null)
        carBrandAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike the success path, the task is not cleared here, so earlier screens remain beneath the
     * city chooser.
     */
    override fun onOpenChooseCityScreen() {
        val chooseCityActivity = ChooseCityActivity.newInstance(this)
        startActivity(chooseCityActivity)

        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Each flag goes straight to its wrapper, while the text listeners pass false as soon as the
     * user edits that field.
     */
    override fun onShowErrorFields(carBrandError: Boolean, licensePlateError: Boolean) {
        findViewById<TextWrapper>(R.id.tw_car_brand).setEnable(carBrandError)
        findViewById<TextWrapper>(R.id.tw_car_license_plate).setEnable(licensePlateError)
    }

    companion object {

        /**
         * These keys are shared by the launch factories and providePresenter and must match
         * between them.
         */
        const val KEY_IS_ADD_CAR = "KEY_IS_ADD_CAR"
        const val KEY_CAR_MODEL = "KEY_CAR_MODEL"

        @JvmStatic
        fun newInstanceAddCar(context: Context): Intent {
            val intent = Intent(context, AddCarActivity::class.java)
            intent.putExtra(KEY_IS_ADD_CAR, true)

            return intent
        }

        @JvmStatic
        fun newInstanceEditCar(context: Context, carViewModel: CarViewModel): Intent {
            val intent = Intent(context, AddCarActivity::class.java)
            intent.putExtra(KEY_IS_ADD_CAR, false)
            intent.putExtra(KEY_CAR_MODEL, carViewModel)

            return intent
        }
    }

}
