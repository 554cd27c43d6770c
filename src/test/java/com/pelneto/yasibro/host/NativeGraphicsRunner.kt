package com.pelneto.yasibro.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.URL

/**
 * Robolectric's runner for tests in native graphics mode. That mode copies its fonts from the first
 * `fonts/` folder on the class path, and the app's own `fonts` package (stubs/fonts) comes first: the
 * font map would be empty. While the sandbox starts, the folder is looked up in Robolectric's runtime.
 */
class NativeGraphicsRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val thread = Thread.currentThread()
        val loader = thread.contextClassLoader
        val fonts = loader.getResources("fonts/").toList().firstOrNull { "nativeruntime" in it.toString() }
        thread.contextClassLoader = object : ClassLoader(loader) {
            override fun getResource(name: String): URL? = if (name == "fonts/" && fonts != null) fonts else super.getResource(name)
        }
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod)
        } finally {
            thread.contextClassLoader = loader
        }
    }
}
