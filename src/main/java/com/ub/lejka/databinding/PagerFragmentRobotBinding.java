/*
 * Gives typed access to the views of the pager_fragment_robot layout: a progress bar, a
 * RecyclerView and a title on a ConstraintLayout root. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child once and throws, naming the absent id,
 * if any is missing. The returned object then keeps those references for as long as the caller
 * holds it.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class PagerFragmentRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView robotRv;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private PagerFragmentRobotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView robotRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.robotRv = robotRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerFragmentRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFragmentRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that parent's layout params, but attaching is
    // done separately by addView, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.pager_fragment_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFragmentRobotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order: if both robot_rv and title were absent, the first failing
    // check, robot_rv, is the one reported.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.robot_rv;
      RecyclerView robotRv = ViewBindings.findChildViewById(rootView, id);
      if (robotRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout throws ClassCastException here, after all three
      // lookups passed.
      return new PagerFragmentRobotBinding((ConstraintLayout) rootView, progressBar, robotRv,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
