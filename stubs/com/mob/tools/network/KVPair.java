// Stand-in for the MobTech tools' name/value pair (com.mob.tools.network.KVPair), which is not served.
package com.mob.tools.network;

public class KVPair<T> {
    public final String name;
    public final T value;

    public KVPair(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
