/*
 * Gives typed access to the ten child views of the my_practice_oral_cell layout, nine TextViews
 * and one OralRecordAudioCell, plus the ConstraintLayout root. Both inflate methods build the tree
 * from that layout and return bind on its root; bind can also be given an existing root. bind
 * looks the views up in a fixed order and throws at the first one missing. Only then does it call
 * the private constructor, so each field of a returned binding is set and final.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;

import androidx.viewbinding.ViewBindings;

public final class MyPracticeOralCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectTextView;

  @NonNull
  public final TextView isCheckTextView;

  @NonNull
  public final TextView isPrivateTextView;

  /**
   * The one field of a class from this app rather than the platform; bind casts the found view to
   * it directly.
   */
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
   * Called only from bind, after every lookup has returned non-null.
   */
  private MyPracticeOralCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectTextView, @NonNull TextView isCheckTextView,
      @NonNull TextView isPrivateTextView, @NonNull OralRecordAudioCell oralRecordAudioCell,
      @NonNull TextView pathTextView, @NonNull TextView playCountTextView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView, @NonNull TextView typeTextView,
      @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.collectTextView = collectTextView;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPracticeOralCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPracticeOralCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the cell and not parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_practice_oral_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires the root of the tree to be a ConstraintLayout.
   */
  @NonNull
  public static MyPracticeOralCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each miss breaks to the shared error code below. Since the order is fixed, if
    // isCheckTextView and zanTextView are both absent only isCheckTextView is reported.
    missingId: {
      id = R.id.collectTextView;
      TextView collectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectTextView == null) {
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
      // If a view with this id exists but is not an OralRecordAudioCell, the cast throws
      // ClassCastException instead of the missing-view error.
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

      return new MyPracticeOralCellBinding((ConstraintLayout) rootView, collectTextView,
          isCheckTextView, isPrivateTextView, oralRecordAudioCell, pathTextView, playCountTextView,
          timeTextView, titleTextView, typeTextView, zanTextView);
    }
    // Reached only by a break, so id names the first missing view; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
