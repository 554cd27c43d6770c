/*
 * Binds the twelve child views of the oral_review_report_cell layout to typed fields. These
 * include a nested content ConstraintLayout, a divider view, an OralRecordAudioCell and nine text
 * and image views. The inflate overloads create the tree and pass its root to bind. bind resolves
 * the IDs one by one, in the order the constructor takes them, and either returns a fully
 * populated binding or throws naming the first ID it could not find.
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

public final class ElriNoReportCellBinding implements ViewBinding {
  /**
   * Returned by getRoot and distinct from contentConstraintLayout; bind requires this outer root
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * A nested ConstraintLayout found by ID inside the root. It is a separate view from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView inProgressTextView;

  /**
   * Held as a plain View because bind does no cast for it, so any view type under the line_view ID
   * satisfies the binding.
   */
  @NonNull
  public final View lineView;

  /**
   * The lookup casts to this project view class, so the layout must use OralRecordAudioCell, or a
   * subclass, under this ID.
   */
  @NonNull
  public final OralRecordAudioCell oralRecordAudioCell;

  @NonNull
  public final TextView reChooseOralTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private, so construction goes only through bind, which calls this after all twelve lookups
   * succeed; every field can therefore be marked non-null.
   */
  private ElriNoReportCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView cancelTextView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView errorTextView,
      @NonNull TextView inProgressTextView, @NonNull View lineView,
      @NonNull OralRecordAudioCell oralRecordAudioCell, @NonNull TextView reChooseOralTextView,
      @NonNull TextView scoreTextView, @NonNull TextView timeTextView,
      @NonNull TextView topicTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cancelTextView = cancelTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.errorTextView = errorTextView;
    this.inProgressTextView = inProgressTextView;
    this.lineView = lineView;
    this.oralRecordAudioCell = oralRecordAudioCell;
    this.reChooseOralTextView = reChooseOralTextView;
    this.scoreTextView = scoreTextView;
    this.timeTextView = timeTextView;
    this.topicTextView = topicTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElriNoReportCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, because no layout params
    // are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElriNoReportCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; if attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.oral_review_report_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElriNoReportCellBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      // This finds the inner content layout by ID. The outer root is taken from the rootView
      // argument itself at the end.
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.inProgressTextView;
      TextView inProgressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inProgressTextView == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is snake_case and does not match the field name lineView,
      // so renaming either side needs care. The result is used without a cast.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // A view of another type under this ID throws ClassCastException here instead of reaching
      // the missing-ID message.
      id = R.id.oralRecordAudioCell;
      OralRecordAudioCell oralRecordAudioCell =
          (OralRecordAudioCell) ViewBindings.findChildViewById(rootView, id);
      if (oralRecordAudioCell == null) {
        break missingId;
      }

      id = R.id.reChooseOralTextView;
      TextView reChooseOralTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reChooseOralTextView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // All twelve references are non-null here; the argument order must match the constructor's
      // parameter list.
      return new ElriNoReportCellBinding((ConstraintLayout) rootView, avatarImageView,
          cancelTextView, contentConstraintLayout, errorTextView, inProgressTextView, lineView,
          oralRecordAudioCell, reChooseOralTextView, scoreTextView, timeTextView, topicTextView,
          typeTextView);
    }
    // id keeps the last ID assigned before the break. For example, if only typeTextView is absent,
    // eleven lookups succeed first and the message names typeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
