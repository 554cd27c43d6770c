/*
 * Gives typed access to the children of the my_collect_oral_cell layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate that layout and hand its root to
 * bind. bind can also be called on a view already inflated from the same layout. bind looks up the
 * twelve required children by id in a fixed order and stops at the first one that is absent. All
 * fields are final and set once in the private constructor, so an instance exists only when every
 * child was found and the root is a ConstraintLayout.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MyCollectOralCellBinding implements ViewBinding {
    /**
     * Root of the bound layout; it is kept private and exposed through getRoot, which narrows the
     * return type from View to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView collectTextView;

    /**
     * Held as a plain View, so bind stores it without a cast and callers get only View methods on
     * it.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final ImageView moreImageView;

    /**
     * Typed as the app's OralRecordAudioCell; bind casts the found child to it, so a child of
     * another class under this id throws ClassCastException there.
     */
    @NonNull
    public final OralRecordAudioCell oralRecordAudioCell;

    @NonNull
    public final TextView pathTextView;

    @NonNull
    public final TextView playCountTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView typeTextView;

    @NonNull
    public final UserAvatarView userAvatarView;

    @NonNull
    public final UserNameView userNameView;

    @NonNull
    public final TextView zanTextView;

    /**
     * Reached only from bind, which passes the root and children after checking each is non-null;
     * the values are stored exactly as given.
     */
    private MyCollectOralCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView collectTextView, @NonNull View lineView, @NonNull ImageView moreImageView, @NonNull OralRecordAudioCell oralRecordAudioCell, @NonNull TextView pathTextView, @NonNull TextView playCountTextView, @NonNull TextView timeTextView, @NonNull TextView titleTextView, @NonNull TextView typeTextView, @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView, @NonNull TextView zanTextView) {
        this.rootView = rootView;
        this.collectTextView = collectTextView;
        this.lineView = lineView;
        this.moreImageView = moreImageView;
        this.oralRecordAudioCell = oralRecordAudioCell;
        this.pathTextView = pathTextView;
        this.playCountTextView = playCountTextView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
        this.typeTextView = typeTextView;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
        this.zanTextView = zanTextView;
    }

    /**
     * Builds a binding from an existing view by looking up each required child by id; i is updated
     * before each lookup so the final throw can name the child that was not found.
     */
    @NonNull
    public static MyCollectOralCellBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so reaching the throw means the lookup
        // for i returned null.
        int i = R.id.collectTextView;
        TextView collectTextView = (TextView) ViewBindings.findChildViewById(view, R.id.collectTextView);
        if (collectTextView != null) {
            i = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(view, R.id.lineView);
            if (lineView != null) {
                i = R.id.moreImageView;
                ImageView moreImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.moreImageView);
                if (moreImageView != null) {
                    i = R.id.oralRecordAudioCell;
                    OralRecordAudioCell oralRecordAudioCell = (OralRecordAudioCell) ViewBindings.findChildViewById(view, R.id.oralRecordAudioCell);
                    if (oralRecordAudioCell != null) {
                        i = R.id.pathTextView;
                        TextView pathTextView = (TextView) ViewBindings.findChildViewById(view, R.id.pathTextView);
                        if (pathTextView != null) {
                            i = R.id.playCountTextView;
                            TextView playCountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.playCountTextView);
                            if (playCountTextView != null) {
                                i = R.id.timeTextView;
                                TextView timeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.timeTextView);
                                if (timeTextView != null) {
                                    i = R.id.titleTextView;
                                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                    if (titleTextView != null) {
                                        i = R.id.typeTextView;
                                        TextView typeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.typeTextView);
                                        if (typeTextView != null) {
                                            i = R.id.userAvatarView;
                                            UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(view, R.id.userAvatarView);
                                            if (userAvatarView != null) {
                                                i = R.id.userNameView;
                                                UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(view, R.id.userNameView);
                                                if (userNameView != null) {
                                                    i = R.id.zanTextView;
                                                    TextView zanTextView = (TextView) ViewBindings.findChildViewById(view, R.id.zanTextView);
                                                    if (zanTextView != null) {
                                                        // All twelve lookups succeeded; casting view to
                                                        // ConstraintLayout throws ClassCastException if the
                                                        // bound root is of another class.
                                                        return new MyCollectOralCellBinding((ConstraintLayout) view, collectTextView, lineView, moreImageView, oralRecordAudioCell, pathTextView, playCountTextView, timeTextView, titleTextView, typeTextView, userAvatarView, userNameView, zanTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. If collectTextView and lineView are found
        // but moreImageView is not, i still holds R.id.moreImageView, and the message ends with
        // that id's full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static MyCollectOralCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static MyCollectOralCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of viewGroup, which
        // bind needs; a non-null viewGroup is still used to build the root's layout params.
        View root = layoutInflater.inflate(R.layout.my_collect_oral_cell, viewGroup, false);
        // Attachment happens by hand after inflating, so the view added to viewGroup is the same
        // root the returned binding holds.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
