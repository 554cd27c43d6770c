package app.glide;

import android.content.Context;

import com.bumptech.glide.g_2;

@Deprecated
public interface ModuleOptions {
    /**
     * Every ModuleOptions implementation must supply this hook; the one in BaseGlideModule is
     * empty.
     */
    void applyOptions(Context context, com.bumptech.glide.b_2 builder, g_2 options);
}
