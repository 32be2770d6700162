/*
 * Inflates the dialog_bottom_cashback_offer layout and keeps typed references to its LinearLayout
 * root, the btnOk MaterialButton and the tv_cashback_message TextView. Both inflate overloads
 * finish in bind, which either returns a binding with every field non-null or throws, so callers
 * never get a partly filled instance.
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

public final class DialogBottomCashbackOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextView tvCashbackMessage;

    private DialogBottomCashbackOfferBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnOk, @NonNull TextView tvCashbackMessage) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvCashbackMessage = tvCashbackMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomCashbackOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomCashbackOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the inflater uses parent only to build the root's
        // layout params. Attaching is a separate addView step, and it needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_cashback_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomCashbackOfferBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnOk;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_cashback_message;
            TextView tvCashbackMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCashbackMessage == null) {
                break missingId;
            }

            return new DialogBottomCashbackOfferBinding((LinearLayout) rootView, btnOk,
                    tvCashbackMessage);
        }
        // Reached only through a break, so id holds the lookup that failed: if btnOk is found but
        // tv_cashback_message is not, the resource name here ends in tv_cashback_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
