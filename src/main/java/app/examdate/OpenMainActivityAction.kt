/*
 * Invoked as a function, it closes every activity above MainActivity and keeps MainActivity open.
 */
package app.examdate

import com.pelneto.yasibro.modules.main.MainActivity

object OpenMainActivityAction : () -> Unit {
    override fun invoke() {
        com.blankj.utilcode.util.ActivityUtils.finishToActivity(MainActivity::class.java, false)
    }
}
