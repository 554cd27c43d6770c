/*
 * Handles two report-screen streams chosen by type. Type 0 takes a list of four numbers and passes
 * them to the synthesis score view. Any other type receives the storage-permission result: it
 * saves a picture of the report content to the album, or shows a toast asking for the permission.
 */
package app.dallarex;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.ActivityDallaRexReportBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexReportActivity;

import java.util.List;

public final class DallaRexReportScreenshotSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexReportActivity activity;

    public DallaRexReportScreenshotSubscriber(DallaRexReportActivity dallaRexReportActivity, int type) {
        this.type = type;
        this.activity = dallaRexReportActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexReportActivity dallaRexReportActivity = this.activity;
                List list = (List) obj;
                // A list of any size other than four is ignored. The elements go to setScores in
                // the order 0, 2, 1, 3, so [6.5, 7.0, 5.5, 6.0] becomes setScores(6.5, 5.5, 7.0,
                // 6.0).
                if (list.size() == 4) {
                    dallaRexReportActivity.getBinding().synthesisScoreComponentView.setScores(((Number) list.get(0)).floatValue(), ((Number) list.get(2)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(3)).floatValue());
                    return;
                }
                return;
            default:
                DallaRexReportActivity dallaRexReportActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                // Storage permission granted: render the report content into a bitmap and save it
                if (bool.booleanValue()) {
                    // The bitmap takes the content layout's current size, so the layout must
                    // already have been measured; a zero width or height makes createBitmap throw.
                    // RGB_565 uses 2 bytes per pixel and has no alpha channel.
                    Bitmap createBitmap = Bitmap.createBitmap(dallaRexReportActivity2.getBinding().scrollContentConstraintLayout.getWidth(), dallaRexReportActivity2.getBinding().scrollContentConstraintLayout.getHeight(), Bitmap.Config.RGB_565);
                    // draw paints the whole content layout onto the bitmap's canvas, including any
                    // part that is scrolled out of view.
                    dallaRexReportActivity2.getBinding().scrollContentConstraintLayout.draw(new Canvas(createBitmap));
                    com.blankj.utilcode.util.ImageUtils.save2Album(createBitmap, Bitmap.CompressFormat.PNG);
                    // The PNG is saved before the success toast is shown.
                    ToastUtils.showShort("保存成功");
                    return;
                }
                // The toast asks the user to turn on storage permission; nothing is saved.
                ToastUtils.showShort("请打开存储权限哦~");
                return;
        }
    }
}
