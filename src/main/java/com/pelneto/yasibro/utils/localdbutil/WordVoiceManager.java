/*
 * Plays a word's UK or US pronunciation through one shared MediaPlayer, caching each audio file in
 * an app directory and downloading it on first use. playVoice picks the cached file or fetches it,
 * then play starts the player and a speaker-icon animation that the completion listener stops. The
 * last icon and its screen flag are remembered, so starting a new sound first returns the previous
 * icon to its idle image. getInstance resets a playing player on every call, which puts it back in
 * the idle state that setDataSource needs.
 */
package com.pelneto.yasibro.utils.localdbutil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public class WordVoiceManager {
    private static WordVoiceManager instance;
    /**
     * Cache directory for downloaded pronunciation files, set once by checkDir.
     */
    private static String pDir;
    private static Context mContext;
    private static MediaPlayer player;

    /**
     * Values for startAnim's animType; any other value only swaps in the animation drawable,
     * without starting or stopping it.
     */
    private static final int START_ANIM = 0;    //开始动画
    private static final int STOP_ANIM = 1;     //停止动画
    /**
     * Icon and screen flag from the previous playVoice call, used to stop that icon's animation
     * when another sound starts.
     */
    private boolean lastIsFromPop;
    private ImageView lastIvVoice;

    public static WordVoiceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WordVoiceManager.class) {
                instance = new WordVoiceManager();
                mContext = context;
                checkDir(mContext.getPackageName());
                player = new MediaPlayer();
            }
        }
        // Runs on every call, not just the first, so asking for the manager mid-playback stops the
        // sound and returns the player to idle, ready for a new setDataSource.
        if (player.isPlaying()) {
            player.pause();
            player.reset();
        }
        return instance;
    }

    /**
     * Builds the cache path from the package name and creates the directory if absent; any failure
     * to create it is swallowed.
     */
    private static void checkDir(String packName) {
        pDir = "/data/data/" + packName + "/words_voices";
        File file = new File(pDir);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Pop-up and list screens use different animation drawables and idle images. Each call loads a
     * fresh drawable as the view's background, so on STOP it is the idle image set afterwards that
     * ends the visible animation.
     */
    private void startAnim(View mView, int animType, boolean isFromPopWindow) {    //0:START,1:STOP
        if (mView != null) {
            try {
                AnimationDrawable animationDrawable;
                if (isFromPopWindow) {
                    animationDrawable = (AnimationDrawable) mView.getResources().getDrawable(R.drawable.play_word_pronounce_animation);
                    mView.setBackgroundDrawable(animationDrawable);
                } else {
                    animationDrawable = (AnimationDrawable) mView.getResources().getDrawable(R.drawable.play_word_list_voice_animation);
                    mView.setBackgroundDrawable(animationDrawable);
                }
                switch (animType) {
                    case WordVoiceManager.START_ANIM:
                        animationDrawable.start();
                        break;
                    case WordVoiceManager.STOP_ANIM:
                        animationDrawable.stop();
                        if (isFromPopWindow) {
                            mView.setBackgroundResource(R.mipmap.word_play_normal);
                        } else {
                            mView.setBackgroundResource(R.mipmap.words_voice_close);
                        }
                        break;
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    //isFromPopWindow：true为弹框页面播放，false为列表页面播放
    public void playVoice(Words words, boolean isUk, final ImageView ivVoice, final boolean isFromPopWindow) {
        // The previous icon is reset with the flag of the screen it came from, because the
        // idle image chosen depends on that flag.
        if (lastIvVoice != null) {
            startAnim(lastIvVoice, STOP_ANIM, lastIsFromPop);
        }
        lastIvVoice = ivVoice;
        lastIsFromPop = isFromPopWindow;
        String filename;
        if (isUk) {
            // For the word apple with isUk true the file is uk_apple.mp3 in the cache directory;
            // the same name goes to the download, so the next call finds the file.
            filename = "uk_" + words.getWord() + ".mp3";
        } else {
            filename = "us_" + words.getWord() + ".mp3";
        }
        File file = new File(pDir + "/" + filename);
        if (!file.exists()) {
            LogUtils.i("filedowndafda", "文件不存在，下载");
            String url;
            if (isUk) {
                url = words.getUk_pronunciation();
            } else {
                url = words.getUs_pronunciation();
            }
            // The download runs asynchronously; play is reached only from onResponse with an
            // existing file, and on error the user sees a prompt and the icon is not animated.
            NetWorkRequest.getInstance()._downloadFile(url, pDir, filename, new NetWorkRequest.FileRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(mContext, "网络错误或服务器繁忙，请稍候再试");
                    LogUtils.i("filedowndafda", "onError");
                }

                @Override
                public void onResponse(File response) {
                    LogUtils.i("filedowndafda", "response" + response);
                    if (response != null && response.exists()) {
                        play(response, ivVoice, isFromPopWindow);
                    }
                }

                @Override
                public void inProgress(float progress, long total) {
                    LogUtils.i("filedowndafda", "inProgress");
                }
            });
        } else {
            play(file, ivVoice, isFromPopWindow);
        }
    }

    /**
     * prepare is synchronous, so a local file is expected. reset is called by getInstance during
     * playback, by the completion listener and in the catch below, returning the player to the
     * idle state that setDataSource needs.
     */
    private void play(File file, final ImageView ivVoice, final boolean isFromPopWindow) {
        String path = file.getPath();
        LogUtils.i("filedowndafda", "file.getPath()=" + file.getPath());
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
            startAnim(ivVoice, START_ANIM, isFromPopWindow);
            // The listener captures this call's icon, so when the sound ends it resets the player
            // and stops the matching icon even if lastIvVoice has since changed.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.i("filedowndafda", "onCompletion");
                    mp.reset();
                    startAnim(ivVoice, STOP_ANIM, isFromPopWindow);
                }
            });
        } catch (IOException e) {
            // Resetting lets the next request reuse the player, and deleting the file makes the
            // next playVoice for this word download it again instead of reopening the same file.
            e.printStackTrace();
            player.reset();
            file.delete();
        }
    }
}
