/*
 * Holds one search response: nullable lists of experiences, questions, tweets and users, each with
 * its own total, plus an offer total that has no list.
 */
package com.pelneto.yasibro.modules.home.search.models

import androidx.annotation.Keep

@Keep
data class SearchResultBean(
    var experienceList: ArrayList<SearchExperienceBean>? = null,
    var experienceTotal: Int? = null,
    var offerTotal: Int? = null,
    var questionList: ArrayList<SearchQuestionBean>? = null,
    var questionTotal: Int? = null,
    var tweetsList: ArrayList<RecommendTweetBean>? = null,
    var tweetsTotal: Int? = null,
    var userList: ArrayList<SearchUserBean>? = null,
    var userTotal: Int? = null
)
