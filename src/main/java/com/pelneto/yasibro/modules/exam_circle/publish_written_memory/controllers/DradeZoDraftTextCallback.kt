/*
 * Passes each text value it receives into WrittenMemoryState.updateContent together with the
 * detail activity's bean, and does nothing while that bean is null.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import app.event.handlers.WrittenMemoryState

class DradeZoDraftTextCallback(private val detailActivity: DradeZoWriteDetailActivity) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        detailActivity.bean?.let {
            WrittenMemoryState.updateContent(
                it,
                p1
            )
        }
    }
}
