/*
 * Applies RxJava emissions to the user grade screen's views, with the kind passed to the
 * constructor choosing how each emission is handled. One instance therefore serves one
 * subscription: kind 0 expects an avatar url String, and any other kind expects an ArrayList of
 * tasks. The task list is only cast, never read, so the study task adapter redraws from whatever
 * data it already holds.
 */
package app.usergrade;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityUserGradeBinding;
import com.pelneto.yasibro.modules.me.user_grade.controllers.UserGradeActivity;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class UserGradeAvatarConsumer implements Consumer {
    public final int kind;
    public final UserGradeActivity activity;

    public UserGradeAvatarConsumer(UserGradeActivity userGradeActivity, int kind) {
        this.kind = kind;
        this.activity = userGradeActivity;
    }

    @Override
    public final void accept(Object obj) {
        // kind 0 loads the avatar, any other kind refreshes the study tasks list
        switch (this.kind) {
            case 0: {
                UserGradeActivity userGradeActivity = this.activity;
                // A non-String emission under kind 0 throws ClassCastException here, outside the
                // try block.
                String avatarUrl = (String) obj;
                ImageView userAvatarImageView = userGradeActivity.getBinding().userAvatarImageView;
                // Any exception thrown while building or starting the Glide request is swallowed,
                // so the view keeps its previous image.
                try {
                    // Glide applies the transforms in order: the image is centre-cropped first and
                    // then rounded with a 16 dp radius converted to pixels, so the rounded corners
                    // are not cut off by the crop.
                    Glide.with(userAvatarImageView.getContext()).asDrawable().load(avatarUrl)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0F)))).into(userAvatarImageView);
                } catch (Exception e) {
                    // a failed avatar load is ignored
                }
                return;
            }
            default: {
                UserGradeActivity userGradeActivity = this.activity;
                // The cast checks only the container type; anything other than an ArrayList throws
                // ClassCastException.
                ArrayList tasks = (ArrayList) obj;
                RecyclerView.Adapter adapter = userGradeActivity.getBinding().studyTaskRecyclerView.getAdapter();
                // With no adapter attached there is nothing to redraw, so the emission is dropped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
