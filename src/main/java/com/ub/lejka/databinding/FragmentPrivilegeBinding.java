/*
 * Wraps the views of the fragment_privilege layout in one object with typed fields, so callers
 * reach them without their own lookups. Both inflate overloads create the layout and hand its root
 * to bind, which checks that four required children exist and throws NullPointerException naming
 * the first absent id. The root CoordinatorLayout fills both rootView and coordLayoutRootList, so
 * those two fields point at the same view. The constructor is private, so a binding comes only
 * from bind, and every field of a finished binding is non-null.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ub.lejka.R;

/**
 * The type Fragment privilege binding.
 */
public final class FragmentPrivilegeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordLayoutRootList;

  @NonNull
  public final CollapsingToolbarLayout ctlPrivilegeCollapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout layoutEmptyPlaceholder;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private FragmentPrivilegeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordLayoutRootList,
      @NonNull CollapsingToolbarLayout ctlPrivilegeCollapsingToolbarLayout,
      @NonNull ConstraintLayout layoutEmptyPlaceholder, @NonNull RecyclerView rvPrivilege,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordLayoutRootList = coordLayoutRootList;
    this.ctlPrivilegeCollapsingToolbarLayout = ctlPrivilegeCollapsingToolbarLayout;
    this.layoutEmptyPlaceholder = layoutEmptyPlaceholder;
    this.rvPrivilege = rvPrivilege;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment privilege binding.
   *
   * @param inflater the inflater
   * @return the fragment privilege binding
   */
  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment privilege binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment privilege binding
   */
  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step, and a true attachToParent needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment privilege binding.
   *
   * @param rootView the root view
   * @return the fragment privilege binding
   */
  @NonNull
  public static FragmentPrivilegeBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException before any id is checked; the root is used directly here because
    // findChildViewById searches only below the root.
    CoordinatorLayout coordLayoutRootList = (CoordinatorLayout) rootView;

    int id;
    // Each step stores its id before the lookup; a null result breaks out of this block with that
    // id still held, and the lookups after it are skipped.
    missingId: {
      id = R.id.ctl_privilege_collapsing_toolbar_layout;
      CollapsingToolbarLayout ctlPrivilegeCollapsingToolbarLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (ctlPrivilegeCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty_placeholder;
      ConstraintLayout layoutEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPrivilegeBinding((CoordinatorLayout) rootView, coordLayoutRootList,
          ctlPrivilegeCollapsingToolbarLayout, layoutEmptyPlaceholder, rvPrivilege, toolbar);
    }
    // Reached only through a break; the id's resource name makes the message, e.g. if the first
    // three lookups succeed but toolbar is absent, the name ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
