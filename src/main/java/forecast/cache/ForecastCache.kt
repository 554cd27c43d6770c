/*
 * Process-wide mutable holder for a forecast list and a counter.
 */
package forecast.cache

import com.pelneto.yasibro.modules.practice.forecast.models.ForecastListBean

object ForecastCache {
    var forecastList = arrayListOf<ForecastListBean>()

    var counter : Int = 0
}
