/*
 * Binds a profile payment-card row: a FrameLayout root with a card image, a title TextView and a
 * subtitle TextView, resolved by id and held in final fields. Callers use inflate to create the
 * view tree or bind on an existing one; both paths end in bind. bind looks up the image, subtitle
 * and title in that order and throws on the first one missing. getRoot returns the FrameLayout for
 * attaching to a list or container.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class RvPaymentCardProfileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCardImage;

    /**
     * The subtitle and title are separate final fields; bind looks up the subtitle before the
     * title.
     */
    @NonNull
    public final TextView tvCardSubtitle;

    @NonNull
    public final TextView tvCardTitle;

    private RvPaymentCardProfileBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivCardImage, @NonNull TextView tvCardSubtitle,
            @NonNull TextView tvCardTitle) {
        this.rootView = rootView;
        this.ivCardImage = ivCardImage;
        this.tvCardSubtitle = tvCardSubtitle;
        this.tvCardTitle = tvCardTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvPaymentCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvPaymentCardProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params; the view is added to it only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.rv_payment_card_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvPaymentCardProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id goes into id before its lookup; for example, a layout missing tvCardTitle
        // reaches the third lookup and breaks with that id.
        missingId: {
            id = R.id.ivCardImage;
            ImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCardImage == null) {
                break missingId;
            }

            id = R.id.tvCardSubtitle;
            TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardSubtitle == null) {
                break missingId;
            }

            id = R.id.tvCardTitle;
            TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missingId;
            }

            // The constructor takes image, subtitle, title in the same order as the fields; both
            // TextView arguments share a type, so swapping them would still compile.
            return new RvPaymentCardProfileBinding((FrameLayout) rootView, ivCardImage,
                    tvCardSubtitle, tvCardTitle);
        }
        // Reachable only via a break from the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
