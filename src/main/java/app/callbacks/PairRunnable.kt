package app.callbacks

import android.app.Activity
import com.pelneto.yasibro.modules.component.web.HCPWebView
import com.pelneto.yasibro.modules.component.web.showPicDialog
import com.pelneto.yasibro.modules.practice.listen.views.ShowPicsViewBean

/**
 * Posted to a web view's handler by the web page's showPicsView call (TaskRunnable kind 4): opens
 * the image previewer of the view's activity on the bean's pictures. The caller checks that index
 * and list are set; a view outside an activity shows nothing.
 */
class PairRunnable(val view: HCPWebView, val bean: ShowPicsViewBean, val kind: Int) : Runnable {
    override fun run() {
        (view.context as? Activity)?.showPicDialog(bean.index!!, bean.list!!)
    }
}
