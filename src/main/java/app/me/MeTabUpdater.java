/*
 * Applies three streams of the Me tab fragment to its views, selected by mode. Mode 0 refreshes
 * the common-use list's adapter, and mode 1 redraws the blurred header and both avatar views
 * according to login state. Any other mode writes the emitted attention text. The login branch
 * ignores the emitted value and reads isLogin and userAvatar from the fragment's view model at the
 * time it runs, so those values must be set before the stream fires.
 */
package app.me;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentMeTabBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import ui.bean.UserAvatarViewBean;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class MeTabUpdater implements io.reactivex.rxjava3.functions.Consumer {
    // Which of the fragment's subscriptions this instance handles.
    public final int mode;
    public final MeTabFragment owner;

    public MeTabUpdater(MeTabFragment meTabFragment, int mode) {
        this.mode = mode;
        this.owner = meTabFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                MeTabFragment fragment = this.owner;
                // A list with no adapter yet is skipped; otherwise every row is rebound, since
                // notifyDataSetChanged carries no range.
                RecyclerView.Adapter adapter = fragment.binding.commonUseRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 1: {
                MeTabFragment fragment = this.owner;
                Object value = fragment.getViewModel().isLogin().getValue();
                // Logged-out users get the bundled default avatar, blurred, as the header
                // background, and both avatar views get that drawable as their default.
                if (!((Boolean) value).booleanValue()) {
                    RequestManager requestManager = Glide.with(fragment);
                    Integer placeholderId = R.drawable.ic_default_avatar_me;
                    RequestBuilder drawableBuilder = requestManager.asDrawable();
                    // load(Integer) keys the cache by the app version and the night-mode bits of the
                    // configuration, so a resource image is cached separately for light and dark themes.
                    RequestBuilder resourceBuilder = drawableBuilder.load(placeholderId);
                    // BlurTransformation(16, 2) blurs with radius 16 on a bitmap downsampled by 2,
                    // and Glide applies the transformations in the order given, so the blur runs
                    // before CenterCrop fills the view.
                    RequestBuilder request = resourceBuilder.apply(new com.bumptech.glide.request.RequestOptions().transform(new jp.wasabeef.glide.transformations.BlurTransformation(16, 2), new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                    request.into(fragment.binding.topBackImageView);
                    fragment.binding.userAvatarView.setDefaultAvatarDrawable(R.drawable.ic_default_avatar_me);
                    UserAvatarView userAvatarView = fragment.binding.userAvatarView;
                    Object avatar = fragment.getViewModel().userAvatar.getValue();
                    // The current avatar bean is passed in both branches; only the default
                    // drawable differs between them.
                    userAvatarView.setData((UserAvatarViewBean) avatar);
                    fragment.binding.navUserAvatarView.setDefaultAvatarDrawable(R.drawable.ic_default_avatar_me);
                    UserAvatarView navUserAvatarView = fragment.binding.navUserAvatarView;
                    Object navAvatar = fragment.getViewModel().userAvatar.getValue();
                    navUserAvatarView.setData((UserAvatarViewBean) navAvatar);
                    return;
                }
                // Logged-in users get the avatar URL loaded through the same blur and crop
                // options, so both branches give the header a matching style; userAvatar must hold
                // a value here or getUrl fails.
                RequestBuilder<Drawable> avatarBuilder = Glide.with(fragment).load(fragment.getViewModel().userAvatar.getValue().getUrl());
                RequestBuilder<Drawable> avatarRequest = avatarBuilder.apply(new com.bumptech.glide.request.RequestOptions().transform(new jp.wasabeef.glide.transformations.BlurTransformation(16, 2), new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                avatarRequest.into(fragment.binding.topBackImageView);
                // Passing null removes the logged-out default set by the other branch before the
                // bean is applied.
                fragment.binding.userAvatarView.setDefaultAvatarDrawable(null);
                UserAvatarView userAvatarView = fragment.binding.userAvatarView;
                Object avatar = fragment.getViewModel().userAvatar.getValue();
                userAvatarView.setData((UserAvatarViewBean) avatar);
                fragment.binding.navUserAvatarView.setDefaultAvatarDrawable(null);
                UserAvatarView navUserAvatarView = fragment.binding.navUserAvatarView;
                Object navAvatar = fragment.getViewModel().userAvatar.getValue();
                navUserAvatarView.setData((UserAvatarViewBean) navAvatar);
                return;
            }
            default: {
                MeTabFragment fragment = this.owner;
                // The emitted string is shown as is.
                String text = (String) obj;
                fragment.binding.attentionTextView.setText(text);
                return;
            }
        }
    }
}
