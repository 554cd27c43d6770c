/*
 * Fluent view helper. id looks up a view inside the content view and stores it as the current
 * target. The setters that follow act on that target and silently do nothing when it is null or of
 * the wrong type. Most return this for chaining, but check and setSelected return void and so end
 * a chain.
 */
package com.baijiayun.bjyutils.query;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Chained helper that looks up a view by id inside a content view and updates it.
 */
@Deprecated
public class Query {

    private final View contentView;

    /**
     * Current target; null before the first id call or when the lookup finds nothing, and replaced
     * by each id call.
     */
    public View view;

    public Query(View contentView) {
        this.contentView = contentView;
    }

    public static Query with(View view) {
        return new Query(view);
    }

    public void check(boolean check) {
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(check);
        }
    }

    public Query clicked(View.OnClickListener onClickListener) {
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
        return this;
    }

    public View contentView() {
        return contentView;
    }

    public Query enable(boolean isEnable) {
        if (view != null) {
            view.setEnabled(isEnable);
        }
        return this;
    }

    public Query gone() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public Query id(int id) {
        // When no view has this id the target becomes null, and the later setters skip their work.
        view = contentView.findViewById(id);
        return this;
    }

    /**
     * The id here is a drawable resource id, not a view id.
     */
    public Query image(int id) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(id);
        }
        return this;
    }

    public Query invisible() {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public void setSelected(boolean b) {
        if (view != null) {
            view.setSelected(b);
        }
    }

    public Query text(CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    /**
     * Unchecked cast; asking for the wrong type fails with ClassCastException at the caller's
     * assignment.
     */
    public <T extends View> T view() {
        return (T) view;
    }

    public Query visibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public Query visible() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public Query text(int textId) {
        if (view instanceof TextView) {
            ((TextView) view).setText(textId);
        }
        return this;
    }
}
