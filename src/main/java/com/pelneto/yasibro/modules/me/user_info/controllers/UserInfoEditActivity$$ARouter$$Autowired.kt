/*
 * Copies the route's "content" and "type" extras into UserInfoEditActivity's fields when ARouter
 * injects the screen. An extra that is absent leaves its field as it was, so the screen's own
 * defaults stand.
 */
package com.pelneto.yasibro.modules.me.user_info.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.me.user_info.models.UserInfoEditType

open class `UserInfoEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    // Looks up ARouter's SerializationService on every inject call and keeps it in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UserInfoEditActivity
    // A missing extra keeps the field's declared default.
    substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
    // The extra must hold a UserInfoEditType. A null from the cast falls back to the current type.
    substitute.type = substitute.intent.getSerializableExtra("type") as UserInfoEditType? ?: substitute.type
  }
}
