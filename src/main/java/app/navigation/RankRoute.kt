/*
 * Invoking it opens the ranking activity and passes tabIndex as an Int extra of the same name.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 排行榜
 * @param tabIndex tab 索引
 */
class RankRoute(val tabIndex: Int) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/RankActivity")
            .withInt("tabIndex", tabIndex)
            .navigation()
    }
}
