/*
 * Pairs a nullable ForecastType with a partType string, both defaulting to null.
 */
package com.pelneto.yasibro.modules.practice.forecast.models

import androidx.annotation.Keep

@Keep
data class ForecastFragmentBean(
    var type: ForecastType? = null,
    var partType: String? = null,
)
