package app.practice.listen

import ui.base.BaseViewModel

/**
 * 听力详情页 Activity 范围的 ViewModel（精听页面持有它，供同一 Activity 的各页面共享）
 */
class ListenDetailActivityViewModel : BaseViewModel()
