/*
 * Binds the activity_super_leyka layout: a bottom navigation include wrapped in a
 * BottomNavigationToolbarBinding, a spacer view, a fragment holder, a toolbar and the toolbar's
 * container. inflate passes the layout root to bind, which resolves these five in order, building
 * the nested binding as soon as its include is found. Construction happens only after every lookup
 * succeeds; otherwise a NullPointerException names the first missing ID.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivitySuperLeykaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included bottom navigation; its inner views are reached through this
   * object.
   */
  @NonNull
  public final BottomNavigationToolbarBinding bottomNavInclude;

  /**
   * Held as a plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final FrameLayout flFragmentHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainerSuperLeyka;

  private ActivitySuperLeykaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationToolbarBinding bottomNavInclude, @NonNull View bottomSpace,
      @NonNull FrameLayout flFragmentHolder, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarContainerSuperLeyka) {
    this.rootView = rootView;
    this.bottomNavInclude = bottomNavInclude;
    this.bottomSpace = bottomSpace;
    this.flFragmentHolder = flFragmentHolder;
    this.toolbar = toolbar;
    this.toolbarContainerSuperLeyka = toolbarContainerSuperLeyka;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperLeykaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperLeykaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_super_leyka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperLeykaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavInclude;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, before the other children are checked,
      // so a later missing view throws and the nested binding is discarded.
      BottomNavigationToolbarBinding binding_bottomNavInclude = BottomNavigationToolbarBinding.bind(bottomNavInclude);

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.flFragmentHolder;
      FrameLayout flFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar, so the view with this ID must be that class or a subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container_super_leyka;
      LinearLayout toolbarContainerSuperLeyka = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerSuperLeyka == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySuperLeykaBinding((ConstraintLayout) rootView, binding_bottomNavInclude,
          bottomSpace, flFragmentHolder, toolbar, toolbarContainerSuperLeyka);
    }
    // id names the view whose lookup failed, so the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
