// Stand-in for an unidentified library type that app.callbacks.TaskRunnable kind 5 uses under the invented
// name media.Item: the item a render.Renderer prepares and dispatches.
package media;

public class Item {
}
