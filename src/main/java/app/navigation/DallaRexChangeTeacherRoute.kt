/*
 * Packages one ARouter jump as a no-argument function: each invoke builds the activity path,
 * attaches catalog as an Int extra and navigates.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 换老师
 * @param catalog 商品类型
 */
class DallaRexChangeTeacherRoute(val catalog: Int) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/DallaRexChangeTeacherActivity")
            .withInt("catalog", catalog)
            .navigation()
    }
}
