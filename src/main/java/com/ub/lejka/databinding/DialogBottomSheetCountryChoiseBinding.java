/*
 * Inflates the dialog_bottom_sheet_country_choise layout and keeps typed references to its
 * ConstraintLayout root, a RecyclerView, a TextView and two plain Views. Each inflate overload
 * builds the view tree and passes it to bind. bind must find all four children under the root
 * before it constructs the binding; otherwise it throws with the first missing id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogBottomSheetCountryChoiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerForCountries;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final View view5;

    @NonNull
    public final View viewForelock;

    private DialogBottomSheetCountryChoiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerForCountries, @NonNull TextView textView21,
            @NonNull View view5, @NonNull View viewForelock) {
        this.rootView = rootView;
        this.recyclerForCountries = recyclerForCountries;
        this.textView21 = textView21;
        this.view5 = view5;
        this.viewForelock = viewForelock;
    }

    /**
     * Returns ConstraintLayout rather than View, which narrows the ViewBinding return type so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetCountryChoiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetCountryChoiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_country_choise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetCountryChoiseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labelled block lets every failed lookup leave with one break to the shared throw
        // below, which skips the constructor call.
        missingId: {
            id = R.id.recyclerForCountries;
            RecyclerView recyclerForCountries = ViewBindings.findChildViewById(rootView, id);
            if (recyclerForCountries == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.view5;
            // Typed only as View, so a view of any class with this id is accepted; only its
            // absence stops the binding.
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.viewForelock;
            View viewForelock = ViewBindings.findChildViewById(rootView, id);
            if (viewForelock == null) {
                break missingId;
            }

            return new DialogBottomSheetCountryChoiseBinding((ConstraintLayout) rootView,
                    recyclerForCountries, textView21, view5, viewForelock);
        }
        // Runs only after a break, so id names the lookup that failed. With recyclerForCountries
        // and textView21 present but view5 absent, viewForelock is never checked and the message
        // names view5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
