package unnamed;

import android.content.res.Resources;
import android.graphics.fonts.Font;

public final class FontBuilderFactory {

    /**
     * Returns a new Font.Builder that loads the font from resource resId in res.
     */
    public static Font.Builder createFontBuilder(Resources res, int resId) {
        return new Font.Builder(res, resId);
    }
}
