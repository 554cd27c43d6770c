/*
 * Binds the views of the user_grade_cell layout to typed fields so callers can reach them without
 * their own id lookups. An instance comes from one of the inflate methods, which build the view
 * tree and pass it to bind, or from calling bind directly on a tree that is already inflated. bind
 * resolves every required child id and casts it to its declared widget type, and only then runs
 * the private constructor. A returned object therefore holds the root plus all nine children, and
 * a missing id ends in an exception instead of a partly filled binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class UserGradeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final ImageView fishImageView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final TextView loginDaysTextView;

  @NonNull
  public final TextView needDaysTextView;

  @NonNull
  public final TextView nextLevelTextView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * it passes here.
   */
  private UserGradeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull ImageView dotImageView,
      @NonNull ImageView fishImageView, @NonNull TextView levelTextView,
      @NonNull TextView loginDaysTextView, @NonNull TextView needDaysTextView,
      @NonNull TextView nextLevelTextView, @NonNull TextView progressTextView,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.dotImageView = dotImageView;
    this.fishImageView = fishImageView;
    this.levelTextView = levelTextView;
    this.loginDaysTextView = loginDaysTextView;
    this.needDaysTextView = needDaysTextView;
    this.nextLevelTextView = nextLevelTextView;
    this.progressTextView = progressTextView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGradeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGradeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so its layout params
    // are generated for the root, and any attaching is done explicitly below, so the value handed
    // to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.user_grade_cell, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGradeCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their field names, and the first miss stops the
      // search; a layout lacking both dotImageView and seekBar therefore fails naming
      // dotImageView.
      id = R.id.contentConstraintLayout;
      // A view of another type under this id makes the cast throw ClassCastException, which the
      // null check after it never sees.
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dotImageView;
      ImageView dotImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.fishImageView;
      ImageView fishImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fishImageView == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.loginDaysTextView;
      TextView loginDaysTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginDaysTextView == null) {
        break missingId;
      }

      id = R.id.needDaysTextView;
      TextView needDaysTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needDaysTextView == null) {
        break missingId;
      }

      id = R.id.nextLevelTextView;
      TextView nextLevelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextLevelTextView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast here throws if the layout's top
      // view is not a ConstraintLayout.
      return new UserGradeCellBinding((ConstraintLayout) rootView, contentConstraintLayout,
          dotImageView, fishImageView, levelTextView, loginDaysTextView, needDaysTextView,
          nextLevelTextView, progressTextView, seekBar);
    }
    // Converts the numeric id left in id into its full resource name, in package:type/entry form,
    // so the message ends in something like id/dotImageView instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
