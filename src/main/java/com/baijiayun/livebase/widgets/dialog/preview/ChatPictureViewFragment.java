/*
 * Shows chat images full screen in a swipeable pager, opening at an index taken from the
 * arguments. Each page loads its image with Glide: as a GIF when the URL ends in ".gif", otherwise
 * through a screen-sized scaled URL. On success the page hides its loading label; on failure it
 * shows an error text. Long-pressing an image passes its URL to the Callback's save, and tapping
 * it dismisses the dialog. A button shown only for teachers or assistants passes the URL to
 * toCourseware and then stays disabled for two seconds. Each page releases its timer and its Glide
 * request when the pager destroys it.
 */
package com.baijiayun.livebase.widgets.dialog.preview;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.utils.AliCloudImageUtil;
import com.baijiayun.livebase.widgets.view.photoview.PhotoView;
import com.bytedance.applog.tracker.Tracker;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatPictureViewFragment extends BaseDialogFragment {
    /**
     * Optional. Every use is null-checked, and onDestroy clears it.
     */
    private Callback callback;

    /**
     * pos selects the first page shown; isTeacherOrAssistant controls the courseware button on
     * every page.
     */
    public static ChatPictureViewFragment newInstance(ArrayList<String> url, int pos, boolean isTeacherOrAssistant) {
        Bundle args = new Bundle();
        args.putStringArrayList("url", url);
        args.putInt("pos", pos);
        args.putBoolean("isTeacherOrAssistant", isTeacherOrAssistant);
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no pos or flag, the pager opens on page 0 and the courseware button is hidden, because
     * missing Bundle ints and booleans read as 0 and false.
     */
    public static ChatPictureViewFragment newInstance(ArrayList<String> url) {
        Bundle args = new Bundle();
        args.putStringArrayList("url", url);
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentBackgroundColor() {
        // Transparent content lets the 0.85 window dim serve as the backdrop behind the image.
        return ContextCompat.getColor(contextReference, R.color.base_transparent);
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams attributes) {
        // -1 makes the window fill the screen in both directions.
        attributes.width = -1;
        attributes.height = -1;
        attributes.dimAmount = 0.85f;
        attributes.gravity = Gravity.CENTER;
        attributes.windowAnimations = R.style.BJYViewBigPicAnim;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_chat_image_preview;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {
        hideTitleBar();
        ViewPager viewPager = (PreviewViewpager) $.id(R.id.chat_preview_viewpager).view();
        // A missing url list still yields an adapter, because getCount treats null data as zero
        // pages.
        viewPager.setAdapter(getArguments() != null ? new ChatPicturePagerAdapter(getArguments().getStringArrayList("url")) : null);
        // ViewPager clamps an out-of-range pos to the valid page range.
        viewPager.setCurrentItem(getArguments().getInt("pos"));
    }

    /**
     * Per-page state returned by instantiateItem as the pager's key object, so destroyItem can
     * reach the root view, the Glide target and any pending timer.
     */
    public static class ViewHolder {
        public View rootView;
        public PhotoView photoView;
        public Disposable disposableOfClicked;
    }

    public class ChatPicturePagerAdapter extends PagerAdapter {

        /**
         * May be null, in which case getCount reports zero pages.
         */
        public List<String> data;

        public ChatPicturePagerAdapter(List<String> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Matches a page's root view to the ViewHolder key that instantiateItem returned for
            // it.
            return view == ((ViewHolder) o).rootView;
        }

        /**
         * Create the page for the given position.  The adapter is responsible
         * for adding the view to the container given here, although it only
         * must ensure this is done by the time it returns from
         * {@link #finishUpdate(View)}.
         *
         * @param container The containing View in which the page will be shown.
         * @param position  The page position to be instantiated.
         * @return Returns an Object representing the new page.  This does not
         * need to be a View, but can be some other container of the page.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_chat_image_preview, container, false);
            PhotoView imgView = itemView.findViewById(R.id.lp_dialog_big_picture_img);
            TextView tvLoading = itemView.findViewById(R.id.lp_dialog_big_picture_loading_label);
            ImageView ivToCourseware = itemView.findViewById(R.id.picture_to_courseware_btn);
            // The button's visibility comes from the fragment's arguments and is the same on every
            // page.
            if (getArguments() != null) {
                ivToCourseware.setVisibility(getArguments().getBoolean("isTeacherOrAssistant") ? View.VISIBLE : View.GONE);
            }
            String url = data.get(position);
            // Case-sensitive suffix check: a ".GIF" URL, or one with a query string after ".gif",
            // takes the static image path.
            if (url.endsWith(".gif")) {
                Glide.with(ChatPictureViewFragment.this)
                        .asGif()
                        .load(url).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Setting the failure text needs a string resource, so it is done only
                        // while the fragment is attached to an activity. Returning false lets
                        // Glide carry on with its own handling.
                        if (getActivity() != null) {
                            tvLoading.setText(getString(R.string.live_image_loading_fail));
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        tvLoading.setVisibility(View.GONE);
                        return false;
                    }
                }).into(imgView);
            } else {
                // Non-GIF images are requested at screen size through AliCloudImageUtil with the
                // "m_mfit" mode string.
                String format = AliCloudImageUtil.getScaledUrl(url,
                        "m_mfit",
                        DisplayUtils.getScreenWidthPixels(context),
                        DisplayUtils.getScreenHeightPixels(context));

                Glide.with(ChatPictureViewFragment.this)
                        .load(format).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (getActivity() != null) {
                            tvLoading.setText(getString(R.string.live_image_loading_fail));
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        tvLoading.setVisibility(View.GONE);
                        return false;
                    }
                }).into(imgView);
            }

            ViewHolder holder = new ViewHolder();
            holder.photoView = imgView;
            holder.rootView = itemView;

            // Returning true consumes the long press even when no callback is set.
            imgView.setOnLongClickListener(v -> {
                if (callback != null) {
                    callback.save(url);
                }
                return true;
            });
            // A tap on the image closes the whole dialog; state loss is allowed, so this also
            // works after state has been saved.
            setDismissListener(imgView);

            ivToCourseware.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Clicks are ignored until the image has a drawable, so nothing is sent for a page
                // that is still loading or has failed.
                if (imgView.getDrawable() == null) {
                    return;
                }
                // The button is disabled for two seconds to block repeated sends. The timer
                // re-enables it on the main thread and is stored so destroyItem can dispose of it.
                ivToCourseware.setEnabled(false);
                if (callback != null) {
                    callback.toCourseware(url);
                }
                holder.disposableOfClicked = Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> ivToCourseware.setEnabled(true));
            });

            // The view is added to the container before returning, but the holder, not the view,
            // is returned as the page key.
            container.addView(itemView);
            return holder;
        }

        private void setDismissListener(PhotoView pic) {
            pic.setOnViewTapListener((view, l, l1) -> dismissAllowingStateLoss());
        }

        /**
         * Remove a page for the given position.  The adapter is responsible
         * for removing the view from its container, although it only must ensure
         * this is done by the time it returns from {@link #finishUpdate(View)}.
         *
         * @param container The containing View from which the page will be removed.
         * @param position  The page position to be removed.
         * @param object    The same object that was returned by
         *                  {@link #instantiateItem(View, int)}.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ViewHolder holder = (ViewHolder) object;
            // Disposing the pending timer stops it from re-enabling a button on a removed page.
            RxUtils.dispose(holder.disposableOfClicked);
            // Clearing the Glide request stops an in-flight load from writing into the removed
            // PhotoView.
            Glide.with(container)
                    .clear(holder.photoView);
            container.removeView(holder.rootView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the callback stops later long presses or courseware clicks from reaching it.
        callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void save(String url);

        void toCourseware(String pic);
    }

    /**
     * No-op implementation; extend it to override just one of the two methods.
     */
    public static class SimpleChatPicCallback implements Callback {
        @Override
        public void save(String url) {
        }

        @Override
        public void toCourseware(String pic) {
        }
    }
}
