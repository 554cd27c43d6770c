/*
 * Handles a result in one of three ways chosen by id at construction: 0 builds a wheel of titles
 * from dictionary entries for the stage choice, 1 opens a three-level region wheel over given
 * picker items, and any other id loads the returned profile into the view model. The value is cast
 * to the type its branch expects, so each id must receive that type or a ClassCastException
 * follows; updateInfo uses id 2, so every saved change refreshes the fields.
 */
package app.location

import androidx.fragment.app.FragmentActivity
import app.wheelpicker.PickerItem
import app.wheelpicker.Wheel3PickerFragment
import app.wheelpicker.WheelPickerFragment2
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.me.user_info.models.UserPersonalInfoBean
import com.pelneto.yasibro.pri.models.DictBean
import com.pelneto.yasibro.pri.net.AppApiContentBean

class ProfileResultConsumer(val viewModel: UserPersonalInfoViewModel, val id: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(value: Any) {
        when (id) {
            0 -> {
                val data = (value as AppApiContentBean<ArrayList<DictBean>>).data ?: arrayListOf()
                // A null value becomes an empty title, and rows keep the order of data so
                // StageSelectHandler can index the same list directly.
                data.mapTo(ArrayList(data.size)) { PickerItem().apply { title = it.value ?: "" } }
                    .run {
                        WheelPickerFragment2.show("申请学位", this, StageSelectHandler(viewModel, data))
                    }
            }
            1 -> {
                val regions = value as ArrayList<PickerItem>
                Wheel3PickerFragment().apply {
                    onPicked = RegionSelectHandler(regions, viewModel) as (Int?, Int?, Int?) -> Unit
                    title = "所在地区"
                    items = regions
                }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
            }
            else -> {
                viewModel.fillFromBean((value as AppApiContentBean<UserPersonalInfoBean>).data)
            }
        }
    }
}
