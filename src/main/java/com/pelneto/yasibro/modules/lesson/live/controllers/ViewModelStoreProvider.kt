/*
 * Exposes an activity's viewModelStore as a no-argument function, read afresh on each invoke.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
