package app.support

/**
 * The try flag a write-correct submission was made with; ObreTixRetryAction and
 * ObreTixRefreshAction submit again with the same flag.
 */
class ItemHolder(@JvmField var retry: Boolean = false)
