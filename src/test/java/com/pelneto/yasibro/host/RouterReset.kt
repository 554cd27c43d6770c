package com.pelneto.yasibro.host

/**
 * ARouter keeps its set-up state in statics, which outlive a test's application: cleared after each
 * test, so the next test's AppApplication sets ARouter up on its own application.
 */
fun resetRouter() {
    for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
        Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
    }
}
