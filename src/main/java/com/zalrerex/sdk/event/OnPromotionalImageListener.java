/*
 * Receives five kinds of popup events: a popup item to add or to remove, a refresh, a click to
 * report, and the popup settings taken from the LifeConfig global switch configuration.
 */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.module.PopupClickNoticeBean;
import com.zalrerex.sdk.module.PopupItem;

public interface OnPromotionalImageListener {

    /**
     * 新增弹窗
     *
     * @param item
     */
    void onPromotionalImagePut(PopupItem item);

    /**
     * 删除弹窗
     *
     * @param item
     */
    void onPromotionalImageDelete(PopupItem item);

    /**
     * 刷新
     */
    void onPromotionalImageUpdate();

    /**
     * 弹窗点击上报
     */
    void onPromotionalImageClickNotice(PopupClickNoticeBean bean);

    /**
     * 弹窗配置
     * @param popupBean
     */
    void onPromotionalImageConfig(LifeConfig.GlobalBean.SwitchBean.PopUpBean popupBean);
}
