/*
 * Function object whose invocation calls DallaRexHolder.loadCorpus.
 */
package evdevel

import dallarex.DallaRexHolder

object DallaRexReloadAction : () -> Unit {
    override fun invoke() {
        DallaRexHolder.loadCorpus()
    }
}
