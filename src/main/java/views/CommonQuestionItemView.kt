package views

/** The row of one common question (title and answer) under the name the pay-help screen uses. */
typealias CommonQuestionItemView = vip.cell.VipCommonQuestionCell
