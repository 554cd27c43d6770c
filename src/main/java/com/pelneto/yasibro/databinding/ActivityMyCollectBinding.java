/*
 * Binds the activity_my_collect layout to typed fields. The inflate overloads create the layout
 * and pass its root to bind, which finds five children by id, in the order BaseNavigationView,
 * chooseTextView, emptyTextView, RecyclerView and SmartRefreshLayout, then constructs the instance
 * with the ConstraintLayout root. The two TextView fields are distinguished only by their ids, so
 * bind must match each id to its own field. A missing id makes bind throw a NullPointerException
 * naming it instead of returning.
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

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this constructor, and only once all five lookups have returned views, so every
   * field is non-null and final.
   */
  private ActivityMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView chooseTextView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    // chooseTextView and emptyTextView share a type; the constructor's parameter order is what
    // keeps each lookup result in its own field.
    this.chooseTextView = chooseTextView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Returns the root stored at construction; no work is done on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no container layout params and is not placed in any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params because attach is false; the branch below performs the
    // attach so bind always receives the layout's root.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    // Asking for attachment with a null parent fails at addView, so a parent must accompany a true
    // flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each step records its id before searching, and a break jumps straight to the throw, so the
    // first absent child in this five-step order is the one reported.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.chooseTextView;
      TextView chooseTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.chooseTextView);
      if (chooseTextView == null) {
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

      // The argument order matches the constructor's; swapping the two TextView arguments would
      // still compile but put each view in the wrong field. The cast requires a ConstraintLayout
      // root.
      return new ActivityMyCollectBinding((ConstraintLayout) rootView, baseNavigationView,
          chooseTextView, emptyTextView, recyclerView, smartRefreshLayout);
    }
    // Example: with chooseTextView absent, the second check breaks with id equal to
    // R.id.chooseTextView, and the message ends with its full name, package:id/chooseTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
