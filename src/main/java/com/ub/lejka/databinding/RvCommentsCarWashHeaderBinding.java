/*
 * Binds the rv_comments_car_wash_header layout, exposing a nested LinearLayout, five
 * RateSliderView instances and five text views under a LinearLayout root. Both inflate overloads
 * pass the inflated tree to bind. bind looks up all eleven children in one fixed order, some by
 * R.id constants and the last four by integer literals. The binding is built only when every
 * lookup succeeds; otherwise the first missing id is reported by name. The fields are final, so a
 * header binding always refers to the single tree it was built from.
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
import com.ub.lejka.ui.comments.commons.RateSliderView;

public final class RvCommentsCarWashHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RateSliderView rsRating1;

  @NonNull
  public final RateSliderView rsRating2;

  @NonNull
  public final RateSliderView rsRating3;

  @NonNull
  public final RateSliderView rsRating4;

  @NonNull
  public final RateSliderView rsRating5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCarWashCommentsCount;

  @NonNull
  public final TextView tvCarWashRating;

  @NonNull
  public final TextView tvCarWashSubtitle;

  @NonNull
  public final TextView tvCarWashTitle;

  private RvCommentsCarWashHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull RateSliderView rsRating1,
      @NonNull RateSliderView rsRating2, @NonNull RateSliderView rsRating3,
      @NonNull RateSliderView rsRating4, @NonNull RateSliderView rsRating5,
      @NonNull TextView textView7, @NonNull TextView tvCarWashCommentsCount,
      @NonNull TextView tvCarWashRating, @NonNull TextView tvCarWashSubtitle,
      @NonNull TextView tvCarWashTitle) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.rsRating1 = rsRating1;
    this.rsRating2 = rsRating2;
    this.rsRating3 = rsRating3;
    this.rsRating4 = rsRating4;
    this.rsRating5 = rsRating5;
    this.textView7 = textView7;
    this.tvCarWashCommentsCount = tvCarWashCommentsCount;
    this.tvCarWashRating = tvCarWashRating;
    this.tvCarWashSubtitle = tvCarWashSubtitle;
    this.tvCarWashTitle = tvCarWashTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root of the header; every public field refers to a view beneath it.
    return rootView;
  }

  @NonNull
  public static RvCommentsCarWashHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header root has default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentsCarWashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation without attaching; the addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_comments_car_wash_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentsCarWashHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run from linearLayout4 through the five sliders and textView7 to the four literal
    // ids. For example, if rs_rating_3 is missing, the first three lookups succeed, id holds
    // rs_rating_3's id at the break, and the remaining seven lookups never run.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rs_rating_1;
      // The slider type is inferred from the assignment, so a view with this id that is not a
      // RateSliderView raises ClassCastException here rather than the missing-view exception.
      RateSliderView rsRating1 = ViewBindings.findChildViewById(rootView, id);
      if (rsRating1 == null) {
        break missingId;
      }

      id = R.id.rs_rating_2;
      RateSliderView rsRating2 = ViewBindings.findChildViewById(rootView, id);
      if (rsRating2 == null) {
        break missingId;
      }

      id = R.id.rs_rating_3;
      RateSliderView rsRating3 = ViewBindings.findChildViewById(rootView, id);
      if (rsRating3 == null) {
        break missingId;
      }

      id = R.id.rs_rating_4;
      RateSliderView rsRating4 = ViewBindings.findChildViewById(rootView, id);
      if (rsRating4 == null) {
        break missingId;
      }

      id = R.id.rs_rating_5;
      RateSliderView rsRating5 = ViewBindings.findChildViewById(rootView, id);
      if (rsRating5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // From here on the ids are int literals instead of R.id constants, so each must equal the id
      // that the inflated layout gives the matching text view; a mismatch surfaces as the
      // missing-view exception for that literal.
      id = 2131297310;
      TextView tvCarWashCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashCommentsCount == null) {
        break missingId;
      }

      id = 2131297311;
      TextView tvCarWashRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashRating == null) {
        break missingId;
      }

      id = 2131297312;
      TextView tvCarWashSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashSubtitle == null) {
        break missingId;
      }

      id = 2131297313;
      TextView tvCarWashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the eleven children are passed in the same
      // order the constructor declares them.
      return new RvCommentsCarWashHeaderBinding((LinearLayout) rootView, linearLayout4, rsRating1,
          rsRating2, rsRating3, rsRating4, rsRating5, textView7, tvCarWashCommentsCount,
          tvCarWashRating, tvCarWashSubtitle, tvCarWashTitle);
    }
    // getResourceName throws Resources.NotFoundException when id is not a known resource, and in
    // that case it replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
