/*
 * Pushes each entered string into the checkout view-model's priceHint subject.
 */
package app.order

class TextInputCallback(val vm: CheckoutViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        vm.priceHint.onNext(it)
    }
}
