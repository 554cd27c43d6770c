/*
 * Binds the views of the fragment_rank_item layout to typed fields, so callers need no lookups of
 * their own. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * eight required children by id, casts each to its field type and passes them with the root to the
 * private constructor. bind can also be called alone on a tree inflated elsewhere. A missing child
 * ends bind with a NullPointerException naming its id, so a returned binding always has every
 * field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.rank.views.RankItemCell;
import com.pelneto.yasibro.modules.practice.rank.views.RankTopCell;

import androidx.viewbinding.ViewBindings;

public final class FragmentRankItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts it to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FrameLayout myFrameLayout;

  @NonNull
  public final RankItemCell myRankItemCell;

  /**
   * The three top cells share one type, so the casts in bind cannot tell them apart; only their
   * ids keep rankTop1View, rankTop2View and rankTop3View from being swapped.
   */
  @NonNull
  public final RankTopCell rankTop1View;

  @NonNull
  public final RankTopCell rankTop2View;

  @NonNull
  public final RankTopCell rankTop3View;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topBackImageView;

  private FragmentRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull FrameLayout myFrameLayout,
      @NonNull RankItemCell myRankItemCell, @NonNull RankTopCell rankTop1View,
      @NonNull RankTopCell rankTop2View, @NonNull RankTopCell rankTop3View,
      @NonNull RecyclerView recyclerView, @NonNull ImageView topBackImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.myFrameLayout = myFrameLayout;
    this.myRankItemCell = myRankItemCell;
    this.rankTop1View = rankTop1View;
    this.rankTop2View = rankTop2View;
    this.rankTop3View = rankTop3View;
    this.recyclerView = recyclerView;
    this.topBackImageView = topBackImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the block it names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case, so a failure here reads
      // com.pelneto.yasibro:id/my_frame_layout.
      id = R.id.my_frame_layout;
      FrameLayout myFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myFrameLayout == null) {
        break missingId;
      }

      id = R.id.my_rank_item_cell;
      RankItemCell myRankItemCell = (RankItemCell) ViewBindings.findChildViewById(rootView, id);
      if (myRankItemCell == null) {
        break missingId;
      }

      id = R.id.rankTop1View;
      RankTopCell rankTop1View = (RankTopCell) ViewBindings.findChildViewById(rootView, id);
      if (rankTop1View == null) {
        break missingId;
      }

      id = R.id.rankTop2View;
      RankTopCell rankTop2View = (RankTopCell) ViewBindings.findChildViewById(rootView, id);
      if (rankTop2View == null) {
        break missingId;
      }

      id = R.id.rankTop3View;
      RankTopCell rankTop3View = (RankTopCell) ViewBindings.findChildViewById(rootView, id);
      if (rankTop3View == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBackImageView;
      ImageView topBackImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBackImageView == null) {
        break missingId;
      }

      // The cast of rootView comes last, after all eight children were found.
      return new FragmentRankItemBinding((ConstraintLayout) rootView, dateTextView, myFrameLayout,
          myRankItemCell, rankTop1View, rankTop2View, rankTop3View, recyclerView, topBackImageView);
    }
    // Only the first missing view in lookup order is reported, e.g. "Missing required view with
    // ID: com.pelneto.yasibro:id/dateTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
