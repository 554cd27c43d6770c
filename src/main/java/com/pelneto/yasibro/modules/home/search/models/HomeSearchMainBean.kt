/*
 * Holds the search page's data as five nullable fields that default to null. @Keep keeps the class
 * and its member names through code shrinking.
 */
package com.pelneto.yasibro.modules.home.search.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.net.AppApiListBean

@Keep
data class HomeSearchMainBean(
    var commonFunction: ArrayList<AdvertBean>? = null,
    var hotInfoList: AppApiListBean<RecommendTweetBean>? = null,
    var hotList: ArrayList<HotNewsBean>? = null,
    var recommendHots: ArrayList<AdvertBean>? = null,
    var searchPageTopAdverts: ArrayList<AdvertBean>? = null,
)
