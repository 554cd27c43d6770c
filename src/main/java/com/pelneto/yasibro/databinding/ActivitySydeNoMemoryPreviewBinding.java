/*
 * Binds the activity_publish_written_memory_preview layout, whose root is a LinearLayout rather
 * than a ConstraintLayout, to twenty-three typed child views. These include two
 * NoTouchRecyclerView lists, a UserAvatarView, a UserNameView and two groups of task1 and task2
 * views. inflate builds the tree and passes it to bind. bind finds each child by ID in a fixed
 * order, stops at the first missing one and throws with its resource name; otherwise it constructs
 * the binding. The fields are final and public, so a binding is a fixed snapshot of one inflated
 * tree.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pub.views.NoTouchRecyclerView;

public final class ActivitySydeNoMemoryPreviewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; getRoot returns the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView commitTextView;

  @NonNull
  public final TextView examTimeTextView;

  /**
   * Declared as plain View, so no class check applies to it when bind assigns the lookup result.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView listenFixTextView;

  /**
   * Both recycler fields use the NoTouchRecyclerView type, so bind throws ClassCastException if
   * either ID resolves to a plain RecyclerView or any other class.
   */
  @NonNull
  public final NoTouchRecyclerView listenRecyclerView;

  @NonNull
  public final TextView luckyTextView;

  @NonNull
  public final TextView readFixTextView;

  @NonNull
  public final NoTouchRecyclerView readRecyclerView;

  @NonNull
  public final TextView schoolTextView;

  @NonNull
  public final TextView task1FixTextView;

  @NonNull
  public final ImageView task1ImageView;

  @NonNull
  public final LinearLayout task1LinearLayout;

  @NonNull
  public final TextView task1TextView;

  @NonNull
  public final TextView task2FixTextView;

  @NonNull
  public final LinearLayout task2LinearLayout;

  @NonNull
  public final TextView task2QuestionTextView;

  @NonNull
  public final TextView task2RefTextView;

  @NonNull
  public final TextView task2TextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * UserAvatarView and UserNameView are matched by ID only; bind checks just that the found views
   * are of these classes.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final TextView writeFixTextView;

  /**
   * Private; reached only from bind with twenty-four positional arguments, many of type TextView,
   * so their order must match the call in bind exactly or fields will point at the wrong views.
   */
  private ActivitySydeNoMemoryPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView commitTextView,
      @NonNull TextView examTimeTextView, @NonNull View lineView,
      @NonNull TextView listenFixTextView, @NonNull NoTouchRecyclerView listenRecyclerView,
      @NonNull TextView luckyTextView, @NonNull TextView readFixTextView,
      @NonNull NoTouchRecyclerView readRecyclerView, @NonNull TextView schoolTextView,
      @NonNull TextView task1FixTextView, @NonNull ImageView task1ImageView,
      @NonNull LinearLayout task1LinearLayout, @NonNull TextView task1TextView,
      @NonNull TextView task2FixTextView, @NonNull LinearLayout task2LinearLayout,
      @NonNull TextView task2QuestionTextView, @NonNull TextView task2RefTextView,
      @NonNull TextView task2TextView, @NonNull TextView timeTextView,
      @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView,
      @NonNull TextView writeFixTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.commitTextView = commitTextView;
    this.examTimeTextView = examTimeTextView;
    this.lineView = lineView;
    this.listenFixTextView = listenFixTextView;
    this.listenRecyclerView = listenRecyclerView;
    this.luckyTextView = luckyTextView;
    this.readFixTextView = readFixTextView;
    this.readRecyclerView = readRecyclerView;
    this.schoolTextView = schoolTextView;
    this.task1FixTextView = task1FixTextView;
    this.task1ImageView = task1ImageView;
    this.task1LinearLayout = task1LinearLayout;
    this.task1TextView = task1TextView;
    this.task2FixTextView = task2FixTextView;
    this.task2LinearLayout = task2LinearLayout;
    this.task2QuestionTextView = task2QuestionTextView;
    this.task2RefTextView = task2RefTextView;
    this.task2TextView = task2TextView;
    this.timeTextView = timeTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.writeFixTextView = writeFixTextView;
  }

  /**
   * Returns the same LinearLayout object bind received, so views found through it are the ones the
   * fields hold.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySydeNoMemoryPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySydeNoMemoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, the LinearLayout
    // that bind casts, even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_publish_written_memory_preview, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; the one-argument inflate never sets
      // attachToParent, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySydeNoMemoryPreviewBinding bind(@NonNull View rootView) {
    // Carries the ID under test across the labeled block, so the code after it knows which lookup
    // failed.
    int id;
    missingId: {
      // Twenty-three lookups follow, each a search below rootView that yields null when the ID is
      // absent.
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.commitTextView;
      TextView commitTextView = ViewBindings.findChildViewById(rootView, id);
      if (commitTextView == null) {
        break missingId;
      }

      id = R.id.examTimeTextView;
      TextView examTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (examTimeTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listenFixTextView;
      TextView listenFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (listenFixTextView == null) {
        break missingId;
      }

      id = R.id.listenRecyclerView;
      NoTouchRecyclerView listenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listenRecyclerView == null) {
        break missingId;
      }

      id = R.id.luckyTextView;
      TextView luckyTextView = ViewBindings.findChildViewById(rootView, id);
      if (luckyTextView == null) {
        break missingId;
      }

      id = R.id.readFixTextView;
      TextView readFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (readFixTextView == null) {
        break missingId;
      }

      id = R.id.readRecyclerView;
      NoTouchRecyclerView readRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (readRecyclerView == null) {
        break missingId;
      }

      id = R.id.schoolTextView;
      TextView schoolTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolTextView == null) {
        break missingId;
      }

      id = R.id.task1FixTextView;
      TextView task1FixTextView = ViewBindings.findChildViewById(rootView, id);
      if (task1FixTextView == null) {
        break missingId;
      }

      id = R.id.task1ImageView;
      ImageView task1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (task1ImageView == null) {
        break missingId;
      }

      // task1LinearLayout is looked up after task1ImageView but before task1TextView, so if the
      // image and the container are both absent, the image's ID is reported.
      id = R.id.task1LinearLayout;
      LinearLayout task1LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (task1LinearLayout == null) {
        break missingId;
      }

      id = R.id.task1TextView;
      TextView task1TextView = ViewBindings.findChildViewById(rootView, id);
      if (task1TextView == null) {
        break missingId;
      }

      id = R.id.task2FixTextView;
      TextView task2FixTextView = ViewBindings.findChildViewById(rootView, id);
      if (task2FixTextView == null) {
        break missingId;
      }

      id = R.id.task2LinearLayout;
      LinearLayout task2LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (task2LinearLayout == null) {
        break missingId;
      }

      id = R.id.task2QuestionTextView;
      TextView task2QuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (task2QuestionTextView == null) {
        break missingId;
      }

      id = R.id.task2RefTextView;
      TextView task2RefTextView = ViewBindings.findChildViewById(rootView, id);
      if (task2RefTextView == null) {
        break missingId;
      }

      id = R.id.task2TextView;
      TextView task2TextView = ViewBindings.findChildViewById(rootView, id);
      if (task2TextView == null) {
        break missingId;
      }

      // timeTextView and examTimeTextView are distinct IDs with separate checks; each must exist
      // on its own.
      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The user views come near the end of the sequence, so a missing navigation bar is reported
      // before either of them even if all are absent.
      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Final lookup; a miss here still throws, after all twenty-two earlier views were found.
      id = R.id.writeFixTextView;
      TextView writeFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (writeFixTextView == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout's root element must be a LinearLayout; any other
      // type throws ClassCastException here.
      return new ActivitySydeNoMemoryPreviewBinding((LinearLayout) rootView,
          baseNavigationView, commitTextView, examTimeTextView, lineView, listenFixTextView,
          listenRecyclerView, luckyTextView, readFixTextView, readRecyclerView, schoolTextView,
          task1FixTextView, task1ImageView, task1LinearLayout, task1TextView, task2FixTextView,
          task2LinearLayout, task2QuestionTextView, task2RefTextView, task2TextView, timeTextView,
          userAvatarView, userNameView, writeFixTextView);
    }
    // Example: without userAvatarView, id holds R.id.userAvatarView and the thrown
    // NullPointerException says "Missing required view with ID: <package>:id/userAvatarView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
