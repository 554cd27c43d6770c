/*
 * Holds a tab's title, count text and an Int rightImage, each nullable and null by default.
 */
package ui.bean

data class HCPTabLayoutTabBean(
    var title: String? = null,
    var rightImage: Int? = null,
    var count: String? = null,
)
