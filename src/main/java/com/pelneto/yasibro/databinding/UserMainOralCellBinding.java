/*
 * Binds the user_main_oral_cell layout, the largest binding here, with a LinearLayout root and
 * twelve required children. Eleven of the children are ordinary platform or ConstraintLayout
 * widgets, and one is an OralRecordAudioCell from the app's practice.oral.veiws package. The
 * inflate overloads build the tree and hand it to bind, which resolves and casts each id in turn
 * and calls the private constructor only after all twelve are found. A missing id ends in an
 * exception naming it, so callers never receive a binding with an unset field.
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class UserMainOralCellBinding implements ViewBinding {
  /**
   * getRoot returns this view, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectTextView;

  /**
   * Declared as a ConstraintLayout even though its id and name say contentLinearLayout; bind casts
   * to the declared type.
   */
  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final TextView isCheckTextView;

  @NonNull
  public final TextView isPrivateTextView;

  @NonNull
  public final OralRecordAudioCell oralRecordAudioCell;

  @NonNull
  public final TextView pathTextView;

  @NonNull
  public final TextView playCountTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView zanTextView;

  /**
   * Private, so that only bind can construct an instance, and it does so only with arguments that
   * are all non-null.
   */
  private UserMainOralCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectTextView, @NonNull ConstraintLayout contentLinearLayout,
      @NonNull TextView fromTextView, @NonNull TextView isCheckTextView,
      @NonNull TextView isPrivateTextView, @NonNull OralRecordAudioCell oralRecordAudioCell,
      @NonNull TextView pathTextView, @NonNull TextView playCountTextView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView,
      @NonNull TextView typeTextView, @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.collectTextView = collectTextView;
    this.contentLinearLayout = contentLinearLayout;
    this.fromTextView = fromTextView;
    this.isCheckTextView = isCheckTextView;
    this.isPrivateTextView = isPrivateTextView;
    this.oralRecordAudioCell = oralRecordAudioCell;
    this.pathTextView = pathTextView;
    this.playCountTextView = playCountTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMainOralCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMainOralCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root; a given parent only
    // shapes its layout params, and attaching happens next.
    View root = inflater.inflate(R.layout.user_main_oral_cell, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMainOralCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, so collectTextView is checked
      // first and zanTextView last; if both are missing, collectTextView is the one reported.
      id = R.id.collectTextView;
      TextView collectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectTextView == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      // The id contentLinearLayout must hold a ConstraintLayout here, and any other view type
      // makes this cast throw ClassCastException.
      ConstraintLayout contentLinearLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.isCheckTextView;
      TextView isCheckTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isCheckTextView == null) {
        break missingId;
      }

      id = R.id.isPrivateTextView;
      TextView isPrivateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isPrivateTextView == null) {
        break missingId;
      }

      id = R.id.oralRecordAudioCell;
      // This is cast to the app's own view class, so the layout has to declare exactly that class,
      // or a subclass of it, under this id.
      OralRecordAudioCell oralRecordAudioCell = (OralRecordAudioCell) ViewBindings.findChildViewById(rootView, id);
      if (oralRecordAudioCell == null) {
        break missingId;
      }

      id = R.id.pathTextView;
      TextView pathTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pathTextView == null) {
        break missingId;
      }

      id = R.id.playCountTextView;
      TextView playCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playCountTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.zanTextView;
      TextView zanTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      // Runs only once all twelve lookups succeed; the root cast still throws if the top view is
      // not a LinearLayout.
      return new UserMainOralCellBinding((LinearLayout) rootView, collectTextView,
          contentLinearLayout, fromTextView, isCheckTextView, isPrivateTextView, oralRecordAudioCell,
          pathTextView, playCountTextView, timeTextView, titleTextView, typeTextView, zanTextView);
    }
    // The numeric id from the failed lookup is turned into its package:type/entry name so that the
    // message identifies which of the twelve views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
