// Stand-in for the live-room SDK's OnPopupConfigListener (not served by the registry): pop-up configuration event.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.config.LifeConfig;

public interface OnPopupConfigListener {
    void onPopupConfigUpdate(LifeConfig.GlobalBean.SwitchBean.PopUpBean popUpBean);
}
