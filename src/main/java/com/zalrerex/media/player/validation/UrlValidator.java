/*
 * Asks a portal API whether a media URL is valid by posting a signed request, and reports the raw
 * response through a ValidateCallback. The signature is the MD5 of the keys and values appid, cmd,
 * params and timestamp, concatenated in that order and followed by AppConfig.appSecret. The POST
 * map carries those four values plus sign, but not the secret. The response arrives through
 * ValidateCallbackForwarder, which skips a null callback.
 */
package com.zalrerex.media.player.validation;

import com.zalrerex.media.player.config.AppConfig;
import com.zalrerex.media.player.contract.Md5Util;
import com.zalrerex.media.player.net.HttpClient;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class UrlValidator {
    private static String apiUrl = "https://mediacloud.player-vendor.example/api/sdk/portal.php";
    private static String validateCmd = "media.url.validate";

    public interface ValidateCallback {
        void onResult(String result);
    }

    public static void validate(String url, ValidateCallback callback) {
        // This one millisecond timestamp string is both hashed and sent, so the two always agree.
        String timestamp = String.valueOf(System.currentTimeMillis());
        StringBuffer stringBuffer = new StringBuffer();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            String encodeParams = URLEncoder.encode(jsonObject.toString());
            // Request signature: MD5 over the parameters followed by the app secret
            String sign = Md5Util.digestString(stringBuffer.append("appid").append(AppConfig.appId)
                    .append("cmd").append(validateCmd).append("params").append(encodeParams)
                    .append("timestamp").append(timestamp).append(AppConfig.appSecret).toString());
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("appid", AppConfig.appId);
            paramMap.put("cmd", validateCmd);
            paramMap.put("params", encodeParams);
            paramMap.put("sign", sign);
            paramMap.put("timestamp", timestamp);
            HttpClient.post(apiUrl, paramMap, new ValidateCallbackForwarder(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
