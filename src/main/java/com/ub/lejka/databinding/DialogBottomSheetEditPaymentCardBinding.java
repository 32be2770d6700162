/*
 * Inflates the dialog_bottom_sheet_edit_payment_card layout and keeps typed references to its
 * ConstraintLayout root and seven children: a CardNumberView from the app's payment list package,
 * a nested ConstraintLayout, two FrameLayouts, an ImageView, a LinearLayout and a TextView.
 * inflate creates the tree and delegates to bind. bind checks the seven ids in declaration order
 * and only then builds the binding, so a returned instance always has every field non-null.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;
import com.ub.lejka.ui.payment.list.commons.CardNumberView;

public final class DialogBottomSheetEditPaymentCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardNumberView cardNumberView;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final FrameLayout flCardMenuCancel;

    @NonNull
    public final FrameLayout flCardMenuDelete;

    @NonNull
    public final ImageView ivPaymentCardPicture;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final TextView tvPaymentCardDate;

    /**
     * Private. bind passes the views in the same order as its lookups, and the fields are final,
     * so the references never change after construction.
     */
    private DialogBottomSheetEditPaymentCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardNumberView cardNumberView, @NonNull ConstraintLayout constraintLayout3,
            @NonNull FrameLayout flCardMenuCancel, @NonNull FrameLayout flCardMenuDelete,
            @NonNull ImageView ivPaymentCardPicture, @NonNull LinearLayout linearLayout8,
            @NonNull TextView tvPaymentCardDate) {
        this.rootView = rootView;
        this.cardNumberView = cardNumberView;
        this.constraintLayout3 = constraintLayout3;
        this.flCardMenuCancel = flCardMenuCancel;
        this.flCardMenuDelete = flCardMenuDelete;
        this.ivPaymentCardPicture = ivPaymentCardPicture;
        this.linearLayout8 = linearLayout8;
        this.tvPaymentCardDate = tvPaymentCardDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and never attaches the root. Attaching
        // happens in addView below and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_edit_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetEditPaymentCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cardNumberView;
            // The result is assigned as CardNumberView, so a view with this id but of another
            // class throws ClassCastException on this line instead of taking the missing-view
            // path.
            CardNumberView cardNumberView = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberView == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.flCardMenuCancel;
            FrameLayout flCardMenuCancel = ViewBindings.findChildViewById(rootView, id);
            if (flCardMenuCancel == null) {
                break missingId;
            }

            id = R.id.flCardMenuDelete;
            FrameLayout flCardMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (flCardMenuDelete == null) {
                break missingId;
            }

            id = R.id.ivPaymentCardPicture;
            ImageView ivPaymentCardPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentCardPicture == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.tvPaymentCardDate;
            TextView tvPaymentCardDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentCardDate == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout. The cast runs only after all seven
            // children are found, so a wrong root type throws ClassCastException, not the
            // missing-view exception.
            return new DialogBottomSheetEditPaymentCardBinding((ConstraintLayout) rootView,
                    cardNumberView, constraintLayout3, flCardMenuCancel, flCardMenuDelete,
                    ivPaymentCardPicture, linearLayout8, tvPaymentCardDate);
        }
        // id holds the first failed lookup. With cardNumberView through flCardMenuDelete found but
        // ivPaymentCardPicture absent, the last two lookups never run and the resource name in the
        // message ends in ivPaymentCardPicture.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
