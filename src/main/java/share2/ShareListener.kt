/*
 * Reports share results from cn.sharesdk. Every callback is logged. An error shows one of two
 * toasts, depending on whether its text mentions ClientNotExistException, a cancel shows its own
 * toast, and a completion only logs.
 */
package share2

import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.blankj.utilcode.util.ToastUtils

class ShareListener :PlatformActionListener {
    override fun onError(platform: Platform?, action: Int, e: Throwable?) {
        Log.i("shareWeChetMiniProgram","onError error=${e?.message ?: ""}")
        // On a null e, toString() gives "null", so that case takes the generic toast.
        if(e.toString().contains("ClientNotExistException")) {
            ToastUtils.showShort("未安装应用,无法分享")
        }else{
                ToastUtils.showShort("无法分享")
            }
    }

    override fun onComplete(platform: Platform?, action: Int, map: HashMap<String, Any>?) {
        Log.i("shareWeChetMiniProgram","onComplete" )
    }

    override fun onCancel(platform: Platform?, action: Int) {
        Log.i("shareWeChetMiniProgram","onCancel" )
        ToastUtils.showShort("取消分享")

    }

}
