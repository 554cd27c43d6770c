/*
 * Lists the two account login modes: quick login or password login.
 */
package com.pelneto.yasibro.modules.login.models

import androidx.annotation.Keep

@Keep
enum class AccountLoginType {
    quickLogin, passwordLogin
}
