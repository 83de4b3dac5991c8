package unnamed;

import android.content.Context;

public interface CameraUseCaseFactory {
    /** An empty {@link CameraUseCaseFactory} that always returns null. */
    CameraUseCaseFactory EMPTY =
        new CameraUseCaseFactory() {
            @Override
            public CameraUseCase createUseCase(UseCaseType type, int orientation) {
                return null;
            }
        };

    enum UseCaseType {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE
    }

    /** Factory interface for creating {@link CameraUseCaseFactory} instances. */
    interface Factory {
        /**
         * May throw CameraException instead of returning a factory.
         */
        CameraUseCaseFactory create(Context context) throws CameraException;
    }

    /**
     * Callers must handle null, since EMPTY returns null for every type.
     */
    CameraUseCase createUseCase(UseCaseType useCaseType, int screenOrientation);
}
