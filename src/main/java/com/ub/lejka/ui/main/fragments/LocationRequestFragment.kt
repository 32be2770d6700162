/*
 * Shows the permission prompt layout and passes its button press to the hosting activity's
 * makeLocationRequest.
 */
package com.ub.lejka.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ub.lejka.databinding.FragmentLocationRequestBinding
import com.ub.lejka.ui.main.activities.MainActivity

/**
 * Asks for the location permission inside MainActivity; the activity attaches the map afterwards.
 */
class LocationRequestFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLocationRequestBinding.inflate(inflater, container, false)
        // The host must be MainActivity: the unchecked cast throws for any other activity, and
        // also while the fragment is detached.
        binding.btnLocationPermission.setOnClickListener {
            (activity as MainActivity).makeLocationRequest()
        }
        return binding.root
    }
}
