/*
 * Wraps an Android AudioTrack so that calls on a missing track do not crash. Each method forwards
 * to the matching AudioTrack method inside a try block. If the held reference is null, the
 * NullPointerException is caught, logged under TAG, and the call does nothing. Int getters then
 * return -1 and the two device getters return null. release() clears the reference once the track
 * is released, so every later call on the same wrapper takes that logged fallback path.
 */
package com.baijiayun.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;

import com.baijiayun.utils.LogUtil;

import java.nio.ByteBuffer;

/**
 * 对audioTrack 进行包装，避免空指针crash
 *
 */

public class IAudioTrackWrap {
	public static final String TAG = "IAudioTrackWrap";
	/**
	 * Public and not final, so outside code can swap or clear it at any time; nothing synchronizes
	 * access between threads.
	 */
	public AudioTrack audioTrack;

	/**
	 * A null track is accepted here without a check; every method then logs and falls back instead
	 * of failing.
	 */
	public IAudioTrackWrap(AudioTrack audioTrack) {
		this.audioTrack = audioTrack;
	}

	public void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler) {
		try {
			audioTrack.addOnRoutingChangedListener(listener, handler);
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
	}

	public int getAudioFormat() {
		try {
			return audioTrack.getAudioFormat();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		// Reached only after the catch has run, because a successful call returns from inside the
		// try; the same shape holds for every int getter below.
		return -1;
	}

	public int getAudioSessionId() {
		try {
			return audioTrack.getAudioSessionId();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int getBufferCapacityInFrames() {
		try {
			return audioTrack.getBufferCapacityInFrames();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int getBufferSizeInFrames() {
		try {
			return audioTrack.getBufferSizeInFrames();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int getChannelCount() {
		try {
			return audioTrack.getChannelCount();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int getPlayState() {
		try {
			return audioTrack.getPlayState();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int getPlaybackHeadPosition() {
		try {
			return audioTrack.getPlaybackHeadPosition();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int getPlaybackRate() {
		try {
			return audioTrack.getPlaybackRate();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public AudioDeviceInfo getPreferredDevice() {
		try {
			return audioTrack.getPreferredDevice();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		// Callers cannot tell this fallback apart from AudioTrack itself returning null when no
		// device is set.
		return null;
	}

	public AudioDeviceInfo getRoutedDevice() {
		try {
			return audioTrack.getRoutedDevice();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return null;
	}

	public int getSampleRate() {
		try {
			return audioTrack.getSampleRate();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int getState() {
		try {
			return audioTrack.getState();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int getStreamType() {
		try {
			return audioTrack.getStreamType();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int getUnderrunCount() {
		try {
			return audioTrack.getUnderrunCount();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public void pause() {
		try {
			audioTrack.pause();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
	}

	public void play() {
		try {
			audioTrack.play();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
	}

	public void release() {
		try {
			audioTrack.release();
			// The field is cleared only after release() succeeds. A second release() call then
			// hits the null reference, logs, and returns.
			audioTrack = null;
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
	}

	public void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener) {
		try {
			audioTrack.removeOnRoutingChangedListener(listener);
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
	}

	public void setBufferSizeInFrames(int bufferSizeInFrames) {
		try {
			// AudioTrack returns the size it actually applied, which may differ from the request;
			// that value is dropped here, so read it back with getBufferSizeInFrames.
			audioTrack.setBufferSizeInFrames(bufferSizeInFrames);
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
	}

	public void stop() {
		try {
			audioTrack.stop();
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
	}

	public int write(ByteBuffer audioData, int sizeInBytes, int writeMode) {
		try {
			// On a null track this returns -1 without writing any bytes, so the caller's buffer
			// position is left untouched.
			return audioTrack.write(audioData, sizeInBytes, writeMode);
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

	public int write(byte[] audioData, int offsetInBytes, int sizeInBytes) {
		try {
			// Same as above: -1 means nothing was written, and offsetInBytes and sizeInBytes are
			// passed through unchecked.
			return audioTrack.write(audioData, offsetInBytes, sizeInBytes);
		} catch (NullPointerException e) {
			LogUtil.e(TAG, "audioTrack is null!!!");
		}
		return -1;
	}

}
