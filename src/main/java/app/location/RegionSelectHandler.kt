package app.location

import app.wheelpicker.PickerItem
import kotlin.jvm.internal.Lambda

class RegionSelectHandler(
    val regions: ArrayList<PickerItem>,
    val viewModel: UserPersonalInfoViewModel
) : Lambda<Unit>(3), (Int, Int, Int?) -> Unit {

    /**
     * When three is null the second-level title is sent, otherwise the third-level title.
     */
    override fun invoke(one: Int, two: Int, three: Int?) {
        if (three != null) viewModel.updateInfo(mapOf(Pair("regionName", regions[one].subList[two].subList[three].title)))
        else viewModel.updateInfo(mapOf(Pair("regionName", regions[one].subList[two].title)))
    }
}
