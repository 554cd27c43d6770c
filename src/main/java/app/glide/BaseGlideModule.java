/*
 * Gives ModuleOptions subclasses a no-op applyOptions, so they override it only when needed.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class BaseGlideModule implements ModuleOptions
{
    @Override
    public void applyOptions(Context context, com.bumptech.glide.Glide builder, Registry options) {
        // intentionally empty
    }
}
