package app.glide;

/**
 * The second half of {@link AppGlideModule} beside {@link ModuleOptions}; nothing in the app
 * calls a member of it.
 */
@Deprecated
public interface ManifestModule {
}
