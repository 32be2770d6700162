/*
 * Shows a bottom sheet listing countries in a RecyclerView with a vertical LinearLayoutManager and
 * a ChoiceCountryAdapter. The adapter is created with the fragment, not in onCreateView. Callers
 * pass the country names, the current country and a click listener through setDataToAdapter, which
 * forwards them to that adapter.
 */
package com.ub.lejka.ui.choosecity.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ub.lejka.R
import com.ub.lejka.ui.choosecity.adapters.ChoiceCountryAdapter

class CountryBottomSheetDialog: BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var recyclerView: RecyclerView
    val adapter: ChoiceCountryAdapter = ChoiceCountryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val root =
            inflater.inflate(R.layout.dialog_bottom_sheet_country_choise, container, false)
                recyclerView = root.findViewById(R.id.recycler_for_countries)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set here, before the dialog is built, or it is not applied.
        setStyle(STYLE_NORMAL, R.style.UserBottomSheetDialogTheme)
    }

    fun setDataToAdapter(
        items: List<String>,
        currentCountry: String,
        listener: ChoiceCountryAdapter.CountryClicker
    ) {
        // toMutableList hands the adapter a new list, so later changes to the caller's list do not
        // reach it.
        adapter.setData(items.toMutableList(), listener, currentCountry)

    }
}
