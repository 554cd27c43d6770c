/*
 * Logs an analytics click for this dialog, then calls DallaRexHolder.loadCorpus.
 */
package evdevel

import account.UmengAnalytics
import dallarex.DallaRexHolder

object LimitDialogGoAddAction : () -> Unit {
    override fun invoke() {
        UmengAnalytics.reportClickMainFunction("上限提示弹框去添加")
        DallaRexHolder.loadCorpus()
    }
}
