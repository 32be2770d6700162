/*
 * Binds a notification item: a ConstraintLayout root with a title TextView, a description TextView
 * and a plain View, all resolved by id in bind and kept as final fields. inflate builds the view
 * tree and delegates to bind. bind looks up the three children in order and throws on the first
 * one absent, so a returned binding has every field set. getRoot gives back the container for use
 * as the item view.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class RvNotificationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView notificationItemDescription;

    @NonNull
    public final TextView notificationItemTitle;

    /**
     * view2 is held as a plain View; no more specific type is required.
     */
    @NonNull
    public final View view2;

    private RvNotificationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView notificationItemDescription, @NonNull TextView notificationItemTitle,
            @NonNull View view2) {
        this.rootView = rootView;
        this.notificationItemDescription = notificationItemDescription;
        this.notificationItemTitle = notificationItemTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false leaves attaching to the code below; when the flag is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.rv_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvNotificationItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order is description, title, view2. For example, a layout lacking only view2 passes
        // the first two lookups and then breaks with id equal to R.id.view2.
        missingId: {
            id = R.id.notificationItemDescription;
            TextView notificationItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (notificationItemDescription == null) {
                break missingId;
            }

            id = R.id.notificationItemTitle;
            TextView notificationItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationItemTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout.
            return new RvNotificationItemBinding((ConstraintLayout) rootView,
                    notificationItemDescription, notificationItemTitle, view2);
        }
        // Turns the stored integer id into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
