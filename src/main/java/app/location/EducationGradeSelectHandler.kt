/*
 * Sends one profile update per pick: column 0 looks up itemIndex in the first list and sends its
 * key as "education", and column 1 does the same in the second list as "grade".
 */
package app.location

import app.wheelpicker.PickerItem
import com.pelneto.yasibro.pri.models.DictBean
import kotlin.jvm.internal.Lambda

class EducationGradeSelectHandler(
    val options: Triple<ArrayList<DictBean>, ArrayList<DictBean>, ArrayList<PickerItem>>,
    val viewModel: UserPersonalInfoViewModel
) : Lambda<Unit>(2), (Int, Int) -> Unit {

    override fun invoke(columnIndex: Int, itemIndex: Int) {
        // Any other column index sends nothing.
        when (columnIndex) {
            0 -> viewModel.updateInfo(mapOf(Pair("education", options.first[itemIndex].key)))
            1 -> viewModel.updateInfo(mapOf(Pair("grade", options.second[itemIndex].key)))
            else -> {}
        }
    }
}
