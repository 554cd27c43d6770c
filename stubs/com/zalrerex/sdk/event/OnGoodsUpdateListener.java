// Stand-in for the live-room SDK's OnGoodsUpdateListener (not served by the registry): goods-list event.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.config.LifeConfig;
import java.util.List;

public interface OnGoodsUpdateListener {
    void onGoodsUpdate(List<LifeConfig.GoodsBean> goods);
}
