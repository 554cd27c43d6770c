/*
 * Keeps one process-wide ChooseWelneRaFrom location, which starts as none.
 */
package app.welnera

import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom

object WelneRaHolder {

    var location: ChooseWelneRaFrom =
        ChooseWelneRaFrom.none
}
