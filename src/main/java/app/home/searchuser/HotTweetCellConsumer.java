/*
 * RxJava consumer for a SearchHotTweetCell: UPDATE_TITLE writes a String into the title text view,
 * and any other type renders a CollectBean into the collect text view.
 */
package app.home.searchuser;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.collect.CollectBean;

import res.DrawableUtils;

public final class HotTweetCellConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final int UPDATE_TITLE = 0;

    public final SearchHotTweetCell holder;
    public final int type;

    public HotTweetCellConsumer(SearchHotTweetCell holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case UPDATE_TITLE:
                holder.getBinding().titleTextView.setText((String) object);
                break;
            // The count text and the leading icon come from the same CollectBean. isCollect()
            // picks which of the two drawables goes in the start slot, and the other three slots
            // are cleared.
            default:
                CollectBean collectBean = (CollectBean) object;
                holder.getBinding().collectTextView.setText(collectBean.commonCount());
                if (collectBean.isCollect()) {
                    holder.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00d0), null, null, null);
                } else {
                    holder.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00cf), null, null, null);
                }
                break;
        }
    }

}
