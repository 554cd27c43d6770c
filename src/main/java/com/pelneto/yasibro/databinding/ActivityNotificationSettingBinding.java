/*
 * Holds the views of the activity_notification_setting layout: three switches, four text views, a
 * scroll container and a navigation bar. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up the nine children in alphabetical order of field name and constructs
 * the holder only after every lookup succeeds; otherwise it throws naming the first missing id.
 * Fields are final and set once by the private constructor, so a built holder never has a null
 * view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. It is kept private, while every child view
   * is public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat attentionLikeSwitch;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * Looked up by R.id.close_hint_text_view, whose name differs from this field's. The three fix
   * text views likewise use ids spelled differently from their fields.
   */
  @NonNull
  public final TextView closeHintTextView;

  @NonNull
  public final TextView interactFixTextView;

  @NonNull
  public final SwitchCompat interactiveMessageSwitch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notificationFixTextView;

  @NonNull
  public final TextView relationFixTextView;

  @NonNull
  public final SwitchCompat totalNotificationSwitch;

  private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat attentionLikeSwitch, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView closeHintTextView, @NonNull TextView interactFixTextView,
      @NonNull SwitchCompat interactiveMessageSwitch, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView notificationFixTextView, @NonNull TextView relationFixTextView,
      @NonNull SwitchCompat totalNotificationSwitch) {
    this.rootView = rootView;
    this.attentionLikeSwitch = attentionLikeSwitch;
    this.baseNavigationView = baseNavigationView;
    this.closeHintTextView = closeHintTextView;
    this.interactFixTextView = interactFixTextView;
    this.interactiveMessageSwitch = interactiveMessageSwitch;
    this.nestedScrollView = nestedScrollView;
    this.notificationFixTextView = notificationFixTextView;
    this.relationFixTextView = relationFixTextView;
    this.totalNotificationSwitch = totalNotificationSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only sets layout params. The addView below attaches
    // when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.attentionLikeSwitch;
      SwitchCompat attentionLikeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (attentionLikeSwitch == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.close_hint_text_view;
      TextView closeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeHintTextView == null) {
        break missingId;
      }

      id = R.id.interact_fix_TextView;
      TextView interactFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (interactFixTextView == null) {
        break missingId;
      }

      id = R.id.interactiveMessageSwitch;
      SwitchCompat interactiveMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (interactiveMessageSwitch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notification_fix_TextView;
      TextView notificationFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationFixTextView == null) {
        break missingId;
      }

      id = R.id.relation_fix_TextView;
      TextView relationFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationFixTextView == null) {
        break missingId;
      }

      // Last lookup. If the tree has every view but this switch, the eight earlier checks pass and
      // the block exits with id set to R.id.totalNotificationSwitch.
      id = R.id.totalNotificationSwitch;
      SwitchCompat totalNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (totalNotificationSwitch == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A missing view is therefore reported
      // before a wrong root type would raise ClassCastException.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView,
          attentionLikeSwitch, baseNavigationView, closeHintTextView, interactFixTextView,
          interactiveMessageSwitch, nestedScrollView, notificationFixTextView, relationFixTextView,
          totalNotificationSwitch);
    }
    // Turns the failing id into its package:id/name string for the message. The error is thrown as
    // NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
