/*
 * Gives typed access to thirty views of the activity_home_search layout. These include a search
 * EditText with its image views, an app bar and a coordinator container, a refresh layout, and a
 * tab layout with a ViewPager2. They also include label-and-list groups for history, common use,
 * hot news, hot tweets and related functions. The inflate methods build the view tree and hand its
 * root to bind, which resolves every id in order and calls the private constructor once all are
 * found. The first id not found stops the remaining lookups and is reported in a
 * NullPointerException.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances never change after construction: every field is final and set once by the private
 * constructor, so a binding always holds the views found by the bind call that made it.
 */
public final class ActivityHomeSearchBinding implements ViewBinding {
  /**
   * The layout root, distinct from the six nested ConstraintLayout fields below even though they
   * share its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * cancelSearchTextView and searchResultTextView are bound as plain TextViews; this binding
   * attaches no listeners, so any behaviour comes from callers.
   */
  @NonNull
  public final TextView cancelSearchTextView;

  @NonNull
  public final ImageView clearHistoryImageView;

  /**
   * First of three groups bound as container, label and list: commonUse, history and hotNews each
   * have a ConstraintLayout, a TextView and a RecyclerView.
   */
  @NonNull
  public final ConstraintLayout commonUseConstraintLayout;

  @NonNull
  public final TextView commonUseFixTextView;

  @NonNull
  public final RecyclerView commonUseRecyclerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout historyConstraintLayout;

  @NonNull
  public final TextView historyFixTextView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ConstraintLayout hotNewsConstraintLayout;

  @NonNull
  public final TextView hotNewsFixTextView;

  @NonNull
  public final RecyclerView hotNewsRecyclerView;

  /**
   * hotTweet is bound as a label and a list only; unlike the three groups above, it has no
   * container field.
   */
  @NonNull
  public final TextView hotTweetFixTextView;

  @NonNull
  public final RecyclerView hotTweetRecyclerView;

  @NonNull
  public final TextView relationFixTextView;

  @NonNull
  public final RecyclerView relationFunctionRecyclerView;

  @NonNull
  public final ImageView searchClearImageView;

