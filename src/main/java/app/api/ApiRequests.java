/*
 * Sends requests to many server endpoints through RetrofitClient.api and passes each resulting
 * Observable to MessageBuilder.applySchedulers along with a fixed text label. Most methods put
 * their arguments into a kotlin.Pair array and turn it into a map with MapsKt.mapOf, so null
 * arguments stay in the map as null values instead of being dropped. The two search methods work
 * differently: they serialize a JSON query, try to RSA-encrypt and Base64-encode it, and send the
 * outcome under a single q key. The class also implements a scroll helper, card view accessors, an
 * identifier lookup backed by a reflected application and a cached content query, and Gson's
 * ObjectConstructor. The shared INSTANCE lets the static wrappers reach the default-argument
 * variants without creating an object.
 */
package app.api;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType;
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog;
import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.models.AdvertPageRegion;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean;

import app.config.AppConfig;
import crypto.CryptoUtils;
import com.pelneto.yasibro.utils.LogUtils;
import app.net.ApiService;
import app.net.RetrofitClient;
import app.oaid.OaidCache;
import app.oaid.OaidHelper;
import app.oaid.OaidResult;



import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONObject;

import com.google.gson.internal.ObjectConstructor;

import unnamed.MessageBuilder;

/**
 * Shared request facade. Every request method builds key/value pairs, sends them through
 * RetrofitClient.api, and returns the result of MessageBuilder.applySchedulers. The card methods
 * G, n and q cast their m0.a_2 argument's card view to CardView, so any other view type throws
 * ClassCastException.
 */
public class ApiRequests implements a4.a_2, m0.b_2, ObjectConstructor {
    /**
     * Volatile, so a value written on one thread is visible to readers on other threads without
     * further locking.
     */
    public static volatile ScheduledExecutorService scheduledExecutor;
    public static final int[] primaryAttrIds = {2130968621, 2130968622, 2130968954, 2130968955, 2130968956, 2130969039,
            2130969040, 2130969222, 2130969420, 2130969609, 2130969610, 2130969611};
    public static final int[] secondaryAttrIds = {2130969244, 2130969299, 2130969300, 2130969301, 2130969312,
            2130969313, 2130969314, 2130969315, 2130969317, 2130969323};
    /**
     * The static wrappers listOralTopics and submitItem hand this object to the default-argument
     * variants, so those calls run on one shared instance.
     */
    public static final ApiRequests INSTANCE = new ApiRequests();

    /**
     * Holds no state, so every instance behaves the same; the second constructor below also
     * ignores its argument.
     */
    public ApiRequests() {}

    /**
     * When y2.a_2.e is true, the scroll goes through a per-view y2.a_2 kept in the weak map
     * y2.a_2.f; otherwise the platform View.setScrollY is called directly on the view.
     */
    public static void setScrollY(View view, int scrollY) {
        if (y2.a_2.e) {
            WeakHashMap<View, y2.a_2> proxies = y2.a_2.f;
            y2.a_2 proxy = proxies.get(view);
            // A cached y2.a_2 is reused only while it is still the view's current animation;
            // otherwise a new one replaces it in the map. Because the map is weak, an entry can be
            // dropped once nothing else references its view.
            if (proxy == null || proxy != view.getAnimation()) {
                proxy = new y2.a_2(view);
                proxies.put(view, proxy);
            }
            // The y2.a_2 reaches its view through a reference that may already be cleared, so a
            // null target turns the call into a no-op. scrollTo keeps the current X; for example,
            // scrollY 120 on a view at (30, 0) moves it to (30, 120).
            View target = proxy.a.get();
            if (target != null) {
                target.scrollTo(target.getScrollX(), scrollY);
            }
        } else {
            view.setScrollY(scrollY);
        }
    }

    // Default-argument variant: the item code is always sent as null.
    public static Observable submitLessonEvaluationDefault(ApiRequests requests, int teacherId, int lessonId, int lessonType,
            int type, String itemCode, int mask) {
        return requests.submitLessonEvaluation(teacherId, lessonId, lessonType, type, null);
    }

    // Default-argument variant: oral paper and clue provider are always sent as null.
    public static Observable createTradeOrderDefault(ApiRequests requests, String itemId, int number, Integer userCouponId,
            String attr, String oralPaperId, Integer clueProviderId, int mask) {
        // The null clue provider passed here stays null in createTradeOrder, because only -1 is
        // mapped there.
        return requests.createTradeOrder(itemId, number, userCouponId, attr, null, null);
    }

