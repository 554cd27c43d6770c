/*
 * Holds the views of the activity_one_to_one_appraise layout: an avatar image, a name, a rating
 * bar, a text input, a plain View, a submit text and a navigation bar. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves the seven children by id and builds
 * the holder, or throws naming the first missing id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityOneToOneAppraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final EditText editText;

  /**
   * Typed as plain View, so its lookup accepts any widget under R.id.line_view, whose name differs
   * from the field's.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameTextView;

  /**
   * ScaleRatingBar from the com.willy.ratingbar library, found under R.id.simpleRatingBar.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView submitTextView;

  private ActivityOneToOneAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull EditText editText, @NonNull View lineView, @NonNull TextView nameTextView,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.baseNavigationView = baseNavigationView;
    this.editText = editText;
    this.lineView = lineView;
    this.nameTextView = nameTextView;
    this.simpleRatingBar = simpleRatingBar;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneToOneAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneToOneAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root rather than the parent.
    // The addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_to_one_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneToOneAppraiseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // Last check. A tree missing only submitTextView passes six lookups and leaves the block
      // with id set to R.id.submitTextView.
      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported even when
      // the root type is also wrong.
      return new ActivityOneToOneAppraiseBinding((ConstraintLayout) rootView, avatarImageView,
          baseNavigationView, editText, lineView, nameTextView, simpleRatingBar, submitTextView);
    }
    // getResourceName turns the id into package:id/name text for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
