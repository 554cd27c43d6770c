import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page registered at an ARouter path with one Int extra, e.g. MainActivity's "tabIndex". */
object Navigator {

    @JvmStatic
    fun navigate(path: String, key: String, value: Int) {
        ARouter.getInstance().build(path).withInt(key, value).navigation()
    }
}
