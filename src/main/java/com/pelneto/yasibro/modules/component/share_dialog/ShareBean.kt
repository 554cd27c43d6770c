package com.pelneto.yasibro.modules.component.share_dialog

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean
import share2.ShareType

@Keep
data class ShareBean(
    var shareType: ShareType = ShareType.none, //分享类型
    var subjectId: String? = null,
    var count: Int = 0,
    var param: String? = null,
    var title: String? = null,
    var content: String? = null,
    var imageUrl: String? = null
) :BaseBean(){

    /** Address of the shared page, filled in by ShareViewModel.share from the server's answer. */
    var url: String? = null

    /**
     * 0 gives "分享", 9999 gives "9999", 12345 gives "1.2万". The decimal separator follows the
     * default locale.
     */
    fun commonCount():String{
        return if (this.count == 0) "分享"
        else if (this.count>=10000) "%.1f万".format(this.count/10000.0)
        else this.count.toString()
    }
}
