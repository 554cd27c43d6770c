/*
 * Opens the BrariRel detail route with an int id and the lesson type and sort type, the latter two
 * passed as serializable extras.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelType

class BrariRelDetailNavigator(
    val id: Int, val type: BrariRelType, val sortType: BrariRelSortType
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/BrariRelDetailActivity")
            .withInt("id", id)
            .withSerializable("type", type)
            .withSerializable("sortType", sortType)
            .navigation()
    }
}
