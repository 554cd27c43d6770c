package viewmodels

import ui.base.BaseViewModel

/**
 * View model of the settings screen. It holds the logout request's subscription in its
 * compositeDisposable, so the request is disposed with the model.
 */
class SettingViewModel : BaseViewModel()
