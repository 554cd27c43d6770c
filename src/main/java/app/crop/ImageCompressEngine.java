package app.crop;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compresses the selected media and reports the same list back through the callback.
 */
public class ImageCompressEngine implements CompressEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
        List<Object> compressList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String availablePath = list.get(i).getAvailablePath();
            // Content and http paths are parsed as URIs; anything else is treated as a local file
            // path.
            Uri uri = PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                    ? Uri.parse(availablePath)
                    : Uri.fromFile(new File(availablePath));
            compressList.add(uri);
        }
        // An empty selection is returned unchanged without starting compression.
        if (compressList.size() == 0) {
            call.onCall(list);
            return;
        }
        // Luban takes String, File and Uri items and rejects any other type with an
        // IllegalArgumentException; each task carries its position in list.
        Luban.Builder builder = Luban.with(context).load(compressList);
        builder.ignoreBy(100);
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            // The compressed file becomes the item's compress path; the callback runs once the
            // last item is done.
            @Override
            public void onSuccess(int index, File compressFile) {
                LocalMedia media = list.get(index);
                media.setCompressed(true);
                media.setCompressPath(compressFile.getAbsolutePath());
                if (index == list.size() - 1) {
                    call.onCall(list);
                }
            }

            // Index -1 is what Luban passes when there are no tasks, so it has no media item to reset.
            @Override
            public void onError(int index, Throwable e) {
                if (index != -1) {

                    LocalMedia media = list.get(index);
                    // The failed item has its compressed flag, compress path and sandbox path
                    // cleared.
                    media.setCompressed(false);
                    media.setCompressPath(null);
                    media.setSandboxPath(null);

                    // From this listener, the callback runs only when the failed item is the last
                    // one in the list.
                    if (index == list.size() - 1) {
                        call.onCall(list);
                    }
                }
            }
        });
        // With no tasks, the error listener gets -1 and a NullPointerException. The serial
        // executor runs the tasks one at a time in submission order.
        builder.launch();
    }
}
