/*
 * Adds no members to BaseViewModel; only its own type sets it apart.
 */
package studycard

import ui.base.BaseViewModel

class StudyCardEmptyViewModel: BaseViewModel() {
}
