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

import yp.e_2;
import yp.f;
import yp.g_2;
import yp.h_2;
import yp.i_2;
import yp.j_2;
import yp.l_2;
import yp.m_2;

/**
 * Compresses the selected media and reports the same list back through the callback.
 */
public class ImageCompressEngine implements CompressEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
        List<Object> compressList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LocalMedia media = list.get(i);
            String availablePath = media.getAvailablePath();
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
        j_2.a_2 builder = new j_2.a_2(context);
        int index = -1;
        for (Object item : compressList) {
            index++;
            if (item instanceof String) {
                // Each task carries its position, which matches the index in list because one
                // entry is added per media item in order.
                int finalIndex = index;
                String imagePath = (String) item;
                builder.f.add(new h_2(builder, imagePath, finalIndex));
            } else if (item instanceof File) {
                int finalIndex = index;
                File tempFile = (File) item;
                builder.f.add(new g_2(builder, tempFile, finalIndex));

            } else if (item instanceof Uri ) {
                int finalIndex = index;
                Uri tempUri = (Uri) item;
                builder.f.add(new i_2(builder, tempUri, finalIndex));
            } else {
                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
            }
        }
        builder.b = 100;
        builder.e = new yp.b_2() {
        };
        builder.c = new m_2() {
        };
        builder.d = new l_2() {
            // Index -1 is what the empty-task path below passes, so it has no media item to reset.
            public void a(int index, Throwable e) {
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
        };
        j_2 luban = new j_2(builder, null);

        Context context2 = builder.a;
        List<e_2> list2 = luban.f;
        // With no tasks, the error listener gets -1 and a NullPointerException.
        if (list2 == null || list2.size() == 0) {
            l_2 listener = luban.d;
            if (listener != null) {
                listener.a(-1, new NullPointerException("image file cannot be null"));
            }
        } else {
            Iterator<e_2> iterator = luban.f.iterator();
            while (iterator.hasNext()) {
                e_2 task = iterator.next();
                // The serial executor runs the tasks one at a time in submission order; each is
                // removed after handing off, so the task list is empty afterwards.
                AsyncTask.SERIAL_EXECUTOR.execute(new f(luban, context2, task));
                iterator.remove();
            }
        }
    }
}
