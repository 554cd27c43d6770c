// Stand-in for the key-value storage interface of an SDK that is not served (name as the app imports it); AppUtils
// only passes it around.
package storage;

public interface Storage {
}
