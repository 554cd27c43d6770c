package app.practice.listen

import ui.base.BaseViewModel

/**
 * 听力详情各 tab 共享的 ViewModel（Activity 范围，记录页持有它）
 */
class ListenDetailSharedViewModel : BaseViewModel()
