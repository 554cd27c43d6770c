package unnamed

import account.UserSession
import app.navigation.PaperMemoryDetailNavigator
import com.alibaba.android.arouter.launcher.ARouter

/** Route helpers: open a screen with one extra, a web page, or a memory's detail. */
object RouteLauncher {

    /** Opens [path] with the Int extra [key] = [value]. */
    @JvmStatic
    fun navigateWithInt(path: String, key: String, value: Int) {
        ARouter.getInstance().build(path).withInt(key, value).navigation()
    }

    /**
     * Opens [path] with the String extra [key] = [value]; [checked] and [checkedName] are the
     * caller's argument and its name, as Kotlin's parameter checks pass them.
     */
    @JvmStatic
    fun navigateWithString(checked: String?, checkedName: String, path: String, key: String, value: String?) {
        ARouter.getInstance().build(path).withString(key, value).navigation()
    }

    @JvmStatic
    fun openWebPage(checked: String?, checkedName: String, path: String, key: String, value: String?) =
        navigateWithString(checked, checkedName, path, key, value)

    /** Opens the paper (written) memory [id], after login; [showCommentDialog] opens its comments. */
    @JvmStatic
    fun openDetail(id: Long, showCommentDialog: Boolean, session: UserSession) {
        session.requireLogin(PaperMemoryDetailNavigator(id, showCommentDialog))
    }

    @JvmStatic
    fun openWrittenMemory(id: Long, showCommentDialog: Boolean, session: UserSession) = openDetail(id, showCommentDialog, session)
}
