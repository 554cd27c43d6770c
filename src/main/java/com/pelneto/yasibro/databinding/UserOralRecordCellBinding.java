/*
 * Binds the user_oral_record_cell layout: a ConstraintLayout root holding thirteen children, among
 * them the app's own audio, avatar, name and review views. Both inflate overloads inflate the
 * layout and delegate to bind. bind finds each child by ID in a fixed order, casting each to its
 * field type. It returns a fully populated binding only when every child exists, and otherwise
 * throws with the name of the first missing ID.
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
import com.pelneto.yasibro.modules.practice.oral.veiws.UserOralRecordReviewView;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class UserOralRecordCellBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caiTextView;

  @NonNull
  public final TextView collectTextView;

  /**
   * Kept as a plain View, so the layout may use any view type for this ID without the cast
   * failing.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView moreImageView;

  /**
   * Custom view types are cast at lookup; a view under the right ID but of another class fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final OralRecordAudioCell oralRecordAudioCell;

  @NonNull
  public final TextView playCountTextView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final UserOralRecordReviewView userOralRecordReviewView;

  @NonNull
  public final TextView zanTextView;

  @NonNull
  public final TextView privateTextView;

  /**
   * Private; bind is the only caller and supplies all fourteen views non-null.
   */
  private UserOralRecordCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caiTextView, @NonNull TextView collectTextView, @NonNull View lineView,
      @NonNull ImageView moreImageView, @NonNull OralRecordAudioCell oralRecordAudioCell,
      @NonNull TextView playCountTextView, @NonNull ImageView shareImageView,
      @NonNull TextView timeTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView,
      @NonNull UserOralRecordReviewView userOralRecordReviewView, @NonNull TextView zanTextView, @NonNull TextView privateTextView) {
    this.rootView = rootView;
    this.caiTextView = caiTextView;
    this.collectTextView = collectTextView;
    this.lineView = lineView;
    this.moreImageView = moreImageView;
    this.oralRecordAudioCell = oralRecordAudioCell;
    this.playCountTextView = playCountTextView;
    this.shareImageView = shareImageView;
    this.timeTextView = timeTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.userOralRecordReviewView = userOralRecordReviewView;
    this.zanTextView = zanTextView;
    this.privateTextView = privateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOralRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned detached and the root's layout parameters in XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOralRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the cell root; a parent, when given, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.user_oral_record_cell, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOralRecordCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID the error names. For example, if both
      // caiTextView and zanTextView are absent, the message names caiTextView, because the first
      // break leaves the block.
      TextView caiTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.caiTextView);
      if (caiTextView == null) {
        id = R.id.caiTextView;
        break missingId;
      }

      TextView collectTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.collectTextView);
      if (collectTextView == null) {
        id = R.id.collectTextView;
        break missingId;
      }

      // No cast is needed since the field type is View.
      View lineView = ViewBindings.findChildViewById(rootView, R.id.lineView);
      if (lineView == null) {
        id = R.id.lineView;
        break missingId;
      }

      ImageView moreImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.moreImageView);
      if (moreImageView == null) {
        id = R.id.moreImageView;
        break missingId;
      }

      OralRecordAudioCell oralRecordAudioCell = (OralRecordAudioCell) ViewBindings.findChildViewById(rootView, R.id.oralRecordAudioCell);
      if (oralRecordAudioCell == null) {
        id = R.id.oralRecordAudioCell;
        break missingId;
      }

      TextView playCountTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.playCountTextView);
      if (playCountTextView == null) {
        id = R.id.playCountTextView;
        break missingId;
      }

      ImageView shareImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.shareImageView);
      if (shareImageView == null) {
        id = R.id.shareImageView;
        break missingId;
      }

      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeTextView);
      if (timeTextView == null) {
        id = R.id.timeTextView;
        break missingId;
      }

      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, R.id.userAvatarView);
      if (userAvatarView == null) {
        id = R.id.userAvatarView;
        break missingId;
      }

      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, R.id.userNameView);
      if (userNameView == null) {
        id = R.id.userNameView;
        break missingId;
      }

      UserOralRecordReviewView userOralRecordReviewView = (UserOralRecordReviewView) ViewBindings.findChildViewById(rootView, R.id.userOralRecordReviewView);
      if (userOralRecordReviewView == null) {
        id = R.id.userOralRecordReviewView;
        break missingId;
      }

      TextView zanTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.zanTextView);
      if (zanTextView == null) {
        id = R.id.zanTextView;
        break missingId;
      }

      // Here id is set before the lookup rather than after it. The effect is the same: on a null
      // result the break reports this ID, and on success id is never read.
      id = R.id.privateTextView;
      TextView privateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privateTextView == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new UserOralRecordCellBinding((ConstraintLayout) rootView, caiTextView, collectTextView,
          lineView, moreImageView, oralRecordAudioCell, playCountTextView, shareImageView,
          timeTextView, userAvatarView, userNameView, userOralRecordReviewView, zanTextView, privateTextView);
    }
    // Only reached via a break, so id always holds the ID of the absent child. getResourceName
    // gives its package:type/entry name and throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
