/*
 * Binds the R.layout.activity_payed_lesson_detail_write_choose layout, a ConstraintLayout root
 * holding a navigation view, a RecyclerView and a TextView, to typed fields. inflate creates the
 * views, then bind checks for the three ids in that order. It throws a NullPointerException with
 * the resource name of the first id it cannot find.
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ActivityPayedLessonDetailWriteChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitTextView;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ActivityPayedLessonDetailWriteChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.recyclerView = recyclerView;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayedLessonDetailWriteChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayedLessonDetailWriteChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the return value is the layout root. Attaching happens
    // only through addView below, which throws a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_payed_lesson_detail_write_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayedLessonDetailWriteChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. For example, if
    // recyclerView is absent, the error path names R.id.recyclerView and submitTextView is not
    // checked.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityPayedLessonDetailWriteChooseBinding((ConstraintLayout) rootView,
          baseNavigationView, recyclerView, submitTextView);
    }
    // Runs only after a break. It converts the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
