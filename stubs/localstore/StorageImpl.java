// Stand-in for the storage implementation of an SDK that is not served (name as the app imports it): keeps the
// context and file name it is built with, and the singleton AppUtils.getStorage sets.
package localstore;

import android.content.Context;

import storage.Storage;

public class StorageImpl implements Storage {
    public static volatile StorageImpl instance;

    public final Context context;
    public final String name;

    public StorageImpl(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
