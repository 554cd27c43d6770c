/*
 * Fills the routed extras into a BindMobileActivity: inject casts the target, fetches a
 * serialization service from the router, then copies the intent's "verificationType" extra into
 * the activity's field.
 */
package com.pelneto.yasibro.modules.login.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `BindMobileActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BindMobileActivity
    // The cast is to a non-null type, so a missing or differently typed extra throws instead of
    // leaving the default.
    substitute.verificationType = substitute.intent.getSerializableExtra("verificationType") as
        com.pelneto.yasibro.modules.login.models.VerificationType
  }
}
