/*
 * Holds only constants; the private constructor prevents instances, and REPORT_NAME simply reuses
 * Constants.FILE_NAME.
 */
package unnamed;

/** The contribution history report that the older consolidated periods list downloads. */
public final class ReportConstants {

    /** Kind (file extension) of the report. */
    public static final String REPORT_TYPE = "pdf";
    /** File name the downloaded report is saved under. */
    public static final String REPORT_NAME = Constants.FILE_NAME;

    private ReportConstants() {
    }
}
