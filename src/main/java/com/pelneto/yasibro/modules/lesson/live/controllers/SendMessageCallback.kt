/*
 * Bumps the view model's stateFlagA and sends each comment through the living view.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

class SendMessageCallback(val activity: LessonLiveRoomActivity) : (String) -> Unit {
    override fun invoke(comment: String) {
        activity.viewModel.stateFlagA++
        activity.binding.hcpLivingView.sendMessage(comment)
    }
}
