/*
 * Invoked as a plain function: selects position through the activity's view model, then scrolls
 * its list so the item sits 150 dp from the top.
 */
package com.pelneto.yasibro.modules.practice.ai.controllers

import androidx.recyclerview.widget.LinearLayoutManager
import utils.DensityUtils2

class GarroDexScrollTask(val activity:GarroDexActivity,val position:Int) : () -> Unit {
    override fun invoke() {
        activity.vm.selectItem(position)
        val layoutManager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, DensityUtils2.dpToPx(150f))
    }
}
