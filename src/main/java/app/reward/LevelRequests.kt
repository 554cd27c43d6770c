/*
 * Sends level-reward requests through RetrofitClient, unpacks each response with ResponseUnpacker
 * and routes errors to ExceptionConsumer; levelChangeSubject has no emitter in this file.
 */
package app.reward

import android.annotation.SuppressLint
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import io.reactivex.rxjava3.subjects.PublishSubject
import unnamed.ResponseUnpacker

object LevelRequests {


    @JvmField val levelChangeSubject: PublishSubject<Unit> = PublishSubject.create()


    @SuppressLint("CheckResult")
    fun loadLevel(level: Int, callback: () -> Unit) {
        ResponseUnpacker.unpack(
            RetrofitClient.api.receiveLevelReward(
                mapOf(
                    "level" to level
                )
            ),
            "RetrofitClient.api.level\u2026edulersUnPackTransform())"
        )
            .subscribe({
                callback.invoke()
            }, ExceptionConsumer())
    }


    /**
     * A successful result goes to EventDispatcher 12, failures to ExceptionConsumer.
     */
    @SuppressLint("CheckResult")
    fun preloadLevel(level: Int) {
        ResponseUnpacker.unpack(
            RetrofitClient.api.getLevelReward(
                mapOf(
                    "level" to level
                )
            ),
            "RetrofitClient.api.level\u2026edulersUnPackTransform())"
        )
            .subscribe(app.event.handlers.EventDispatcher.handler12, ExceptionConsumer())
    }


}
