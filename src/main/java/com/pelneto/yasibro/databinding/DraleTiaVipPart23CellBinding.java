/*
 * Wraps the oral_answer_vip_part2_3_cell layout in an object whose public final fields point at
 * its five named child views, plus a private root. Callers either use one of the two inflate
 * methods, both of which finish in bind, or call bind on a view that is already inflated. bind
 * resolves the children in declaration order and throws on the first missing one, so a returned
 * binding has every field set.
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
 * Layout base class for layout file '/res/layout/oral_answer_vip_part2_3_cell.xml'
 *
 */
public final class DraleTiaVipPart23CellBinding implements ViewBinding {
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

  private DraleTiaVipPart23CellBinding(@NonNull ConstraintLayout rootView,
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
  public static DraleTiaVipPart23CellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root stays detached and keeps its own
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraleTiaVipPart23CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // tree detached until the optional addView.
    View root = inflater.inflate(R.layout.oral_answer_vip_part2_3_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraleTiaVipPart23CellBinding bind(@NonNull View rootView) {

      int id;
      // A labelled block used as the single exit for every failed lookup. A normal pass returns
      // from inside it, so the code after it runs only on a break.
      missingId: {
          id = R.id.arrowImageView;
          ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (arrowImageView == null) {
              break missingId;
          }

          id = R.id.lineView;
          View lineView = ViewBindings.findChildViewById(rootView, id);
          if (lineView == null) {
              break missingId;
          }

          id = R.id.recyclerView;
          // The cast is applied only to a view that was found. A view with this id but a different
          // type raises ClassCastException rather than the missing-view exception.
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

          return new DraleTiaVipPart23CellBinding((ConstraintLayout) rootView, arrowImageView,
                  lineView, recyclerView, topConstraintLayout, topicTextView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as NullPointerException with the resource name of the missing id, for example one
      // ending in id/topicTextView when only that last lookup fails.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
