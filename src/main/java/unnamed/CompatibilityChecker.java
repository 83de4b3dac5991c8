/*
 * Derives a numeric code from the detectors and their configurations. It returns -1 below Android
 * 13, and 0 for an empty detector set, for a config in mode 5 or for a StandaloneDetector. A mix
 * of the two remote detector kinds gives 4; otherwise the result is 2, 3 or 1 for the first of
 * those kinds present, in that order.
 */
package unnamed;

import android.os.Build;

import java.util.Collection;

public final class CompatibilityChecker {
    private CompatibilityChecker() {}

    /**
     * Checks the compatibility of the detectors.
     */
    public static long computeCode(
            Collection<Detector<?>> detectors, Collection<DetectorConfig> configList) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return -1L;
        }
        if (detectors.isEmpty()) {
            return 0L;
        }
        for (DetectorConfig config : configList) {
            if (config.getMode() == 5) {
                return 0;
            }
        }
        boolean containsRemoteAutoMLDetector = false;
        boolean containsRemoteVisionSearchDetector = false;
        boolean containsLocalFaceSearch = false;
        // Order matters: a mix returns 4 as soon as its second kind is met, so a
        // StandaloneDetector later in the iteration no longer yields 0. For example,
        // [RemoteAutoMl, RemoteVisionSearch, Standalone] gives 4, while [Standalone, RemoteAutoMl]
        // gives 0.
        for (Detector<?> detector : detectors) {
            if (detector instanceof StandaloneDetector) {
                return 0L;
            } else if (detector instanceof LocalFaceSearchDetector) {
                containsLocalFaceSearch = true;
            } else if (detector instanceof RemoteAutoMlDetector) {
                if (containsRemoteVisionSearchDetector) {
                    return 4L;
                }
                containsRemoteAutoMLDetector = true;
            } else if (detector instanceof RemoteVisionSearchDetector) {
                if (containsRemoteAutoMLDetector) {
                    return 4L;
                }
                containsRemoteVisionSearchDetector = true;
            }
        }
        // At this point at most one remote kind is present. [LocalFaceSearch, RemoteAutoMl] gives
        // 2 because the remote kinds rank above local face search.
        if (containsRemoteAutoMLDetector) {
            return 2L;
        }
        if (containsRemoteVisionSearchDetector) {
            return 3L;
        }
        if (containsLocalFaceSearch) {
            return 1L;
        }
        return 0L;
    }
}
