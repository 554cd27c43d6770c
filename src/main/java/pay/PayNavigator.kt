package pay

import app.callbacks.Router
import com.blankj.utilcode.util.ActivityUtils

/**
 * Steps the pay-success screen takes after a purchase: its result and close act on the top
 * activity (the pay-success screen itself), the open calls go to the bought product's screen.
 */
object PayNavigator {
    fun setResultCode(resultCode: Int) {
        ActivityUtils.getTopActivity()?.setResult(resultCode)
    }

    fun finish() {
        ActivityUtils.getTopActivity()?.finish()
    }

    // 口说练习 (one-to-one)
    fun openOralPractice() = Router.navigate("/app/OneToOneMainActivity")

    // 作文批改
    fun openWriteReview() = Router.navigate("/app/ObreTixMainActivity")

    // AI口语
    fun openOralAi() = Router.navigate("/app/AiMainActivity")

    // 口语模考
    fun openDallaRex() = Router.navigate("/app/DallaRexEntranceActivity")

    // 口语答疑
    fun openDraleTia() = Router.navigate("/app/DraleTiaVipActivity")

    // 写作范文
    fun openWriteSample() = Router.navigate("/app/WriteMainActivity")
}
