package app.dispatch9

import ui.base.BaseViewModel

/**
 * View model of a submit request: app.dispatch9.DispatchConsumer kind 0 takes the submit result,
 * shows the success toast and emits loadingEvents, which ends the loading state.
 */
class SubmitViewModel : BaseViewModel()
