/*
 * Injects routing arguments by reading the "correctingId" long extra from the activity's launch
 * intent into its field. The field's current value, 0 by default, is kept when the extra is
 * missing.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ObreTixTaskReportActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a ObreTixTaskReportActivity throws ClassCastException.
        val substitute = target as ObreTixTaskReportActivity
        substitute.correctingId = substitute.intent.getLongExtra("correctingId",substitute.correctingId)
    }
}
