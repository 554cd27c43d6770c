/*
 * Binds a scrolling layout rooted at a NestedScrollView to its RecyclerView and ImageView
 * children. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout resource, optionally attaches it to a parent and passes the root to bind. bind looks up
 * the RecyclerView first, then the ImageView, and either returns a binding holding both or throws.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPublishVelviViaTeacherBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView teacherImageView;

  private FragmentPublishVelviViaTeacherBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView teacherImageView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.teacherImageView = teacherImageView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root given to the constructor, typed as NestedScrollView rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentPublishVelviViaTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishVelviViaTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent's type without adding the view; the addView call that follows does the attaching.
    View root = inflater.inflate(R.layout.fragment_publish_oral_memory_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishVelviViaTeacherBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teacherImageView;
      ImageView teacherImageView = ViewBindings.findChildViewById(rootView, id);
      if (teacherImageView == null) {
        break missingId;
      }

      return new FragmentPublishVelviViaTeacherBinding((NestedScrollView) rootView, recyclerView,
          teacherImageView);
    }
    // For example, when recyclerView is found but teacherImageView is not, the exception message
    // names teacherImageView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
