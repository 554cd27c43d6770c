/*
 * Binds the views of the activity_practice_note layout to typed public fields, so callers reach
 * them without their own id lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up each of the eighteen required child views in a fixed order and casts each to
 * its declared type. It builds the binding through the private constructor only when all of them
 * are found. If any lookup returns null, it stops at that view and throws a NullPointerException
 * naming its resource, so a returned binding never holds a null child view field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPracticeNoteBinding implements ViewBinding {
    /**
     * Kept private and handed out only by getRoot. It is the root that bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final BaseNavigationView baseNavigationView;
    public final ConstraintLayout completeConstraintLayout;
    public final TextView completeContentTextView;
    public final View completeLineView;
    public final LinearLayout completePicsLinearLayout;
    public final TextView completeTextView;
    public final LinearLayout editContentLinearLayout;
    public final EditText editText;
    public final View lineView;
    public final FlexboxLayout picFlexboxLayout;
    public final TextView questionTextView;
    public final TextView saveTimeTextView;
    public final TextView titleTextView;
    public final TextView toggleTextView;

  /**
   * These four fields come from the last four lookups in bind, which run after toggleTextView.
   * When several views are missing, one of the earlier fourteen is the one reported.
   */
  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView selectTextView;

    /**
     * Private, so instances come only from bind, which passes every argument after its null check.
     * Many parameters share the type TextView, so a swapped order here or at the call in bind
     * would still compile and bind the wrong views.
     */
    private ActivityPracticeNoteBinding(ConstraintLayout rootView,
            BaseNavigationView baseNavigationView,
            ConstraintLayout completeConstraintLayout,
            TextView completeContentTextView,
            View completeLineView,
            LinearLayout completePicsLinearLayout,
            TextView completeTextView,
            LinearLayout editContentLinearLayout,
            EditText editText,
            View lineView,
            FlexboxLayout picFlexboxLayout,
            TextView questionTextView,
            TextView saveTimeTextView,
            TextView titleTextView,
            TextView toggleTextView, @NonNull TextView detailTextView, @NonNull TextView sourceTextView, @NonNull TextView countTextView, @NonNull TextView selectTextView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.completeConstraintLayout = completeConstraintLayout;
        this.completeContentTextView = completeContentTextView;
        this.completeLineView = completeLineView;
        this.completePicsLinearLayout = completePicsLinearLayout;
        this.completeTextView = completeTextView;
        this.editContentLinearLayout = editContentLinearLayout;
        this.editText = editText;
        this.lineView = lineView;
        this.picFlexboxLayout = picFlexboxLayout;
        this.questionTextView = questionTextView;
        this.saveTimeTextView = saveTimeTextView;
        this.titleTextView = titleTextView;
        this.toggleTextView = toggleTextView;
    this.detailTextView = detailTextView;
    this.sourceTextView = sourceTextView;
    this.countTextView = countTextView;
    this.selectTextView = selectTextView;
    }

    /**
     * Returns the stored root typed as ConstraintLayout rather than the View declared by
     * ViewBinding, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are generated for the root and
     * nothing is attached.
     */
    public static ActivityPracticeNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPracticeNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, and bind searches the right tree. A given parent is still used to build
        // layout params for that root.
        View root = inflater.inflate(R.layout.activity_practice_note, parent, false);
        // With attachToParent true the parent must not be null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches under rootView for one id and is cast at once. A view with the right id
     * but a different class throws ClassCastException instead of reaching the null check.
     */
    public static ActivityPracticeNoteBinding bind(View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Any break leaves this labelled block, skips the return and falls through to the throw,
        // with id still naming the view that was not found. For example, if only editText is
        // absent, the first seven lookups pass, id becomes R.id.editText and the break follows, so
        // later views are never searched.
        missingId: {
            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.completeConstraintLayout;
            ConstraintLayout completeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.completeConstraintLayout);
            if (completeConstraintLayout == null) {
                break missingId;
            }

            id = R.id.completeContentTextView;
            TextView completeContentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.completeContentTextView);
            if (completeContentTextView == null) {
                break missingId;
            }

            id = R.id.completeLineView;
            View completeLineView = ViewBindings.findChildViewById(rootView, R.id.completeLineView);
            if (completeLineView == null) {
                break missingId;
            }

            id = R.id.completePicsLinearLayout;
            LinearLayout completePicsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.completePicsLinearLayout);
            if (completePicsLinearLayout == null) {
                break missingId;
            }

            id = R.id.completeTextView;
            TextView completeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.completeTextView);
            if (completeTextView == null) {
                break missingId;
            }

            id = R.id.editContentLinearLayout;
            LinearLayout editContentLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.editContentLinearLayout);
            if (editContentLinearLayout == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText);
            if (editText == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, R.id.lineView);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.picFlexboxLayout;
            FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, R.id.picFlexboxLayout);
            if (picFlexboxLayout == null) {
                break missingId;
            }

            id = R.id.questionTextView;
            TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.questionTextView);
            if (questionTextView == null) {
                break missingId;
            }

            id = R.id.saveTimeTextView;
            TextView saveTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.saveTimeTextView);
            if (saveTimeTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toggleTextView;
            TextView toggleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.toggleTextView);
            if (toggleTextView == null) {
                break missingId;
            }

      // From here the lookups pass id itself instead of the R.id constant. id was set on the line
      // before, so the value searched and the value reported on failure are the same.
      id = R.id.detailTextView;
      TextView detailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.sourceTextView;
      TextView sourceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.selectTextView;
      TextView selectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectTextView == null) {
        break missingId;
      }

            // Reached only when every lookup succeeded. The cast of rootView is the last check and
            // fails with ClassCastException for a root that is not a ConstraintLayout.
            return new ActivityPracticeNoteBinding((ConstraintLayout) rootView, baseNavigationView,
                    completeConstraintLayout, completeContentTextView, completeLineView,
                    completePicsLinearLayout, completeTextView, editContentLinearLayout, editText,
                    lineView, picFlexboxLayout, questionTextView, saveTimeTextView, titleTextView,
                    toggleTextView, detailTextView, sourceTextView, countTextView, selectTextView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than a raw integer. In the editText example it ends with
        // id/editText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
