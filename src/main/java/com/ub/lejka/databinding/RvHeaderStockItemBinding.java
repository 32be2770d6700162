/*
 * Binds a card layout whose root is a MaterialCardView holding one title TextView, which is
 * fetched once by id and kept as a final field. inflate inflates the card and hands it to bind.
 * bind returns the binding only when the title view exists; otherwise it throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ub.lejka.R;

public final class RvHeaderStockItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView tvStockHeaderItemTitle;

    private RvHeaderStockItemBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView tvStockHeaderItemTitle) {
        this.rootView = rootView;
        this.tvStockHeaderItemTitle = tvStockHeaderItemTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvHeaderStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvHeaderStockItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; addView attaches the view afterwards and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_header_stock_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvHeaderStockItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single required view the labelled block has one exit: a missing title breaks to
        // the throw with id still set to its id.
        missingId: {
            id = R.id.tvStockHeaderItemTitle;
            TextView tvStockHeaderItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStockHeaderItemTitle == null) {
                break missingId;
            }

            // The cast requires the root element to be a MaterialCardView.
            return new RvHeaderStockItemBinding((MaterialCardView) rootView,
                    tvStockHeaderItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
