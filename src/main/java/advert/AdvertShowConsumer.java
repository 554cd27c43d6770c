/*
 * Shows one advert for a tab from a fetched advert list, or announces the tips when the first tab
 * has none. `accept` takes the response's advert list and picks an advert. A first entry with
 * status 1 is always chosen. Otherwise the tab's stored show count from `SystemPrefs` picks an
 * entry in rotation. A non-empty picture URL of the chosen advert is loaded by Glide as a bitmap
 * into an `AdvertImageTarget` that holds the view model, the tab index and the advert.
 */
package advert;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.config.SystemPrefs;
import app.text.StringUtils;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import account.AppNotificationManager;

import java.util.ArrayList;

/**
 * 广告位
 */
public final class AdvertShowConsumer implements Consumer {
    /**
     * The index is the tab position; it selects the stored show count and is passed on to the
     * image target.
     */
    public AdvertShowConsumer(int index ,HomeTipsViewModel homeTipsViewModel)
    {
        this.index = index;
        this.host =  homeTipsViewModel;
    }

    //自带的参数
    public final int index;
    public final HomeTipsViewModel host;

    @Override
    public final void accept(Object it) {
        int index = this.index;
        HomeTipsViewModel viewModel = this.host;
        // Any other emitted type fails here with a ClassCastException.
        AppApiContentBean content = (AppApiContentBean)it;
        AdvertBean advertBean = null;
        ArrayList<AdvertBean> newList  = (ArrayList<AdvertBean>) content.getData();
        // Null data is treated as an empty list, so it takes the tips branch below.
        if(newList == null)
        {
            newList = new ArrayList<>();
        }

        if(newList.size() > 0)
        {
            int needShowIndex;
            AdvertBean first = newList.get(0);

            Integer status = first.getStatus();
            boolean showFirst;
            // A null status counts as not pinned, so the advert falls back to rotation.
            if(status!=null && status==1)
            {
                showFirst = true;
            }else {
                showFirst =  false;
            }

            if(showFirst)
            {
              advertBean = first;
            }else{
                // 按已展示次数轮换，超过两轮不再展示
                needShowIndex = SystemPrefs.INSTANCE.getTabAdvertShowCount(index);
                // Each advert gets at most two rounds. With 3 adverts, a count of 6 or more
                // returns without showing anything.
                if(needShowIndex>=newList.size()*2 )
                {
                    return;
                }
                // With 3 adverts and a count of 4, the index is 4 % 3 = 1, so the second advert is
                // shown.
                needShowIndex = needShowIndex % newList.size();
                advertBean = newList.get(needShowIndex);
            }
            String url = advertBean.getPicUrl();
            String picUrl = url;
            // A null URL is mapped to an empty string, so the emptiness check below skips the
            // image load.
            if(url == null)
            {
                picUrl = "";
            }

            if(!StringUtils.isEmpty(picUrl))
            {
                AppApplication context = AppApplication.instance;
                RequestBuilder recordBuilder = Glide.with(context).asBitmap().load(picUrl);
                Target target = new AdvertImageTarget(viewModel, index, advertBean);
                recordBuilder.into(target);
            }

        }else if(index==0 && viewModel.tipsShown ==false)
        {
            // The flag is set before emitting, so the tips are sent at most once per view model.
            viewModel.tipsShown = true;
            AppNotificationManager.showTipsSubject.onNext(Unit.INSTANCE);
        }

    }
}
