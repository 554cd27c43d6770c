// Stand-in for the BigImageViewPager library's preview screen (cc.shinichi.library.view.ImagePreviewActivity),
// which is not served. What its progress sender uses under the library's shortened names: f(activity)
// gives the screen's main-thread handler, and x is the last progress value shown. The screen itself is
// a plain pager over the images handed to cc.shinichi.library.ImagePreview, each shown fitted to the
// screen through Glide; a tap closes it. No downloading, saving or progress of its own.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;

public class ImagePreviewActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public int x;

    public static Handler f(ImagePreviewActivity activity) {
        return activity.handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> images = new ArrayList<>(ImagePreview.getInstance().getImageList());
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(imageView) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(images.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        int index = ImagePreview.getInstance().getIndex();
        if (index > 0 && index < images.size()) {
            pager.setCurrentItem(index, false);
        }
        setContentView(pager);
    }
}
