/*
 * A no-argument function object that finishes the activities above MainActivity, keeping
 * MainActivity open.
 */
package app.sydeno.ui

import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.main.MainActivity

object NavigateToMainAction : () -> Unit {
    override fun invoke() {
        ActivityUtils.finishToActivity(
            MainActivity::class.java,
            false
        )
    }
}
