/*
 * A tree node: its title shows on a wheel, and its subList feeds the next wheel.
 */
package app.wheelpicker

data class WheelPickerDataBean(
    var title: String = "",
    var subList: ArrayList<WheelPickerDataBean> = ArrayList(),
    var customBean: Any? = null
)
