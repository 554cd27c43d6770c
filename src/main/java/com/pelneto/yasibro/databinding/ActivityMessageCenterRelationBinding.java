/*
 * Binds the activity_message_center_relation layout to typed fields. Either inflate method builds
 * the view tree and hands its root to bind, which looks up four required children by id and passes
 * them, with the root, to the private constructor. Every instance therefore holds a
 * ConstraintLayout root plus a BaseNavigationView, a TextView, a RecyclerView and a
 * SmartRefreshLayout, each set once. If any child id is absent, bind throws rather than returning
 * a partly filled object.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityMessageCenterRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private so that bind is the only way to build an instance, which means no field can be null
   * once an object exists.
   */
  private ActivityMessageCenterRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView emptyTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Returns the same view object that was passed to bind; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the inflater can build layout params from
    // it, while the attach is left to the step below; bind then receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_message_center_relation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterRelationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A break jumps past the return to the throw below, so the block ends either with a finished
    // object or with id set to the first child not found; the checks run in a fixed order, so when
    // several are missing only the earliest is reported.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTextView);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityMessageCenterRelationBinding((ConstraintLayout) rootView, baseNavigationView,
          emptyTextView, recyclerView, smartRefreshLayout);
    }
    // Example: if the layout lacks emptyTextView, the second check breaks with id equal to
    // R.id.emptyTextView, and getResourceName turns it into a full name of the form
    // package:id/emptyTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
