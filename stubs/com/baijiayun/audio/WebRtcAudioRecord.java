// Stand-in for the RTC engine's WebRtcAudioRecord (WebRTC layer, not in the tree, not served by the registry): the recorder interface the in-tree VloudAudioRecord and VloudFakeAudioRecord implement.
package com.baijiayun.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;
import java.nio.ByteBuffer;

public class WebRtcAudioRecord {

    public interface IAudioRecordWrap {
        boolean startRecording(int sampleRate, int channels, int bufferSizeInBytes, AudioDeviceInfo device);

        void stopRecording();

        void stop();

        int read(ByteBuffer audioBuffer, int sizeInBytes);

        int getAudioFormat();

        int getChannelCount();

        int getSampleRate();

        int getSessionId();

        Boolean getAudioSourceMatchingRecordingSession();

        AudioDeviceInfo getPreferredDevice();

        boolean setPreferredDevice(AudioDeviceInfo preferredDevice);

        AudioDeviceInfo getRoutedDevice();

        void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler);

        void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener);
    }
}
