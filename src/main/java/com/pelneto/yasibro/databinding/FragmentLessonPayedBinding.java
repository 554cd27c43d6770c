/*
 * Binds fragment_lesson_payed, which holds eleven required children under a FrameLayout root.
 * Among them are two RecyclerViews, a ViewPager2, a SmartRefreshLayout and the project's
 * NestedScrollableHost. inflate builds the view tree, and bind resolves each child by id in a
 * fixed order, throwing with the first absent id. Only after all eleven lookups succeed does the
 * private constructor store the views as typed final fields.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.NestedScrollableHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * The class is final and its constructor private, so bind is the only way to obtain an instance,
 * and every exposed field has passed bind's null check.
 */
public final class FragmentLessonPayedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allLessonTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * guessNeedRecyclerView and lessonRecyclerView share a type and differ only by id. Code that
   * assigns adapters or layout managers must pick the field that matches the intended list.
   */
  @NonNull
  public final RecyclerView guessNeedRecyclerView;

  @NonNull
  public final RecyclerView lessonRecyclerView;

  @NonNull
  public final FrameLayout myLessonContainerFrameLayout;

  /**
   * NestedScrollableHost is a project class, and bind casts the found view to it. The layout must
   * declare that class, or a subclass, under this id.
   */
  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TextView returnTodayTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  /**
   * Typed as the androidx ViewPager2. Because bind casts to that class, a layout that declares a
   * different pager under this id raises ClassCastException.
   */
  @NonNull
  public final ViewPager2 weekViewPager;

  /**
   * Takes eleven parameters with overlapping types, so their order must line up with the argument
   * list in bind. For example, swapping two TextView parameters compiles but binds the wrong
   * views.
   */
  private FragmentLessonPayedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allLessonTextView, @NonNull TextView dateTextView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView guessNeedRecyclerView,
      @NonNull RecyclerView lessonRecyclerView, @NonNull FrameLayout myLessonContainerFrameLayout,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull TextView returnTodayTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout topConstraintLayout, @NonNull ViewPager2 weekViewPager) {
    this.rootView = rootView;
    this.allLessonTextView = allLessonTextView;
    this.dateTextView = dateTextView;
    this.emptyTextView = emptyTextView;
    this.guessNeedRecyclerView = guessNeedRecyclerView;
    this.lessonRecyclerView = lessonRecyclerView;
    this.myLessonContainerFrameLayout = myLessonContainerFrameLayout;
    this.nestedScrollableHost = nestedScrollableHost;
    this.returnTodayTextView = returnTodayTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topConstraintLayout = topConstraintLayout;
    this.weekViewPager = weekViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonPayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller supplies a container
    // when placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonPayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout parameters from that
    // parent. addView below attaches the root only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_lesson_payed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonPayedBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow declaration order from allLessonTextView to weekViewPager. A layout lacking
    // only weekViewPager passes ten lookups and breaks out at the eleventh with id equal to
    // R.id.weekViewPager.
    missingId: {
      id = R.id.allLessonTextView;
      TextView allLessonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allLessonTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.guessNeedRecyclerView;
      RecyclerView guessNeedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (guessNeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.lessonRecyclerView;
      RecyclerView lessonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lessonRecyclerView == null) {
        break missingId;
      }

      id = R.id.myLessonContainerFrameLayout;
      FrameLayout myLessonContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myLessonContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.returnTodayTextView;
      TextView returnTodayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnTodayTextView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.weekViewPager;
      ViewPager2 weekViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (weekViewPager == null) {
        break missingId;
      }

      // Reached only when every lookup produced a view. The root is cast to FrameLayout, which
      // throws ClassCastException for any other root class.
      return new FragmentLessonPayedBinding((FrameLayout) rootView, allLessonTextView, dateTextView,
          emptyTextView, guessNeedRecyclerView, lessonRecyclerView, myLessonContainerFrameLayout,
          nestedScrollableHost, returnTodayTextView, smartRefreshLayout, topConstraintLayout,
          weekViewPager);
    }
    // The id left over from the failing step is turned into its resource name and reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
