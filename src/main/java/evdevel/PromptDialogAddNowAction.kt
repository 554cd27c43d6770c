/*
 * Logs an analytics click for this dialog, then calls DallaRexHolder.loadCorpus.
 */
package evdevel

import account.UmengAnalytics
import dallarex.DallaRexHolder

object PromptDialogAddNowAction : () -> Unit {
    override fun invoke() {
        UmengAnalytics.reportClickMainFunction("提示弹框立即添加")
        DallaRexHolder.loadCorpus()
    }
}
