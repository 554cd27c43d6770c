package app.wheelpicker

/** A wheel picker node under the name the profile and location screens use. */
typealias PickerItem = WheelPickerDataBean
