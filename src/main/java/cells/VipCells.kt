package cells

/**
 * The cells of the me tab's VIP right grids under the names those views use: each shows one
 * VipRightAdvertBean (icon, name, description) as vip.cell.VipRightCell does.
 */
typealias VipRightCell = vip.cell.VipRightCell

typealias VipRightAdvertCell = vip.cell.VipRightCell

typealias VipBannerCell = vip.cell.VipRightCell
