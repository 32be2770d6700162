/*
 * Binds the country-code list row: it inflates the row layout and resolves a flag image, two text
 * views and one more view by id, holding them as final fields. The row container field is the root
 * itself rather than a looked-up child, so llCountryCodeItem and getRoot return the same
 * LinearLayout. inflate delegates to bind, which throws with the resource name of the first view
 * it cannot find.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class RvCountryCodeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCountryCodeFlag;

    /**
     * Same object as rootView; bind assigns it by casting the root, not by lookup.
     */
    @NonNull
    public final LinearLayout llCountryCodeItem;

    @NonNull
    public final TextView tvCountryCodeNameCountry;

    @NonNull
    public final TextView tvCountryCodeNumber;

    @NonNull
    public final View viewForelock;

    private RvCountryCodeListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCountryCodeFlag, @NonNull LinearLayout llCountryCodeItem,
            @NonNull TextView tvCountryCodeNameCountry, @NonNull TextView tvCountryCodeNumber,
            @NonNull View viewForelock) {
        this.rootView = rootView;
        this.ivCountryCodeFlag = ivCountryCodeFlag;
        this.llCountryCodeItem = llCountryCodeItem;
        this.tvCountryCodeNameCountry = tvCountryCodeNameCountry;
        this.tvCountryCodeNumber = tvCountryCodeNumber;
        this.viewForelock = viewForelock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvCountryCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is attached by addView when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_country_code_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCountryCodeListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup so the exception after the block names the view that was
        // not found; llCountryCodeItem needs no id because it is the root.
        missingId: {
            id = R.id.ivCountryCodeFlag;
            ImageView ivCountryCodeFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryCodeFlag == null) {
                break missingId;
            }

            // A cast rather than a lookup, because the container item is the layout root; a root
            // of another type throws ClassCastException here, before the remaining lookups run.
            LinearLayout llCountryCodeItem = (LinearLayout) rootView;

            id = R.id.tvCountryCodeNameCountry;
            TextView tvCountryCodeNameCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCodeNameCountry == null) {
                break missingId;
            }

            id = R.id.tvCountryCodeNumber;
            TextView tvCountryCodeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCodeNumber == null) {
                break missingId;
            }

            id = R.id.view_forelock;
            View viewForelock = ViewBindings.findChildViewById(rootView, id);
            if (viewForelock == null) {
                break missingId;
            }

            // rootView and llCountryCodeItem are passed as the same reference.
            return new RvCountryCodeListBinding((LinearLayout) rootView, ivCountryCodeFlag,
                    llCountryCodeItem, tvCountryCodeNameCountry, tvCountryCodeNumber,
                    viewForelock);
        }
        // Reachable only through a break, when id holds the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
