/*
 * Subclass that only narrows the return type of addParameter, so chained calls keep the
 * DownloadItem type.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

/**
 * The name some screens use for a {@link DownloadRequest}; it is handled the same way.
 */
public class DownloadItem extends DownloadRequest {

    public DownloadItem(String url, String fileName, String extension, ServicesSourceSchema schema,
                        String message) {
        super(url, fileName, extension, schema, message);
    }

    @Override
    public DownloadItem addParameter(String name, Object value) {
        // Stores the value through the base class, which turns null into the empty parameter, then
        // returns this as a DownloadItem.
        super.addParameter(name, value);
        return this;
    }
}
