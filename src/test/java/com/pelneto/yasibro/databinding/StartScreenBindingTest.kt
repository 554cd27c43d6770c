/*
 * Inflates the splash and main screen layouts through their generated view bindings, then checks
 * that the named views are bound and sit inside the inflated tree.
 */
package com.pelneto.yasibro.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.pelneto.yasibro.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartScreenBindingTest {

    /**
     * The themed wrapper lets the layouts resolve AppTheme's attributes when they are inflated.
     */
    private val inflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun splashLayoutBindsItsViews() {
        val binding = ActivitySplashBinding.inflate(inflater)
        assertNotNull(binding.adImageView)
        assertNotNull(binding.timeLeftTextView)
        // The layout is inflated without a parent, so a view's rootView is the binding's root only
        // when the view belongs to this inflated tree.
        assertSame(binding.root, binding.seeDetailFrameLayout.rootView)
    }

    @Test
    fun mainLayoutBindsItsTabsAndContainer() {
        val binding = ActivityMainBinding.inflate(inflater)
        assertNotNull(binding.mainTabLayout)
        assertNotNull(binding.fragmentFrameLayout)
        assertSame(binding.root, binding.tipsTextVIew.rootView)
    }
}
