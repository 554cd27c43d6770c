/*
 * Takes the overall score and four section scores from one input and sends them together in a
 * single updateInfo call, each under its own key, so all five are saved by one request rather than
 * five.
 */
package app.location

import kotlin.jvm.internal.Lambda

class GradeInputHandler(val viewModel: UserPersonalInfoViewModel) :
    Lambda<Unit>(5), (Float, Float, Float, Float, Float) -> Unit {

    override fun invoke(
        averageGrade: Float,
        listenGrade: Float,
        oralGrade: Float,
        readGrade: Float,
        writeGrade: Float,
    ) {
        viewModel.updateInfo(
            mapOf(
                Pair("averageGrade", averageGrade),
                Pair("listenGrade", listenGrade),
                Pair("oralGrade", oralGrade),
                Pair("readGrade", readGrade),
                Pair("writeGrade", writeGrade),
            )
        )
    }
}
