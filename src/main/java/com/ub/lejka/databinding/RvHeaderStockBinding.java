/*
 * Binds a layout whose root is itself the RecyclerView, so no child lookup is needed and
 * rvStockHeader and getRoot refer to the same object. inflate inflates the layout and passes the
 * root to bind, which only checks for null and casts.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ub.lejka.R;

public final class RvHeaderStockBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvStockHeader;

    private RvHeaderStockBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvStockHeader) {
        this.rootView = rootView;
        this.rvStockHeader = rvStockHeader;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvHeaderStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvHeaderStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.rv_header_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvHeaderStockBinding bind(@NonNull View rootView) {
        // This layout has no ids to resolve, so apart from a wrong root type the only failure is a
        // null view, reported with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a RecyclerView.
        RecyclerView rvStockHeader = (RecyclerView) rootView;

        return new RvHeaderStockBinding((RecyclerView) rootView, rvStockHeader);
    }
}
