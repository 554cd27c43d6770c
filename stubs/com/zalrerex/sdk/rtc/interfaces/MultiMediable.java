// Stand-in for the live-room SDK's MultiMediable (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

import com.zalrerex.sdk.event.Callback;

public interface MultiMediable<T> {
    void openAudio(Callback<T> callback);

    void closeAudio(Callback<T> callback);

    void openVideo(Callback<T> callback);

    void closeVideo(Callback<T> callback);

    void down(Callback<T> callback);

    void adjustPlaybackSignalVolume(int level);
}
