// Stand-in for an unidentified library type that app.callbacks.TaskRunnable kind 3 uses under the invented
// name report.ReportData: value is written to a Reporter's sink.
package report;

public class ReportData {
    public Object value;
}
