/*
 * Binds a payment card list item: a LinearLayout root holding a card image and a card label
 * TextView. inflate inflates the item, attaches it if asked and hands it to bind. bind fetches the
 * image and then the text by id, storing each id first so a missing one can be named in the thrown
 * NullPointerException. The fields are final and set only by the private constructor.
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

public final class RvPaymentCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCardItem;

    @NonNull
    public final TextView tvCardItem;

    private RvPaymentCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardItem,
            @NonNull TextView tvCardItem) {
        this.rootView = rootView;
        this.ivCardItem = ivCardItem;
        this.tvCardItem = tvCardItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the layout params only; with attachToParent true a non-null parent is
        // needed for addView.
        View root = inflater.inflate(R.layout.rv_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvPaymentCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If ivCardItem is missing, the text view is never looked up and the message names
        // ivCardItem.
        missingId: {
            id = R.id.ivCardItem;
            ImageView ivCardItem = ViewBindings.findChildViewById(rootView, id);
            if (ivCardItem == null) {
                break missingId;
            }

            id = R.id.tvCardItem;
            TextView tvCardItem = ViewBindings.findChildViewById(rootView, id);
            if (tvCardItem == null) {
                break missingId;
            }

            // The root cast demands a LinearLayout root.
            return new RvPaymentCardBinding((LinearLayout) rootView, ivCardItem, tvCardItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
