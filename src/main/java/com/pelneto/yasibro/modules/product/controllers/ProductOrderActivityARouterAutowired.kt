/*
 * Generated ARouter injector; inject looks up SerializationService and then sets
 * ProductOrderActivity.bean from the "bean" Serializable intent extra.
 */
package com.pelneto.yasibro.modules.product.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean
import app.callbacks.Router

class `ProductOrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = Router.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ProductOrderActivity
    substitute.bean = substitute.intent.getSerializableExtra("bean") as CommonProductItemBean
  }
}
