/*
 * Holds typed references to the required child views of a record cell, which shows a user avatar,
 * name and auth text, a helper text, a divider and an OralRecordAudioCell. The inflate overloads
 * hand the inflated root to bind. bind resolves the six children by id, stops at the first one
 * that is missing, and builds the object through the private constructor. The fields are final
 * after construction.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;
import com.wang.round.RoundedImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TeacherOralRecordCellBinding implements ViewBinding {
  /**
   * The cell root. bind casts it to ConstraintLayout after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addHelperTextView;

  @NonNull
  public final TextView authTextView;

  @NonNull
  public final View lineView;

  /**
   * Cast to OralRecordAudioCell. A view of another class with this id makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final OralRecordAudioCell oralRecordAudioCell;

  /**
   * Cast to RoundedImageView from com.wang.round, so the layout must use that class for this id.
   */
  @NonNull
  public final RoundedImageView userAvatarImageView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Private so that instances come only from bind, which checks each argument for null first.
   */
  private TeacherOralRecordCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addHelperTextView, @NonNull TextView authTextView, @NonNull View lineView,
      @NonNull OralRecordAudioCell oralRecordAudioCell,
      @NonNull RoundedImageView userAvatarImageView, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.addHelperTextView = addHelperTextView;
    this.authTextView = authTextView;
    this.lineView = lineView;
    this.oralRecordAudioCell = oralRecordAudioCell;
    this.userAvatarImageView = userAvatarImageView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherOralRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherOralRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape layout params. Attachment is always false here and happens
    // below if requested.
    View root = inflater.inflate(R.layout.teacher_oral_record_cell, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherOralRecordCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks follow declaration order. If addHelperTextView is missing, no later lookup runs and
    // the error names it.
    missingId: {
      id = R.id.addHelperTextView;
      TextView addHelperTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addHelperTextView == null) {
        break missingId;
      }

      id = R.id.authTextView;
      TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.oralRecordAudioCell;
      OralRecordAudioCell oralRecordAudioCell = (OralRecordAudioCell) ViewBindings.findChildViewById(rootView, id);
      if (oralRecordAudioCell == null) {
        break missingId;
      }

      id = R.id.userAvatarImageView;
      RoundedImageView userAvatarImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      return new TeacherOralRecordCellBinding((ConstraintLayout) rootView, addHelperTextView,
          authTextView, lineView, oralRecordAudioCell, userAvatarImageView, usernameTextView);
    }
    // Resolves the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
