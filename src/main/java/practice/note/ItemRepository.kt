package practice.note

import model.NoteContentItem
import ln.h_2

/**
 * Search yields matching items; both detail loads signal completion only, carrying no value.
 */
interface ItemRepository {

    // 搜索
    fun search(query: String) : h_2<List<NoteContentItem>>

    // 加载详情
    fun loadDetail(item: NoteContentItem) : h_2<Unit>

    // 加载详情
    fun loadDetailByName(name: String) : h_2<Unit>

}
