package app.preview;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.model.StringPair;
import cc.shinichi.library.ImagePreview;

/**
 * The app's one image previewer, over the cc.shinichi preview library. Callers share the single
 * instance: they set the context, the images and the index to open on, then show it. Images are
 * URLs, given as strings, as StringPair (the URL in title) or as ImagePreviewBean.
 * The lists are raw because callers hand in lists of any of these kinds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImagePreviewManager {

    public static final ImagePreviewManager instance = new ImagePreviewManager();

    public static ImagePreviewManager getInstance() {
        return instance;
    }

    /** The shared instance, under the holder's name some callers use. */
    public static final class Holder {
        public static final ImagePreviewManager instance = ImagePreviewManager.instance;
    }

    /** The shared instance, under the holder's other name. */
    public static final class ImagePreviewManagerHolder {
        public static final ImagePreviewManager instance = ImagePreviewManager.instance;
        public static final ImagePreviewManager manager = ImagePreviewManager.instance;
    }

    /** One image to preview, by its URL. */
    public static final class ImagePreviewBean implements Serializable {
        public String url;
    }

    private Context context;
    private List images = new ArrayList();
    private int index;

    private ImagePreviewManager() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Context context) {
        setContext(context);
    }

    public void attach(Context context) {
        setContext(context);
    }

    public void setup(Context context) {
        setContext(context);
    }

    public void init(Context context) {
        setContext(context);
    }

    /** Sets the context; preview() then opens it. */
    public void start(Context context) {
        setContext(context);
    }

    public List getImages() {
        return images;
    }

    /** Replaces the images; the index goes back to the first one. */
    public void setImages(List images) {
        this.images = images == null ? new ArrayList() : images;
        this.index = 0;
    }

    public void setImageList(List images) {
        setImages(images);
    }

    public void setData(List images) {
        setImages(images);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCurrentIndex() {
        return index;
    }

    public void setCurrentIndex(int index) {
        this.index = index;
    }

    /** Opens the preview on the images at the index set, over the context set. */
    public void show() {
        List<String> urls = new ArrayList<>();
        for (Object image : images) {
            if (image instanceof StringPair) {
                urls.add(((StringPair) image).getTitle());
            } else if (image instanceof ImagePreviewBean) {
                urls.add(((ImagePreviewBean) image).url);
            } else if (image != null) {
                urls.add(image.toString());
            }
        }
        ImagePreview.getInstance().setContext(context).setImageList(urls).setIndex(index).start();
    }

    public void start() {
        show();
    }

    public void preview() {
        show();
    }
}
