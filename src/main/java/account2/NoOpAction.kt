/*
 * Holds a shared action that does nothing when it is invoked.
 */
package account2

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