    // Default-argument variant: keywords are always sent as null.
    public static Observable getOralListDefault(ApiRequests requests, int curPage, OralTopCatalog catalog, ExamPartType part,
            String keywords, int mask) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[4];
        pairs[0] = new kotlin.Pair<>("curPage", curPage);
        // catalog and part must not be null, because getValue is called on each before any request
        // is made; a null throws NullPointerException.
        pairs[1] = new kotlin.Pair<>("oralTopCatalog", catalog.getValue());
        pairs[2] = new kotlin.Pair<>("part", part.getValue());
        pairs[3] = new kotlin.Pair<>("keywords", null);
        return MessageBuilder.applySchedulers(api.getOralTopicList(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.getOr\u2026edulersUnPackTransform())");
    }

    /**
     * examPlaceId is boxed, so a missing place goes into the map as a null value under examPlaceId
     * rather than being left out.
     */
    public static Observable<AppApiContentBean<AppApiListBean<VelviViaBean>>> listOralMistakes(int curPage, Integer examPlaceId) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair<>("curPage", curPage);
        pairs[1] = new kotlin.Pair<>("examPlaceId", examPlaceId);
        return MessageBuilder.applySchedulers(api.getVelviViaList(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.oralM\u2026edulersUnPackTransform())");
    }

    /** The adverts of the page region, as {@link AppApiWork#getAdvertList} requests them. */
    public static Observable<AppApiContentBean<ArrayList<AdvertBean>>> getAdvert(AdvertPageRegion advertPageRegion) {
        // This method builds no parameters itself; AppApiWork.INSTANCE does. The instance method
        // getAdverts in this class builds its own parameter map instead.
        return AppApiWork.INSTANCE.getAdvertList(advertPageRegion);
    }

    /** Page curPage of the oral topics of the catalog and part, with no keywords ({@link #getOralListDefault}). */
    @SuppressWarnings("unchecked")
    public static Observable<AppApiContentBean<AppApiListBean<OralTopicBean>>> listOralTopics(int curPage, OralTopCatalog catalog,
            ExamPartType part) {
        // The raw Observable returned by getOralListDefault is assigned to the typed return here,
        // which is the unchecked conversion that the annotation suppresses.
        return getOralListDefault(INSTANCE, curPage, catalog, part, null, 0);
    }

    /** The live-lesson operation of the given type, with no item code ({@link #submitLessonEvaluationDefault}). */
    @SuppressWarnings("unchecked")
    public static Observable<AppApiContentBean<Object>> submitItem(int teacherId, int lessonId, int lessonType, int type) {
        return submitLessonEvaluationDefault(INSTANCE, teacherId, lessonId, lessonType, type, null, 0);
    }

    /** The homework of the given type; the home tab's zip only waits for it (see HomeZipper). */
    public static Observable<AppApiContentBean<Object>> getHomework(int type) {
        // No map is built: the type goes to the api method as its only argument.
        return MessageBuilder.applySchedulers(RetrofitClient.api.getHomework(type),
                "RetrofitClient.api.getHomework(type)");
    }

    /**
     * All seven values are sent exactly as given, with no range checks on the four scores and no
     * null checks on the two ids.
     */
    public Observable oralPraise(String oralPracticeId, String userId, int fluent, int vocab, int grammar, int pronounce,
            int praiseType) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[7];
        pairs[0] = new kotlin.Pair<>("oralPracticeId", oralPracticeId);
        pairs[1] = new kotlin.Pair<>("userId", userId);
        pairs[2] = new kotlin.Pair<>("fluent", fluent);
        pairs[3] = new kotlin.Pair<>("vocab", vocab);
        pairs[4] = new kotlin.Pair<>("grammar", grammar);
        pairs[5] = new kotlin.Pair<>("pronounce", pronounce);
        pairs[6] = new kotlin.Pair<>("praiseType", praiseType);
        return MessageBuilder.applySchedulers(api.addOralPraise(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.oralP\u2026edulersUnPackTransform())");
    }

