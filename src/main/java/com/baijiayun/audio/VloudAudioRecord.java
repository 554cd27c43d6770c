/*
 * Captures microphone audio through an android.media.AudioRecord behind the IAudioRecordWrap
 * interface. startRecording builds the recorder on demand via initRecording and starts it. It then
 * schedules a task on the shared executor that, 100 ms later, logs the system's active recording
 * configurations and stores whether one of them matches this recorder's session, source, format
 * and device. Failures at creation or start are logged and reported to errorCallback; on a
 * creation failure the recorder is also released. stopRecording cancels the pending check and
 * releases the effects and the recorder, while stop only halts capture and keeps the instance.
 */
package com.baijiayun.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.AudioRouting;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import com.baijiayun.Logging;
import com.baijiayun.utils.LogUtil;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.jaltavia.webrtc.sdk.BRTCUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class VloudAudioRecord implements WebRtcAudioRecord.IAudioRecordWrap {
    private static final String TAG = "VloudAudioRecord";
    private static final int BUFFER_SIZE_FACTOR = 2;
    private final ScheduledExecutorService executor;

    private final AudioManager audioManager;
    private final int audioSource;
    private final int audioFormat;
    private final JavaAudioDeviceModule.AudioRecordErrorCallback errorCallback;
    private final JavaAudioDeviceModule.AudioRecordStateCallback stateCallback;
    /**
     * Three-state result of the latest configuration check: null until the scheduled check has
     * run, and again after each new recorder or release; otherwise the outcome of
     * verifyAudioConfig. It is written on the executor thread and read through
     * getAudioSourceMatchingRecordingSession on the caller's thread, hence the atomic reference.
     */
    private final AtomicReference<Boolean> audioSourceMatchesRecordingSessionRef = new AtomicReference<>();
    /**
     * The live recorder, or null before initRecording succeeds and after releaseAudioResources;
     * most accessors below return a placeholder value when it is null.
     */
    private AudioRecord audioRecord;
    private WebRtcAudioEffects effects;
    private final Context context;

    /**
     * Pending delayed configuration check; replaced on each successful start and cancelled by
     * stopRecording.
     */
    private ScheduledFuture<String> future;
    /**
     * Time between a successful start and the configuration check that verifies the new session.
     */
    private static final int CHECK_REC_STATUS_DELAY_MS = 100;

    public VloudAudioRecord(Context context, ScheduledExecutorService executor, AudioManager audioManager, int audioSource, int audioFormat, JavaAudioDeviceModule.AudioRecordErrorCallback errorCallback, JavaAudioDeviceModule.AudioRecordStateCallback stateCallback, WebRtcAudioEffects effects) {
        this.context = context;
        this.executor = executor;
        this.audioManager = audioManager;
        this.audioSource = audioSource;
        this.audioFormat = audioFormat;
        this.errorCallback = errorCallback;
        this.stateCallback = stateCallback;

        this.effects = effects;
    }

    private static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    /**
     * Scans active recording configurations (API 24+ only) for other sessions capturing from MIC
     * or VOICE_COMMUNICATION and logs a warning for each one found. Configs carrying this
     * recorder's own session id, or using any other source, are skipped.
     */
    private void checkActiveRecordingSessions() {
        if (audioRecord == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }
        List<AudioRecordingConfiguration> configs = audioManager.getActiveRecordingConfigurations();
        if (configs.isEmpty()) {
            return;
        }

        int mySessionId = audioRecord.getAudioSessionId();
        for (AudioRecordingConfiguration config : configs) {
            boolean audioSourceCompatible = config.getClientAudioSource() == MediaRecorder.AudioSource.MIC
                || config.getClientAudioSource() == MediaRecorder.AudioSource.VOICE_COMMUNICATION;
            boolean audioSessionMatch = config.getClientAudioSessionId() == mySessionId;
            if (audioSessionMatch || !audioSourceCompatible) {
                continue;
            }

            BRTCUtils.reportAndLogout(Logging.Severity.LS_WARNING, TAG, "App (ClientAudioSessionId=" + config.getClientAudioSessionId() + ") is using audio source(type=" + config.getClientAudioSource()
                    + ") before us, current Android version is "
                    + Build.VERSION.SDK_INT + ", total configs: " + configs.size());

            // Below API 29 each conflicting session is also passed to stateCallback with that
            // client's source; on 29 and above only the warning is logged.
            if (stateCallback != null && Build.VERSION.SDK_INT < 29) {
                stateCallback.onAudioRecordConflict(config.getClientAudioSource());
            }
        }
    }

    /**
     * Two devices count as the same only when both id and type agree; the id alone is not enough.
     */
    @TargetApi(24)
    private static boolean checkDeviceMatch(AudioDeviceInfo devA, AudioDeviceInfo devB) {
        return devA.getId() == devB.getId() && devA.getType() == devB.getType();
    }

    /**
     * On API 23+ the channel config is applied as the channel mask of an AudioFormat given to
     * AudioRecord.Builder.
     */
    @TargetApi(23)
    private static AudioRecord createAudioRecordOnMOrHigher(int audioSource, int sampleRate, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        LogUtil.d(TAG, "createAudioRecordOnMOrHigher");
        return (new android.media.AudioRecord.Builder()).setAudioSource(audioSource).setAudioFormat((new android.media.AudioFormat.Builder()).setEncoding(audioFormat).setSampleRate(sampleRate).setChannelMask(channelConfig).build()).setBufferSizeInBytes(bufferSizeInBytes).build();
    }

    private static AudioRecord createAudioRecordOnLowerThanM(int audioSource, int sampleRate, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        LogUtil.d(TAG, "createAudioRecordOnLowerThanM");
        return new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSizeInBytes);
    }

    /**
     * Any count other than 1 maps to stereo, so 2 and also, for example, 4 both yield
     * CHANNEL_IN_STEREO.
     */
    private int channelCountToConfiguration(int channels) {
        return channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
    }

    /**
     * Returns true as well when a recorder already exists, in which case the new sampleRate,
     * channels, buffer size and device are ignored. On any failure the init error is reported and
     * false returned, with the recorder released if one was built.
     */
    private boolean initRecording(int sampleRate, int channels, int bufferSizeInBytes, AudioDeviceInfo device) {
        if (this.audioRecord != null) {
            LogUtil.w(TAG, "Try to initRecording but audioRecord is not null, may be already init!");
            return true;
        }

        int channelConfig = this.channelCountToConfiguration(channels);
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, this.audioFormat);
        // -1 and -2 are AudioRecord.ERROR and ERROR_BAD_VALUE, returned for an unsupported rate,
        // channel or encoding combination; nothing is allocated yet, so no release is needed on
        // this path.
        if (minBufferSize != -1 && minBufferSize != -2) {
            LogUtil.d(TAG, "AudioRecord.getMinBufferSize: " + minBufferSize);
            // Twice the platform minimum unless the caller asked for more: minBufferSize 3840 with
            // bufferSizeInBytes 1920 gives max(7680, 1920) = 7680.
            int bufferSize = Math.max(minBufferSize * 2, bufferSizeInBytes);
            LogUtil.d(TAG, "bufferSizeInBytes: " + bufferSize);

            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    this.audioRecord = createAudioRecordOnMOrHigher(this.audioSource, sampleRate, channelConfig, this.audioFormat, bufferSize);
                    // A new recorder invalidates any earlier verification result.
                    this.audioSourceMatchesRecordingSessionRef.set(null);
                    // The preferred device is applied only on this API 23+ path; below it the
                    // device argument has no effect.
                    if (device != null) {
                        setPreferredDevice(device);
                    }
                } else {
                    this.audioRecord = createAudioRecordOnLowerThanM(this.audioSource, sampleRate, channelConfig, this.audioFormat, bufferSize);
                    this.audioSourceMatchesRecordingSessionRef.set(null);
                }
            } catch (IllegalArgumentException | UnsupportedOperationException e) {
                // The catch covers both builder paths; audioRecord is still null here, so the
                // release only clears the verification result.
                this.reportVloudAudioRecordInitError("AudioRecord ctor error: " + e.getMessage());
                this.releaseAudioResources();
                return false;
            }

            // State 1 is AudioRecord.STATE_INITIALIZED; a constructed object can still be
            // uninitialized, and that is handled as a creation failure.
            if (this.audioRecord != null && this.audioRecord.getState() == 1) {
                if (this.effects != null) {
                    // Effects attach to the recorder's audio session, so they can only be enabled
                    // once the session id exists.
                    this.effects.enable(this.audioRecord.getAudioSessionId());
                }

                this.logMainParameters();
                this.logMainParametersExtended();
                WebRtcAudioUtils.reportRecordingAudioState(TAG, this.audioManager);
                WebRtcAudioUtils.reportAudioDeviceInfo(TAG, this.audioManager);
                WebRtcAudioUtils.reportSelectedDeviceInfo(TAG, this.audioRecord);

                if (this.stateCallback != null) {
                    this.stateCallback.onAudioRecordDeviceCreated();
                }
                // The conflict scan runs last, after logging and the created callback, and does
                // not affect the return value.
                checkActiveRecordingSessions();
                return true;
            } else {
                this.reportVloudAudioRecordInitError("Failed to create a new AudioRecord instance");
                this.releaseAudioResources();
                return false;
            }
        } else {
            this.reportVloudAudioRecordInitError("AudioRecord.getMinBufferSize failed: " + minBufferSize);
            return false;
        }
    }

    @TargetApi(24)
    private static boolean logActiveRecordingConfigs(int session, List<AudioRecordingConfiguration> configs, String source) {
        if (configs.isEmpty()) {
            return false;
        }
        JsonObject jsonString = new JsonObject();
        jsonString.addProperty("mySessionId", session);
        JsonArray configArray = new JsonArray();

        for (AudioRecordingConfiguration config : configs) {
            JsonObject configObj = new JsonObject();
            configObj.addProperty("sessionId", config.getClientAudioSessionId());
            configObj.addProperty("source", WebRtcAudioUtils.audioSourceToString(config.getClientAudioSource()));
            if (Build.VERSION.SDK_INT >= 29) {
                configObj.addProperty("isSilenced", config.isClientSilenced());
            }

            AudioDeviceInfo device = config.getAudioDevice();
            if (device != null) {
                // Device name, type and id are added only for input devices.
                if (device.isSource()) {
                    configObj.addProperty("deviceName", device.getProductName().toString());
                    configObj.addProperty("deviceType", WebRtcAudioUtils.deviceTypeToString(device.getType()));
                    configObj.addProperty("deviceId", device.getId());
                }
            }

            // getClientFormat is the format the client requested and getFormat below is the one
            // the device records in; both are logged so they can be compared.
            AudioFormat format = config.getClientFormat();
            if (format != null) {
                JsonObject formatJson = new JsonObject();
                formatJson.addProperty("ChannelCount", format.getChannelCount());
                formatJson.addProperty("Encoding", WebRtcAudioUtils.audioEncodingToString(format.getEncoding()));
                formatJson.addProperty("SampleRate", format.getSampleRate());
                configObj.add("clientFormat", formatJson);
            }

            format = config.getFormat();
            if (format != null) {
                JsonObject formatJson = new JsonObject();
                formatJson.addProperty("ChannelCount", format.getChannelCount());
                formatJson.addProperty("Encoding", WebRtcAudioUtils.audioEncodingToString(format.getEncoding()));
                formatJson.addProperty("SampleRate", format.getSampleRate());
                configObj.add("format", formatJson);
            }

            configArray.add(configObj);
        }
        jsonString.add("activeConfigs", configArray);

        if (configArray.size() > 0) {
            Gson jsonUtil = new Gson();
            String msg = jsonUtil.toJson(jsonString);
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, TAG, "logActiveRecordingConfigs(" + source + "): " + msg);
        }
        return true;
    }

    private void logMainParameters() {
        LogUtil.i(TAG, "AudioRecord: source: " + this.audioRecord.getAudioSource() + ", format: " + this.audioRecord.getAudioFormat() + ", session ID: " + this.audioRecord.getAudioSessionId() + ", channels: " + this.audioRecord.getChannelCount() + ", sample rate: " + this.audioRecord.getSampleRate());
    }

    @TargetApi(23)
    private void logMainParametersExtended() {
        if (Build.VERSION.SDK_INT >= 23) {
            LogUtil.d(TAG, "AudioRecord: buffer size in frames: " + this.audioRecord.getBufferSizeInFrames());
        }
    }

    @TargetApi(24)
    private int logRecordingConfigurations(AudioRecord audioRecord, boolean checkSession, String source) {
        if (audioRecord == null || Build.VERSION.SDK_INT < 24) {
            return 0;
        }

        List<AudioRecordingConfiguration> configs = this.audioManager.getActiveRecordingConfigurations();
        int numActiveRecordingSessions = configs.size();
        LogUtil.d(TAG, "Number of active recording sessions: " + numActiveRecordingSessions);
        if (numActiveRecordingSessions > 0) {
            logActiveRecordingConfigs(audioRecord.getAudioSessionId(), configs, source);
            if (checkSession) {
                // Reached only with a non-empty list, which verifyAudioConfig asserts.
                this.audioSourceMatchesRecordingSessionRef.set(verifyAudioConfig(audioRecord.getAudioSource(), audioRecord.getAudioSessionId(), audioRecord.getFormat(), audioRecord.getRoutedDevice(), configs));
            }
        }
        return numActiveRecordingSessions;
    }

    /**
     * Repeated calls are harmless: a second call finds audioRecord null and only clears the
     * verification result again.
     */
    private void releaseAudioResources() {
        LogUtil.d(TAG, "releaseAudioResources");
        if (this.audioRecord != null) {
            this.audioRecord.release();
            this.audioRecord = null;
        }
        audioSourceMatchesRecordingSessionRef.set(null);
    }

    private void reportVloudAudioRecordInitError(String errorMessage) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, TAG, "Init recording error: " + errorMessage);
        WebRtcAudioUtils.logAudioState(TAG, this.context, this.audioManager);
        // In initRecording this runs before releaseAudioResources, so a recorder that was built
        // but failed its state check can still supply its session id to the log.
        this.logRecordingConfigurations(audioRecord, false, "reportVloudAudioRecordInitError");
        if (this.errorCallback != null) {
            this.errorCallback.onWebRtcAudioRecordInitError(errorMessage);
        }
    }

    private void reportVloudAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, TAG, "Start recording error: " + errorCode + ". " + errorMessage);
        WebRtcAudioUtils.logAudioState(TAG, this.context, this.audioManager);
        this.logRecordingConfigurations(audioRecord, false, "reportVloudAudioRecordStartError");
        if (this.errorCallback != null) {
            this.errorCallback.onWebRtcAudioRecordStartError(errorCode, errorMessage);
        }
    }

    /**
     * Queues a one-shot check that runs CHECK_REC_STATUS_DELAY_MS later; does nothing below API
     * 24. At most one check is pending, because an unfinished earlier one is cancelled before the
     * new one is scheduled.
     */
    private void scheduleLogRecordingConfigurationsTask(final AudioRecord audioRecord) {
        LogUtil.d(TAG, "scheduleLogRecordingConfigurationsTask");
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }
        final AudioRecord finalAudioRecord = audioRecord;
        Callable<String> callable = () -> {
            // Compares against the instance captured at scheduling time; if the field was cleared
            // or replaced within the delay, the check is skipped instead of verifying a different
            // recorder.
            if (VloudAudioRecord.this.audioRecord == finalAudioRecord) {
                VloudAudioRecord.this.logRecordingConfigurations(finalAudioRecord, true, "scheduleLogRecordingConfigurationsTask");
            } else {
                LogUtil.d(TAG, "audio record has changed");
            }
            return "Scheduled task is done";
        };
        if (future != null && !future.isDone()) {
            future.cancel(true);
        }
        this.future = this.executor.schedule(callable, CHECK_REC_STATUS_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    @TargetApi(24)
    private static boolean verifyAudioConfig(int source, int session, AudioFormat format, AudioDeviceInfo device, List<AudioRecordingConfiguration> configs) {
        assertTrue(!configs.isEmpty());
        for (AudioRecordingConfiguration config : configs) {
            AudioDeviceInfo configDevice = config.getAudioDevice();
            if (configDevice == null) {
                continue;
            }
            boolean sessionMatches = config.getClientAudioSessionId() == session;

            boolean configMatches = (config.getClientAudioSource() == source);

            if (!configMatches || !sessionMatches) {
                continue;
            }

            boolean clientFormatMatches = config.getClientFormat().getEncoding() == format.getEncoding()
                    && config.getClientFormat().getSampleRate() == format.getSampleRate()
                    && config.getClientFormat().getChannelMask() == format.getChannelMask()
                    && config.getClientFormat().getChannelIndexMask() == format.getChannelIndexMask();

            if (!clientFormatMatches) {
                continue;
            }

            // The device format must have a real encoding, a positive sample rate, and at least
            // one of its two channel descriptions set.
            boolean formatValid = config.getFormat().getEncoding() != AudioFormat.ENCODING_INVALID
                    && config.getFormat().getSampleRate() > 0
                    && (config.getFormat().getChannelMask() != AudioFormat.CHANNEL_INVALID
                    || config.getFormat().getChannelIndexMask() != AudioFormat.CHANNEL_INVALID);

            if (formatValid && checkDeviceMatch(configDevice, device)) {
                LogUtil.i(TAG, "Verify AudioRecord Config: PASS");
                return true;
            }
        }
        LogUtil.e(TAG, "Verify AudioRecord Config: FAILED");
        return false;
    }

    @Override
    public Boolean getAudioSourceMatchingRecordingSession() {
        return audioSourceMatchesRecordingSessionRef.get();
    }

    @Override
    public void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler) {
        if (audioRecord == null) {
            LogUtil.e(TAG, "addOnRoutingChangedListener failed: audioRecord is null!");
            return;
        }
        audioRecord.addOnRoutingChangedListener(listener, handler);
    }

    @Override
    public int getAudioFormat() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getAudioFormat failed: audioRecord is null!");
            return 0;
        }
        return audioRecord.getAudioFormat();
    }

    @Override
    public int getChannelCount() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getChannelCount failed: audioRecord is null!");
            return 0;
        }
        return audioRecord.getChannelCount();
    }

    @Override
    public AudioDeviceInfo getPreferredDevice() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getPreferredDevice failed: audioRecord is null!");
            return null;
        }
        return audioRecord.getPreferredDevice();
    }

    @Override
    public AudioDeviceInfo getRoutedDevice() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getRoutedDevice failed: audioRecord is null!");
            return null;
        }
        return audioRecord.getRoutedDevice();
    }

    @Override
    public int getSampleRate() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getSampleRate failed: audioRecord is null!");
            return 0;
        }
        return audioRecord.getSampleRate();
    }

    @Override
    public int getSessionId() {
        // Returns -1 when no recorder exists, where the other getters return 0 or null.
        return audioRecord != null ? audioRecord.getAudioSessionId() : -1;
    }

    @Override
    public int read(ByteBuffer audioBuffer, int sizeInBytes) {
        return audioRecord.read(audioBuffer, sizeInBytes);
    }

    @Override
    public void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener) {
        if (audioRecord == null) {
            LogUtil.e(TAG, "removeOnRoutingChangedListener failed: audioRecord is null!");
            return;
        }
        audioRecord.removeOnRoutingChangedListener(listener);
    }

    @TargetApi(23)
    @Override
    public boolean setPreferredDevice(AudioDeviceInfo preferredDevice) {
        LogUtil.d(TAG, "setPreferredDevice " + (preferredDevice != null ? preferredDevice.getId() : null));
        // Returns false when no recorder exists, otherwise the platform's result.
        return audioRecord != null ? audioRecord.setPreferredDevice(preferredDevice) : false;
    }

    @Override
    public boolean startRecording(int sampleRate, int channels, int bufferSizeInBytes, AudioDeviceInfo device) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, TAG, "VloudAudioRecord.startRecording");
        if (!this.initRecording(sampleRate, channels, bufferSizeInBytes, device)) {
            return false;
        } else {
            try {
                // 3 is AudioRecord.RECORDSTATE_RECORDING; calling this on a recorder that is
                // already running skips the platform start.
                if (this.audioRecord.getRecordingState() != 3) {
                    this.audioRecord.startRecording();
                }
            } catch (IllegalStateException e) {
                this.reportVloudAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode.AUDIO_RECORD_START_EXCEPTION, "AudioRecord.startRecording failed: " + e.getMessage());
                return false;
            }

            if (this.audioRecord.getRecordingState() != 3) {
                this.reportVloudAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode.AUDIO_RECORD_START_STATE_MISMATCH, "AudioRecord.startRecording failed - incorrect state: " + this.audioRecord.getRecordingState());
                return false;
            } else {
                // Scheduled only after the recording state is confirmed, so the check always
                // concerns a running recorder.
                this.scheduleLogRecordingConfigurationsTask(audioRecord);
                return true;
            }
        }
    }

    @Override
    public void stop() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "stop failed: audioRecord is null!");
            return;
        }
        audioRecord.stop();
    }

    @Override
    public void stopRecording() {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, TAG, "VloudAudioRecord.stopRecording");
        if (future != null) {
            if (!future.isDone()) {
                future.cancel(true);
            }
            future = null;
        }
        if (effects != null) {
            effects.release();
        }
        this.releaseAudioResources();
    }

}
