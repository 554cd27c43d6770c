package config

import app.config.AppConfig

/** Web pages the pay-help screen opens in FullWebActivity. */
object UrlConfig {

    /** Help for an order that was not paid: the server's no-pay notice page. */
    val unPayHelpUrl: String
        get() = AppConfig.noPayNoticeUrl

    /**
     * Help on courses. Path inferred from its family; no file of the tree names it (the
     * appNewCommon pages of AppConfig, beside noPayNotice).
     */
    val courseHelpUrl: String
        get() = AppConfig.baseUrl + "appNewCommon/courseHelp"

    /** The same two pages under the names MyVipOldActivity's help links use. */
    val payHelpUnPayUrl: String
        get() = unPayHelpUrl

    val payHelpCourseUrl: String
        get() = courseHelpUrl
}
