/*
 * Holds references to the fragment_home_search_total layout, whose root is a FrameLayout, with
 * fifteen named children bound in a single pass. The children form four groups keyed by their id
 * prefixes: experience, question_answer, tweet and user. Each group has a ConstraintLayout, a fix
 * TextView and a RecyclerView. The question_answer and tweet groups each add a more TextView, and
 * use_more_textView sits beside the user group; the experience group has no more view among these
 * fields. Both inflate overloads end in bind, which searches for all fifteen ids in a fixed order.
 * bind throws a NullPointerException naming the first one it cannot find.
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

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeSearchTotalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Start of the experience group: its container, fix label and list are the only experience views
   * bound here, with no more view.
   */
  @NonNull
  public final ConstraintLayout experienceConstraintLayout;

  @NonNull
  public final TextView experienceFixTextView;

  @NonNull
  public final RecyclerView experienceRecyclerView;

  /**
   * Start of the question_answer group, which, unlike experience, also includes a more TextView.
   */
  @NonNull
  public final ConstraintLayout questionAnswerConstraintLayout;

  @NonNull
  public final TextView questionAnswerMoreTextView;

  @NonNull
  public final RecyclerView questionAnswerRecyclerView;

  /**
   * The field name follows the question_answert_fixTextView id exactly as declared in the layout;
   * renaming one without the other breaks the lookup in bind.
   */
  @NonNull
  public final TextView questionAnswertFixTextView;

  /**
   * The tweet group holds the same four roles as the question_answer group: container, fix label,
   * more label and list.
   */
  @NonNull
  public final ConstraintLayout tweetConstraintLayout;

  @NonNull
  public final TextView tweetFixTextView;

  @NonNull
  public final TextView tweetMoreTextView;

  @NonNull
  public final RecyclerView tweetRecyclerView;

  /**
   * Bound from use_more_textView and looked up just before the user group's container, so it
   * serves as the user group's more view.
   */
  @NonNull
  public final TextView useMoreTextView;

  @NonNull
  public final ConstraintLayout userConstraintLayout;

  @NonNull
  public final TextView userFixTextView;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Private; bind calls it only after all fifteen lookups succeed, so no field can be null.
   */
  private FragmentHomeSearchTotalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout experienceConstraintLayout, @NonNull TextView experienceFixTextView,
      @NonNull RecyclerView experienceRecyclerView,
      @NonNull ConstraintLayout questionAnswerConstraintLayout,
      @NonNull TextView questionAnswerMoreTextView,
      @NonNull RecyclerView questionAnswerRecyclerView, @NonNull TextView questionAnswertFixTextView,
      @NonNull ConstraintLayout tweetConstraintLayout, @NonNull TextView tweetFixTextView,
      @NonNull TextView tweetMoreTextView, @NonNull RecyclerView tweetRecyclerView,
      @NonNull TextView useMoreTextView, @NonNull ConstraintLayout userConstraintLayout,
      @NonNull TextView userFixTextView, @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.experienceConstraintLayout = experienceConstraintLayout;
    this.experienceFixTextView = experienceFixTextView;
    this.experienceRecyclerView = experienceRecyclerView;
    this.questionAnswerConstraintLayout = questionAnswerConstraintLayout;
    this.questionAnswerMoreTextView = questionAnswerMoreTextView;
    this.questionAnswerRecyclerView = questionAnswerRecyclerView;
    this.questionAnswertFixTextView = questionAnswertFixTextView;
    this.tweetConstraintLayout = tweetConstraintLayout;
    this.tweetFixTextView = tweetFixTextView;
    this.tweetMoreTextView = tweetMoreTextView;
    this.tweetRecyclerView = tweetRecyclerView;
    this.useMoreTextView = useMoreTextView;
    this.userConstraintLayout = userConstraintLayout;
    this.userFixTextView = userFixTextView;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrowed to FrameLayout so callers get the root's concrete type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind, while a non-null parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home_search_total, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchTotalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the failing view. With fifteen
    // searches in sequence, a missing tweet_more_textView means the three experience views, the
    // four question_answer views and two tweet views were found first. The break then fires with
    // id equal to R.id.tweet_more_textView, and the remaining five lookups never run.
    missingId: {
      id = R.id.experience_constraintLayout;
      ConstraintLayout experienceConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (experienceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.experience_fixTextView;
      TextView experienceFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (experienceFixTextView == null) {
        break missingId;
      }

      id = R.id.experience_recyclerView;
      RecyclerView experienceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (experienceRecyclerView == null) {
        break missingId;
      }

      id = R.id.question_answer_constraintLayout;
      ConstraintLayout questionAnswerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.question_answer_more_textView;
      TextView questionAnswerMoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerMoreTextView == null) {
        break missingId;
      }

      id = R.id.question_answer_recyclerView;
      RecyclerView questionAnswerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerRecyclerView == null) {
        break missingId;
      }

      // The id spelling must match the layout resource exactly; if it differs, R.id would not
      // compile or the view would not be found.
      id = R.id.question_answert_fixTextView;
      TextView questionAnswertFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionAnswertFixTextView == null) {
        break missingId;
      }

      id = R.id.tweet_constraintLayout;
      ConstraintLayout tweetConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tweetConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tweet_fixTextView;
      TextView tweetFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tweetFixTextView == null) {
        break missingId;
      }

      id = R.id.tweet_more_textView;
      TextView tweetMoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tweetMoreTextView == null) {
        break missingId;
      }

      id = R.id.tweet_recyclerView;
      RecyclerView tweetRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tweetRecyclerView == null) {
        break missingId;
      }

      // This id begins with use rather than user, yet it is looked up between the tweet and user
      // groups as written.
      id = R.id.use_more_textView;
      TextView useMoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useMoreTextView == null) {
        break missingId;
      }

      id = R.id.user_constraintLayout;
      ConstraintLayout userConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userConstraintLayout == null) {
        break missingId;
      }

      id = R.id.user_fixTextView;
      TextView userFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userFixTextView == null) {
        break missingId;
      }

      id = R.id.user_recyclerView;
      RecyclerView userRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      // Reached only after every one of the fifteen children was found; the cast requires the root
      // to be a FrameLayout.
      return new FragmentHomeSearchTotalBinding((FrameLayout) rootView, experienceConstraintLayout,
          experienceFixTextView, experienceRecyclerView, questionAnswerConstraintLayout,
          questionAnswerMoreTextView, questionAnswerRecyclerView, questionAnswertFixTextView,
          tweetConstraintLayout, tweetFixTextView, tweetMoreTextView, tweetRecyclerView,
          useMoreTextView, userConstraintLayout, userFixTextView, userRecyclerView);
    }
    // Reached only by a break; only the first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
