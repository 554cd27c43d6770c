/*
 * Opens the study card choice activity; itemId is sent as a String extra under the key "itemId".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 学习卡
 * @param itemId 商品id
 */
class StudyCardChooseRoute(val itemId: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/StudyCardChooseActivity")
            .withString("itemId", itemId)
            .navigation()
    }
}
