/*
 * Carries a user's name, VIP flag, level, user id and user type, all nullable and null by default.
 */
package ui.bean

data class UserNameViewBean(var name: String? = null,
                            var isVip: Boolean? = null,
                            var level: Int? = null,
                            var userId: String? = null,
                            var userType: Int? = null)
