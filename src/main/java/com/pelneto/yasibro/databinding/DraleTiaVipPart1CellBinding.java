/*
 * Binds the views of the oral_answer_vip_part1_cell layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and then passes it
 * to bind. bind can also wrap a tree that was inflated elsewhere. bind finds each child by id in a
 * fixed order and fails on the first one that is absent. Once built, the object only holds
 * references: its fields are final and are set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

/**
 * Layout base class for layout file '/res/layout/oral_answer_vip_part1_cell.xml'
 *
 */
public final class DraleTiaVipPart1CellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final TextView topicTextView;

  private DraleTiaVipPart1CellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout topConstraintLayout,
      @NonNull TextView topicTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.topConstraintLayout = topConstraintLayout;
    this.topicTextView = topicTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraleTiaVipPart1CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraleTiaVipPart1CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the next lines
    // decide whether to attach. A true attachToParent calls parent.addView, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.oral_answer_vip_part1_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraleTiaVipPart1CellBinding bind(@NonNull View rootView) {

      // Declared outside the labelled block so that, after a break, it still holds the id of the
      // lookup that failed.
      int id;
      missingId: {
          id = R.id.arrowImageView;
          ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (arrowImageView == null) {
              // Breaking skips the remaining lookups and the constructor. For example, with
              // arrowImageView found but lineView absent, id is R.id.lineView when control reaches
              // the throw.
              break missingId;
          }

          id = R.id.lineView;
          View lineView = ViewBindings.findChildViewById(rootView, id);
          if (lineView == null) {
              break missingId;
          }

          id = R.id.recyclerView;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (recyclerView == null) {
              break missingId;
          }

          id = R.id.topConstraintLayout;
          ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
          if (topConstraintLayout == null) {
              break missingId;
          }

          id = R.id.topicTextView;
          TextView topicTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (topicTextView == null) {
              break missingId;
          }

          return new DraleTiaVipPart1CellBinding((ConstraintLayout) rootView, arrowImageView,
                  lineView, recyclerView, topConstraintLayout, topicTextView);
      }
      // getResourceName turns the numeric id into a readable name of the form package:id/entry,
      // which is appended to the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
