/*
 * Binds the cabinet screen layout: a toolbar with its title, a navigation list, a content area, a
 * spacer view and an included bottom navigation bar. inflate creates the view tree and passes its
 * root to bind. bind finds six required views in order and throws a NullPointerException naming
 * the first missing resource. The included bar is not kept as a bare view but wrapped in its own
 * generated binding, so callers reach its children through bottomNavInclude.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by bind from the view that carries the bottom_nav_include ID.
   */
  @NonNull
  public final BottomNavigationToolbarBinding bottomNavInclude;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView navItemsRv;

  @NonNull
  public final Toolbar toolbarCabinet;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityCabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationToolbarBinding bottomNavInclude, @NonNull View bottomSpace,
      @NonNull ConstraintLayout content, @NonNull RecyclerView navItemsRv,
      @NonNull Toolbar toolbarCabinet, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavInclude = bottomNavInclude;
    this.bottomSpace = bottomSpace;
    this.content = content;
    this.navItemsRv = navItemsRv;
    this.toolbarCabinet = toolbarCabinet;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind receives the layout root and not the
    // parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabinetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any lookup that returns null breaks here,
    // leaving id set to the view that was being sought.
    missingId: {
      id = R.id.bottom_nav_include;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      // The nested binding is created straight after its lookup, so it exists before any of the
      // later views are searched for.
      BottomNavigationToolbarBinding binding_bottomNavInclude = BottomNavigationToolbarBinding.bind(bottomNavInclude);

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nav_items_rv;
      RecyclerView navItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (navItemsRv == null) {
        break missingId;
      }

      id = R.id.toolbar_cabinet;
      Toolbar toolbarCabinet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCabinet == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new ActivityCabinetBinding((ConstraintLayout) rootView, binding_bottomNavInclude,
          bottomSpace, content, navItemsRv, toolbarCabinet, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
