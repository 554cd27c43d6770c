/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package app.lesson.attention

import ui.base.BaseViewModel

class GarsaNoViewModel : BaseViewModel()
