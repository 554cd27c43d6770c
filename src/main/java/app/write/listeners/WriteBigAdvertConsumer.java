/*
 * Updates the big write fragment from two streams. Kind 0 takes a list of tab titles, loads them
 * into the tab layout and redraws the all-tab list. Every other kind takes an advert bean and
 * either collapses the advert panel or shows it and loads its picture with Glide.
 */
package app.write.listeners;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentWriteBigBinding;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.models.AdvertBean;

import java.util.ArrayList;

import util.DensityUtils;

public final class WriteBigAdvertConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final WriteBigFragment fragment;

    public WriteBigAdvertConsumer(WriteBigFragment writeBigFragment, int kind) {
        this.kind = kind;
        this.fragment = writeBigFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WriteBigFragment writeBigFragment = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int i = WriteBigFragment.DEFAULT_TAB_INDEX;
                HCPTabLayout hCPTabLayout = writeBigFragment.binding.tabLayout;
                // The titles are passed with 0 as the second argument. Then the list adapter, if
                // one is attached, is told to redraw everything.
                hCPTabLayout.setTitles(arrayList, 0);
                RecyclerView.Adapter adapter = writeBigFragment.binding.tabAllRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                WriteBigFragment writeBigFragment2 = this.fragment;
                AdvertBean advertBean = (AdvertBean) obj;
                int i2 = WriteBigFragment.DEFAULT_TAB_INDEX;
                // An advert whose isNull check is true collapses the panel (8, gone) and loads
                // nothing.
                if (advertBean.isNull()) {
                    writeBigFragment2.binding.advertConstraintLayout.setVisibility(8);
                    return;
                }
                writeBigFragment2.binding.advertConstraintLayout.setVisibility(0);
                String picUrl = advertBean.getPicUrl();
                ImageView imageView = writeBigFragment2.binding.advertImageView;
                try {
                    // Glide center-crops the picture and rounds its corners by 16 dp converted to
                    // pixels. An exception from the request is dropped, leaving the panel shown
                    // with its previous image.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(picUrl)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dp2px(16.0f)))).into(imageView);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
