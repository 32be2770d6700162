/*
 * Binds a social-network row offering to add a network that is not yet linked: a LinearLayout root
 * with a FrameLayout, an icon, a text view and one plain View. Each child is resolved by id once
 * and kept in a final field. inflate inflates the row and delegates to bind, which checks the four
 * children in a fixed order and stops at the first one missing. The constructor is private, so a
 * binding exists only after every lookup has returned a non-null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class RvNotBindedSocialNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FrameLayout, so the view under fl_add_social_network must be a FrameLayout or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout flAddSocialNetwork;

    @NonNull
    public final ImageView ivSocialNetworkNotIncludedIcon;

    @NonNull
    public final TextView tvSocialNetworkAddNetwork;

    /**
     * vDevider is held as a plain View; no widget type is assumed for it.
     */
    @NonNull
    public final View vDevider;

    private RvNotBindedSocialNetworkBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAddSocialNetwork,
            @NonNull ImageView ivSocialNetworkNotIncludedIcon,
            @NonNull TextView tvSocialNetworkAddNetwork, @NonNull View vDevider) {
        this.rootView = rootView;
        this.flAddSocialNetwork = flAddSocialNetwork;
        this.ivSocialNetworkNotIncludedIcon = ivSocialNetworkNotIncludedIcon;
        this.tvSocialNetworkAddNetwork = tvSocialNetworkAddNetwork;
        this.vDevider = vDevider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvNotBindedSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvNotBindedSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params; the view is attached only by addView when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_not_binded_social_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvNotBindedSocialNetworkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order fl_add_social_network, icon, text, vDevider, with id holding
        // the current one. If the icon is missing, for example, the message names
        // ivSocialNetworkNotIncludedIcon and the last two are never searched.
        missingId: {
            id = R.id.fl_add_social_network;
            FrameLayout flAddSocialNetwork = ViewBindings.findChildViewById(rootView, id);
            if (flAddSocialNetwork == null) {
                break missingId;
            }

            id = R.id.ivSocialNetworkNotIncludedIcon;
            ImageView ivSocialNetworkNotIncludedIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSocialNetworkNotIncludedIcon == null) {
                break missingId;
            }

            id = R.id.tvSocialNetworkAddNetwork;
            TextView tvSocialNetworkAddNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvSocialNetworkAddNetwork == null) {
                break missingId;
            }

            id = R.id.vDevider;
            View vDevider = ViewBindings.findChildViewById(rootView, id);
            if (vDevider == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root element.
            return new RvNotBindedSocialNetworkBinding((LinearLayout) rootView, flAddSocialNetwork,
                    ivSocialNetworkNotIncludedIcon, tvSocialNetworkAddNetwork, vDevider);
        }
        // Reached only after a break from the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
