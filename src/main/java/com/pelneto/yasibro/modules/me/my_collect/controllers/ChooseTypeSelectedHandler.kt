/*
 * Applies a pick from the collect-type bottom sheet. Indexes 0 to 4 map to a MyCollectChooseType;
 * then the matching tab title is published to selectedTitle, the list is requested again and the
 * refresh layout starts its refresh. For example, index 2 sets exam and publishes tabTitles[2].
 */
package com.pelneto.yasibro.modules.me.my_collect.controllers

import com.pelneto.yasibro.modules.me.my_collect.models.MyCollectChooseType

class ChooseTypeSelectedHandler(private val activity: MyCollectActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val vm = activity.viewModel
        when (index) {
            0 -> {
                vm.chooseType = MyCollectChooseType.all
            }
            1 -> {
                vm.chooseType = MyCollectChooseType.squre
            }
            2 -> {
                vm.chooseType = MyCollectChooseType.exam
            }
            3 -> {
                vm.chooseType = MyCollectChooseType.oralTopic
            }
            4 -> {
                vm.chooseType = MyCollectChooseType.zenraRo
            }
            else -> {
            }
        }
        // This also runs for an index outside 0 to 4, where chooseType keeps its previous value;
        // tabTitles must have an entry at that index or this line throws.
        vm.selectedTitle.onNext(vm.tabTitles[index])
        vm.requestCollectList()
        activity.binding.smartRefreshLayout.autoRefresh()
    }
}
