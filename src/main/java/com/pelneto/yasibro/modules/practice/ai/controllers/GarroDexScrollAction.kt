/*
 * Selects the item at position in the activity's view model, then scrolls the list to place that
 * item 150 dp from the top.
 */
package com.pelneto.yasibro.modules.practice.ai.controllers

import androidx.recyclerview.widget.LinearLayoutManager
import utils.DensityUtils2

class GarroDexScrollAction(val activity:GarroDexActivity, val position:Int): () -> Unit {
    override fun invoke() {
        activity.vm.selectItem(position)
        val layoutManager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, DensityUtils2.dpToPx(150.0f))
    }
}
