/*
 * Gathers typed references to nineteen views of the home_practice_cell layout. Among them are five
 * HomePracticeItemView instances from the home module and several nested ConstraintLayout,
 * FrameLayout and LinearLayout groups. inflate builds the view tree and passes it to bind. bind
 * resolves eighteen children by id one after another and takes parentConstraintLayout from the
 * root itself. The first child that cannot be found ends the search, and its resource name goes
 * into a NullPointerException. Only when every lookup succeeds is the private constructor called,
 * so every public field is non-null afterwards.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.home.main.views.HomePracticeItemView;

import androidx.viewbinding.ViewBindings;

public final class HomePracticeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiTextView;

  /**
   * The name is spelled as it stands, matching the R.id.fisrtLinearLayout id that bind searches
   * for.
   */
  @NonNull
  public final LinearLayout fisrtLinearLayout;

  @NonNull
  public final TextView hitCodeTextView;

  @NonNull
  public final TextView hitTitleTextView;

  /**
   * The four dradeZoPro views are separate children, each found by its own id, so the layout must
   * declare all four or bind throws.
   */
  @NonNull
  public final TextView dradeZoProCountTextView;

  @NonNull
  public final FrameLayout dradeZoProFrameLayout;

  @NonNull
  public final ConstraintLayout dradeZoProHitConstraintLayout;

  @NonNull
  public final ConstraintLayout dradeZoProNewConstraintLayout;

  /**
   * Holds a HomePracticeItemView, the same custom type used by listenView, oralView, readView and
   * writeView.
   */
  @NonNull
  public final HomePracticeItemView dradeZoView;

  @NonNull
  public final HomePracticeItemView listenView;

  /**
   * This and the three oralNew fields below are separate lookups. Removing any of their ids from
   * the layout makes bind throw for the first one missing.
   */
  @NonNull
  public final TextView oralNewAddCountFixTextView;

  @NonNull
  public final TextView oralNewAddCountTextView;

  @NonNull
  public final ConstraintLayout oralNewConstraintLayout;

  @NonNull
  public final TextView oralNewDescTextView;

  @NonNull
  public final HomePracticeItemView oralView;

  /**
   * This is the root itself, not a child: bind assigns it from rootView, so it and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final TextView practiceTextView;

  @NonNull
  public final HomePracticeItemView readView;

  @NonNull
  public final HomePracticeItemView writeView;

  /**
   * Parameters follow the same order in which bind resolves the views. The constructor is private,
   * so an instance exists only after all eighteen lookups have succeeded.
   */
  private HomePracticeCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aiTextView,
      @NonNull LinearLayout fisrtLinearLayout, @NonNull TextView hitCodeTextView,
      @NonNull TextView hitTitleTextView, @NonNull TextView dradeZoProCountTextView,
      @NonNull FrameLayout dradeZoProFrameLayout,
      @NonNull ConstraintLayout dradeZoProHitConstraintLayout,
      @NonNull ConstraintLayout dradeZoProNewConstraintLayout,
      @NonNull HomePracticeItemView dradeZoView, @NonNull HomePracticeItemView listenView,
      @NonNull TextView oralNewAddCountFixTextView, @NonNull TextView oralNewAddCountTextView,
      @NonNull ConstraintLayout oralNewConstraintLayout, @NonNull TextView oralNewDescTextView,
      @NonNull HomePracticeItemView oralView,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull TextView practiceTextView,
      @NonNull HomePracticeItemView readView, @NonNull HomePracticeItemView writeView) {
    this.rootView = rootView;
    this.aiTextView = aiTextView;
    this.fisrtLinearLayout = fisrtLinearLayout;
    this.hitCodeTextView = hitCodeTextView;
    this.hitTitleTextView = hitTitleTextView;
    this.dradeZoProCountTextView = dradeZoProCountTextView;
    this.dradeZoProFrameLayout = dradeZoProFrameLayout;
    this.dradeZoProHitConstraintLayout = dradeZoProHitConstraintLayout;
    this.dradeZoProNewConstraintLayout = dradeZoProNewConstraintLayout;
    this.dradeZoView = dradeZoView;
    this.listenView = listenView;
    this.oralNewAddCountFixTextView = oralNewAddCountFixTextView;
    this.oralNewAddCountTextView = oralNewAddCountTextView;
    this.oralNewConstraintLayout = oralNewConstraintLayout;
    this.oralNewDescTextView = oralNewDescTextView;
    this.oralView = oralView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.practiceTextView = practiceTextView;
    this.readView = readView;
    this.writeView = writeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, which narrows the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static HomePracticeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, giving a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePracticeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, inflate returns the cell's own root rather than the parent, so bind
    // sees the expected tree. attachToParent set to true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.home_practice_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePracticeCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups follow the constructor's order. If the first thirteen views are found and
    // oralNewDescTextView is absent, id holds R.id.oralNewDescTextView at the break, the message
    // names it, and oralView, practiceTextView, readView and writeView are never searched.
    missingId: {
      id = R.id.aiTextView;
      TextView aiTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiTextView == null) {
        break missingId;
      }

      id = R.id.fisrtLinearLayout;
      // If the view with this id is not a LinearLayout, the cast throws ClassCastException instead
      // of the missing-view error.
      LinearLayout fisrtLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fisrtLinearLayout == null) {
        break missingId;
      }

      id = R.id.hitCodeTextView;
      TextView hitCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hitCodeTextView == null) {
        break missingId;
      }

      id = R.id.hitTitleTextView;
      TextView hitTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hitTitleTextView == null) {
        break missingId;
      }

      id = R.id.dradeZoProCountTextView;
      TextView dradeZoProCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dradeZoProCountTextView == null) {
        break missingId;
      }

      id = R.id.dradeZoProFrameLayout;
      FrameLayout dradeZoProFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dradeZoProFrameLayout == null) {
        break missingId;
      }

      id = R.id.dradeZoProHitConstraintLayout;
      ConstraintLayout dradeZoProHitConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dradeZoProHitConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dradeZoProNewConstraintLayout;
      ConstraintLayout dradeZoProNewConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dradeZoProNewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dradeZoView;
      // A view with this id but of another class makes the cast throw ClassCastException rather
      // than the missing-view error. The same holds for the other HomePracticeItemView lookups.
      HomePracticeItemView dradeZoView =
          (HomePracticeItemView) ViewBindings.findChildViewById(rootView, id);
      if (dradeZoView == null) {
        break missingId;
      }

      id = R.id.listenView;
      HomePracticeItemView listenView =
          (HomePracticeItemView) ViewBindings.findChildViewById(rootView, id);
      if (listenView == null) {
        break missingId;
      }

      id = R.id.oralNewAddCountFixTextView;
      TextView oralNewAddCountFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralNewAddCountFixTextView == null) {
        break missingId;
      }

      id = R.id.oralNewAddCountTextView;
      TextView oralNewAddCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralNewAddCountTextView == null) {
        break missingId;
      }

      id = R.id.oralNewConstraintLayout;
      ConstraintLayout oralNewConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (oralNewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.oralNewDescTextView;
      TextView oralNewDescTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralNewDescTextView == null) {
        break missingId;
      }

      id = R.id.oralView;
      HomePracticeItemView oralView =
          (HomePracticeItemView) ViewBindings.findChildViewById(rootView, id);
      if (oralView == null) {
        break missingId;
      }

      // No search happens here; the root itself becomes parentConstraintLayout. The cast comes
      // after fifteen lookups, so a wrong root type together with an earlier missing child
      // produces the missing-view error rather than ClassCastException.
      ConstraintLayout parentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.practiceTextView;
      TextView practiceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceTextView == null) {
        break missingId;
      }

      id = R.id.readView;
      HomePracticeItemView readView =
          (HomePracticeItemView) ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.writeView;
      HomePracticeItemView writeView =
          (HomePracticeItemView) ViewBindings.findChildViewById(rootView, id);
      if (writeView == null) {
        break missingId;
      }

      // This repeats the root cast from above, which has already passed by this point, so it
      // cannot fail.
      return new HomePracticeCellBinding((ConstraintLayout) rootView, aiTextView,
          fisrtLinearLayout, hitCodeTextView, hitTitleTextView, dradeZoProCountTextView,
          dradeZoProFrameLayout, dradeZoProHitConstraintLayout, dradeZoProNewConstraintLayout,
          dradeZoView, listenView, oralNewAddCountFixTextView, oralNewAddCountTextView,
          oralNewConstraintLayout, oralNewDescTextView, oralView, parentConstraintLayout,
          practiceTextView, readView, writeView);
    }
    // The int id is converted to its resource name for the message, so the failing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
