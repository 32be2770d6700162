/*
 * Inflates the dialog_bottom_sheet_notification_description layout and keeps typed references to
 * its ConstraintLayout root, two TextViews and two plain Views. bind maps the snake_case ids
 * notification_description_description and notification_description_title to the camelCase fields.
 * Both inflate overloads end in bind, which throws at the first missing child.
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

public final class DialogBottomSheetNotificationDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView notificationDescriptionDescription;

    @NonNull
    public final TextView notificationDescriptionTitle;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    private DialogBottomSheetNotificationDescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView notificationDescriptionDescription,
            @NonNull TextView notificationDescriptionTitle, @NonNull View view3,
            @NonNull View view4) {
        this.rootView = rootView;
        this.notificationDescriptionDescription = notificationDescriptionDescription;
        this.notificationDescriptionTitle = notificationDescriptionTitle;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance that bind received, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetNotificationDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so parent only supplies layout params
     * there. The later addView does the attaching, so a true attachToParent with a null parent
     * fails at addView.
     */
    @NonNull
    public static DialogBottomSheetNotificationDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_notification_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetNotificationDescriptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in the order the constructor takes its arguments, and the first missing
            // id in this order is the one reported.
            id = R.id.notification_description_description;
            TextView notificationDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
            if (notificationDescriptionDescription == null) {
                break missingId;
            }

            id = R.id.notification_description_title;
            TextView notificationDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            return new DialogBottomSheetNotificationDescriptionBinding((ConstraintLayout) rootView,
                    notificationDescriptionDescription, notificationDescriptionTitle, view3, view4);
        }
        // The break leaves id at the failed lookup. With both text views found and view3 absent,
        // view4 is never checked and the resource name in the message ends in view3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
