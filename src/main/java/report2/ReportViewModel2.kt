/*
 * Holds the report dialog's state: target id, title and comment type copied in by the fragment,
 * and the fetched reason list it renders.
 */
package report2

import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.pri.models.DictBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class ReportViewModel2() : BaseViewModel() {
    var targetId: String? = null
    var targetTitle: String? = null
    val dictList = BehaviorSubject.createDefault(ArrayList<DictBean>())
    var commentType = CommentType.none
}
