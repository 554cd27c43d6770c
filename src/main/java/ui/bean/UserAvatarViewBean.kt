/*
 * Carries an avatar's URL, VIP flag, user id and user type, all nullable and null by default.
 */
package ui.bean

data class UserAvatarViewBean(var url: String? = null,
                              var isVip: Boolean? = null,
                              var userId: String? = null,
                              var userType: Int? = null)
