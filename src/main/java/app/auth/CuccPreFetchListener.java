/*
 * Parses the JSON string delivered to the ResultListener callback and reports the outcome through
 * the owning NetworkConfig. A zero resultCode whose nested resultData holds a non-empty mobile and
 * accessCode stores both, plus an expiry time, in PrefsStore and reports success code 1022. Any
 * other shape reports 1023, and a thrown exception reports 1014. Each report carries the elapsed
 * time, SystemClock.uptimeMillis() minus startTime, so startTime must come from that same clock.
 */
package app.auth;

import android.os.SystemClock;

import com.unikuwei.mianmi.account.shield.ResultListener;

import org.json.JSONObject;

import app.common.AppUtils;
import unnamed.MessageBuilder;
import app.device.ErrorCodes;
import authutil.PrefsStore;

public class CuccPreFetchListener
    implements ResultListener
{

    public final String requestId;
    public final int operatorType;
    public final long startTime;
    public final long timeoutMillis;
    public final long maxWaitMillis;
    public final NetworkConfig owner;

    /**
     * The id, operator type and timing values are stored only to be handed back unchanged to every
     * report call.
     */
    public CuccPreFetchListener(NetworkConfig networkconfig, String s, int i, long l, long l1, long l2)
    {
        owner = networkconfig;
        requestId = s;
        operatorType = i;
        startTime = l;
        timeoutMillis = l1;
        maxWaitMillis = l2;
    }

    @Override
    public void onResult(String s)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            int resultCode = jsonobject.optInt("resultCode");
            String s1 = jsonobject.optString("resultData");
            String s2 = jsonobject.optString("resultMsg");
            // optInt yields 0 when resultCode is absent, so input without that key still takes
            // this branch and then fails on the empty resultData check.
            if (resultCode == 0)
            {
                if (AppUtils.isNotEmptyOrNull(s1))
                {
                    jsonobject = new JSONObject(s1);
                    s1 = jsonobject.optString("mobile");
                    String s3 = jsonobject.optString("accessCode");
                    if (AppUtils.isNotEmptyOrNull(s1) && AppUtils.isNotEmptyOrNull(s3))
                    {
                        // cuccPreFlag is read as seconds (default 1800) and turned into an
                        // absolute wall-clock deadline, e.g. 1800 gives now plus 1,800,000 ms,
                        // thirty minutes.
                        long l = PrefsStore.getLong(owner.context, "cuccPreFlag", 1800L);
                        PrefsStore.putLong(owner.context, "timeend", l * 1000L + System.currentTimeMillis());
                        PrefsStore.putString(owner.context, "cucc_fakeMobile", s1);
                        PrefsStore.putString(owner.context, "cucc_accessCode", s3);
                        owner.reportSuccess(1022, requestId, AppUtils.buildErrorJson(1022, s2, "\u9884\u53D6\u53F7\u6210\u529F"), "", requestId, operatorType, SystemClock.uptimeMillis() - startTime, timeoutMillis, maxWaitMillis, false, s2);
                        return;
                    } else
                    {
                        // The failure code text is resultCode in decimal, and the raw callback
                        // string goes into the error JSON for diagnosis.
                        owner.reportFailure(1023, requestId, AppUtils.buildErrorJson(resultCode, s2, s), operatorType, (new StringBuilder()).append("").append(resultCode).toString(), s2, SystemClock.uptimeMillis() - startTime, timeoutMillis, maxWaitMillis, false);
                        return;
                    }
                } else
                {
                    owner.reportFailure(1023, requestId, AppUtils.buildErrorJson(resultCode, s2, s), operatorType, (new StringBuilder()).append("").append(resultCode).toString(), s2, SystemClock.uptimeMillis() - startTime, timeoutMillis, maxWaitMillis, false);
                    return;
                }
            } else
            {
                owner.reportFailure(1023, requestId, AppUtils.buildErrorJson(resultCode, s2, s), operatorType, (new StringBuilder()).append("").append(resultCode).toString(), s2, SystemClock.uptimeMillis() - startTime, timeoutMillis, maxWaitMillis, false);
                return;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            int code = ErrorCodes.code;
            // Reached when s or resultData is not valid JSON, among other failures, and reports
            // the exception's simple class name.
            owner.reportFailure(1014, requestId, MessageBuilder.fromException(exception, MessageBuilder.create("mOperatePreCUCC--Exception_e="), 1014, exception.getClass().getSimpleName()), operatorType, "1014", exception.getClass().getSimpleName(), SystemClock.uptimeMillis() - startTime, timeoutMillis, maxWaitMillis, false);
        }
    }
}
