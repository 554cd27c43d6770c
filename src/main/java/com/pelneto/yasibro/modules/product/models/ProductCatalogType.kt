/*
 * Maps integer catalog codes to named product types and back: each constant carries its code in
 * value, and the companion turns a possibly null code into a constant. Codes are sparse, so gaps
 * such as 1 or 8 through 12 have no constant.
 */
package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep

@Keep
enum class ProductCatalogType(val value: Int) {
    vip(0),
    lesson_all(2),
    lesson_single(3),
    writeReview(4),
    oralPractice(5),
    oralAi(6),
    elriNo(7),
    dallaRex(13),
    writeReviewExperience(14),
    oralPracticeExperience(15),
    studyCard(21),
    draleTia(23),
    writeSample(24),
    dallaRexUpgrade(26),//口语模考升级版
    oralPracticeKing(27),//口语练习王
    oralPracticeKingExperience(28),//口语练习王体验版
    none(-1);

    companion object {
        // The same lookup under the name ProductOrderActivity uses
        fun fromCatalog(value: Int?) = fromValue(value)

        /**
         * Null and any unlisted code, such as 1 or 99, fall to none instead of throwing; none's
         * own value -1 also lands in else and returns none.
         */
        fun fromValue(value: Int?): ProductCatalogType {
            return when (value) {
                0 -> vip
                2 -> lesson_all
                3 -> lesson_single
                4 -> writeReview
                5 -> oralPractice
                6 -> oralAi
                7 -> elriNo
                13 -> dallaRex
                14 -> writeReviewExperience
                15 -> oralPracticeExperience
                21 -> studyCard
                23 -> draleTia
                24 -> writeSample
                26 -> dallaRexUpgrade
                27 -> oralPracticeKing
                28 -> oralPracticeKingExperience
                else -> none
            }
        }
    }
}
