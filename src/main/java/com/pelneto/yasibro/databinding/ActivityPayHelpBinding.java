/*
 * Binds the R.layout.activity_pay_help layout, whose root is a LinearLayout, to seven typed child
 * fields. Both inflate overloads build the layout and hand the root to bind. bind finds each child
 * id in order and either builds the binding or throws a NullPointerException naming the first
 * absent id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ActivityPayHelpBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout. getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ConstraintLayout commonQuestionConstraintLayout;

  @NonNull
  public final TextView commonQuestionFixTextView;

  @NonNull
  public final RecyclerView commonQuestionRecyclerView;

  @NonNull
  public final TextView payHelpCourseTextView;

  @NonNull
  public final TextView payHelpQuestionTextView;

  @NonNull
  public final TextView payHelpUnPayTextView;

  /**
   * Private, so instances come only from bind. Five parameters share the TextView or
   * ConstraintLayout types, so bind must pass them in exactly this order.
   */
  private ActivityPayHelpBinding(@NonNull LinearLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout commonQuestionConstraintLayout,
      @NonNull TextView commonQuestionFixTextView,
      @NonNull RecyclerView commonQuestionRecyclerView, @NonNull TextView payHelpCourseTextView,
      @NonNull TextView payHelpQuestionTextView, @NonNull TextView payHelpUnPayTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.commonQuestionConstraintLayout = commonQuestionConstraintLayout;
    this.commonQuestionFixTextView = commonQuestionFixTextView;
    this.commonQuestionRecyclerView = commonQuestionRecyclerView;
    this.payHelpCourseTextView = payHelpCourseTextView;
    this.payHelpQuestionTextView = payHelpQuestionTextView;
    this.payHelpUnPayTextView = payHelpUnPayTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout root rather than the parent comes back. The
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_pay_help, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so if a lookup fails the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still naming it. For example, if
    // commonQuestionFixTextView is absent, id is R.id.commonQuestionFixTextView at the break, and
    // the three later ids are never looked up.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.commonQuestionConstraintLayout;
      ConstraintLayout commonQuestionConstraintLayout = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (commonQuestionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.commonQuestionFixTextView;
      TextView commonQuestionFixTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (commonQuestionFixTextView == null) {
        break missingId;
      }

      id = R.id.commonQuestionRecyclerView;
      // The binding only holds this RecyclerView. Its adapter and layout manager are not set here.
      RecyclerView commonQuestionRecyclerView = (RecyclerView) ViewFinder.findViewById(rootView, id);
      if (commonQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.payHelpCourseTextView;
      TextView payHelpCourseTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (payHelpCourseTextView == null) {
        break missingId;
      }

      id = R.id.payHelpQuestionTextView;
      TextView payHelpQuestionTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (payHelpQuestionTextView == null) {
        break missingId;
      }

      id = R.id.payHelpUnPayTextView;
      TextView payHelpUnPayTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (payHelpUnPayTextView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new ActivityPayHelpBinding((LinearLayout) rootView, baseNavigationView,
          commonQuestionConstraintLayout, commonQuestionFixTextView, commonQuestionRecyclerView,
          payHelpCourseTextView, payHelpQuestionTextView, payHelpUnPayTextView);
    }
    // Reached only after a break. It turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
