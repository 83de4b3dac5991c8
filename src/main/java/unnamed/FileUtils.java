package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.IOException;
import java.io.OutputStream;

/** Saving downloaded files into a folder the user picked (a document tree), and opening them. */
public class FileUtils {

    /**
     * Creates a document named fileName with the MIME type in the tree and writes data to it.
     *
     * @return the new document's URI
     * @throws IOException when the document cannot be created or written
     */
    public static Uri saveFile(Context context, byte[] data, Uri treeUri, String mimeType, String fileName)
            throws IOException {
        ContentResolver resolver = context.getContentResolver();
        Uri folderUri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
                DocumentsContract.getTreeDocumentId(treeUri));
        Uri documentUri = DocumentsContract.createDocument(resolver, folderUri, mimeType, fileName);
        if (documentUri == null) {
            throw new IOException("The document could not be created: " + fileName);
        }
        try (OutputStream out = resolver.openOutputStream(documentUri)) {
            if (out == null) {
                throw new IOException("The document could not be opened: " + documentUri);
            }
            out.write(data);
        }
        return documentUri;
    }

    /** Opens the file with an app that views its MIME type; nothing happens when there is none. */
    public static void openFile(Activity activity, Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no viewer for this type
        }
    }
}
