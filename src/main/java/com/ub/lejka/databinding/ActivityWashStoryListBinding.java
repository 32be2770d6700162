/*
 * Holds typed references to the nine named views of the activity_wash_story_list layout, two of
 * which are includes exposed as their own bindings. bind searches under the root for each id in a
 * fixed order and wraps the bottom navigation and toolbar includes through their bind methods. It
 * either returns a complete holder or throws naming the first view it could not find. inflate
 * creates the tree and forwards its root to bind.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ub.lejka.R;

public final class ActivityWashStoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationToolbarBinding bottomNavInclude;

  /**
   * Typed as plain View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView pointsCount;

  @NonNull
  public final CardView tabCardView;

  @NonNull
  public final TabLayout tlStoryList;

  @NonNull
  public final ComponentToolbarBinding toolbar;

  @NonNull
  public final TextView valetinfoTv;

  @NonNull
  public final ViewPager vpStoryList;

  private ActivityWashStoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationToolbarBinding bottomNavInclude, @NonNull View bottomSpace,
      @NonNull LinearLayout linearLayout6, @NonNull TextView pointsCount,
      @NonNull CardView tabCardView, @NonNull TabLayout tlStoryList,
      @NonNull ComponentToolbarBinding toolbar, @NonNull TextView valetinfoTv,
      @NonNull ViewPager vpStoryList) {
    this.rootView = rootView;
    this.bottomNavInclude = bottomNavInclude;
    this.bottomSpace = bottomSpace;
    this.linearLayout6 = linearLayout6;
    this.pointsCount = pointsCount;
    this.tabCardView = tabCardView;
    this.tlStoryList = tlStoryList;
    this.toolbar = toolbar;
    this.valetinfoTv = valetinfoTv;
    this.vpStoryList = vpStoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wash_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashStoryListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // There are nine lookups in order, and id is reassigned before each one. For example, a layout
    // lacking only valetinfo_tv passes the first seven checks and reports valetinfo_tv.
    missingId: {
      id = R.id.bottomNavInclude;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      // The include is bound right after it is found. A fault inside it therefore throws from
      // BottomNavigationToolbarBinding.bind before the later lookups run.
      BottomNavigationToolbarBinding binding_bottomNavInclude = BottomNavigationToolbarBinding.bind(bottomNavInclude);

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.points_count;
      TextView pointsCount = ViewBindings.findChildViewById(rootView, id);
      if (pointsCount == null) {
        break missingId;
      }

      id = R.id.tab_card_view;
      CardView tabCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabCardView == null) {
        break missingId;
      }

      id = R.id.tlStoryList;
      // The generic lookup takes its type from the assignment. A view of another class under this
      // id throws ClassCastException here rather than returning null.
      TabLayout tlStoryList = ViewBindings.findChildViewById(rootView, id);
      if (tlStoryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ComponentToolbarBinding.bind governs what the toolbar include must contain.
      ComponentToolbarBinding binding_toolbar = ComponentToolbarBinding.bind(toolbar);

      id = R.id.valetinfo_tv;
      TextView valetinfoTv = ViewBindings.findChildViewById(rootView, id);
      if (valetinfoTv == null) {
        break missingId;
      }

      id = R.id.vpStoryList;
      ViewPager vpStoryList = ViewBindings.findChildViewById(rootView, id);
      if (vpStoryList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ActivityWashStoryListBinding((ConstraintLayout) rootView,
          binding_bottomNavInclude, bottomSpace, linearLayout6, pointsCount, tabCardView, tlStoryList,
          binding_toolbar, valetinfoTv, vpStoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
