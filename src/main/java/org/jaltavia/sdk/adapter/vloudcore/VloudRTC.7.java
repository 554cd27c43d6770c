package org.jaltavia.sdk.adapter.vloudcore;
import android.content.Context;
import android.media.AudioManager;

import music.ResumePlayMusicTask;
import message.SendSeiMessageTask;
import volume.SetAudioCaptureVolumeTask;
import com.baijiayun.HardwareVideoEncoderFactory;
import com.baijiayun.Logging;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.utils.LogConverter;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VloudRTC extends ABRTC {
    /**
     * The list is static, so models added from parameters stay for every instance in the process;
     * it starts with one model, and nothing here removes entries.
     */
    private static List<String> AUDIO_AGC2_EXCEPTION_MODELS = new ArrayList<>(Arrays.asList(
            "M2004J7AC"));
    private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
    private boolean cameraToTexture;
    private String cameraEnumType;
    private boolean useLegacyAudioTrack;
    private boolean isVolumeSeted;
    private boolean audioSetSmallStreamRatio;
    // Vloud Core
    VloudClient client;
    LocalStreamWrapper localStreams;
    private BRTCDef.BRTCLogLevel nativeLogLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelDebug;
    private boolean enableNativeLog;
    private String comments;
    private boolean enableVideoColored;
    private final BRTCAudioFrameListener audioFrameListener = new BRTCAudioFrameListener();
    private BRTCSendVideoConfig.VideoCodec chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;
    private VloudStream.EncMirrorMode videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
    BRTCScreenCapture screenCapture;

    public void pausePlayMusic(int index) {
        // Music calls are posted only while a client exists and the handler thread is alive;
        // otherwise the call is dropped without notice.
        if(client != null && handler != null && handlerThread != null && handlerThread.isAlive()){
            handler.post(new PausePlayMusicTask(this, index, 0));
        }
    }

    public void resumePlayMusic(int songID) {
        if(client != null && handler!= null && handlerThread != null && handlerThread.isAlive()){
            handler.post(new ResumePlayMusicTask(this, songID));
        }
    }

    public void setAllMusicVolume(int volume) {
        if(client != null){
            client.SetAllMusicVolume(volume);
        }
    }

    public void seekMusicToPosInMS(int musicID, int poseMs) {
        if(client != null){
            client.SeekMusicToPosInMS(musicID, poseMs);
        }
    }

    // ---- impl from ABRTC ---- //
    @Override
    public void pauseScreenCapture() {
        // Pausing is only attempted while screen capture is enabled; the paused event fires only
        // when pause succeeds.
        if (screenCapture != null && screenCapture.isEnabled()) {
            boolean res = screenCapture.pause();
            if (res) {
                getEventHandler().onScreenCapturePaused();
            } else {
                LogUtil.e("BRTC-Impl", "Failed pause resume screen capture");
            }
        }
    }

    @Override
    public void pullUsers(int count) {
        // Zero or negative counts are rejected before anything is posted.
        if (count <= 0) {
            LogUtil.e("BRTC-Impl", "count is illegal! count: " + count);
            return;
        }
        LogUtil.i("BRTC-Impl", "pullUsers: count: " + count);
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new PlayMusicStopTask(this, count, 1));
        }
    }

    @Override
    public void queryUser(String[] users) {
        // An empty user list does nothing.
        if (users.length <= 0) {
            return;
        }
        LogUtil.i("BRTC-Impl", "Call native queryUser, userId list: " + Arrays.toString(users));
        // On the handler thread the query runs directly; from any other thread it is posted so
        // that client calls stay on that thread.
        if (Thread.currentThread() == handlerThread) {
            if (client != null) {
                client.queryUser(users);
            }
        } else {
            if (handler != null && handlerThread != null && handlerThread.isAlive())
                handler.post(new QueryUserTask(this, users, 7));
        }
    }

    @Override
    public void removeLocalPreview(BRTCVideoView view) {
        if (!checkVideoViewType(view)){
            return;
        }
        // Preview removal runs on the main handler, but only while the worker handler thread is
        // still alive.
        if (mainHandler != null && handler != null && handlerThread != null && handlerThread.isAlive())
            mainHandler.post(new RemoveLocalPreviewTask(this, view, 1));
    }

    @Override
    public void removeRemoteView(String userId, int streamType, BRTCVideoView view) {
        if (!checkVideoViewType(view)){
            return;
        }
        // Same conditions as local preview removal: posted to the main handler only while the
        // worker thread is alive.
        if (mainHandler != null && handler != null && handlerThread != null && handlerThread.isAlive())
            mainHandler.post(new RemoteViewTask(this, userId, streamType, view, 1));
    }

    @Override
    public void renewToken(String userSig) {
        client.refreshToken(userSig);
    }

    @Override
    public void resumeScreenCapture() {
        // Resuming follows the same rule: only while capture is enabled, and the resumed event
        // fires only on success.
        if (screenCapture != null && screenCapture.isEnabled()) {
            boolean res = screenCapture.resume();
            if (res) {
                getEventHandler().onScreenCaptureResumed();
            } else {
                LogUtil.e("BRTC-Impl", "Failed to resume screen capture");
            }
        }
    }

    @Override
    public boolean sendCustomCmdMsg(int msgId, byte[] data, boolean reliable, boolean ordered) {
        client.sendMessage(msgId, null, new String(data));
        return true;
    }

    @Override
    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        // The return value only reports whether the task could be posted, not whether the message
        // was sent.
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new SendSeiMessageTask(this, data, repeatCount, 4));
            return true;
        }
        return false;
    }

    @Override
    public void muteRemoteVideoStream(String userId, boolean mute) {
        // This only affects the big stream of the user; the small stream is left as it is.
        muteRemoteVideoStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal(), userId, mute, false);
    }

    @Override
    public void setAudioCaptureVolume(final int volume) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new SetAudioCaptureVolumeTask(this, volume, 1));
        }
    }

    @Override
    public void setAudioEncoderConfiguration(final BRTCSendAudioConfig config) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new EvictionOrUnpublishTask(this, config, 2));
        }
    }

    @Override
    public void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener) {
        // The listener is wrapped by a single final object, so replacing it does not create a new
        // wrapper.
        audioFrameListener.setListener(listener);
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "Set audio playout volume: " + volume);
        // This is a static call on VloudClient, so it does not depend on a client instance
        // existing.
        VloudClient.setSpeakerVolume(volume);
    }

    @Override
    public void setAudioRoute(BRTCDef.BRTCAudioRoute route) {
        // Asking for the current route returns early, so the audio mode is not changed either.
        if (route == getCurrentAudioRoute()) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Routing is applied in communication mode, so the media mode is switched over first.
        if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
            LogUtil.w("BRTC-Impl", "current audio mode is media, need to change to call\uff01");
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }

        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setAudioRoute: " + route.name());
        // Any route other than the three mapped below, including speaker, falls back to
        // speakerphone.
        AudioRoutingController.AudioRoute aR = AudioRoutingController.AudioRoute.Speakerphone;
        switch (route) {
            case BRTCAudioModeWiredHeadset:
                aR = AudioRoutingController.AudioRoute.Headset;
                break;
            case BRTCAudioModeEarpiece:
                aR = AudioRoutingController.AudioRoute.Earpiece;
                break;
            case BRTCAudioModeBlueTooth:
                aR = AudioRoutingController.AudioRoute.HeadsetBluetooth;
                break;
        }
        VloudClient.setAudioRoute(aR);
    }

    @Override
    public void setExtraParameters(String jsonParamter) {
        if (jsonParamter == null || jsonParamter.isEmpty()) return;
        // Debug parameters are handled first; when processDebugParams reports them consumed, the
        // string is not parsed as extra parameters here.
        if (processDebugParams(jsonParamter)) return;
        try {
            JSONObject jsonObject = new JSONObject(jsonParamter);
            Iterator<String> outerKeys = jsonObject.keys();

            // outer-loop
            while (outerKeys.hasNext()) {
                String key = outerKeys.next();
                // Every top-level value must be a JSON object; any other value throws here, and
                // the outer catch then ends parsing, so keys after it are not applied.
                JSONObject value = jsonObject.getJSONObject(key);
                LogUtil.i("BRTC-Impl", "extParams, (" + key + ")=(" + value + ")");

                // Section keys match case-insensitively, and each section is checked independently
                // rather than as an else chain.
                if (key.compareToIgnoreCase("brtc.audio.config") == 0) {
                    if (audioConfig == null) {
                        audioConfig = new BRTCSendAudioConfig();
                    }
                    if (value instanceof JSONObject) {
                        if (value.has("aec")) {
                            audioConfig.enableAec = value.getBoolean("aec");
                        }

                        if (value.has("ns")) {
                            audioConfig.enableNs = value.getBoolean("ns");
                        }

                        if (value.has("agc")) {
                            audioConfig.enableAgc = value.getBoolean("agc");
                        }

                        if (value.has("highpass_filter")) {
                            audioConfig.enableHighpassFilter = value.getBoolean("highpass_filter");
                        }

                        if (value.has("daaec")) {
                            audioConfig.enableDaAec = value.getBoolean("daaec");
                        }

                        if (value.has("builtInaec")) {
                            VloudClient.setAcousticEchoCanceler(value.getBoolean("builtInaec"));
                        }

                        if (value.has("builtInns")) {
                            VloudClient.setNoiseSuppressor(value.getBoolean("builtInns"));
                        }

                        if (value.has("builtInagc")) {
                            VloudClient.setAutomaticGainControl(value.getBoolean("builtInagc"));
                        }

                        if (value.has("aec_dump_enable")) {
                            audioConfig.enableAecDumpFile = value.getBoolean("aec_dump_enable");
                        }

                        if (value.has("aec_dump_file_path")) {
                            audioConfig.aecDumpFilePath = value.getString("aec_dump_file_path");
                        }

                        if (value.has("agc2")) {
                            audioConfig.enableAgc2 = value.getBoolean("agc2");
                        }

                        if (value.has("agc2_gain_db")) {
                            audioConfig.valueAgc2GainDb = value.getInt("agc2_gain_db");
                        }

                        if (value.has("android_builtinaec_whitelist")) {
                            JSONArray array = value.getJSONArray("android_builtinaec_whitelist");
                            if(array instanceof JSONArray) {
                                for (int i = 0; i < array.length(); i++) {
                                    String item = array.getString(i);
                                    // Matching uses MANUFACTURER and MODEL joined with no
                                    // separator, so a list entry must be written that way to
                                    // match.
                                    String model = android.os.Build.MANUFACTURER + android.os.Build.MODEL;
                                    if (item != null && item.equals(model)) {
                                        VloudClient.setAcousticEchoCanceler(true);
                                        break;
                                    }
                                }
                            }
                        }

                        if (value.has("android_daaec_blacklist")) {
                            JSONArray array = value.getJSONArray("android_daaec_blacklist");
                            if(array instanceof JSONArray){
                                for (int i = 0; i < array.length(); i++) {
                                    String item = array.getString(i);
                                    String model = android.os.Build.MANUFACTURER + android.os.Build.MODEL;
                                    if (item != null && item.equals(model)) {
                                        audioConfig.enableDaAec = false;
                                        break;
                                    }
                                }
                            }
                        }

                        if (value.has("android_audio_source_whitelist")) {
                            // This list arrives as a string holding a JSON array rather than as an
                            // array, so it is parsed a second time; an empty string skips it.
                            String models = value.getString("android_audio_source_whitelist");
                            if(!models.isEmpty()){
                                JSONArray array = new JSONArray(models);
                                for (int i = 0; i < array.length(); i++) {
                                    String item = array.getString(i);
                                    // Unlike the other device lists, this one is matched against
                                    // MODEL alone, with no manufacturer prefix.
                                    if (item != null && item.equals(android.os.Build.MODEL)) {
                                        VloudClient.setToggleAudioSource(true);
                                        break;
                                    }
                                }
                            }
                        }

                        if (value.has("android_audio_agc2_blacklist")) {
                            JSONArray array = value.getJSONArray("android_audio_agc2_blacklist");
                            if (array instanceof JSONArray) {
                                for (int i = 0; i < array.length(); i++) {
                                    String item = array.getString(i);
                                    if (!AUDIO_AGC2_EXCEPTION_MODELS.contains(item)) {
                                        // Entries are only appended when absent, so repeated
                                        // parameters do not create duplicates.
                                        AUDIO_AGC2_EXCEPTION_MODELS.add(item);
                                    }
                                }
                            }
                        }

                        // setMicrophoneVolume
                        if (value.has("sdk_default_microphone_volume")) {
                            // Passed straight to VloudClient, with no range check here.
                            VloudClient.setMicrophoneVolume(value.getInt("sdk_default_microphone_volume"));
                        }

                        // Raises the system music and call volumes to at least the default speaker volume, only once
                        if (value.has("sdk_default_speaker_volume")) {
                            if (isVolumeSeted) break;
                            int default_speaker_volume = value.getInt("sdk_default_speaker_volume");
                            // The requested default is clamped to 0..100 so the computed stream
                            // index stays within 0..max.
                            default_speaker_volume = Math.max(Math.min(default_speaker_volume, 100), 0);

                            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                            int max_music_volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            int max_voice_volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);

                            // A zero maximum would divide by zero in the scaling below, so the
                            // adjustment is skipped.
                            if (max_music_volume == 0 || max_voice_volume == 0) break;

                            // System volumes are scaled to 0..100 before comparing. With a music
                            // maximum of 15 and a current index of 5, the scaled value is 33; a
                            // default of 50 is higher, so the music index is set to round(15 * 50
                            // / 100) = 8.
                            int current_music_volume = (int) (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * (100.0f / max_music_volume));
                            int current_voice_volume = (int) (audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * (100.0f / max_voice_volume));

                            if (current_music_volume < default_speaker_volume) {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) Math.round(max_music_volume * default_speaker_volume / 100.0), AudioManager.FLAG_PLAY_SOUND);
                            }

                            if (current_voice_volume < default_speaker_volume) {
                                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, (int) Math.round(default_speaker_volume * max_voice_volume / 100.0), AudioManager.FLAG_PLAY_SOUND);
                            }
                            // The flag makes this volume raise happen once per instance; later
                            // calls do not touch system volume again.
                            isVolumeSeted = true;
                        }

                        // use_legacy_audio_track
                        if (value.has("use_legacy_audio_track")) {
                            // Only stored in a field; this method does not apply it.
                            useLegacyAudioTrack = value.getBoolean("use_legacy_audio_track");
                        }
                    }
                    // The audio config is logged whenever this section is present, even if no
                    // audio key changed it.
                    LogUtil.i("BRTC-Impl", "Set extra audio params, current config: " + audioConfig.toString());
                }

                if (key.compareToIgnoreCase("brtc.video.params") == 0) {
                    if (value instanceof JSONObject) {
                        // local_mirror
                        if (value.has("local_mirror")) {
                            int mirrorMode = value.getInt("local_mirror");
                            // Out-of-range input is clamped to the first or last mirror mode
                            // before indexing values(), so the array access cannot go out of
                            // bounds.
                            mirrorMode = Math.max(mirrorMode, InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE.ordinal());
                            mirrorMode = Math.min(mirrorMode, InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL_VERTICAL.ordinal());
                            InternalConstant.BRTC_VIDEO_MIRROR_MODE localMirrorMode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.values()[mirrorMode];
                            setLocalViewMirror(localMirrorMode);
                        }

                        // enc_mirror   0: VloudStream.EncMirrorMode.NO_MIRROR,
                        //              1: VloudStream.EncMirrorMode.HORIZON_MIRROR,
                        //              2: VloudStream.EncMirrorMode.VERTICAL_MIRROR,
                        //              3: VloudStream.EncMirrorMode.HORIZON_VERTICAL_MIRROR
                        if (value.has("enc_mirror")) {
                            int encMirrorValue = value.getInt("enc_mirror");
                            // Values other than 0..3 keep the previous mode, but that mode is
                            // still applied to the big stream below.
                            if (encMirrorValue == 0) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
                            } else if (encMirrorValue == 1) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
                            } else if (encMirrorValue == 2) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.VERTICAL_MIRROR;
                            } else if (encMirrorValue == 3) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.HORIZON_VERTICAL_MIRROR;
                            }
                            // The mode is stored for later streams and, if a big local stream
                            // already exists, applied to it at once.
                            if (localStreams != null) {
                                VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                                if (vloudStream != null) {
                                    vloudStream.setVideoEncoderMirror(videoEncodeMirrorMode);
                                }
                            }
                        }

                        // codec_name   0: BRTCSendVideoConfig.VideoCodec.H264,
                        //              1: BRTCSendVideoConfig.VideoCodec.VP8
                        if (value.has("codec_name")) {
                            int codecNameValue = value.getInt("codec_name");
                            // Values other than 0 and 1 keep the previously chosen codec.
                            if (codecNameValue == 0) {
                                chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;
                            } else if (codecNameValue == 1) {
                                chooseCodec = BRTCSendVideoConfig.VideoCodec.VP8;
                            }
                        }

                        if (value.has("auto_set_smallstream_ratio")) {
                            // Only stored in a field; this method does not apply it.
                            audioSetSmallStreamRatio = value.getBoolean("auto_set_smallstream_ratio");
                        }

                        // This array is parsed in its own try so that a missing or malformed
                        // blacklist does not stop the remaining video parameters.
                        try {
                            JSONArray jsonArray = value.getJSONArray("android_hardware_encode_blacklist");
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String model = jsonArray.getString(i);
                                    if (!HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.contains(model)) {
                                        // The list is static, so models added here stay for every
                                        // later encoder in the process.
                                        HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.add(model);
                                    }
                                }
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurswhen parsing json array: android_hardware_encode_blacklist");
                        }
                    }

                    if (value.has("camera_enum_type")) {
                        try {
                            JSONObject jsonObject1 = value.getJSONObject("camera_enum_type");
                            cameraEnumType = jsonObject1.getString("type");
                            cameraToTexture = jsonObject1.getBoolean("to_texture");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurs when parsing json value: camera_enum_type");
                            // Any parse failure resets both values to these fallbacks, even a
                            // value that parsed before the failing one.
                            cameraEnumType = "camera2";
                            cameraToTexture = true;
                        }
                    }

                    if (value.has("video_hw_decoder_limit")) {
                        try {
                            JSONObject jsonObject1 = value.getJSONObject("video_hw_decoder_limit");
                            int width = jsonObject1.getInt("width");
                            int height = jsonObject1.getInt("height");
                            // Width and height must both be present, or the limit is not set and a
                            // warning is logged.
                            VloudClient.setVideoDecoderWHLimit(width, height);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurs when parsing json value: video_hw_decoder_limit");
                        }
                    }
                }

                if (key.compareToIgnoreCase("brtc.field.trials") == 0) {
                    if (value instanceof JSONObject) {
                        // Every inner key is added as a field trial from its string value.
                        Iterator<String> innerKeys = value.keys();
                        while (innerKeys.hasNext()) {
                            String fieldname = innerKeys.next();
                            if (value.has(fieldname)) {
                                String ret = value.getString(fieldname);
                                LogUtil.i("BRTC-Impl", "Add field trial: " + fieldname + ", value:" + ret);
                                VloudClient.addFieldTrails(fieldname + ret);
                            }
                        }
                    }
                }


                // Global Config for Android
                if (key.compareToIgnoreCase("brtc.global.config") == 0) {
                    if (value instanceof JSONObject) {
                        if (value.has("native_log")) {
                            JSONObject jsonObject1 = value.getJSONObject("native_log");
                            if (jsonObject1 instanceof JSONObject) {
                                // Inner keys are matched case-insensitively; unknown keys are
                                // ignored.
                                Iterator<String> outerKeys_ = jsonObject1.keys();
                                while (outerKeys_.hasNext()) {
                                    String innerKey = outerKeys_.next();
                                    if (innerKey.compareToIgnoreCase("enable") == 0) {
                                        enableNativeLog = jsonObject1.getBoolean(innerKey);
                                    } else if (innerKey.compareToIgnoreCase("level") == 0) {
                                        int value_ = jsonObject1.getInt(innerKey);
                                        nativeLogLevel = LogConverter.convertIntToBRTCLogLevel(value_);
                                    }
                                }
                            }
                        }

                        if (value.has("hw_dec_limit")) {
                            JSONArray array = value.getJSONArray("hw_dec_limit");
                            if (array instanceof JSONArray) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject item = array.getJSONObject(i);
                                    if (item instanceof JSONObject) {
                                        String codecName = item.getString("Codec");
                                        // Each entry needs both Codec and MaxCount; a missing key
                                        // throws and the outer catch ends all remaining parsing.
                                        int maxCount = item.getInt("MaxCount");
                                        LogUtil.i("BRTC-Impl", "Set video hardware decoder max instance count: " + codecName + "," + maxCount);
                                        VloudClient.addVideoDecoderLimitInfo(codecName, maxCount);
                                    }
                                }
                            }
                        }

                        if(value.has("debug_view_back_color")){
                            // Only stored in a field; this method does not apply it.
                            enableVideoColored = value.getBoolean("debug_view_back_color");
                        }
                    }
                }

                // App Config
                if (key.compareToIgnoreCase("brtc.app.config") == 0) {
                    if (value.has("comments")) {
                        comments = value.getString("comments");
                        // The value is stored even without a client, and passed on at once when a
                        // client exists.
                        if (client != null)
                            client.setComments(comments);
                    }
                }
            }
        } catch (JSONException jsonException) {
            // A JSON error anywhere outside the inner try blocks stops parsing, and earlier
            // settings stay applied.
            jsonException.printStackTrace();
        }
    }

}
