/*
 * Binds a notification-history row made of a ConstraintLayout root and one date TextView. inflate
 * inflates the row against an optional parent and passes it to bind. bind resolves the date view
 * by id and either returns a binding holding it or throws a NullPointerException whose message
 * carries the missing id's resource name.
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

public final class RvNotificationDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The row's single text view; bind sets it once and it is never reassigned.
     */
    @NonNull
    public final TextView rvNotificationHistoryDate;

    private RvNotificationDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView rvNotificationHistoryDate) {
        this.rootView = rootView;
        this.rvNotificationHistoryDate = rvNotificationHistoryDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvNotificationDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvNotificationDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView; otherwise parent only shapes
        // the layout params.
        View root = inflater.inflate(R.layout.rv_notification_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvNotificationDateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id is recorded before the lookup so a failure reports this view's name.
        missingId: {
            id = R.id.rvNotificationHistoryDate;
            TextView rvNotificationHistoryDate = ViewBindings.findChildViewById(rootView, id);
            if (rvNotificationHistoryDate == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new RvNotificationDateBinding((ConstraintLayout) rootView,
                    rvNotificationHistoryDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
