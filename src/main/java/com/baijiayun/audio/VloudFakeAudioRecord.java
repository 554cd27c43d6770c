/*
 * Produces silent audio through the recorder interface without using any capture hardware.
 * startRecording stores the format and allocates a zero-filled buffer of the requested size. Each
 * read copies that buffer out after sleeping just long enough to keep reads delayMs apart. Device,
 * routing and session methods return fixed values or do nothing.
 */
package com.baijiayun.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class VloudFakeAudioRecord implements WebRtcAudioRecord.IAudioRecordWrap {
    private byte[] emptyBytes;
    private int audioFormat;
    private int channels;
    private int sampleRate;
    /**
     * Scheduled time of the latest read on the pacing grid; 0 until the first read.
     */
    private long preIdealTimestamp;
    private int delayMs;

    public VloudFakeAudioRecord(int delayMs, int audioFormat) {
        this.delayMs = delayMs;
        this.audioFormat = audioFormat;
        preIdealTimestamp = 0;
    }

    @Override
    public void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler) {

    }

    @Override
    public Boolean getAudioSourceMatchingRecordingSession() {
        return null;
    }

    @Override
    public int getAudioFormat() {
        return audioFormat;
    }

    @Override
    public int getChannelCount() {
        return channels;
    }

    @Override
    public AudioDeviceInfo getPreferredDevice() {
        return null;
    }

    @Override
    public AudioDeviceInfo getRoutedDevice() {
        return null;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getSessionId() {
        return -1;
    }

    @Override
    public int read(ByteBuffer audioBuffer, int sizeInBytes) {
        // Each read targets preIdealTimestamp plus delayMs and sleeps for the remainder. With
        // delayMs 10 and a first read at t, a read at t+3 sleeps 7 and moves the grid to t+10; a
        // read at t+12 then sleeps 8. The grid advances by delayMs even for late reads, so a late
        // read returns at once.
        long curTimeStamp = System.currentTimeMillis();
        long delayTime = delayMs - (curTimeStamp - preIdealTimestamp);
        if (preIdealTimestamp == 0) {
            preIdealTimestamp = curTimeStamp;
        } else {
            preIdealTimestamp += delayMs;
        }
        if (delayTime > 0) {
            try {
                Thread.sleep(delayTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        ((Buffer) audioBuffer).clear();
        // After the clear, the zeros are written from position 0, and the full buffer length is
        // reported as the number of bytes read.
        audioBuffer.put(emptyBytes);
        return emptyBytes.length;
    }

    @Override
    public void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener) {

    }

    @Override
    public boolean setPreferredDevice(AudioDeviceInfo preferredDevice) {
        return true;
    }

    @Override
    public void stop() {

    }

    @Override
    public boolean startRecording(int sampleRate, int channels, int bufferSizeInBytes, AudioDeviceInfo device) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        emptyBytes = new byte[bufferSizeInBytes];
        return true;
    }

    @Override
    public void stopRecording() {

    }
}
