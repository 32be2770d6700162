/*
 * Turns the fragment_start_washing layout, whose root is a LinearLayoutCompat, into seven typed
 * fields. These are two ImageViews, a ConstraintLayout, two TextViews, a plain View and a
 * ViewPager2. Both inflate overloads inflate the layout and then pass the root to bind; callers
 * with a root that is already inflated call bind directly. bind looks up each id below the root in
 * declaration order. It builds the binding only when every lookup succeeds and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ub.lejka.R;

public final class FragmentStartWashingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backArrowIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTypeTv;

  /**
   * Kept as a plain View, so any view class at this id is accepted. Callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View viewForelock;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentStartWashingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backArrowIv, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView titleTv,
      @NonNull TextView titleTypeTv, @NonNull View viewForelock, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backArrowIv = backArrowIv;
    this.closeIv = closeIv;
    this.titleContainer = titleContainer;
    this.titleTv = titleTv;
    this.titleTypeTv = titleTypeTv;
    this.viewForelock = viewForelock;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartWashingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartWashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attachToParent true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_start_washing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartWashingBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the failed lookup. For example, if titleTv is absent, id is
    // R.id.titleTv, and titleTypeTv, viewForelock and viewPager are never looked up.
    missingId: {
      id = R.id.backArrowIv;
      ImageView backArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      // findChildViewById returns whatever type the variable declares. A view of another class at
      // this id therefore throws ClassCastException on assignment instead of taking the
      // missing-view path.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleTypeTv;
      TextView titleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeTv == null) {
        break missingId;
      }

      id = R.id.viewForelock;
      View viewForelock = ViewBindings.findChildViewById(rootView, id);
      if (viewForelock == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentStartWashingBinding((LinearLayoutCompat) rootView, backArrowIv, closeIv,
          titleContainer, titleTv, titleTypeTv, viewForelock, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
