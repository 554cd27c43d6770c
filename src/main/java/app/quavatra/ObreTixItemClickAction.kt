/*
 * Sets the owner's target score to the score option at the clicked index.
 */
package app.quavatra

class ObreTixItemClickAction(private val owner: ObreTixViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        owner.targetScore.onNext(owner.scoreOptions[index])

    }
}
