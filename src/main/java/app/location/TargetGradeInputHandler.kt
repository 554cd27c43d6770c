/*
 * Sends the overall and four section target scores together in one updateInfo call, each under its
 * target-prefixed key; when the reply arrives, fillFromBean refreshes only the overall target
 * among them.
 */
package app.location

import kotlin.jvm.internal.Lambda

class TargetGradeInputHandler(val viewModel: UserPersonalInfoViewModel) :
    Lambda<Unit>(5), (Float, Float, Float, Float, Float) -> Unit {

    override fun invoke(
        targetAverageGrade: Float,
        targetListenGrade: Float,
        targetOralGrade: Float,
        targetReadGrade: Float,
        targetWriteGrade: Float
    ) {
        viewModel.updateInfo(
            mapOf(
                Pair("targetAverageGrade", targetAverageGrade),
                Pair("targetListenGrade", targetListenGrade),
                Pair("targetOralGrade", targetOralGrade),
                Pair("targetReadGrade", targetReadGrade),
                Pair("targetWriteGrade", targetWriteGrade),
            )
        )
    }
}
