package vipviews

/** The member page's cells under the names the other-version page (MyVipOldActivity) uses. */
typealias ProductItemView = vip.cell.VipProductCell

typealias ProductRecommendItemView = vip.cell.VipProductRecommendCell

typealias VipRightItemView = vip.cell.VipRightCell

typealias CommonQuestionItemView = vip.cell.VipCommonQuestionCell
