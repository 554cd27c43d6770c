/*
 * Opens the BelleDor detail route with an int id plus the catalog and sort type, which travel as
 * serializable extras, so both of their types must implement Serializable.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorSortType

class BelleDorDetailNavigator(
    val id: Int, val catalog: OralTopCatalog, val sortType: BelleDorSortType
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/BelleDorDetailActivity")
            .withInt("id", id)
            .withSerializable("catalog", catalog)
            .withSerializable("sortType", sortType)
            .navigation()
    }
}
