/*
 * Turns the fragment_status_info layout, whose root is a LinearLayout, into three TextView fields
 * and one WashStatusView field. Both inflate overloads inflate the layout, attach it by hand when
 * asked, and then call bind. bind finds each view below the root in a fixed order. It builds the
 * binding only when all four are found and otherwise throws NullPointerException naming the first
 * missing id.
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

import com.ub.lejka.R;
import com.ub.lejka.utils.commons.washstatus.WashStatusView;

public final class FragmentStatusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentStatusSubtitle;

  @NonNull
  public final TextView tvCurrentStatusTitle;

  @NonNull
  public final TextView tvCurrentStatusValue;

  /**
   * Looked up like the other views, so the layout must place a WashStatusView at R.id.wsv. A view
   * of another class there throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final WashStatusView wsv;

  private FragmentStatusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentStatusSubtitle, @NonNull TextView tvCurrentStatusTitle,
      @NonNull TextView tvCurrentStatusValue, @NonNull WashStatusView wsv) {
    this.rootView = rootView;
    this.tvCurrentStatusSubtitle = tvCurrentStatusSubtitle;
    this.tvCurrentStatusTitle = tvCurrentStatusTitle;
    this.tvCurrentStatusValue = tvCurrentStatusValue;
    this.wsv = wsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Callers asking for attachment must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_status_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. For example, if only tv_current_status_value is
    // missing, the message names it, and wsv is never looked up.
    missingId: {
      id = R.id.tv_current_status_subtitle;
      TextView tvCurrentStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_current_status_title;
      TextView tvCurrentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_status_value;
      TextView tvCurrentStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatusValue == null) {
        break missingId;
      }

      id = R.id.wsv;
      WashStatusView wsv = ViewBindings.findChildViewById(rootView, id);
      if (wsv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentStatusInfoBinding((LinearLayout) rootView, tvCurrentStatusSubtitle,
          tvCurrentStatusTitle, tvCurrentStatusValue, wsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
