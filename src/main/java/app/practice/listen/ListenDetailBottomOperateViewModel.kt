package app.practice.listen

import ui.base.BaseViewModel

/**
 * 听力详情底部操作栏（ListenDetailBottomOperateFragment）的 ViewModel
 */
class ListenDetailBottomOperateViewModel : BaseViewModel()
