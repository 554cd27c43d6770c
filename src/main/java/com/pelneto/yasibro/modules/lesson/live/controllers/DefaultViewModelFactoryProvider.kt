/*
 * Wraps an activity as a no-argument function that returns the activity's default
 * ViewModelProvider.Factory each time it is invoked.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
