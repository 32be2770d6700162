/*
 * Inflates the dialog_bottom_sheet_pay_type layout and keeps typed references to its LinearLayout
 * root, a RecyclerView, a TextView and a plain View. bind reads the same three ids as
 * DialogBottomSheetUnlimitedCarsBinding (rvBottomSheetUnlimitedCars, textView and viewForelock),
 * but from a tree inflated from a different layout. It returns a binding only when all three are
 * found.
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

public final class DialogBottomSheetPayTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvBottomSheetUnlimitedCars;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View viewForelock;

    private DialogBottomSheetPayTypeBinding(@NonNull LinearLayout rootView,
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
    public static DialogBottomSheetPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetPayTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_pay_type, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null; the
            // inflater call above never attaches on its own.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetPayTypeBinding bind(@NonNull View rootView) {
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

            id = R.id.viewForelock;
            View viewForelock = ViewBindings.findChildViewById(rootView, id);
            if (viewForelock == null) {
                break missingId;
            }

            // The cast waits until all three children are found, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view exception.
            return new DialogBottomSheetPayTypeBinding((LinearLayout) rootView,
                    rvBottomSheetUnlimitedCars, textView, viewForelock);
        }
        // id keeps the failed lookup after the break. With rvBottomSheetUnlimitedCars found but
        // textView absent, viewForelock is not checked and the message names textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
