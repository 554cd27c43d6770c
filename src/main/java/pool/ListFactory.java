/*
 * Supplies Pools.Factory with a new, empty ArrayList on each create call.
 */
package pool;

import java.util.ArrayList;

public class ListFactory implements Pools.Factory {

    public ListFactory() {
    }

    @Override
    public Object create() {
        return new ArrayList<Object>();
    }
}
