/*
 * Names which level of a region choice is meant: province, city or district.
 */
package com.pelneto.yasibro.modules.component.choose_area.models

import androidx.annotation.Keep

@Keep
enum class ChooseAreaType {
    province,//选择的省
    city,//选择的市
    area//选择的区
}