    public Observable publishOralPractice(String oralQuestionId, String oralQuestion, int ifPrivate, String oralUrl,
            Integer oralPart, Integer oralTopCatalog, String oralTopicId, String topic, int seconds, String paperId) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[11];
        pairs[0] = new kotlin.Pair<>("oralQuestionId", oralQuestionId);
        pairs[1] = new kotlin.Pair<>("oralQuestion", oralQuestion);
        pairs[2] = new kotlin.Pair<>("ifPrivate", ifPrivate);
        pairs[3] = new kotlin.Pair<>("oralUrl", oralUrl);
        // oralPart and oralTopCatalog are boxed, so a null sends a null value; ifPrivate and
        // seconds are primitives and always carry a number.
        pairs[4] = new kotlin.Pair<>("oralPart", oralPart);
        pairs[5] = new kotlin.Pair<>("oralTopCatalog", oralTopCatalog);
        pairs[6] = new kotlin.Pair<>("oralTopicId", oralTopicId);
        pairs[7] = new kotlin.Pair<>("topic", topic);
        pairs[8] = new kotlin.Pair<>("seconds", seconds);
        // source is fixed at 0 for every publish made through this method, and callers cannot
        // change it.
        pairs[9] = new kotlin.Pair<>("source", 0);
        pairs[10] = new kotlin.Pair<>("paperId", paperId);
        return MessageBuilder.applySchedulers(api.publishOralPractice(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.publi\u2026edulersUnPackTransform())");
    }

    /**
     * Each of the 23 arguments goes to the key with the same name, in parameter order. The strings
     * and boxed ExpId values may be null and are sent as null; examType and examPlaceId always
     * carry a number.
     */
    public Observable saveExamMemory(int examType, String examDate, String examPlace, int examPlaceId, String examScene,
            String section1, Integer section1ExpId, String section2, Integer section2ExpId, String section3,
            Integer section3ExpId, String section4, Integer section4ExpId, String passage1, Integer passage1ExpId,
            String passage2, Integer passage2ExpId, String passage3, Integer passage3ExpId, String task1,
            String task1PicUrl, String task2, Integer task2ExpId) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[23];
        pairs[0] = new kotlin.Pair<>("examType", examType);
        pairs[1] = new kotlin.Pair<>("examDate", examDate);
        pairs[2] = new kotlin.Pair<>("examPlace", examPlace);
        pairs[3] = new kotlin.Pair<>("examPlaceId", examPlaceId);
        pairs[4] = new kotlin.Pair<>("examScene", examScene);
        pairs[5] = new kotlin.Pair<>("section1", section1);
        pairs[6] = new kotlin.Pair<>("section1ExpId", section1ExpId);
        pairs[7] = new kotlin.Pair<>("section2", section2);
        pairs[8] = new kotlin.Pair<>("section2ExpId", section2ExpId);
        pairs[9] = new kotlin.Pair<>("section3", section3);
        pairs[10] = new kotlin.Pair<>("section3ExpId", section3ExpId);
        pairs[11] = new kotlin.Pair<>("section4", section4);
        pairs[12] = new kotlin.Pair<>("section4ExpId", section4ExpId);
        pairs[13] = new kotlin.Pair<>("passage1", passage1);
        pairs[14] = new kotlin.Pair<>("passage1ExpId", passage1ExpId);
        pairs[15] = new kotlin.Pair<>("passage2", passage2);
        pairs[16] = new kotlin.Pair<>("passage2ExpId", passage2ExpId);
        pairs[17] = new kotlin.Pair<>("passage3", passage3);
        pairs[18] = new kotlin.Pair<>("passage3ExpId", passage3ExpId);
        pairs[19] = new kotlin.Pair<>("task1", task1);
        pairs[20] = new kotlin.Pair<>("task1PicUrl", task1PicUrl);
        pairs[21] = new kotlin.Pair<>("task2", task2);
        pairs[22] = new kotlin.Pair<>("task2ExpId", task2ExpId);
        return MessageBuilder.applySchedulers(api.saveExamMemory(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.saveE\u2026edulersUnPackTransform())");
    }

