package viewmodel

import ui.base.BaseViewModel

/**
 * View model whose three flags app.callbacks.DispatchFunction's default three-argument function
 * combines; that function reads only its companion.
 */
class CombineStateViewModel : BaseViewModel() {
    companion object
}
