/*
 * Gives typed access to the views of layout activity_oral_mock_entrance. inflate builds the view
 * tree from that layout and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves four child views by id and throws before construction if any is absent,
 * so every field of a returned instance is non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

public final class ActivityDallaRexEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ConstraintLayout dallaRexConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout writeProductConstraintLayout;

  /**
   * Private, so an instance only comes out of bind, after every lookup has succeeded.
   */
  private ActivityDallaRexEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout dallaRexConstraintLayout, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout writeProductConstraintLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.dallaRexConstraintLayout = dallaRexConstraintLayout;
    this.titleTextView = titleTextView;
    this.writeProductConstraintLayout = writeProductConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDallaRexEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDallaRexEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies LayoutParams
    // for the root's layout attributes, while the returned view stays the layout root. Attaching
    // is then done by addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_oral_mock_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDallaRexEntranceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the one that failed.
    // If titleTextView is absent, the block exits with id equal to R.id.titleTextView and the
    // message names that entry.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.dallaRexConstraintLayout;
      ConstraintLayout dallaRexConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dallaRexConstraintLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.writeProductConstraintLayout;
      ConstraintLayout writeProductConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeProductConstraintLayout == null) {
        break missingId;
      }

      return new ActivityDallaRexEntranceBinding((ConstraintLayout) rootView, baseNavigationView,
          dallaRexConstraintLayout, titleTextView, writeProductConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