    public Observable searchInformation(int curPage, String keywords) {
        try {
            // JSONObject.put declares JSONException, which is why the whole body sits inside a try
            // that rethrows through sneakyThrow.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("curPage", curPage);
            jsonObject.put("keywords", keywords);
            String jsonContent = jsonObject.toString();
            if (!kotlin.text.StringsKt.isBlank(jsonContent)) {
                // RSA-encrypt the query; on failure the plain JSON is sent
                try {
                    // The UTF-8 bytes are encrypted with RSA using PKCS1 padding and the public
                    // key decoded from the constant below with flag 2, which is Base64.NO_WRAP.
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = jsonContent.getBytes(charset);
                    // The ciphertext is Base64-encoded again with NO_WRAP, so the encrypted query
                    // becomes a single line of ASCII text.
                    byte[] encrypted = Base64.encode(CryptoUtils.rsaCrypt(bytes,
                            Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCm6SQj5RjxLWodz+mfKyu/kSyMa6HlePUEwXh2YQ7ezsMzof1QNaQ2fWHwk8omcS5kyBsObmV1Q590Oz0MOKmtzq416fqZMrn53Q7yaQfG1Ug02hSQMoWabIsjHc+NWjJWj+GFhPEQD9NJExgMPXB4jLiW1v+Gy4VS/H8ND1BqHwIDAQAB",
                            2), 2048, "RSA/ECB/PKCS1Padding", true), 2);
                    // Decoding the Base64 output with UTF-8 loses nothing, because Base64 output
                    // contains only ASCII characters.
                    jsonContent = new String(encrypted, charset);
                } catch (Exception e) {}
                // Logs the exact text about to be sent, which is the ciphertext, or the plain JSON
                // when encryption threw.
                LogUtils.debug("encryptData: result=", jsonContent, "HCPEncryptUtils");
            }
            // The whole query, encrypted or not, is sent under the one key q; curPage and keywords
            // never go out as separate fields.
            return MessageBuilder.applySchedulers(
                    RetrofitClient.api.searchInformation(functional.MapBuilder.mapOf(new kotlin.Pair<>("q", jsonContent))),
                    "RetrofitClient.api.searc\u2026edulersUnPackTransform())");
        } catch (Throwable th) {
            // Lets JSONException or any other throwable escape unchanged without a throws clause;
            // the throw keyword is there only for the compiler, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds and encrypts the query exactly as searchInformation does; the only difference is that
     * the result goes to api.searchUsers.
     */
    public Observable searchByKeywordsAlt(int curPage, String keywords) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("curPage", curPage);
            jsonObject.put("keywords", keywords);
            String jsonContent = jsonObject.toString();
            if (!kotlin.text.StringsKt.isBlank(jsonContent)) {
                // RSA-encrypt the query; on failure the plain JSON is sent
                try {
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = jsonContent.getBytes(charset);
                    byte[] encrypted = Base64.encode(CryptoUtils.rsaCrypt(bytes,
                            Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCm6SQj5RjxLWodz+mfKyu/kSyMa6HlePUEwXh2YQ7ezsMzof1QNaQ2fWHwk8omcS5kyBsObmV1Q590Oz0MOKmtzq416fqZMrn53Q7yaQfG1Ug02hSQMoWabIsjHc+NWjJWj+GFhPEQD9NJExgMPXB4jLiW1v+Gy4VS/H8ND1BqHwIDAQAB",
                            2), 2048, "RSA/ECB/PKCS1Padding", true), 2);
                    jsonContent = new String(encrypted, charset);
                } catch (Exception e) {}
                LogUtils.debug("encryptData: result=", jsonContent, "HCPEncryptUtils");
            }
            return MessageBuilder.applySchedulers(
                    RetrofitClient.api.searchUsers(functional.MapBuilder.mapOf(new kotlin.Pair<>("q", jsonContent))),
                    "RetrofitClient.api.searc\u2026edulersUnPackTransform())");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void G(m0.a_2 delegate, float maxElevation) {
        // CardView's own setter stores the value on its background and recomputes the padding.
        ((CardView) delegate.getCardView()).setMaxCardElevation(maxElevation);
    }

    /**
     * itemCode may be null and is then sent as a null value; the three ids and the type are
     * primitives and are always present.
     */
    public Observable submitLessonEvaluation(int teacherId, int lessonId, int lessonType, int type, String itemCode) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[5];
        pairs[0] = new kotlin.Pair<>("teacherId", teacherId);
        pairs[1] = new kotlin.Pair<>("lessonId", lessonId);
        pairs[2] = new kotlin.Pair<>("lessonType", lessonType);
        pairs[3] = new kotlin.Pair<>("type", type);
        pairs[4] = new kotlin.Pair<>("itemCode", itemCode);
        return MessageBuilder.applySchedulers(api.submitLiveOperate(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.submi\u2026edulersUnPackTransform())");
    }

    /**
     * targetWriteGrade is a boxed Float, so a missing grade is sent as null. Unlike modifyWrite,
     * this method sends nickName and has no correctingId.
     */
    public Observable submitWrite(int ifAddWords, String subjectUrl, String subjectContent, String writingContent,
            int writingCount, int writingType, String nickName, Float targetWriteGrade) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[8];
        pairs[0] = new kotlin.Pair<>("ifAddWords", ifAddWords);
        pairs[1] = new kotlin.Pair<>("subjectUrl", subjectUrl);
        pairs[2] = new kotlin.Pair<>("subjectContent", subjectContent);
        pairs[3] = new kotlin.Pair<>("writingContent", writingContent);
        pairs[4] = new kotlin.Pair<>("writingCount", writingCount);
        pairs[5] = new kotlin.Pair<>("writingType", writingType);
        pairs[6] = new kotlin.Pair<>("nickName", nickName);
        pairs[7] = new kotlin.Pair<>("targetWriteGrade", targetWriteGrade);
        return MessageBuilder.applySchedulers(api.submitObreTix(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.submi\u2026edulersUnPackTransform())");
    }

