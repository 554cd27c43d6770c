/*
 * Holds a keyword and the picked image paths, both starting empty; ImagePickResultCallback appends
 * to the paths.
 */
package app.subscribers

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class ImagePickViewModel : BaseViewModel() {
    val keyword = BehaviorSubject.createDefault<String>("")
    @JvmField val selectedImages =BehaviorSubject.createDefault<ArrayList<String>>(arrayListOf())
}
