/*
 * Shows a swipeable gallery of image URLs passed in the launching intent's extras, titles it
 * "current/total", and lets the user download the visible image to external storage. initView must
 * run before initData, because initData fills the title and pager that initView looks up. initData
 * builds one fragment per URL and moves the pager to the start page. onPageSelected keeps
 * savePosition on the visible page. The bottom pop's save item checks the storage permission and
 * then calls SavePic, which enqueues an OkHttp GET. Its callbacks run off the main thread, so they
 * post toasts back with runOnUiThread.
 */
package com.pelneto.yasibro.ui.activity.memory_tab;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.CommonPagerStateAdapter;
import com.pelneto.yasibro.ui.fragment.memory_tab.WrittenMemoryGalleryFragment;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomListPop;
import com.pelneto.yasibro.widget.ImageViewPager;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WrittenMemoryGalleryActivity extends AppCompatActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, Callback {
    /**
     * 写存储权限的请求码
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0;
    private Context context;
    // 展示图片的链接
    private ArrayList<String> images;
    private ImageViewPager mViewPager;
    private ImageButton ibBack;
    private TvTextStyle tvTitle;
    private ImageButton ibMore;
    // 当前页码
    private int position;
    // 保存时读取的position
    private int savePosition;
    /**
     * Labels for the bottom pop; tvClick treats index 0 as save, and any other index only hides
     * the pop.
     */
    private String[] itemText = {"保存", "取消"};
    public final int NORMAL_WINDOW_FLAG = 0;
    public final int FOCUS_WINDOW_FLAG = 1;
    private static final String TAG = "WrittenMemoryGalleryActivity";
    private BottomListPop bottomListPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_written_memory_gallery);
        // 初始化控件
        initView();
        // 初始化图片数据
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pop is set up again on every resume, after onPause has hidden it, binding it to this
        // activity's context and window.
        setBottomListPop();
        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bottomListPop != null) {
            bottomListPop.hidePop();
        }
        // Paired with the resume call in onResume under the same TAG.
        UMUtils.getInstace()._onPauseActivity(context, TAG);
    }

    // 设置底部pop的内容及事件
    private void setBottomListPop() {
        bottomListPop = BottomListPop.getInstance();
        bottomListPop.initPop(context, getWindow(), new BottomListPop.TvClickCallBack() {
            @Override
            public void tvClick(int selectPosition, TvTextStyle tvTextStyle) {
                switch (selectPosition) {
                    case 0:// 保存图片
                        // When the permission is missing, only the request is made and SavePic
                        // does not run here; doNext just logs a grant, so the user picks save
                        // again after granting.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission
                                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            LogUtils.i("haaaa", "没有该权限");
                            ActivityCompat.requestPermissions(WrittenMemoryGalleryActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                        } else {
                            LogUtils.i("haaaa", "有该权限");
                            SavePic();
                        }

                        break;
                    default:
                        break;
                }
                // The pop closes after any item, including cancel.
                bottomListPop.hidePop();
            }
        }, itemText);
        bottomListPop.setNormal();
    }

    /**
     * 初始化图片的数据
     */
    private void initData() {
        // 接受传来的图片的链接
        Intent intent = getIntent();
        // Callers must put an "images" string list and a "position" int in the extras; without
        // them images stays null when its size is read below.
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                images = bundle.getStringArrayList("images");
                // getInt gives 0 when the key is absent, so the gallery then opens on the first
                // image.
                position = bundle.getInt("position");
                savePosition = position;
            }
        }
        // 总页数
        int itemSize = images.size();
        // 初始化标题
        tvTitle.setText(position + 1 + "/" + itemSize);
        //我愿把这个case叫做后来者居上.....................................
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The cases fall through from the list size downward, and each inserts at index 0. For 3
        // images, fragment3 is added, then fragment2 in front of it, then fragment1, giving pages
        // in the same order as images. Only sizes 1 to 4 produce pages; any other size leaves the
        // list empty.
        switch (itemSize) {
            case 4:
                WrittenMemoryGalleryFragment fragment4 = new WrittenMemoryGalleryFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("imageUrl", images.get(3));
                fragment4.setArguments(bundle4);
                fragments.add(0, fragment4);
            case 3:
                WrittenMemoryGalleryFragment fragment3 = new WrittenMemoryGalleryFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("imageUrl", images.get(2));
                fragment3.setArguments(bundle3);
                fragments.add(0, fragment3);
            case 2:
                WrittenMemoryGalleryFragment fragment2 = new WrittenMemoryGalleryFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("imageUrl", images.get(1));
                fragment2.setArguments(bundle2);
                fragments.add(0, fragment2);
            case 1:
                WrittenMemoryGalleryFragment fragment1 = new WrittenMemoryGalleryFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("imageUrl", images.get(0));
                fragment1.setArguments(bundle1);
                fragments.add(0, fragment1);
                break;
        }
        CommonPagerStateAdapter adapter = new CommonPagerStateAdapter
                (getSupportFragmentManager(), context, fragments);
        // The adapter has to be set before setCurrentItem, so the requested page exists when it is
        // selected.
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(position);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Assigned first because initData, the pop callback and the HTTP callbacks all use
        // context.
        context = this;
        ibBack = (ImageButton) findViewById(R.id.written_memory_gallery_ib_back);
        tvTitle = (TvTextStyle) findViewById(R.id.written_memory_gallery_tv_title);
        ibMore = (ImageButton) findViewById(R.id.written_memory_gallery_ib_more);
        mViewPager = (ImageViewPager) findViewById(R.id.written_memory_gallery_pager);
        ibBack.setOnClickListener(this);
        ibMore.setOnClickListener(this);
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.written_memory_gallery_ib_back:
                finish();
                break;
            case R.id.written_memory_gallery_ib_more:
                popSelectMoreMenu();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tvTitle.setText(position + 1 + "/" + images.size());
        savePosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * 弹出底部popwindow
     */
    private void popSelectMoreMenu() {
        // Dims the whole window to 60% opacity while the pop is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        bottomListPop.popShow(ibMore);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty result array counts as a refusal, the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //The permission is allowed
                LogUtils.i("haaaa", "确定该权限");
            } else {
                //The permission was rejected
                LogUtils.i("haaaa", "取消该权限");
                // Tells the user where in the system settings to turn on storage or all
                // permissions.
                SimplePrompt.getIntance().showInfoMessage(context, "需要在:设置-应用程序-雅思哥-权限管理-" +
                        "选择打开存储权限或所有权限");
            }
        }
    }

    /**
     * 保存图片到本地
     */
    private void SavePic() {
        // Nothing is downloaded unless external storage is mounted, because the file is written
        // under getExternalStorageDirectory.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            SimplePrompt.getIntance().showInfoMessage(context, "没有存储卡");
            return;
        }
        // Each save makes its own client; enqueue returns at once, and the outcome arrives in
        // onFailure or onResponse on this activity.
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(images.get(savePosition))
                .get()
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp calls this on a worker thread, so the toast is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WrittenMemoryGalleryActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            if (!response.isSuccessful()) {
                // A non-2xx response has its body closed and stops with a failure toast, before
                // any file is created.
                response.body().close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WrittenMemoryGalleryActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            InputStream inputStream = response.body().byteStream();
            /* 写图片的相关函数 */
            FileOutputStream fos = null;
            // 图片保存路径
            File file = new File(Environment.getExternalStorageDirectory(), "ieltspic");
            if (!file.exists()) {
                file.mkdir();
            }
            // The name is "ielts" plus the current milliseconds, so repeated saves do not collide;
            // the extension is .png whatever format was downloaded.
            String fileName = "ielts" + System.currentTimeMillis() + ".png";
            File pic = new File(file, fileName);
            pic.createNewFile();
            try {
                fos = new FileOutputStream(pic);
                //将输入流写入fos
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = inputStream.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                inputStream.close();
                //关闭fos
                fos.close();
                // The success toast is posted before the image is added to the gallery.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WrittenMemoryGalleryActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                });
                //将刚存入的图片插入到系统图库
                MediaStore.Images.Media.insertImage(context.getContentResolver(), pic.getAbsolutePath(), fileName, null);
                /*通知图库扫描新文件*/
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + pic.getPath())));
            } catch (FileNotFoundException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WrittenMemoryGalleryActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
                e.printStackTrace();
            } finally {
                // Closes both streams whether the copy succeeded or threw FileNotFoundException.
                inputStream.close();
                if (fos != null) {
                    fos.close();
                }
            }
            // An IOException from flush or close here shows a "stream close failed" toast.
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WrittenMemoryGalleryActivity.this, "流关闭失败", Toast.LENGTH_SHORT).show();
                    }
                });
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any other exception in this handler, including from creating the folder or file,
            // shows the storage-permission settings hint instead of a toast.
            SimplePrompt.getIntance().showInfoMessage(context, "需要在:设置-应用程序-雅思哥-" +
                    "权限管理-选择打开存储权限或所有权限");
        }

    }
}
