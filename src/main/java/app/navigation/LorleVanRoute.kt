/*
 * Opens the wish pool page with two Boolean flags and an optional bean; goWish and goFulfil are
 * sent as "isGoWish" and "isGoFulfil".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean

/**
 * 愿望池页面
 */
class LorleVanRoute(
    val goWish: Boolean,
    val goFulfil: Boolean,
    val lorleVan: LorleVanBean?
) : () -> Unit {
    /**
     * lorleVan may be null, so the target page must cope with a null "lorleVanBean" extra.
     */
    override fun invoke() {
        ARouter.getInstance().build("/app/LorleVanActivity")
            .withBoolean("isGoWish", goWish)
            .withBoolean("isGoFulfil", goFulfil)
            .withSerializable("lorleVanBean", lorleVan)
            .navigation()
    }
}
