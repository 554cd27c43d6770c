/*
 * Hides the given progress bar with View.GONE when the DrawableUtils onReady callback fires, so it
 * also gives up its layout space.
 */
package app.preview

import android.view.View
import android.widget.ProgressBar
import image.DrawableUtils

class ReadyProgressListener(val progressBar: ProgressBar) : DrawableUtils() {


    override fun onReady() {
        progressBar.visibility = View.GONE
    }

}
