/*
 * Loads a bitmap with Glide from an ordered list of candidate URLs, moving on to the next one each
 * time a load fails. loadImageUrls can first rewrite the base URL through the static
 * urlTransformation set by setUrlTransformation. It then asks ImageUrlBuilder for the candidate
 * list and starts loadImageAt at index 0; each failure callback calls loadImageAt again with the
 * index plus one. The listener gets onLoad with the Glide target right after each request is
 * issued, so the caller can later pass that target to cancelTarget. It also gets onLoadItemFail
 * for each failed URL and a final onLoadSuccess or onLoadFail.
 */
package com.zalrerex.whiteboard.presenter.watch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalrerex.whiteboard.UrlTransformation;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.util.Executors;

import java.util.List;

/**
 * 图片加载工具类
 */
public class ImageLoader {
    private static UrlTransformation urlTransformation;//url转换接口

    /**
     * 加载图片，依次指定多个地址，直到加载成功为止，若所有地址加载失败，就返回失败
     *
     * @param context  Context
     * @param urlList  需要依次加载的url列表，靠前的url优先加载
     * @param position 当前所取url在url列表中的下标，取出该下标指向的url并加载，若加载失败，下标+1，取出下一个url再继续加载
     * @param listener 图片加载结果监听者
     */
    public static void loadImageAt(final Context context, final List<String> urlList, final int position, final OnImageLoaderListener listener) {
        // A null or empty list or an out-of-range index returns without any callback, so the
        // listener hears nothing; the retry in onLoadFailed checks the upper bound first and so
        // never arrives here with a bad index.
        if (urlList == null || urlList.size() == 0 || position < 0 || position > urlList.size() - 1) {
            return;
        }

        final String congfigUrl = urlList.get(position);

        // A destroyed or finishing Activity ends the chain with onLoadFail and a null drawable
        // before Glide is touched; every retry passes through this check again, so a chain stops
        // once the activity goes away.
        if (!isContextValid(context)) {
            if (null != listener) {
                listener.onLoadFail(" activity is destroyed", congfigUrl, null);
            }
            return;
        }

        //构建加载回调
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (null != listener) {
                    listener.onLoadItemFail("load failed", congfigUrl);
                }
                // Trace with three URLs: a failure at position 0 or 1 retries with the next index,
                // while a failure at position 2, the last, reports onLoadFail with that last URL
                // and Glide's error drawable.
                if (position >= 0 && position < urlList.size() - 1) {
                    loadImageAt(context, urlList, position + 1, listener);
                } else {
                    if (null != listener) {
                        listener.onLoadFail("load failed", congfigUrl, errorDrawable);
                    }
                }
            }
        };

        //发起请求要加载的url图片
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap()
                .load(congfigUrl);
        // onLoad comes after into(), so the listener holds the same target Glide is now loading
        // into; each retry builds a new target, so onLoad fires once per attempt.
        requestBuilder.into(target);
        if (null != listener) {
            listener.onLoad(target);
        }
    }

    public static UrlTransformation getUrlTransformation() {
        return urlTransformation;
    }

    public static void cancelTarget(Context context, Target target) {
        if (null == target || !isContextValid(context)) {
            return;
        }
        Glide.with(context).clear(target);//取消加载请求
    }

    /**
     * 使用glide加载图片，同时支持加载多个地址，将用户传入的url以及用户指定的host内容根据默认策略拼接，尽量给出各种可能的地址
     *
     * @param context      Activity
     * @param baseUrl      用户传入的一个基础url,一般为用户传入的全途径，以http或者https开头
     * @param hostGroup    用户指定的host内容，该内容是一个列表，列表包含一个视为每个路径独立host,如果包含多个则认为内容相同只是主机不同，只能取其中一个
     * @param listener     图片加载结果回调监听者
     */
    public static void loadImageUrls(final Context context, String baseUrl, List<List<String>> hostGroup, final OnImageLoaderListener listener) {
        if(TextUtils.isEmpty(baseUrl)) {
            listener.onLoadFail("load image url is null", null, null);
            return;
        }

        // The transformation runs before the URL list is built, so the http/https check below sees
        // the rewritten URL.
        if (urlTransformation != null) {
            baseUrl = urlTransformation.transform(baseUrl);
        }
        List<String> urlList = ImageUrlBuilder.buildImageUrls(baseUrl, hostGroup, baseUrl.contains("http://") || baseUrl.contains("https://"));
        loadImageAt(context, urlList, 0, listener);
    }

    public static void setUrlTransformation(UrlTransformation urlTransformation) {
        ImageLoader.urlTransformation = urlTransformation;
    }

    public interface OnImageLoaderListener {
        void onLoadSuccess(Bitmap resource);

        void onLoadFail(String msg, String congfigUrl, Drawable errorDrawable);

        void onLoadItemFail(String msg, String congfigUrl);

        void onLoad(Target target);
    }

    /**
     * Any Context that is not an Activity, such as the application context, is treated as valid.
     */
    public static boolean isContextValid(Context context) {
        if(context == null)
            return false;
        if(context instanceof Activity){
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }

        return true;
    }
}
