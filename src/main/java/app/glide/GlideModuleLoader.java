package app.glide;

import java.lang.reflect.InvocationTargetException;

import com.pelneto.yasibro.utils.LogUtils;

/**
 * Instantiates the {@link AppGlideModule} with the given {@code appGlideModuleName} value.
 */
@SuppressWarnings("deprecation")
@Deprecated
public final class GlideModuleLoader {

    /**
     * Accepts a fully qualified name of an implementation of {@link AppGlideModule} and creates
     * an instance.
     *
     * @param appGlideModuleName The fully qualified name of a class that implements {@link AppGlideModule}.
     *                           Example: com.example.MyAppGlideModule
     * @return An instance of the {@link AppGlideModule} that was provided.
     */
    public static AppGlideModule instantiate(String appGlideModuleName) {
        // The cast is unchecked; the real type check is the instanceof test after construction.
        @SuppressWarnings("unchecked")
        Class<AppGlideModule> clazz = null;
        try {
            clazz = (Class<AppGlideModule>) Class.forName(appGlideModuleName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object result = null;
        try {
            // Needs an accessible no-argument constructor; otherwise one of the four exceptions
            // below is rethrown as a RuntimeException.
            result = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
        }

        // Catches classes that load and construct but do not implement AppGlideModule.
        if (!(result instanceof AppGlideModule)) {
            throw new RuntimeException(LogUtils.concat("Expected instanceof GlideModule, but found: ", result));
        }
        return (AppGlideModule) result;
    }

    /**
     * Always throws, so a caller never continues with a null result.
     */
    public static void throwInstantiationError(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
