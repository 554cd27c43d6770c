/*
 * Binds the views of the oral_review_choose_oral_cell layout: an avatar image, a project-defined
 * OralRecordAudioCell, and score, state and time text views. Callers create it through either
 * inflate overload or hand an already-inflated root to bind. bind resolves each ID in turn, stops
 * at the first one that is missing, and otherwise builds an immutable holder of the resolved
 * views.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;

import androidx.viewbinding.ViewBindings;

public final class ElriNoChooseOralCellBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  /**
   * The lookup in bind casts to OralRecordAudioCell, so the view with this ID must be of that
   * class or a subclass, not just any View.
   */
  @NonNull
  public final OralRecordAudioCell oralRecordAudioCell;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Only bind calls this, and only with references that passed their null checks.
   */
  private ElriNoChooseOralCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull OralRecordAudioCell oralRecordAudioCell,
      @NonNull TextView scoreTextView, @NonNull TextView stateTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.oralRecordAudioCell = oralRecordAudioCell;
    this.scoreTextView = scoreTextView;
    this.stateTextView = stateTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElriNoChooseOralCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated layout params, so its layout_ attributes
    // from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElriNoChooseOralCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.oral_review_choose_oral_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElriNoChooseOralCellBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // A view with this ID of another type would throw ClassCastException here rather than take
      // the missing-ID path.
      id = R.id.oralRecordAudioCell;
      OralRecordAudioCell oralRecordAudioCell =
          (OralRecordAudioCell) ViewBindings.findChildViewById(rootView, id);
      if (oralRecordAudioCell == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ElriNoChooseOralCellBinding((ConstraintLayout) rootView, avatarImageView,
          oralRecordAudioCell, scoreTextView, stateTextView, timeTextView);
    }
    // id names the lookup that failed. For example, if the score and time views are both absent,
    // only scoreTextView is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
