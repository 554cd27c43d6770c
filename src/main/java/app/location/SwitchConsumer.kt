/*
 * Acts on a result chosen by id at construction. With id 0 the value is a permission answer: if
 * granted, a location client is set up on first use and a single fix is requested; if refused,
 * completeSubject fires so listeners learn no location will come. Any other id expects three lists
 * and opens the education picker over the third, with EducationGradeSelectHandler mapping picks
 * back through the first two.
 */
package app.location

import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.pri.models.DictBean
import app.wheelpicker.PickerItem
import app.wheelpicker.WheelPickerFragment

class SwitchConsumer(val viewModel: UserPersonalInfoViewModel, val id: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(value: Any) {
        when (id) {
            0 -> {
                // value tells whether the location permission was granted
                if (value as Boolean) {
                    // Created only once and kept on the view model, so later grants reuse the same
                    // client and listener.
                    if (viewModel.locationClient == null) {
                        viewModel.locationClient =
                            AMapLocationClient(AppApplication.instance!!)
                        viewModel.locationClient?.setLocationListener(CityLocationListener(viewModel))
                        val option = AMapLocationClientOption()
                        // One-shot mode asks for a single fix per start rather than continuous
                        // updates.
                        option.setOnceLocation(true)
                        viewModel.locationClient?.setLocationOption(option)
                    }
                    // Stopping before starting ends any request still running before the new one
                    // begins.
                    viewModel.locationClient?.stopLocation()
                    viewModel.locationClient?.startLocation()
                } else viewModel.completeSubject.onNext(Unit)
            }
            else -> {
                val result = value as Triple<ArrayList<DictBean>, ArrayList<DictBean>, ArrayList<PickerItem>>
                WheelPickerFragment().apply {
                    pickListener = EducationGradeSelectHandler(result, viewModel)
                    title = "目前学历"
                    options = result.third
                }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
            }
        }
    }
}
