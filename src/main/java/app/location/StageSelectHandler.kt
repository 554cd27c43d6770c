package app.location

import com.pelneto.yasibro.pri.models.DictBean
import kotlin.jvm.internal.Lambda

class StageSelectHandler(
    val viewModel: UserPersonalInfoViewModel,
    val items: ArrayList<DictBean>
) : Lambda<Unit>(1), (Int) -> Unit {

    /**
     * Sends the key of the DictBean at the picked index as stage.
     */
    override fun invoke(index: Int) {
        viewModel.updateInfo(
            mapOf(Pair("stage", items[index].key))
        )
    }
}
