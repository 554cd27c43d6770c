/*
 * Binds fragment_lesson_live_room_product_landscape, a FrameLayout root with an ImageView, a
 * RecyclerView and two TextViews, all required. The inflate overloads create the tree and pass it
 * to bind, which does typed lookups by id and hands the results to the private constructor.
 * Callers then reach the views through the final public fields.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLessonLiveRoomProductLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind finds this view and casts it to ImageView. If the layout declares a different class under
   * this id, bind throws ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentLessonLiveRoomProductLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView emptyTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonLiveRoomProductLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with null and false. The root comes back unattached
    // and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonLiveRoomProductLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lesson_live_room_product_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonLiveRoomProductLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block and skips the constructor. At that point id
    // names the absent view, for example titleTextView when only the last check fails.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentLessonLiveRoomProductLandscapeBinding((FrameLayout) rootView,
          closeImageView, emptyTextView, recyclerView, titleTextView);
    }
    // Converts the failing id into its readable resource name, so the exception text identifies
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
