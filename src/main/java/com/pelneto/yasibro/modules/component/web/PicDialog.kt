package com.pelneto.yasibro.modules.component.web

import android.app.Activity
import app.preview.ImagePreviewManager

/** Opens the app's image previewer on [list], starting at [index]. */
fun Activity.showPicDialog(index: Int, list: ArrayList<String>) {
    val previewer = ImagePreviewManager.instance
    previewer.setContext(this)
    previewer.setImageList(list)
    previewer.setIndex(index)
    previewer.start()
}
