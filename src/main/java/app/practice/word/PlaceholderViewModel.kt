package app.practice.word

import ui.base.BaseViewModel

/**
 * 不含任何数据的[ViewModel]
 *
 */
class PlaceholderViewModel  : BaseViewModel()
