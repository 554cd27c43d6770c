/*
 * Copies the long extra "correctingId" from the launching intent into ObreTixModifyActivity's
 * correctingId field during ARouter injection, falling back to the field's current value when the
 * extra is missing, after first fetching ARouter's SerializationService into a field.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ObreTixModifyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Called by ARouter when injecting into ObreTixModifyActivity, so the cast assumes that
   * target.
   */
  override fun inject(`object`: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService
    val substitute = `object` as ObreTixModifyActivity
    substitute.correctingId = substitute.intent.getLongExtra("correctingId", substitute.correctingId)
  }
}
