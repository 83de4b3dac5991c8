/*
 * Creates typefaces from font resources, font-provider requests or resource files, using an
 * implementation chosen by API level at class load. Each successful creation from a resource is
 * put in a cache built with 16 entries, keyed by package, resource id and weight or style.
 * getCachedTypeface reads that cache with the same key.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

@SuppressLint("NewApi")
public class TypefaceCompat {

    public static final TypefaceCompatImpl IMPL;

    public static final TypefaceLruCache<String, Typeface> typefaceCache = new TypefaceLruCache<>(16);

    static {
        // Chosen once from the running SDK level: API 29 and up, API 28, or the base
        // implementation for anything older.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            IMPL = new TypefaceCompatApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            IMPL = new FamilyTypefaceCreator();
        } else {
            IMPL = new TypefaceCompatBase();
        }
    }

    private TypefaceCompat() {
    }

    public static Typeface createStyled(Context context, Typeface t, int style) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(t, style);
    }

    public static Typeface createFromFontInfo(Context context,
                                              CancellationSignal cancellationSignal,
                                              FontProviderCompat.FontInfo[] fonts,
                                              int style) {
        return IMPL.createFromFontInfo(context, cancellationSignal, fonts, style);
    }

    public static Typeface createFromResource(Context context,
                                              FontRequest.FamilyEntry fontFamily,
                                              Resources resources, int id, int weight, ResourcesCompatHelper.FontCallback fetcher,
                                              Handler handler, boolean isRequestFetch) {
        Typeface typeface;
        if (fontFamily instanceof FontRequest.ProviderEntry) {
            FontRequest.ProviderEntry providerFontFamily = (FontRequest.ProviderEntry) fontFamily;
            // When the request asks for fetching, blocking follows a fetch strategy of 0;
            // otherwise the call blocks only when no callback was given.
            boolean isBlockingFetch = isRequestFetch ? providerFontFamily.getFetchStrategy()
                    == 0 : fetcher == null;
            // Passes -1 unless the request asks for fetching, in which case the family's own
            // timeout is used.
            int timeout = isRequestFetch ? providerFontFamily.getTimeout()
                    : -1;
            typeface = FontProviderCompat.requestFont(context, providerFontFamily.getRequest(),
                    fetcher, handler, isBlockingFetch, timeout, weight);
        } else {
            typeface = IMPL.createFromFontFamilyFiles(context,
                    (FontRequest.FilesEntry) fontFamily, resources, weight);
            // File-based families report to the callback here, with -3 when creation returns null;
            // for provider families the callback is handed to requestFont instead.
            if (fetcher != null) {
                if (typeface != null) {
                    fetcher.onFontRetrieved(typeface, handler);
                } else {
                    fetcher.onFontRetrievalFailed(-3, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is tried again on the next request.
        if (typeface != null) {
            typefaceCache.put(createResourceKey(resources, id,
                    weight), typeface);
        }
        return typeface;
    }

    public static Typeface createFromResourceFile(Context context,
                                                  Resources resources, int id, String path, int weight) {
        Typeface typeface = IMPL.createFromResourceFile(context, resources, id, path, weight);
        if (typeface != null) {
            String key = createResourceKey(resources, id, weight);
            typefaceCache.put(key, typeface);
        }
        return typeface;
    }

    public static String createResourceKey(Resources resources, int resId, int style) {
        // Resource id 5 in package app with weight 400 gives "app-5-400"; the create paths and the
        // lookup must build the key the same way to hit the cache.
        return resources.getResourcePackageName(resId) + "-" + resId + "-" + style;
    }

    public static Typeface getCachedTypeface(Resources resources, int resourceId, int style) {
        return typefaceCache.get(createResourceKey(resources, resourceId, style));
    }
}
