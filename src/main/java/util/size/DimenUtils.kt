package util.size

/** The dp/px helpers of [utils.DensityUtils2]. */
typealias DimenUtils = utils.DensityUtils2
