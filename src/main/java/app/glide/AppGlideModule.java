package app.glide;

/**
 * Module that combines {@link ModuleOptions} and {@link ManifestModule}.
 */
@SuppressWarnings("deprecation")
@Deprecated
public abstract interface AppGlideModule extends ModuleOptions, ManifestModule {}
