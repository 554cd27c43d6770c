/*
 * Declares note-item search and detail loading as RxJava Singles; detail loads emit Unit,
 * signalling completion only.
 */
package practice.note

import notedata.NoteContentItem
import io.reactivex.rxjava3.core.Single

interface ItemRepository {

    // 搜索
    fun search(query: String) : Single<List<NoteContentItem>>

    // 加载详情
    fun loadDetail(item: NoteContentItem) : Single<Unit>

    // 加载详情
    fun loadDetailByName(name: String) : Single<Unit>

}
