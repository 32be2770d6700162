/*
 * Loads the country list when the first view attaches and pushes progress, list-refresh and cancel
 * signals to the view. Dependencies come from a country code subcomponent that is injected at
 * construction and released on destroy, so the interactor is ready before loading starts.
 */
package com.ub.lejka.ui.countrycode.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.api.responses.ItemCountryCode
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.countrycode.interactors.CountryCodeInteractor
import com.ub.lejka.ui.countrycode.view.CountryCodeView

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class CountryCodePresenter : BasePresenter<CountryCodeView>() {
    @Inject
    lateinit var interactor: CountryCodeInteractor
    var selectedPosition: Int? = null
    /**
     * Filled in place, so the object reference stays the same across reloads.
     */
    var countryList: ArrayList<ItemCountryCode> = arrayListOf()

    init {

        // Runs in init, so the interactor is set before onFirstViewAttach reads it.
        BaseApplication.getCountryCodeSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeCountryCodeSubcomponent()
    }

    override fun onFirstViewAttach() {
        loadCountryList()
    }

    private fun loadCountryList() {
        launch {
            try {
                viewState.onShowProgressBar()
                interactor.getCountryList().apply {
                    // Clearing happens only after the fetch returns, so a failed request leaves
                    // the previous contents untouched.
                    countryList.clear()
                    items.forEach { countryList.add(it) }
                }
                viewState.onUpdateCountryList()
            } catch (e: Exception) {

                viewState.onCancel()
            } finally {
                // Runs after both success and failure, so the progress bar is hidden either way.
                viewState.onHideProgressBar()
            }
        }
    }

}
