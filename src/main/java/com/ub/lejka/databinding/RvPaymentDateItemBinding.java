/*
 * Binds a date-header row for payment transactions: a FrameLayout root holding one TextView, which
 * bind resolves by id and holds as a final field. inflate inflates the row and forwards it to
 * bind; if the text view is absent, bind throws a NullPointerException naming its resource id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class RvPaymentDateItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvPaymentTransactionDate;

    private RvPaymentDateItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvPaymentTransactionDate) {
        this.rootView = rootView;
        this.tvPaymentTransactionDate = tvPaymentTransactionDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvPaymentDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvPaymentDateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent for addView; false leaves the view for
        // the caller to attach.
        View root = inflater.inflate(R.layout.rv_payment_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvPaymentDateItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The one lookup has one failure path: a break, then the throw with id naming
        // tvPaymentTransactionDate.
        missingId: {
            id = R.id.tvPaymentTransactionDate;
            TextView tvPaymentTransactionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTransactionDate == null) {
                break missingId;
            }

            // ClassCastException if the root element is not a FrameLayout.
            return new RvPaymentDateItemBinding((FrameLayout) rootView, tvPaymentTransactionDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
