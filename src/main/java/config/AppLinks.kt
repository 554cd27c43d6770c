package config

import app.config.AppConfig

/** Web pages the home cells open in FullWebActivity. */
enum class AppLinks(private val page: String) {
    /**
     * The members' lesson page of the home lesson cell. Path inferred from its family; no file of
     * the tree names it (the H5 pages under AppConfig.h5BaseUrl, as the message centre's).
     */
    brariRel("#/pages/brariRel/index");

    val url: String
        get() = AppConfig.h5BaseUrl + page
}
