// Stand-in for the storage front of an SDK that is not served (name as the app imports it): the singleton and the
// backing storage that AppUtils.getStorage sets.
package support;

import localstore.StorageImpl;
import storage.Storage;

public class Treatment implements Storage {
    public static volatile Treatment instance;
    public static StorageImpl storage;
}
