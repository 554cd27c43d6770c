/*
 * Copies the launching intent's extras into ChooseWelneRaActivity's three routed fields when the
 * router injects into that activity; the target must be a non-null instance of it.
 */
package com.pelneto.yasibro.modules.choose_exam_location.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaExamType
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom

class `ChooseWelneRaActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChooseWelneRaActivity?
    substitute!!.chosenLocation = substitute.intent.extras?.getString("chosenLocation", substitute.chosenLocation) ?: substitute.chosenLocation
    // from and examType must be present as serializable extras of their exact types, because each
    // is cast to a non-null type.
    substitute.from = substitute.intent.getSerializableExtra("from") as ChooseWelneRaFrom
    substitute.examType = substitute.intent.getSerializableExtra("examType") as ChooseWelneRaExamType
  }
}
