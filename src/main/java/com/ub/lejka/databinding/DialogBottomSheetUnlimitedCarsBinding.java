/*
 * Inflates the dialog_bottom_sheet_unlimited_cars layout and keeps typed references to its
 * LinearLayout root, a RecyclerView, a TextView and a plain View. Its fields, ids and bind logic
 * match DialogBottomSheetPayTypeBinding; only the inflated layout differs. bind builds the binding
 * after all three lookups succeed and otherwise throws with the first missing id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogBottomSheetUnlimitedCarsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvBottomSheetUnlimitedCars;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View viewForelock;

    private DialogBottomSheetUnlimitedCarsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvBottomSheetUnlimitedCars, @NonNull TextView textView,
            @NonNull View viewForelock) {
        this.rootView = rootView;
        this.rvBottomSheetUnlimitedCars = rvBottomSheetUnlimitedCars;
        this.textView = textView;
        this.viewForelock = viewForelock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetUnlimitedCarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root comes back detached
        // and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetUnlimitedCarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_unlimited_cars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetUnlimitedCarsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rvBottomSheetUnlimitedCars;
            RecyclerView rvBottomSheetUnlimitedCars = ViewBindings.findChildViewById(rootView, id);
            if (rvBottomSheetUnlimitedCars == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Typed only as View, so a view of any class with this id passes; only its absence
            // ends the binding.
            id = R.id.viewForelock;
            View viewForelock = ViewBindings.findChildViewById(rootView, id);
            if (viewForelock == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The cast comes after the lookups, so a wrong root
            // type raises ClassCastException.
            return new DialogBottomSheetUnlimitedCarsBinding((LinearLayout) rootView,
                    rvBottomSheetUnlimitedCars, textView, viewForelock);
        }
        // Reached only through a break, with id at the failed lookup. If none of the three views
        // exists, the first lookup fails and the message names rvBottomSheetUnlimitedCars.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
