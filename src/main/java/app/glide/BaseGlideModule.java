package app.glide;

import android.content.Context;

import com.bumptech.glide.g_2;

public abstract class BaseGlideModule implements ModuleOptions
{
    /**
     * Does nothing, leaving the builder and options as passed.
     */
    @Override
    public void applyOptions(Context context, com.bumptech.glide.b_2 builder, g_2 options) {
        // intentionally empty
    }
}