  /**
   * Typed as EditText, so callers can read and change the search text without a cast; the view
   * under this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final ConstraintLayout searchRelationConstraintLayout;

  @NonNull
  public final LinearLayout searchRelationLinearLayout;

  @NonNull
  public final TextView searchResultTextView;

  @NonNull
  public final ConstraintLayout searchTabConstraintLayout;

  /**
   * Held only as a reference to the SmartRefreshLayout library view; no refresh behaviour is set
   * up here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Uses the HCPTabLayout type, so the id must resolve to that class or a subclass, or the cast in
   * bind fails.
   */
  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All 31 arguments are positional and many share a type. Swapping two same-typed arguments here,
   * or in the call from bind, would still compile but wire fields to the wrong views. The
   * parameter order matches the field order and the lookup order.
   */
  private ActivityHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cancelSearchTextView,
      @NonNull ImageView clearHistoryImageView,
      @NonNull ConstraintLayout commonUseConstraintLayout, @NonNull TextView commonUseFixTextView,
      @NonNull RecyclerView commonUseRecyclerView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout historyConstraintLayout, @NonNull TextView historyFixTextView,
      @NonNull RecyclerView historyRecyclerView,
      @NonNull ConstraintLayout hotNewsConstraintLayout, @NonNull TextView hotNewsFixTextView,
      @NonNull RecyclerView hotNewsRecyclerView, @NonNull TextView hotTweetFixTextView,
      @NonNull RecyclerView hotTweetRecyclerView, @NonNull TextView relationFixTextView,
      @NonNull RecyclerView relationFunctionRecyclerView, @NonNull ImageView searchClearImageView,
      @NonNull EditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull LinearLayout searchLinearLayout,
      @NonNull ConstraintLayout searchRelationConstraintLayout,
      @NonNull LinearLayout searchRelationLinearLayout, @NonNull TextView searchResultTextView,
      @NonNull ConstraintLayout searchTabConstraintLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull HCPTabLayout tabLayout,
      @NonNull ConstraintLayout topConstraintLayout, @NonNull LinearLayout topLinearLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelSearchTextView = cancelSearchTextView;
    this.clearHistoryImageView = clearHistoryImageView;
    this.commonUseConstraintLayout = commonUseConstraintLayout;
    this.commonUseFixTextView = commonUseFixTextView;
    this.commonUseRecyclerView = commonUseRecyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.historyConstraintLayout = historyConstraintLayout;
    this.historyFixTextView = historyFixTextView;
    this.historyRecyclerView = historyRecyclerView;
    this.hotNewsConstraintLayout = hotNewsConstraintLayout;
    this.hotNewsFixTextView = hotNewsFixTextView;
    this.hotNewsRecyclerView = hotNewsRecyclerView;
    this.hotTweetFixTextView = hotTweetFixTextView;
    this.hotTweetRecyclerView = hotTweetRecyclerView;
    this.relationFixTextView = relationFixTextView;
    this.relationFunctionRecyclerView = relationFunctionRecyclerView;
    this.searchClearImageView = searchClearImageView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLinearLayout = searchLinearLayout;
    this.searchRelationConstraintLayout = searchRelationConstraintLayout;
    this.searchRelationLinearLayout = searchRelationLinearLayout;
    this.searchResultTextView = searchResultTextView;
    this.searchTabConstraintLayout = searchTabConstraintLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.topConstraintLayout = topConstraintLayout;
    this.topLinearLayout = topLinearLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of the parent. Attaching is done
    // by addView afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run alphabetically by id name, not by position in the layout, so when several
      // views are missing the exception names the alphabetically first one. findChildViewById
      // searches the subtree under rootView, so views at any depth are found directly without
      // first resolving their containers.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancelSearchTextView;
      TextView cancelSearchTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchTextView == null) {
        break missingId;
      }

      id = R.id.clearHistoryImageView;
      ImageView clearHistoryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryImageView == null) {
        break missingId;
      }

      id = R.id.commonUseConstraintLayout;
      // A nested ConstraintLayout, separate from the root. If the layout declares a different
      // class under this id, the cast throws ClassCastException.
      ConstraintLayout commonUseConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonUseConstraintLayout == null) {
        break missingId;
      }

      id = R.id.commonUseFixTextView;
      TextView commonUseFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonUseFixTextView == null) {
        break missingId;
      }

      id = R.id.commonUseRecyclerView;
      RecyclerView commonUseRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commonUseRecyclerView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // Bound as a plain reference, like appBarLayout; nothing in this binding links the two to
      // each other or to the scrolling views.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.historyConstraintLayout;
      ConstraintLayout historyConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.historyFixTextView;
      TextView historyFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyFixTextView == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotNewsConstraintLayout;
      ConstraintLayout hotNewsConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotNewsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.hotNewsFixTextView;
      TextView hotNewsFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotNewsFixTextView == null) {
        break missingId;
      }

      id = R.id.hotNewsRecyclerView;
      RecyclerView hotNewsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hotNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotTweetFixTextView;
      TextView hotTweetFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotTweetFixTextView == null) {
        break missingId;
      }

      id = R.id.hotTweetRecyclerView;
      RecyclerView hotTweetRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hotTweetRecyclerView == null) {
        break missingId;
      }

      id = R.id.relationFixTextView;
      TextView relationFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationFixTextView == null) {
        break missingId;
      }

      id = R.id.relationFunctionRecyclerView;
      RecyclerView relationFunctionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relationFunctionRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchClearImageView;
      ImageView searchClearImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchClearImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLinearLayout;
      LinearLayout searchLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchRelationConstraintLayout;
      // searchRelation has both a ConstraintLayout and a LinearLayout field. Each is looked up
      // independently, so both ids must be present.
      ConstraintLayout searchRelationConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchRelationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.searchRelationLinearLayout;
      LinearLayout searchRelationLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchRelationLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchResultTextView;
      TextView searchResultTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultTextView == null) {
        break missingId;
      }

      id = R.id.searchTabConstraintLayout;
      ConstraintLayout searchTabConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchTabConstraintLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The cast is to the library class, so if the layout places a different container under this
      // id, ClassCastException is thrown before any later lookup runs.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topLinearLayout;
      LinearLayout topLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      // R.id.viewPager and R.id.tabLayout are app-wide ids that other layouts' bindings also use.
      // The lookup stays correct because it only searches under this rootView.
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The arguments follow the constructor's
      // parameter order, and the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ActivityHomeSearchBinding((ConstraintLayout) rootView, appBarLayout,
          cancelSearchTextView, clearHistoryImageView, commonUseConstraintLayout,
          commonUseFixTextView, commonUseRecyclerView, coordinatorLayout, historyConstraintLayout,
          historyFixTextView, historyRecyclerView, hotNewsConstraintLayout, hotNewsFixTextView,
          hotNewsRecyclerView, hotTweetFixTextView, hotTweetRecyclerView, relationFixTextView,
          relationFunctionRecyclerView, searchClearImageView, searchEditText, searchImageView,
          searchLinearLayout, searchRelationConstraintLayout, searchRelationLinearLayout,
          searchResultTextView, searchTabConstraintLayout, smartRefreshLayout, tabLayout,
          topConstraintLayout, topLinearLayout, viewPager);
    }
    // Reached only by a break, so id is the first failed lookup. For example, if searchEditText
    // and viewPager are both absent, the eighteen lookups before searchEditText succeed and
    // viewPager is never reached. The message then names searchEditText in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
