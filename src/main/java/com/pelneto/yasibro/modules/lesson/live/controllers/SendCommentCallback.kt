/*
 * Increments the view model's stateFlagA, then sends the comment text through the living view.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

class SendCommentCallback(val activity: LessonLiveRoomActivity) : (String) -> Unit {
    override fun invoke(comment: String) {
        activity.viewModel.stateFlagA++
        activity.binding.hcpLivingView.sendMessage(comment)
    }
}
