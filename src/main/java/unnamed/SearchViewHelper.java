/*
 * Restyles an AppCompat SearchView by finding its internal text field and close button through the
 * library's view ids, tinting each one, and then setting the keyboard options on the view itself.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

/**
 * Gives the toolbar search views their look: white text on the coloured toolbar, a white close
 * icon, and a keyboard without fullscreen mode whose action key closes it.
 */
public class SearchViewHelper {

    public static void configure(SearchView searchView) {
        // A null view is ignored, so nothing below runs.
        if (searchView == null) {
            return;
        }
        EditText text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // Either internal view may be absent, and each one is styled only when it is found.
        if (text != null) {
            text.setTextColor(Color.WHITE);
            // An alpha of 0xB3 out of 0xFF is about 70% opacity, so the hint shows as a dimmer
            // white than the typed text.
            text.setHintTextColor(Color.argb(0xB3, 0xFF, 0xFF, 0xFF));
        }
        ImageView close = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        if (close != null) {
            close.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }
}
