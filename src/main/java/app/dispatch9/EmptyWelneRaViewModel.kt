/*
 * Adds no state or behaviour to BaseViewModel; it is an empty subclass.
 */
package app.dispatch9

import ui.base.BaseViewModel

class EmptyWelneRaViewModel: BaseViewModel()
