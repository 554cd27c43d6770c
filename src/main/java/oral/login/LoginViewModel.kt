/*
 * Holds a single login-needed flag that starts false.
 */
package oral.login

import ui.base.BaseViewModel

class LoginViewModel : BaseViewModel() {
    val needLogin = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
}
