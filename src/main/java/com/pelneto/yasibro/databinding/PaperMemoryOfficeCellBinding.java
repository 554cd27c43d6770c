/*
 * Binds the 23 named child views of the paper_memory_office_cell layout to public typed fields on
 * one holder whose root is a ConstraintLayout. Both inflate overloads inflate that layout and pass
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind resolves each
 * child in the same order as the constructor's parameters. The first child not found ends the
 * lookups with an exception, so a holder exists only when every field is non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class PaperMemoryOfficeCellBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than the plain View of the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authTextView;

  @NonNull
  public final TextView collectTextView;

  @NonNull
  public final TextView collectTypeTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView examTimeTextView;

  /**
   * Declared as a plain View, so any view type with the line_view id satisfies the lookup in bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView listenFixTextView;

  /**
   * Only the reference is held. This class sets no adapter or layout manager on any of its three
   * RecyclerViews.
   */
  @NonNull
  public final RecyclerView listenPicsRecyclerView;

  @NonNull
  public final TextView listenTextView;

  @NonNull
  public final TextView readFixTextView;

  @NonNull
  public final RecyclerView readPicsRecyclerView;

  @NonNull
  public final TextView readTextView;

  @NonNull
  public final TextView schoolTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView supplementFixTextView;

  @NonNull
  public final TextView supplementTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView topTextView;

  /**
   * bind casts to this type, so the layout must declare this id on a UserAvatarView or a subclass
   * of it.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final TextView writeFixTextView;

  @NonNull
  public final RecyclerView writePicsRecyclerView;

  @NonNull
  public final TextView writeTextView;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found before construction.
   */
  private PaperMemoryOfficeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authTextView, @NonNull TextView collectTextView,
      @NonNull TextView collectTypeTextView, @NonNull TextView commentTextView,
      @NonNull TextView examTimeTextView, @NonNull View lineView,
      @NonNull TextView listenFixTextView, @NonNull RecyclerView listenPicsRecyclerView,
      @NonNull TextView listenTextView, @NonNull TextView readFixTextView,
      @NonNull RecyclerView readPicsRecyclerView, @NonNull TextView readTextView,
      @NonNull TextView schoolTextView, @NonNull TextView shareTextView,
      @NonNull TextView supplementFixTextView, @NonNull TextView supplementTextView,
      @NonNull TextView timeTextView, @NonNull TextView topTextView,
      @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView,
      @NonNull TextView writeFixTextView, @NonNull RecyclerView writePicsRecyclerView,
      @NonNull TextView writeTextView) {
    // Each field is final and assigned once here, so a binding refers to the views of the single
    // root it was built from.
    this.rootView = rootView;
    this.authTextView = authTextView;
    this.collectTextView = collectTextView;
    this.collectTypeTextView = collectTypeTextView;
    this.commentTextView = commentTextView;
    this.examTimeTextView = examTimeTextView;
    this.lineView = lineView;
    this.listenFixTextView = listenFixTextView;
    this.listenPicsRecyclerView = listenPicsRecyclerView;
    this.listenTextView = listenTextView;
    this.readFixTextView = readFixTextView;
    this.readPicsRecyclerView = readPicsRecyclerView;
    this.readTextView = readTextView;
    this.schoolTextView = schoolTextView;
    this.shareTextView = shareTextView;
    this.supplementFixTextView = supplementFixTextView;
    this.supplementTextView = supplementTextView;
    this.timeTextView = timeTextView;
    this.topTextView = topTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.writeFixTextView = writeFixTextView;
    this.writePicsRecyclerView = writePicsRecyclerView;
    this.writeTextView = writeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperMemoryOfficeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout parameters
    // for the root's layout_ attributes. Use the three-argument overload when the cell will go
    // into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperMemoryOfficeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the cell root instead of the parent. The parent,
    // when given, is used only to create layout parameters.
    View root = inflater.inflate(R.layout.paper_memory_office_cell, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null even though
      // the parameter is marked Nullable.
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception is raised with the cell
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PaperMemoryOfficeCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the error names the
      // earliest one. For example, authTextView is reported before collectTextView.
      id = R.id.authTextView;
      TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.collectTextView;
      TextView collectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectTextView == null) {
        break missingId;
      }

      id = R.id.collectTypeTextView;
      TextView collectTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectTypeTextView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.examTimeTextView;
      TextView examTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examTimeTextView == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast is needed because the field's type is View. The id used is line_view, while the
      // field is named lineView.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listenFixTextView;
      TextView listenFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listenFixTextView == null) {
        break missingId;
      }

      id = R.id.listenPicsRecyclerView;
      // A child with this id that is not a RecyclerView passes the null check and then fails at
      // this cast with ClassCastException, not with the missing-view message.
      RecyclerView listenPicsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listenPicsRecyclerView == null) {
        break missingId;
      }

      id = R.id.listenTextView;
      TextView listenTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listenTextView == null) {
        break missingId;
      }

      id = R.id.readFixTextView;
      TextView readFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readFixTextView == null) {
        break missingId;
      }

      id = R.id.readPicsRecyclerView;
      RecyclerView readPicsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (readPicsRecyclerView == null) {
        break missingId;
      }

      id = R.id.readTextView;
      TextView readTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readTextView == null) {
        break missingId;
      }

      id = R.id.schoolTextView;
      TextView schoolTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schoolTextView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.supplementFixTextView;
      TextView supplementFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplementFixTextView == null) {
        break missingId;
      }

      id = R.id.supplementTextView;
      TextView supplementTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplementTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.topTextView;
      TextView topTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      // The cast means a plain View or any class outside the UserAvatarView hierarchy under this
      // id ends bind with ClassCastException.
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.writeFixTextView;
      TextView writeFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeFixTextView == null) {
        break missingId;
      }

      id = R.id.writePicsRecyclerView;
      RecyclerView writePicsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (writePicsRecyclerView == null) {
        break missingId;
      }

      id = R.id.writeTextView;
      TextView writeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeTextView == null) {
        break missingId;
      }

      // This cast needs the root itself to be a ConstraintLayout. findChildViewById only searched
      // below the root, so this is the only check of the root's own type.
      return new PaperMemoryOfficeCellBinding((ConstraintLayout) rootView, authTextView,
          collectTextView, collectTypeTextView, commentTextView, examTimeTextView, lineView,
          listenFixTextView, listenPicsRecyclerView, listenTextView, readFixTextView,
          readPicsRecyclerView, readTextView, schoolTextView, shareTextView, supplementFixTextView,
          supplementTextView, timeTextView, topTextView, userAvatarView, userNameView,
          writeFixTextView, writePicsRecyclerView, writeTextView);
    }
    // id holds the last value assigned before the break, which is the one not found.
    // getResourceName then yields its package:type/entry name, for example one ending in
    // id/writeTextView when only that last child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull contract. Callers of either inflate
    // overload see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
