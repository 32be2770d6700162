/*
 * Inflates the dialog_bottom_sheet_first_offer layout and keeps typed references to its
 * LinearLayout root, two MaterialButtons, a TextView and a plain View. bind resolves
 * btnFirstOfferNo, btnFirstOfferYes, textView and viewForelock in that order and constructs the
 * binding only if all are found. The inflate overloads produce the view tree for it.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogBottomSheetFirstOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnFirstOfferNo;

    @NonNull
    public final MaterialButton btnFirstOfferYes;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View viewForelock;

    private DialogBottomSheetFirstOfferBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnFirstOfferNo, @NonNull MaterialButton btnFirstOfferYes,
            @NonNull TextView textView, @NonNull View viewForelock) {
        this.rootView = rootView;
        this.btnFirstOfferNo = btnFirstOfferNo;
        this.btnFirstOfferYes = btnFirstOfferYes;
        this.textView = textView;
        this.viewForelock = viewForelock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetFirstOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root comes back detached and without layout
        // params from a container; it is not placed in any hierarchy here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetFirstOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_first_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetFirstOfferBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnFirstOfferNo;
            MaterialButton btnFirstOfferNo = ViewBindings.findChildViewById(rootView, id);
            if (btnFirstOfferNo == null) {
                break missingId;
            }

            id = R.id.btnFirstOfferYes;
            MaterialButton btnFirstOfferYes = ViewBindings.findChildViewById(rootView, id);
            if (btnFirstOfferYes == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.viewForelock;
            // Typed as View, so this lookup accepts any class and fails only when no view with
            // viewForelock's id exists beneath the root.
            View viewForelock = ViewBindings.findChildViewById(rootView, id);
            if (viewForelock == null) {
                break missingId;
            }

            // The cast comes after the four lookups, so a root that is not a LinearLayout throws
            // ClassCastException even when every child exists.
            return new DialogBottomSheetFirstOfferBinding((LinearLayout) rootView,
                    btnFirstOfferNo, btnFirstOfferYes, textView, viewForelock);
        }
        // Reached only by a break, which leaves id at the failed lookup. If both buttons are found
        // and textView is not, viewForelock is never looked up and the message names textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
