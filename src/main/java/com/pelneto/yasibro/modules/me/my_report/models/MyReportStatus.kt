/*
 * Lists report status codes from 0 to 6; the constructor value is not kept as a property.
 */
package com.pelneto.yasibro.modules.me.my_report.models

import androidx.annotation.Keep

@Keep
enum class MyReportStatus(value: Int) {
    inProgress(0), waitModify(1), waitCheck(2), submited(3), appraised(4), waitRecheck(5), canceled(6);
}
