/*
 * Fixed facts of one download plus an ordered, mutable map of query parameters. Callers construct
 * it and then chain addParameter or addParam to fill the parameters. Readers derive the saved file
 * name with getFullFileName and the content type with getMimeType, both from the name and
 * extension.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A file that a screen offers to download: the service URL, the name the file is saved under, its
 * extension, the credentials schema of the service and the question shown before the download.
 * The parameters go in the query string, in the order they were added.
 */
public class DownloadRequest {

    public final String url;
    public final String fileName;
    public final String extension;
    public final ServicesSourceSchema schema;
    public final String message;
    /**
     * LinkedHashMap keeps insertion order; adding a name a second time replaces its value but
     * keeps the name's first position.
     */
    public final Map<String, String> parameters = new LinkedHashMap<>();

    public DownloadRequest(String url, String fileName, String extension, ServicesSourceSchema schema,
                           String message) {
        this.url = url;
        this.fileName = fileName;
        this.extension = extension;
        this.schema = schema;
        this.message = message;
    }

    /** A null value is sent as an empty parameter. */
    public DownloadRequest addParameter(String name, Object value) {
        // Non-null values become text through String.valueOf, so the integer 3 is stored as "3".
        parameters.put(name, value == null ? Constants.EMPTY : String.valueOf(value));
        return this;
    }

    /**
     * Alias of addParameter with the same rules; it returns this same instance.
     */
    public DownloadRequest addParam(String name, Object value) {
        return addParameter(name, value);
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getExtension() {
        return extension;
    }

    public ServicesSourceSchema getSchema() {
        return schema;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the live map, not a copy, so changes made through it change this request.
     */
    public Map<String, String> getParameters() {
        return parameters;
    }

    /** Name of the saved file: the file name plus the extension, e.g. "CITO.pdf". */
    public String getFullFileName() {
        // A null or empty file name falls back to "download".
        String base = fileName == null || fileName.isEmpty() ? "download" : fileName;
        // The name becomes a file in the app's storage, so path separators are not kept.
        base = base.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
        // With no extension no dot is added: "CITO" with null gives "CITO", and "CITO" with "pdf"
        // gives "CITO.pdf".
        return extension == null || extension.isEmpty() ? base : base + "." + extension;
    }

    /** MIME type of the saved file, from its extension. */
    public String getMimeType() {
        if (extension == null) {
            return "application/octet-stream";
        }
        // The match ignores case, so "PDF" and "Jpg" are recognised; any other extension, like a
        // null one, gets the generic binary type.
        switch (extension.toLowerCase()) {
            case "pdf":
                return "application/pdf";
            case "jpeg":
            case "jpg":
                return "image/jpeg";
            case "png":
                return "image/png";
            default:
                return "application/octet-stream";
        }
    }
}
