/*
 * Maps a picked list position to that country's id and sends it as "destinationCountryId"; an
 * index outside items throws IndexOutOfBoundsException.
 */
package app.location

import com.pelneto.yasibro.modules.me.user_info.models.ExamCountryBean
import kotlin.jvm.internal.Lambda

class DestinationCountrySelectHandler(
    val viewModel: UserPersonalInfoViewModel,
    val items: ArrayList<ExamCountryBean>
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.updateInfo(
            mapOf(Pair("destinationCountryId", items[index].id))
        )
    }
}
