/*
 * Binds the activity_check_permission layout to five typed, non-null view fields under a
 * FrameLayout root. inflate creates the tree and passes its root to bind, which resolves the
 * children by id and builds the binding only when all are present. A missing child ends the lookup
 * with a NullPointerException naming that id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.ScrollTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCheckPermissionBinding implements ViewBinding {
  @NonNull
  public final TextView agreeTextView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ScrollTextView contentTextView;

  @NonNull
  public final TextView quitTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed FrameLayout because bind casts the root it receives to that class before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  private ActivityCheckPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreeTextView, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull ScrollTextView contentTextView, @NonNull TextView quitTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.agreeTextView = agreeTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentTextView = contentTextView;
    this.quitTextView = quitTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to size layout params and never attaches itself; attaching
   * is done by the addView step when requested.
   */
  @NonNull
  public static ActivityCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPermissionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.agreeTextView;
      TextView agreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreeTextView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      // The lookup's result type is inferred from this declaration, so a view with this id that is
      // not a ScrollTextView fails here with ClassCastException rather than being reported as
      // missing.
      ScrollTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.quitTextView;
      TextView quitTextView = ViewBindings.findChildViewById(rootView, id);
      if (quitTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new ActivityCheckPermissionBinding((FrameLayout) rootView, agreeTextView,
          contentConstraintLayout, contentTextView, quitTextView, titleTextView);
    }
    // Example: with agreeTextView and contentConstraintLayout present but contentTextView absent,
    // id holds R.id.contentTextView and the message names it in the form
    // package:id/contentTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
