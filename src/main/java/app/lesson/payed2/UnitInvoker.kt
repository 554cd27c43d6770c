/*
 * A Kotlin no-argument function object whose invoke does nothing.
 */
package app.lesson.payed2

object UnitInvoker : Function0<Unit> {

    override fun invoke() {}

}
