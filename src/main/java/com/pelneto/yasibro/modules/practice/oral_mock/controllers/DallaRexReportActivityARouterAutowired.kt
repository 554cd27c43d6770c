/*
 * Copies the "reportId" int extra from the activity's intent into DallaRexReportActivity.reportId,
 * keeping the field's current value when the extra is missing.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DallaRexReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other target.
        val substitute = target as DallaRexReportActivity

        substitute.reportId = substitute.intent.getIntExtra("reportId", substitute.reportId)
    }
}
