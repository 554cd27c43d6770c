/*
 * Binds a scrolling form layout rooted at a NestedScrollView whose six required children are four
 * EditTexts, a LinearLayoutCompat and a RecyclerView. inflate creates the tree from the layout
 * resource and, if asked, adds it to the given parent before bind runs. bind resolves the six ids
 * one after another and builds the binding only when every lookup succeeds. Because the fields are
 * final and set in the private constructor, a caller holding the binding sees the same view
 * instances that were found at bind time.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPublishVelviViaPart23Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText part2EditText;

  @NonNull
  public final LinearLayoutCompat part2SeasonLinearLayout;

  @NonNull
  public final EditText part2SeasonQuestionsEditText;

  @NonNull
  public final EditText part2SeasonTopicEditText;

  @NonNull
  public final EditText part3EditText;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPublishVelviViaPart23Binding(@NonNull NestedScrollView rootView,
      @NonNull EditText part2EditText, @NonNull LinearLayoutCompat part2SeasonLinearLayout,
      @NonNull EditText part2SeasonQuestionsEditText, @NonNull EditText part2SeasonTopicEditText,
      @NonNull EditText part3EditText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.part2EditText = part2EditText;
    this.part2SeasonLinearLayout = part2SeasonLinearLayout;
    this.part2SeasonQuestionsEditText = part2SeasonQuestionsEditText;
    this.part2SeasonTopicEditText = part2SeasonTopicEditText;
    this.part3EditText = part3EditText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishVelviViaPart23Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishVelviViaPart23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publish_oral_memory_part2_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishVelviViaPart23Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id set
    // to that lookup's resource.
    missingId: {
      id = R.id.part2EditText;
      EditText part2EditText = ViewBindings.findChildViewById(rootView, id);
      if (part2EditText == null) {
        break missingId;
      }

      id = R.id.part2SeasonLinearLayout;
      LinearLayoutCompat part2SeasonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (part2SeasonLinearLayout == null) {
        break missingId;
      }

      id = R.id.part2SeasonQuestionsEditText;
      EditText part2SeasonQuestionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (part2SeasonQuestionsEditText == null) {
        break missingId;
      }

      id = R.id.part2SeasonTopicEditText;
      EditText part2SeasonTopicEditText = ViewBindings.findChildViewById(rootView, id);
      if (part2SeasonTopicEditText == null) {
        break missingId;
      }

      id = R.id.part3EditText;
      EditText part3EditText = ViewBindings.findChildViewById(rootView, id);
      if (part3EditText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPublishVelviViaPart23Binding((NestedScrollView) rootView, part2EditText,
          part2SeasonLinearLayout, part2SeasonQuestionsEditText, part2SeasonTopicEditText,
          part3EditText, recyclerView);
    }
    // With all six views missing, only part2EditText is reported, since it is the first id tried;
    // once it is present, a new bind would report part2SeasonLinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
