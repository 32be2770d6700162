/*
 * Lets the user search and pick a city and change the country. The Moxy presenter drives the
 * screen through the ViewChooseCityActivity callbacks and supplies the city adapter and the
 * country data. Each edit of the search text goes to presenter.searchCity. The search field stays
 * unfocusable until it is tapped and loses focusability again when the keyboard hides, so the
 * keyboard never opens by itself. Picking a country in the bottom sheet goes back through
 * presenter.setCurrentCountry.
 */
package com.ub.lejka.ui.choosecity.activities.choosecityactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.choosecity.adapters.ChoiceCountryAdapter
import com.ub.lejka.ui.choosecity.adapters.ChooseCitiesAdapter
import com.ub.lejka.ui.choosecity.dialogs.CountryBottomSheetDialog
import com.ub.lejka.ui.main.activities.MainActivity

import moxy.presenter.InjectPresenter

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class ChooseCityActivity : BaseActivity(), ViewChooseCityActivity, TextWatcher, View.OnClickListener {

    companion object {

        const val BACK_BUTTON_VISIBLE_KEY = "BACK_BUTTON_VISIBLE_KEY"

        /**
         * The default of true applies only through this factory. onCreate treats a missing extra
         * as false.
         */
        @JvmStatic
        fun newInstance(context: Context, backButtonVisible: Boolean = true): Intent {
            val intent = Intent(context, ChooseCityActivity::class.java)
            intent.putExtra(BACK_BUTTON_VISIBLE_KEY, backButtonVisible)
            return intent
        }
    }

    /**
     * Set by the generated presenters binder, not in this class.
     */
    @InjectPresenter

    lateinit var presenter: PresenterChooseCityActivity

    /**
     * Assigned in onCreate. setContry must not run before that.
     */
    lateinit var country: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_city)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Missing extras or a missing key mean the back button is hidden.
        val backButtonVisible =  intent.extras?.getBoolean(BACK_BUTTON_VISIBLE_KEY, false)?: false

        findViewById<AppCompatImageView>(R.id.back_button).setOnClickListener(this)
        if (backButtonVisible) findViewById<AppCompatImageView>(R.id.back_button).visibility = View.VISIBLE else findViewById<AppCompatImageView>(R.id.back_button).visibility = View.GONE

        findViewById<EditText>(R.id.choose_city_search).addTextChangedListener(this)
        country = findViewById(R.id.header_current_country)
        country.setOnClickListener(this)
        // While not focusable, a tap does not focus the field or open the keyboard, but it does
        // reach the click listener below.
        findViewById<EditText>(R.id.choose_city_search).isFocusable = false
        // The search field only becomes editable after the first tap
        findViewById<EditText>(R.id.choose_city_search).setOnClickListener{
            // The first tap enables touch focus, which also makes the view focusable. It then
            // replays the click, and that replayed click does nothing because of this check.
            if (!findViewById<EditText>(R.id.choose_city_search).isFocusableInTouchMode) {
                findViewById<EditText>(R.id.choose_city_search).isFocusableInTouchMode = true
                findViewById<EditText>(R.id.choose_city_search).callOnClick()
            }
        }
        keyboardListener()
    }

    private fun keyboardListener() {
        // The lambda receives whether the keyboard is open. setting isFocusable to false also
        // clears focus in touch mode, so the next tap goes through the first-tap path again.
        KeyboardVisibilityEvent.setEventListener(this) {
            if (!it) {
                findViewById<EditText>(R.id.choose_city_search).isFocusable = false
            }
        }
    }

    override fun setContry(countryName: String?) {
        // A null name shows a fixed prompt asking the user to choose a country.
        country.text = countryName?: "выберите страну"
    }

    override fun showAllAvailableCity(adapter: ChooseCitiesAdapter) {
        // The layout manager is replaced on every call along with the adapter.
        findViewById<RecyclerView>(R.id.choose_city_list).layoutManager = LinearLayoutManager(baseContext, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.choose_city_list).adapter = adapter
    }

    /**
     * As the task root (for example on first launch), this screen starts MainActivity and closes
     * itself. Otherwise it returns to the screen below. The presenter is told which case applies.
     */
    override fun onOpenMainActivity() {
        if (isTaskRoot) {
            presenter.firstLaunchMainActivity(true)
            startActivity(MainActivity.newInstance(this))
            finish()
        } else {
            presenter.firstLaunchMainActivity(false)
            onBackPressed()
        }
    }
    /**
     * Only the list view's drawable state is refreshed. Item contents come from the adapter.
     */
    override fun refreshAdapter() {
        findViewById<RecyclerView>(R.id.choose_city_list).refreshDrawableState()
    }

    /**
     * The back key goes through the back-press dispatcher, and false is returned for it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedDispatcher.onBackPressed()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The full current text of the search field is sent after every change.
     */
    override fun afterTextChanged(s: Editable?) {
        presenter.searchCity(findViewById<EditText>(R.id.choose_city_search).text.toString())
    }

    /**
     * Only the country header and the back button are handled. Other views are ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.header_current_country -> {
                showCountryDialog()
            }
            R.id.back_button -> {
                onBackPressedDispatcher.onBackPressed()
            }
            else -> {}
        }
    }

    /**
     * The dialog gets the country list, the current country and a click handler. A click closes
     * the dialog before the presenter switches the country.
     */
    fun showCountryDialog() {

        val dialog = CountryBottomSheetDialog()

        dialog.setDataToAdapter(
            presenter.getCountryList(),
            presenter.getCountry(),
            object : ChoiceCountryAdapter.CountryClicker{
                override fun countryClick(
                    countryName: String
                ) {
                    dialog.dismiss()
                    presenter.setCurrentCountry(countryName)
                }
            })
        // dialog.tag is still null here because the fragment has not been added yet.
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Unused. Searching relies only on afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
