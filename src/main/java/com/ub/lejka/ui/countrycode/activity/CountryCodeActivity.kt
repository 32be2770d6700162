/*
 * Lets the user choose a country code from a list and hands the choice back to the caller as a
 * result. The presenter owns countryList and selectedPosition, and the adapter reads both directly
 * on every bind. When the list changes, onUpdateCountryList finds the row whose id matches the id
 * passed in the intent, marks it selected and redraws the list. A tap on a row puts that item's
 * fields into the result extras and finishes with RESULT_OK. Any other exit leaves the
 * RESULT_CANCELED set in onCreate.
 */
package com.ub.lejka.ui.countrycode.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.ItemCountryCode
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.countrycode.adapters.CountryCodeRVAdapter
import com.ub.lejka.ui.countrycode.presenters.CountryCodePresenter
import com.ub.lejka.ui.countrycode.view.CountryCodeView

import moxy.presenter.InjectPresenter

class CountryCodeActivity : BaseActivity(), CountryCodeView, BaseAdapter.OnItemClickListener {

    /**
     * Moxy fills this through the generated presenters binder.
     */
    @InjectPresenter
    lateinit var presenter: CountryCodePresenter

    var adapter: CountryCodeRVAdapter? = null

    companion object {
        /**
         * Intent key for the id of the currently chosen code; the remaining constants are result
         * extra keys read by the caller.
         */
        const val KEY_CURRENT_COUNTRY_CODE_ID = "KEY_CURRENT_COUNTRY_CODE_ID"
        const val EXTRA_PICTURE_ID = "EXTRA_PICTURE_ID"
        const val EXTRA_COUNTRY_CODE_ID = "EXTRA_COUNTRY_CODE_ID"
        const val EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE"
        const val EXTRA_NUMBER_OF_DIGITS = "EXTRA_NUMBER_OF_DIGITS"
        const val EXTRA_PRIVACY_LINK = "EXTRA_PRIVACY_LINK"

        fun newInstance(context: Context, currentCountryCodeId: String?) : Intent {
            val intent = Intent(context, CountryCodeActivity::class.java)
            intent.putExtra(KEY_CURRENT_COUNTRY_CODE_ID, currentCountryCodeId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_country_code)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setToolbarIconDrawable(R.drawable.vector_backarrow)
        setToolbarTitle(R.string.app_name)

        // The adapter gets the presenter itself, not a copy of its list, so later changes show up
        // after a notify call.
        adapter = CountryCodeRVAdapter(presenter)
                .apply {
                    setItemClickListener(this@CountryCodeActivity)
                }

        findViewById<RecyclerView>(R.id.rv_country_code_list).adapter = adapter

        // Cancelled is set as the default result, so back navigation or onCancel returns no
        // selection; only a row tap replaces it.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onUpdateCountryList() {

        val intent = this.intent
        val countryCodeIdFromIntent = intent.getStringExtra(KEY_CURRENT_COUNTRY_CODE_ID)

        // The selected index is the first item whose id equals the intent extra, or -1 when none
        // matches, since the let returns the index unchanged either way. Example: ids a, b, c with
        // extra b give 1; extra z gives -1, and no bound row's position equals -1, so nothing is
        // highlighted.
        presenter.selectedPosition = presenter.countryList.indexOfFirst {
            (it as ItemCountryCode).id == countryCodeIdFromIntent
        }.let { position ->

            if (position != -1) {

                position
            }
            else {

                -1
            }
        }

        // A full redraw is needed, because both the rows and the highlighted row may have changed.
        adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View, position: Int) {

        // The position comes from the tapped holder, and the cast assumes every list entry is an
        // ItemCountryCode.
        presenter.countryList[position].let {
            val selectedCountryCode = it as ItemCountryCode

            val intent = Intent()
            intent.putExtra(EXTRA_COUNTRY_CODE_ID, selectedCountryCode.id)
            intent.putExtra(EXTRA_PICTURE_ID, selectedCountryCode.pictureId)
            intent.putExtra(EXTRA_COUNTRY_CODE, selectedCountryCode.code)
            intent.putExtra(EXTRA_NUMBER_OF_DIGITS, selectedCountryCode.length)
            intent.putExtra(EXTRA_PRIVACY_LINK, selectedCountryCode.privacyLink)

            // The result is set before finish() so the caller receives these extras.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Only finishes; the cancelled result from onCreate stays in place.
     */
    override fun onCancel() {
        finish()
    }
}
