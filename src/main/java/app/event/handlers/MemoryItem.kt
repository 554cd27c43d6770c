/*
 * One part of a written memory draft: initItems sets its type and part, updateContent sets
 * content, and submitRecord sets bean and clears pendingBean.
 */
package app.event.handlers

import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType

class MemoryItem {
    var memoryType: WrittenMemoryType? = null
    var partType: WrittenMemoryPartType? = null
    var pendingBean: DradeZoBean? = null
    var bean: DradeZoBean? = null
    var content: String? = null
    var remark: String? = null
}
