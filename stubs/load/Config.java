// Stand-in for an unidentified library type that app.callbacks.TaskRunnable kind 5 uses under the invented
// name load.Config: the configuration a render.Renderer dispatches an item with.
package load;

public class Config {
}
