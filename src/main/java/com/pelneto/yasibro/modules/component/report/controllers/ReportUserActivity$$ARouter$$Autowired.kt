/*
 * Fills the routed fields of ReportUserActivity from its launching intent. inject fetches the
 * serialization service, casts the target to ReportUserActivity, and then reads userId and
 * userReportType from the extras. Each field keeps its current value when its extra is absent.
 */
package com.pelneto.yasibro.modules.component.report.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import report2.ReportUserType

open class `ReportUserActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ReportUserActivity
    // With no extras bundle the safe call yields null, so userId falls back to its current value.
    substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?:
        substitute.userId
    // Like userId, a missing extra keeps the current userReportType.
    substitute.userReportType = (substitute.intent.getSerializableExtra("userReportType") as? ReportUserType) ?:
        substitute.userReportType
  }
}
