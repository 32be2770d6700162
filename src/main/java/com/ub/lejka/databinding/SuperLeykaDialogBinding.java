/*
 * Binds the super_leyka_dialog layout, a FrameLayout root with two MaterialButtons and two
 * TextViews, into one object with typed fields. Callers either inflate through inflate, which
 * always ends in bind, or pass an existing root straight to bind. bind resolves cancel_btn,
 * message_tv, ok_btn and title_tv in that order. It throws on the first one it cannot find, so a
 * returned binding always has all four views.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class SuperLeykaDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TextView titleTv;

  private SuperLeykaDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull TextView messageTv, @NonNull MaterialButton okBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.messageTv = messageTv;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLeykaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLeykaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens in the next
    // step, and only when asked for. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.super_leyka_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLeykaDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup breaks out, the throw after the block
    // reports exactly that view. For example, if only ok_btn is missing, the message names ok_btn.
    missingId: {
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast unchecked; if the layout's root is not a FrameLayout, this throws
      // ClassCastException.
      return new SuperLeykaDialogBinding((FrameLayout) rootView, cancelBtn, messageTv, okBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
