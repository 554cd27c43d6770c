// Stand-in for an unidentified library type that app.callbacks.TaskRunnable kind 5 uses under the invented
// name render.Renderer: a Task holds its renderer, which prepares an item and then dispatches it.
package render;

import load.Config;
import media.Item;

public interface Renderer {
    void prepare(Item item);

    void dispatch(Item item, Config config);

    class Task {
        public Renderer renderer;
    }
}
