/*
 * Gives typed access to eighteen named views inside a share dialog layout with a FrameLayout root.
 * These include a custom OralRecordAudioCell, a QR ImageView, user avatar and name views, and text
 * views for several share targets and cancel. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each child id in alphabetical order and calls the private
 * constructor only after every view is found. If one is missing, it throws with that view's
 * resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentOralShareDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This Space is the androidx.legacy class, not android.widget.Space, so the layout must declare
   * that same class under this id.
   */
  @NonNull
  public final Space bestSpace;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ConstraintLayout centerConstraintLayout;

  @NonNull
  public final TextView countTextView;

  /**
   * Held as a plain View, so any view class under this id is accepted, with no type check.
   */
  @NonNull
  public final View dashView;

  @NonNull
  public final ImageView hiImageView;

  @NonNull
  public final TextView listenTextView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * A custom view class from the app's practice module; the layout must use exactly this class
   * under the id, or the cast in bind fails.
   */
  @NonNull
  public final OralRecordAudioCell oralRecordAudioCell;

  @NonNull
  public final TextView qqTextView;

  @NonNull
  public final TextView qqZoneCircleTextView;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView weiboTextView;

  @NonNull
  public final TextView wxCircleTextView;

  @NonNull
  public final TextView wxTextView;

  /**
   * Private, so instances come only from bind after all eighteen lookups have returned non-null
   * views.
   */
  private FragmentOralShareDialogBinding(@NonNull FrameLayout rootView, @NonNull Space bestSpace,
      @NonNull LinearLayout bottomLinearLayout, @NonNull TextView cancelTextView,
      @NonNull ConstraintLayout centerConstraintLayout, @NonNull TextView countTextView,
      @NonNull View dashView, @NonNull ImageView hiImageView, @NonNull TextView listenTextView,
      @NonNull ImageView logoImageView, @NonNull OralRecordAudioCell oralRecordAudioCell,
      @NonNull TextView qqTextView, @NonNull TextView qqZoneCircleTextView,
      @NonNull ImageView qrImageView, @NonNull ImageView userAvatarImageView,
      @NonNull TextView usernameTextView, @NonNull TextView weiboTextView,
      @NonNull TextView wxCircleTextView, @NonNull TextView wxTextView) {
    this.rootView = rootView;
    this.bestSpace = bestSpace;
    this.bottomLinearLayout = bottomLinearLayout;
    this.cancelTextView = cancelTextView;
    this.centerConstraintLayout = centerConstraintLayout;
    this.countTextView = countTextView;
    this.dashView = dashView;
    this.hiImageView = hiImageView;
    this.listenTextView = listenTextView;
    this.logoImageView = logoImageView;
    this.oralRecordAudioCell = oralRecordAudioCell;
    this.qqTextView = qqTextView;
    this.qqZoneCircleTextView = qqZoneCircleTextView;
    this.qrImageView = qrImageView;
    this.userAvatarImageView = userAvatarImageView;
    this.usernameTextView = usernameTextView;
    this.weiboTextView = weiboTextView;
    this.wxCircleTextView = wxCircleTextView;
    this.wxTextView = wxTextView;
  }

  /**
   * Returns the FrameLayout root, which contains every view in the fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOralShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand only when attachToParent is
    // true, which needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_oral_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOralShareDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each lookup assigns id before searching, so a break from any step leaves id set to the view
    // that was missing.
    missingId: {
      id = R.id.bestSpace;
      Space bestSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bestSpace == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.centerConstraintLayout;
      ConstraintLayout centerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.dashView;
      // Unlike the other lookups, this one has no cast, so it can fail only when the id is absent
      // and never with ClassCastException.
      View dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.hiImageView;
      ImageView hiImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hiImageView == null) {
        break missingId;
      }

      id = R.id.listenTextView;
      TextView listenTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listenTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.oralRecordAudioCell;
      // A view under this id that is not an OralRecordAudioCell fails the cast with
      // ClassCastException, not with the missing-view error.
      OralRecordAudioCell oralRecordAudioCell = (OralRecordAudioCell) ViewBindings.findChildViewById(rootView, id);
      if (oralRecordAudioCell == null) {
        break missingId;
      }

      id = R.id.qqTextView;
      TextView qqTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqTextView == null) {
        break missingId;
      }

      id = R.id.qqZoneCircleTextView;
      TextView qqZoneCircleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqZoneCircleTextView == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.userAvatarImageView;
      ImageView userAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.weiboTextView;
      TextView weiboTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weiboTextView == null) {
        break missingId;
      }

      id = R.id.wxCircleTextView;
      TextView wxCircleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wxCircleTextView == null) {
        break missingId;
      }

      id = R.id.wxTextView;
      TextView wxTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wxTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen views are present. The root cast assumes the layout's top
      // view is a FrameLayout.
      return new FragmentOralShareDialogBinding((FrameLayout) rootView, bestSpace, bottomLinearLayout,
          cancelTextView, centerConstraintLayout, countTextView, dashView, hiImageView,
          listenTextView, logoImageView, oralRecordAudioCell, qqTextView, qqZoneCircleTextView,
          qrImageView, userAvatarImageView, usernameTextView, weiboTextView, wxCircleTextView,
          wxTextView);
    }
    // getResourceName turns the failing id into package:id/name form, for example
    // package:id/qrImageView if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
