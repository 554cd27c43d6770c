// Stand-in for an unidentified library type that app.callbacks.TaskRunnable kind 3 uses under the invented
// name document.Document: encode() gives the key written to a Reporter's sink.
package document;

public interface Document {
    Object encode();
}
