/*
 * Callback that receives a Context, a Glide instance and a Registry.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface ModuleOptions {
    void applyOptions(Context context, com.bumptech.glide.Glide builder, Registry options);
}
