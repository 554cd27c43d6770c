/*
 * Bundles a ForecastType with titles, a backImage Int and a partType, all null by default.
 */
package com.pelneto.yasibro.modules.practice.forecast.models

import androidx.annotation.Keep

@Keep
data class ForecastTypeBean(
    var type: ForecastType? = null,
    var title: String? = null,
    var titleEn: String? = null,
    var backImage: Int? = null,
    var partType: String? = null,
)
