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
import com.pelneto.yasibro.databinding.FragmentMeTabBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import ui.bean.UserAvatarViewBean;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Bridges the fragment's stream subscriptions to its views. The mode picks the branch, and each
 * mode expects a different type of emitted value.
 */
public final class MeTabUpdater implements io.reactivex.rxjava3.functions.Consumer {
    // Which of the fragment's subscriptions this instance handles.
    public final int mode;
    public final MeTabFragment owner;

    public MeTabUpdater(MeTabFragment meTabFragment, int mode) {
        this.mode = mode;
        this.owner = meTabFragment;
    }

    /**
     * Mode 0 ignores the value. Mode 1 ignores it and rereads login and avatar state from the view
     * model. Any other mode casts it to String.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                MeTabFragment fragment = this.owner;
                // A list that has no adapter yet is left untouched.
                RecyclerView.Adapter adapter = ((FragmentMeTabBinding) fragment.binding).commonUseRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 1: {
                MeTabFragment fragment = this.owner;
                // The login flag is unboxed, so a null value throws here.
                Object value = fragment.getViewModel().isLogin.getValue();
                if (!((Boolean) value).booleanValue()) {
                    // Logged out: the background shows a bundled placeholder image and both avatar
                    // views fall back to it.
                    RequestManager requestManager = Glide.d(fragment.getContext()).g(fragment);
                    Integer placeholderId = 2131231245;
                    RequestBuilder drawableBuilder = requestManager.c();
                    RequestBuilder resourceBuilder = drawableBuilder.F(placeholderId);
                    Context context = drawableBuilder.A;
                    // Cache signature for a resource load: app version key plus the night-mode bits.
                    ConcurrentMap<String, q5.f> versionKeys = k6.b_2.a;
                    String packageName = context.getPackageName();
                    q5.f versionKey = (q5.f) ((ConcurrentHashMap) k6.b_2.a).get(packageName);
                    // The version key is computed once per package and then reused from the shared
                    // map.
                    if (versionKey == null) {
                        PackageInfo info = null;
                        try {
                            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                        }
                        // If the package info cannot be read, a random UUID stands in, so the key
                        // is new each time this runs and cached copies are not reused.
                        String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
                        versionKey = new k6.d_2(version);
                        // If another thread stored a key first, that key wins, so every load
                        // shares one signature.
                        q5.f existingKey = (q5.f) ((ConcurrentHashMap) k6.b_2.a).putIfAbsent(packageName, versionKey);
                        if (existingKey != null) {
                            versionKey = existingKey;
                        }
                    }
                    // Masking with 0x30 keeps only the night-mode bits of uiMode. The image is
                    // then cached separately for light and dark themes.
                    int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                    // Uses the same transformation pair as the logged-in branch, so both
                    // backgrounds are processed alike.
                    RequestBuilder request = resourceBuilder.a(com.bumptech.glide.request.RequestOptions.w(new k6.a_2(nightMode, versionKey))).a(new com.bumptech.glide.request.RequestOptions().transform(new mo.a_2(16, 2), new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                    request.into(((FragmentMeTabBinding) fragment.binding).topBackImageView);
                    ((FragmentMeTabBinding) fragment.binding).userAvatarView.setDefaultAvatarDrawable(2131231245);
                    UserAvatarView userAvatarView = ((FragmentMeTabBinding) fragment.binding).userAvatarView;
                    Object avatar = fragment.getViewModel().userAvatar.c();
                    userAvatarView.setData((UserAvatarViewBean) avatar);
                    ((FragmentMeTabBinding) fragment.binding).navUserAvatarView.setDefaultAvatarDrawable(2131231245);
                    UserAvatarView navUserAvatarView = ((FragmentMeTabBinding) fragment.binding).navUserAvatarView;
                    Object navAvatar = fragment.getViewModel().userAvatar.c();
                    navUserAvatarView.setData((UserAvatarViewBean) navAvatar);
                    return;
                }
                // Logged in: the background loads from the avatar URL and the default drawables
                // are cleared. A null avatar bean throws here.
                RequestBuilder<Drawable> avatarBuilder = Glide.d(fragment.getContext()).g(fragment).g(fragment.getViewModel().userAvatar.c().url);
                RequestBuilder<Drawable> avatarRequest = avatarBuilder.a(new com.bumptech.glide.request.RequestOptions().transform(new mo.a_2(16, 2), new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                avatarRequest.into(((FragmentMeTabBinding) fragment.binding).topBackImageView);
                ((FragmentMeTabBinding) fragment.binding).userAvatarView.setDefaultAvatarDrawable(null);
                UserAvatarView userAvatarView = ((FragmentMeTabBinding) fragment.binding).userAvatarView;
                Object avatar = fragment.getViewModel().userAvatar.c();
                userAvatarView.setData((UserAvatarViewBean) avatar);
                ((FragmentMeTabBinding) fragment.binding).navUserAvatarView.setDefaultAvatarDrawable(null);
                UserAvatarView navUserAvatarView = ((FragmentMeTabBinding) fragment.binding).navUserAvatarView;
                Object navAvatar = fragment.getViewModel().userAvatar.c();
                navUserAvatarView.setData((UserAvatarViewBean) navAvatar);
                return;
            }
            default: {
                MeTabFragment fragment = this.owner;
                String text = (String) obj;
                ((FragmentMeTabBinding) fragment.binding).attentionTextView.setText(text);
                return;
            }
        }
    }
}
