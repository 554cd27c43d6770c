// Stand-in for the LeCloud player skin's on-demand video view (com.lecloud.skin.videoview.vod.UIVodVideoView),
// which is not served. This build reaches no LeCloud video service, so the view plays nothing and reports no
// player event; it holds the data source and an empty control layer, and follows the lifecycle calls.
package com.lecloud.skin.videoview.vod;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lecloud.sdk.videoview.VideoViewListener;

public class UIVodVideoView extends RelativeLayout {
    private final LetvVodUICon uiCon;
    private VideoViewListener videoViewListener;
    private Bundle dataSource;

    public UIVodVideoView(Context context) {
        super(context);
        uiCon = new LetvVodUICon(context);
        addView(uiCon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LetvVodUICon getLetvVodUICon() {
        return uiCon;
    }

    public void setVideoViewListener(VideoViewListener listener) {
        this.videoViewListener = listener;
    }

    public void setDataSource(Bundle bundle) {
        this.dataSource = bundle;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        videoViewListener = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * The player's control layer: a large and a small controller, each with its definition-change button,
     * under the ids the skin's layouts use (looked up by name in the app's resources). It turns the hosting
     * activity when asked to.
     */
    public static class LetvVodUICon extends RelativeLayout {
        public LetvVodUICon(Context context) {
            super(context);
            addController(context, "v4_large_media_controller");
            addController(context, "v4_small_media_controller");
        }

        private void addController(Context context, String idName) {
            RelativeLayout controller = new RelativeLayout(context);
            controller.setId(idOf(context, idName));
            ImageView changeButton = new ImageView(context);
            changeButton.setId(idOf(context, "vnew_chg_btn"));
            controller.addView(changeButton);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        private static int idOf(Context context, String name) {
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            return id != 0 ? id : View.generateViewId();
        }

        public void setRequestedOrientation(int orientation) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).setRequestedOrientation(orientation);
            }
        }
    }
}
