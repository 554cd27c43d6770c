/*
 * A shared no-argument function that does nothing and returns Unit.
 */
package app.coupon

object EmptyAction: () -> Unit {

	override fun invoke() = Unit

}
