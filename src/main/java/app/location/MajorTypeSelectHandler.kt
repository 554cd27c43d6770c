/*
 * Looks up the picked position in items and sends that entry's key as "majorType"; positions
 * outside the list throw.
 */
package app.location

import com.pelneto.yasibro.pri.models.DictBean
import kotlin.jvm.internal.Lambda

class MajorTypeSelectHandler(
    val viewModel: UserPersonalInfoViewModel,
    val items: ArrayList<DictBean>
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.updateInfo(
            mapOf(Pair("majorType", items[index].key))
        )
    }
}
