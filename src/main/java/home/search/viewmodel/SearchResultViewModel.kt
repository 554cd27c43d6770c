/*
 * Runs a combined app search and exposes its results. search records the keyword, builds a JSON
 * query for the first page, encrypts it and sends it as the single "q" parameter. On success every
 * total and list subject is republished, so each new search replaces all four result groups:
 * users, tweets, questions and experiences.
 */
package home.search.viewmodel

import android.util.Base64
import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.home.search.models.RecommendTweetBean
import com.pelneto.yasibro.modules.home.search.models.SearchExperienceBean
import com.pelneto.yasibro.modules.home.search.models.SearchQuestionBean
import com.pelneto.yasibro.modules.home.search.models.SearchUserBean
import com.blankj.utilcode.util.EncryptUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.pelneto.yasibro.utils.LogUtils
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import org.json.JSONObject

class SearchResultViewModel : BaseViewModel() {
    val userTotal = BehaviorSubject.createDefault(0)
    @JvmField val users = BehaviorSubject.createDefault<ArrayList<SearchUserBean>>(arrayListOf())
    @JvmField val tweetTotal = BehaviorSubject.createDefault(0)
    @JvmField val tweets = BehaviorSubject.createDefault<ArrayList<RecommendTweetBean>>(arrayListOf())
    val questionTotal = BehaviorSubject.createDefault(0)
    @JvmField val questions = BehaviorSubject.createDefault<ArrayList<SearchQuestionBean>>(arrayListOf())
    val experienceTotal = BehaviorSubject.createDefault(0)
    val experiences = BehaviorSubject.createDefault<ArrayList<SearchExperienceBean>>(arrayListOf())
    var keyword = ""


    fun search(keyword: String) {
        this.keyword = keyword
        // The query JSON holds curPage fixed at 1 and the raw keyword, so only the first page is
        // requested here.
        val sendData = JSONObject()
        sendData.put("curPage", 1)
        sendData.put("keywords", keyword)
        var result = sendData.toString()
        if (result.isNotBlank()) {
            // RSA-encrypt the query with the server's public key; on failure the plain JSON is sent
            try {
                // The Base64 string is decoded with NO_WRAP and passed as the key bytes, along
                // with the UTF-8 query bytes, a key size of 2048 and the PKCS#1 padding
                // transformation in ECB mode.
                val encBytes = EncryptUtils.encryptRSA(
                    result.toByteArray(Charsets.UTF_8),
                    Base64.decode(
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCm6SQj5RjxLWodz+mfKyu/kSyMa6HlePUEwXh2YQ7ezsMzof1QNaQ2fWHwk8omcS5kyBsObmV1Q590Oz0MOKmtzq416fqZMrn53Q7yaQfG1Ug02hSQMoWabIsjHc+NWjJWj+GFhPEQD9NJExgMPXB4jLiW1v+Gy4VS/H8ND1BqHwIDAQAB",
                        Base64.NO_WRAP
                    ),
                    2048,
                    "RSA/ECB/PKCS1Padding"
                )
                // The ciphertext is Base64-encoded without line breaks, so it fits in one request
                // parameter value.
                result = String(Base64.encode(encBytes, Base64.NO_WRAP), Charsets.UTF_8)
            } catch (e: Exception) {
            }
            // Logs whatever result holds at this point: the encrypted text, or the plain JSON if
            // encryption threw.
            LogUtils.log("encryptData: result=", result, "HCPEncryptUtils")
        }
        val disposable = RetrofitClient.api.searchApp(
            mapOf(
                "q" to result
            )
        ).compose(RetrofitClient.schedulersUnPackTransform())
            .subscribe({
                // Missing fields fall back to 0 or an empty list. A response without one group
                // therefore clears that group's earlier results instead of leaving them on screen.
                userTotal.onNext(it.data?.userTotal ?: 0)
                users.onNext(it.data?.userList ?: arrayListOf())
                tweetTotal.onNext(it.data?.tweetsTotal ?: 0)
                tweets.onNext(it.data?.tweetsList ?: arrayListOf())
                questionTotal.onNext(it.data?.questionTotal ?: 0)
                questions.onNext(it.data?.questionList ?: arrayListOf())
                experienceTotal.onNext(it.data?.experienceTotal ?: 0)
                experiences.onNext(it.data?.experienceList ?: arrayListOf())
            }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
