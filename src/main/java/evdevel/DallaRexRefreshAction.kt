/*
 * Function object that calls DallaRexHolder.loadCorpus when invoked.
 */
package evdevel

import dallarex.DallaRexHolder

object DallaRexRefreshAction : () -> Unit {
    override fun invoke() {
        DallaRexHolder.loadCorpus()
    }
}
