/*
 * Holds direct references to the views of the my_order_payed_cell layout so a caller can fill one
 * cell without repeated id lookups. A caller either calls inflate, which builds the view tree from
 * that layout and hands its root to bind, or calls bind on a root built elsewhere. bind looks up
 * twelve child views by id and throws at the first one it cannot find. Otherwise it passes them
 * all with the root to the private constructor, so every field of a returned binding is non-null
 * and final.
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

import androidx.viewbinding.ViewBindings;

public final class MyOrderPayedCellBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView appraiseTextView;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView descTextView;

  /**
   * Typed as plain View, like lineView, so bind looks it up without a cast and accepts any view
   * class under this id.
   */
  @NonNull
  public final View line2View;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView oralCodeTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView titleTextView;

  private MyOrderPayedCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView appraiseTextView,
      @NonNull TextView copyTextView, @NonNull TextView countTextView,
      @NonNull TextView descTextView, @NonNull View line2View, @NonNull View lineView,
      @NonNull TextView oralCodeTextView, @NonNull ImageView picImageView,
      @NonNull TextView priceTextView, @NonNull TextView stateTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.appraiseTextView = appraiseTextView;
    this.copyTextView = copyTextView;
    this.countTextView = countTextView;
    this.descTextView = descTextView;
    this.line2View = line2View;
    this.lineView = lineView;
    this.oralCodeTextView = oralCodeTextView;
    this.picImageView = picImageView;
    this.priceTextView = priceTextView;
    this.stateTextView = stateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes yield no LayoutParams until
   * a container adds the view.
   */
  @NonNull
  public static MyOrderPayedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderPayedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build LayoutParams and
    // returns the cell root itself. Attaching happens below, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.my_order_payed_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the return throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static MyOrderPayedCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error code below. Lookups run in
    // a fixed order and stop at the first miss, so if both priceTextView and titleTextView are
    // absent only priceTextView is named.
    missingId: {
      id = R.id.addressTextView;
      // findChildViewById searches below rootView, not rootView itself. A view with this id that
      // is not a TextView makes the cast throw ClassCastException rather than the exception below.
      TextView addressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.appraiseTextView;
      TextView appraiseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appraiseTextView == null) {
        break missingId;
      }

      id = R.id.copyTextView;
      TextView copyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.line2View;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.oralCodeTextView;
      TextView oralCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralCodeTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MyOrderPayedCellBinding((ConstraintLayout) rootView, addressTextView,
          appraiseTextView, copyTextView, countTextView, descTextView, line2View, lineView,
          oralCodeTextView, picImageView, priceTextView, stateTextView, titleTextView);
    }
    // id still holds the value set before the failed lookup; getResourceName turns it into a full
    // name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
