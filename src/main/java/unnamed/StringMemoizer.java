/*
 * Maps a string through transform, which returns its input unchanged, and stores each result in
 * cache while cacheEnabled is true.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

public class StringMemoizer {

    public final String resolve(String text) {
        if (cacheEnabled){
            if (cache.containsKey(text)) {
                return cache.get(text);
            }
        }
        String resolved = transform(text);
        // With caching off nothing is read or stored, yet entries saved earlier are used again
        // once caching is turned back on.
        if (cacheEnabled) {
            cache.put(text, resolved);
        }
        return resolved;
    }
    public final Map<String,String> cache = new HashMap<>();
    public boolean cacheEnabled = true;
    public final LottieAnimationView animationView = null;
    public final TextAnimationListener animationListener = null;

    public final String transform(String text) {
        return text;
    }
}