    public Observable updateUserPushToken(String pushToken) {
        String manufacturer = Build.MANUFACTURER;
        // toLowerCase without a locale uses the default locale. The matching below looks for
        // substrings and checks the names in the order written, so the first name found anywhere
        // in the manufacturer string sets the channel.
        String lowerManufacturer = manufacturer.toLowerCase();
        // Push channel by vendor: 2 Huawei, 3 Xiaomi, 4 OPPO, 5 vivo, 0 other
        int deviceChannel = kotlin.text.StringsKt.contains(lowerManufacturer, "huawei", false) ? 2
                : kotlin.text.StringsKt.contains(lowerManufacturer, "xiaomi", false) ? 3
                : kotlin.text.StringsKt.contains(lowerManufacturer, "oppo", false) ? 4
                : kotlin.text.StringsKt.contains(lowerManufacturer, "vivo", false) ? 5 : 0;
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[7];
        // Every device field comes from AppConfig.instance except deviceType, which is the static
        // AppConfig.osName.
        AppConfig appConfig = AppConfig.instance;
        pairs[0] = new kotlin.Pair<>("appVersion", appConfig.getAppVersion());
        pairs[1] = new kotlin.Pair<>("deviceName", appConfig.getDeviceModel());
        pairs[2] = new kotlin.Pair<>("deviceType", AppConfig.osName);
        pairs[3] = new kotlin.Pair<>("deviceUid", appConfig.getDeviceId());
        pairs[4] = new kotlin.Pair<>("systemVersion", appConfig.getSystemVersion());
        // The token is sent as given; a null token goes into the map as a null value.
        pairs[5] = new kotlin.Pair<>("pushToken", pushToken);
        pairs[6] = new kotlin.Pair<>("deviceChannel", deviceChannel);
        return MessageBuilder.applySchedulers(api.updateUserPushToken(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.updat\u2026edulersUnPackTransform())");
    }

    /**
     * Returns an identifier string from OaidHelper's cache and refreshes it with a content query
     * once the cached copy has expired. It returns null when the process application cannot be
     * obtained, when the first support check fails, when the cache object is null, when an expired
     * entry fails the forced check, or when the query yields nothing.
     */
    @Override
    public String a(Context context) {
        String oaid = null;
        Context application;
        // The reflected method is static, so invoke is called with a null receiver; a failure in
        // either the lookup or the call is logged and handled as no application.
        try {
            // The reflected currentApplication method is looked up once and kept in OaidHelper.currentApplication for
            // later calls.
            if (OaidHelper.currentApplication == null) {
                (OaidHelper.currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication"))
                        .setAccessible(true);
            }
            application = (Context) OaidHelper.currentApplication.invoke(null);
        } catch (Exception e) {
            Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
            application = null;
        }
        // This first, non-forced support check runs on the reflected application, not on the
        // context argument.
        if (application == null || !OaidHelper.getInstance().isSupported(application, false)) {
            return null;
        }
        OaidHelper helper = OaidHelper.getInstance();
        // Every later support check and the query itself use the application context of the
        // argument, not the reflected application.
        Context applicationContext = context.getApplicationContext();
        OaidCache cache = helper.cache;
        if (cache != null) {
            // A cached value is returned as is while expireTime is later than the current
            // wall-clock milliseconds; for example, expireTime 5000 at time 4000 returns the cache
            // with no query.
            if (cache.expireTime > System.currentTimeMillis()) {
                oaid = cache.oaid;
            } else if (helper.isSupported(applicationContext, true)) {
                Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                Cursor cursor = null;
                try {
                    // The cache's column name is passed as the selection arguments, while the
                    // projection, selection and sort order are all null.
                    cursor = applicationContext.getContentResolver()
                            .query(uri, null, null, new String[]{cache.columnName}, null);
                    if (cursor != null) {
                        // The parsed value and its expiry are written to the cache before the code
                        // is checked, so even a result whose code is not 1000 replaces the cached
                        // entry and is returned.
                        OaidResult result = OaidHelper.parseCursor(cursor);
                        oaid = result.oaid;
                        cache.oaid = oaid;
                        cache.expireTime = result.expireTime;
                        if (result.code != 1000) {
                            // A code other than 1000 makes the helper reset for this context, but
                            // the value just read is still what the method returns.
                            helper.reset(applicationContext);
                            if (!helper.isSupported(applicationContext, false)) {
                                "not support, forceQuery isSupported: "
                                        .concat(String.valueOf(helper.isSupported(applicationContext, true)));
                            }
                        }
                    } else if (helper.isSupported(applicationContext, false)) {
                        "forceQuery isSupported : "
                                .concat(String.valueOf(helper.isSupported(applicationContext, true)));
                    }
                } catch (Exception e) {
                    // Any query or parse exception is swallowed. oaid then keeps whatever it held
                    // when the exception was thrown: null if parsing had not finished, or the new
                    // value if the failure came later.
                    e.getMessage();
                } finally {
                    // Closing the cursor in finally releases it on every path where the query
                    // returned one, including after an exception.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return oaid;
    }

    public Observable addComment(CommentType type, String subjectId, String content, String fileNames, String parentId,
            String firstCommentId, String toUserId, String examKey) {
        // Content type rules: text absent and files present gives 2; text and files gives 4; every
        // other case, including neither, gives 3. "Absent" here means null or isBlank true.
        int commentContentType;
        if (content == null || kotlin.text.StringsKt.isBlank(content)) {
            if (fileNames != null && !kotlin.text.StringsKt.isBlank(fileNames)) {
                commentContentType = 2;
            } else {
                commentContentType = 3;
            }
        } else if (fileNames != null && !kotlin.text.StringsKt.isBlank(fileNames)) {
            commentContentType = 4;
        } else {
            commentContentType = 3;
        }
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[9];
        pairs[0] = new kotlin.Pair<>("commentContentType", commentContentType);
        // type must not be null, because getValue is called on it.
        pairs[1] = new kotlin.Pair<>("commentType", type.getValue());
        pairs[2] = new kotlin.Pair<>("subjectId", subjectId);
        // fileNames and content are sent exactly as passed, even when blank; blankness only
        // affects commentContentType.
        pairs[3] = new kotlin.Pair<>("fileNames", fileNames);
        // A missing parent, first-comment or target-user id is sent as the string "0"; for
        // example, a top-level comment with all three null sends "0" for each.
        pairs[4] = new kotlin.Pair<>("parentId", parentId == null ? "0" : parentId);
        pairs[5] = new kotlin.Pair<>("firstCommentId", firstCommentId == null ? "0" : firstCommentId);
        pairs[6] = new kotlin.Pair<>("content", content);
        pairs[7] = new kotlin.Pair<>("toUserId", toUserId != null ? toUserId : "0");
        pairs[8] = new kotlin.Pair<>("examKey", examKey);
        return MessageBuilder.applySchedulers(api.addComment(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.addCo\u2026edulersUnPackTransform())");
    }

    public Observable aiUserStatistics() {
        return MessageBuilder.applySchedulers(RetrofitClient.api.getAiUserStatistics(),
                "RetrofitClient.api.aiUse\u2026edulersUnPackTransform())");
    }

    public Observable config(String key) {
        return MessageBuilder.applySchedulers(RetrofitClient.api.config(key),
                "RetrofitClient.api.confi\u2026edulersUnPackTransform())");
    }

    public Observable createTradeOrder(String itemId, int number, Integer userCouponId, String attr, String oralPaperId,
            Integer clueProviderId) {
        // -1 means no clue provider
        Integer clueProvider = clueProviderId != null && clueProviderId.intValue() == -1 ? null : clueProviderId;
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[7];
        // appChannel is fixed at 1 for every order created through this method.
        pairs[0] = new kotlin.Pair<>("appChannel", 1);
        pairs[1] = new kotlin.Pair<>("itemId", itemId);
        pairs[2] = new kotlin.Pair<>("userCouponId", userCouponId);
        pairs[3] = new kotlin.Pair<>("attr", attr);
        pairs[4] = new kotlin.Pair<>("number", number);
        pairs[5] = new kotlin.Pair<>("oralPaperId", oralPaperId);
        // clueProvider is sent, not the raw argument: -1 becomes null, 7 stays 7, and null stays
        // null.
        pairs[6] = new kotlin.Pair<>("clueProviderId", clueProvider);
        return MessageBuilder.applySchedulers(api.addTradeOrder(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.creat\u2026edulersUnPackTransform())");
    }

    /**
     * Gson calls this to get a fresh instance to fill during deserialization. Each call returns a
     * new, empty ConcurrentHashMap, which rejects null keys and null values.
     */
    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }

    public Observable dict(String type) {
        return MessageBuilder.applySchedulers(RetrofitClient.api.getDictList(type),
                "RetrofitClient.api.dict(\u2026edulersUnPackTransform())");
    }

    public Observable feedbackLessonError(String lessonId, String lessonDetailId, int lessonType, String pic,
            String wrongDesc, int wrongType) {
        try {
            // deviceInfo holds only deviceName and is sent as its JSON string; for example, a
            // model string M is sent as {"deviceName":"M"}.
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("deviceName", AppConfig.instance.getDeviceModel());
            ApiService api = RetrofitClient.api;
            kotlin.Pair[] pairs = new kotlin.Pair[7];
            pairs[0] = new kotlin.Pair<>("deviceInfo", deviceInfo.toString());
            pairs[1] = new kotlin.Pair<>("lessonId", lessonId);
            pairs[2] = new kotlin.Pair<>("lessonDetailId", lessonDetailId);
            pairs[3] = new kotlin.Pair<>("lessonType", lessonType);
            pairs[4] = new kotlin.Pair<>("pic", pic);
            pairs[5] = new kotlin.Pair<>("wrongDesc", wrongDesc);
            pairs[6] = new kotlin.Pair<>("wrongType", wrongType);
            return MessageBuilder.applySchedulers(api.addLessonWrongFeedback(kotlin.collections.MapsKt.mapOf(pairs)),
                    "RetrofitClient.api.feedb\u2026edulersUnPackTransform())");
        } catch (Throwable th) {
            // Lets the JSONException declared by put escape without a throws clause, the same way
            // the search methods do.
            throw sneakyThrow(th);
        }
    }

    public Observable getAdverts(AdvertPageRegion advertPageRegion) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[5];
        // applyVersion comes from AppUtils rather than AppConfig, and productType 0 and abType "A"
        // are fixed for every call.
        pairs[0] = new kotlin.Pair<>("applyVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        pairs[1] = new kotlin.Pair<>("platform", AppConfig.platform);
        pairs[2] = new kotlin.Pair<>("productType", 0);
        pairs[3] = new kotlin.Pair<>("abType", "A");
        // advertPageRegion must not be null, because getValue is called on it while the map is
        // being built.
        pairs[4] = new kotlin.Pair<>("pageRegion", advertPageRegion.getValue());
        return MessageBuilder.applySchedulers(api.getAdverts(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.getAd\u2026edulersUnPackTransform())");
    }

    public android.graphics.drawable.Drawable getCardBackground(m0.a_2 delegate) {
        // The card drawable CardView keeps as its background.
        return delegate.getCardView().getBackground();
    }

    public Observable getCommentSimple(String commentId, int curPage) {
        return MessageBuilder.applySchedulers(RetrofitClient.api.getCommentSimple(commentId, curPage),
                "RetrofitClient.api.getCo\u2026edulersUnPackTransform())");
    }

    public Observable getHotInfoList(int page) {
        return MessageBuilder.applySchedulers(RetrofitClient.api.getHotInfoList(page),
                "RetrofitClient.api.getHo\u2026edulersUnPackTransform())");
    }

    /**
     * Reads back the maximum elevation that G sets, from the same CardView.
     */
    public float n(m0.a_2 delegate) {
        return ((CardView) delegate.getCardView()).getMaxCardElevation();
    }

    public Observable getProductAgreementInfo(int productId) {
        return MessageBuilder.applySchedulers(RetrofitClient.api.getProductAgreementInfo(productId),
                "RetrofitClient.api.getPr\u2026edulersUnPackTransform())");
    }

    /**
     * Returns the corner radius of the CardView that the delegate supplies.
     */
    public float q(m0.a_2 delegate) {
        return ((CardView) delegate.getCardView()).getRadius();
    }

    public Observable getSubCommentsPage(int commentType, String subjectId, String firstCommentId, int curPage) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[5];
        pairs[0] = new kotlin.Pair<>("commentType", commentType);
        pairs[1] = new kotlin.Pair<>("subjectId", subjectId);
        pairs[2] = new kotlin.Pair<>("firstCommentId", firstCommentId);
        pairs[3] = new kotlin.Pair<>("curPage", curPage);
        // sortType is fixed at 1, so callers choose only the comment type, subject, first comment
        // and page.
        pairs[4] = new kotlin.Pair<>("sortType", 1);
        return MessageBuilder.applySchedulers(api.getSubCommentsPage(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.getSu\u2026edulersUnPackTransform())");
    }

    public Observable getUserInfo() {
        return MessageBuilder.applySchedulers(RetrofitClient.api.getUserPersonalInfo(),
                "RetrofitClient.api.getUs\u2026edulersUnPackTransform())");
    }

    public Observable getUserExerciseLogPage(int exercisePart, String subjectId, int curPage, String questionId) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[4];
        pairs[0] = new kotlin.Pair<>("exercisePart", exercisePart);
        pairs[1] = new kotlin.Pair<>("subjectId", subjectId);
        // questionId may be null and is then sent as a null value; the statistics method below
        // sends the same three filters without a page.
        pairs[2] = new kotlin.Pair<>("questionId", questionId);
        pairs[3] = new kotlin.Pair<>("curPage", curPage);
        return MessageBuilder.applySchedulers(api.getUserExerciseLogPage(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.getUs\u2026edulersUnPackTransform())");
    }

    public Observable getUserExerciseLogStatistics(int exercisePart, String subjectId, String questionId) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = new kotlin.Pair<>("exercisePart", exercisePart);
        pairs[1] = new kotlin.Pair<>("subjectId", subjectId);
        pairs[2] = new kotlin.Pair<>("questionId", questionId);
        return MessageBuilder.applySchedulers(api.getUserExerciseLogStatistics(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.getUs\u2026edulersUnPackTransform())");
    }

    public Observable getVipApps() {
        return MessageBuilder.applySchedulers(RetrofitClient.api.getVipApps(),
                "RetrofitClient.api.getVi\u2026edulersUnPackTransform())");
    }

    // The VIP rights list, which VipViewModel fills from the user right adverts.
    public Observable getVipRights() {
        return MessageBuilder.applySchedulers(RetrofitClient.api.getUserRightAdverts(),
                "RetrofitClient.api.getVi\u2026edulersUnPackTransform())");
    }

    /**
     * page and userId are passed as two separate api arguments rather than as a map.
     */
    public Observable getWriteList(int page, String userId) {
        return MessageBuilder.applySchedulers(RetrofitClient.api.getWriteList(page, userId),
                "RetrofitClient.api.getWr\u2026edulersUnPackTransform())");
    }

    public Observable makeWish(String content, List images, String relationWishId, String tag, int type) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[5];
        pairs[0] = new kotlin.Pair<>("content", content);
        // A null list sends a null image field. Otherwise the list goes through joinToString with ","
        // as its separator argument.
        String joinedImages = images == null ? null : kotlin.collections.CollectionsKt.joinToString(images, ",", "", "", -1, "...", null);
        // For example, a list of a.png and b.png becomes "a.png,b.png" and an empty list becomes
        // an empty string. A limit of -1 means no truncation, so the "..." marker never appears.
        pairs[1] = new kotlin.Pair<>("image", joinedImages);
        pairs[2] = new kotlin.Pair<>("relationWishId", relationWishId);
        pairs[3] = new kotlin.Pair<>("tag", tag);
        pairs[4] = new kotlin.Pair<>("type", type);
        return MessageBuilder.applySchedulers(api.makeWish(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.makeW\u2026edulersUnPackTransform())");
    }

    /**
     * correctingId is a boxed Long, so a missing id is sent as null. Unlike submitWrite, no
     * nickName or target grade is sent.
     */
    public Observable modifyWrite(Long correctingId, int ifAddWords, String subjectUrl, String subjectContent,
            String writingContent, int writingCount, int writingType) {
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] pairs = new kotlin.Pair[7];
        pairs[0] = new kotlin.Pair<>("correctingId", correctingId);
        pairs[1] = new kotlin.Pair<>("ifAddWords", ifAddWords);
        pairs[2] = new kotlin.Pair<>("subjectUrl", subjectUrl);
        pairs[3] = new kotlin.Pair<>("subjectContent", subjectContent);
        pairs[4] = new kotlin.Pair<>("writingContent", writingContent);
        pairs[5] = new kotlin.Pair<>("writingCount", writingCount);
        pairs[6] = new kotlin.Pair<>("writingType", writingType);
        return MessageBuilder.applySchedulers(api.modifyWrite(kotlin.collections.MapsKt.mapOf(pairs)),
                "RetrofitClient.api.modif\u2026edulersUnPackTransform())");
    }

    /**
     * Ignores its argument and sets no state, just like the no-argument constructor.
     */
    public ApiRequests(rj.c_2 marker) {}

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is erased, no cast check happens at runtime and the original
        // throwable is thrown unchanged; the RuntimeException return type exists only so callers
        // can write throw in front of the call.
        throw (T) thrown;
    }
}
