/*
 * Formats a count rounded to thousands, millions or billions, and writes FINE-level log lines
 * through the shared LoggerProvider logger.
 */
package unnamed;

import java.util.Arrays;
import java.util.logging.Logger;

public final class FineLogger
{
    // Rounds half away from zero at each magnitude before formatting
    public static final String formatCount(long j)
    {
        StringBuilder stringbuilder;
        // Negative values pick their scale by lower bounds and positive values by upper bounds, at
        // 999500 and 999500000 in magnitude. So 999499 gives (999499 + 500) / 1000 = 999, while
        // 999500 gives (999500 + 500000) / 1000000 = 1.
        if (j > -999500000L)
        {
            if (j > -999500L)
            {
                // Zero lands here and gives (0 - 500) / 1000 = 0, because integer division
                // truncates toward zero. -1500 gives -2000 / 1000 = -2.
                if (j <= 0L)
                {
                    stringbuilder = new StringBuilder();
                    stringbuilder.append((j - 500L) / 1000L);
                    stringbuilder.append("");
                } else
                if (j < 999500L)
                {
                    stringbuilder = new StringBuilder();
                    stringbuilder.append((j + 500L) / 1000L);
                    stringbuilder.append("");
                } else
                if (j < 999500000L)
                {
                    stringbuilder = new StringBuilder();
                    stringbuilder.append((j + 500000L) / 1000000L);
                    stringbuilder.append("");
                } else
                {
                    stringbuilder = new StringBuilder();
                    stringbuilder.append((j + 500000000L) / 1000000000L);
                    stringbuilder.append("");
                }
            } else
            {
                stringbuilder = new StringBuilder();
                stringbuilder.append((j - 500000L) / 1000000L);
                stringbuilder.append("");
            }
        } else
        {
            stringbuilder = new StringBuilder();
            stringbuilder.append((j - 500000000L) / 1000000000L);
            stringbuilder.append("");
        }
        Object aobj[] = new Object[1];
        aobj[0] = stringbuilder.toString();
        return String.format("", Arrays.copyOf(aobj, aobj.length));
    }

    public static final void logFine(LogRecord logRecord, LogSource logsource, String s)
    {
        Logger logger = LoggerProvider.shared.getLogger();
        String name = logsource.getName();
        String message = String.format("", Arrays.copyOf(new Object[]{s}, 1));
        // Joins the source name, the formatted message and the record's label into one line logged
        // at FINE level. The line is dropped unless the logger's level allows FINE.
        logger.fine(name + " " + message + ": " + logRecord.getLabel());
    }

    public static final void logMessage(LogRecord logRecord, LogSource logsource, String s)
    {
        // Delegates directly to logFine.
        logFine(logRecord, logsource, s);
    }
}
