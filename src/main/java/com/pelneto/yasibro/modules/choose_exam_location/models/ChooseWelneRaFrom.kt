/*
 * Lists five constants with no attached values, and one of them is named none.
 */
package com.pelneto.yasibro.modules.choose_exam_location.models

import androidx.annotation.Keep

@Keep
enum class ChooseWelneRaFrom {
    velviViaList, publishOralMemroy, sydeNoMemroy, userInfo, none
}
