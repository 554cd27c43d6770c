/*
 * Query variant that caches looked-up views by id, so that repeated id calls skip findViewById.
 * Overridden methods return QueryPlus so that chains keep access to the subclass methods. The
 * cache holds strong references until clearRefCache is called.
 */
package com.baijiayun.bjyutils.query;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;

import androidx.core.view.ViewCompat;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Query that caches looked-up views by id.
 */
@Deprecated
public class QueryPlus extends Query {

    private SparseArray<View> viewRefCache = new SparseArray<>();

    private QueryPlus(View contentView) {
        super(contentView);
    }

    public static QueryPlus with(View view) {
        return new QueryPlus(view);
    }

    @Override
    public QueryPlus id(int id) {
        // A stored null is indistinguishable from a miss, so ids that were not found are looked up
        // again each time.
        View v = viewRefCache.get(id);
        if (v == null) {
            super.id(id);
            v = view();
            viewRefCache.put(id, v);
        } else {
            // The cached view is assigned directly, since super.id would redo the lookup.
            view = v;
        }
        return this;
    }

    public void clearRefCache() {
        viewRefCache.clear();
    }

    @Override
    public QueryPlus text(CharSequence text) {
        super.text(text);
        return this;
    }

    @Override
    public QueryPlus text(int textId) {
        // The string is resolved through the content view's Context before it is set.
        if (view != null && view instanceof TextView && contentView().getContext() != null) {
            ((TextView) view).setText(contentView().getContext().getString(textId));
        }
        return this;
    }

    public QueryPlus textColor(int colorId) {
        // colorId is a color resource resolved through ContextCompat; setTextColor below takes a
        // ready color value instead.
        if (view != null && view instanceof TextView && contentView().getContext() != null) {
            ((TextView) view).setTextColor(ContextCompat.getColor(contentView().getContext(), colorId));
        }
        return this;
    }

    public QueryPlus image(Context context, String url) {
        if (view instanceof ImageView) {
            // Glide loads the URL asynchronously into the ImageView, using the Context that was
            // passed in rather than the content view's.
            Glide.with(context).load(url).into((ImageView) view);
        }
        return this;
    }

    public Observable<Integer> clicks() {
        // Throws NullPointerException with "view == null" when no view is selected.
        return UtilsKt.clicks(Objects.requireNonNull(view, "view == null"));
    }

    public QueryPlus background(int colorId) {
        // The argument goes straight to setBackgroundColor as a color value, and view must be
        // non-null here.
        view.setBackgroundColor(colorId);
        return this;
    }

    public QueryPlus background(Drawable drawable) {
        ViewCompat.setBackground(view, drawable);
        return this;
    }

    public QueryPlus setBitmap(Bitmap bitmap) {
        if (view != null && view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        }
        return this;
    }

    public QueryPlus setTextColor(int color) {
        if (view != null && view instanceof TextView && contentView().getContext() != null) {
            ((TextView) view).setTextColor(color);
        }
        return this;
    }

}
