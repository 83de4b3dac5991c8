/*
 * Wraps a camera2 InputConfiguration, passed as a plain Object, behind a small implementation
 * interface. wrap chooses the implementation by SDK level. unwrap, equals, hashCode and toString
 * on the wrapper all go to that implementation, which in turn uses the wrapped InputConfiguration,
 * so two wrappers are equal exactly when their wrapped objects are equal.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

public final class CompatInputConfiguration {
    public CompatInputConfiguration(final InputConfigurationImpl impl) {
        this.impl = impl;
    }

    /**
     * Returns null for a null argument, so this path never builds a wrapper around null; on
     * Android S (API 31) and above ApiLevel31Impl is chosen.
     */
    public static CompatInputConfiguration wrap(final Object inputConfigurationObject) {
        if (inputConfigurationObject == null) {
            return null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new CompatInputConfiguration(new ApiLevel31Impl(inputConfigurationObject));
        } else {
            return new CompatInputConfiguration(new BaseImpl(inputConfigurationObject));
        }
    }

    public static class BaseImpl implements InputConfigurationImpl {

        public final InputConfiguration inputConfiguration;

        public BaseImpl(final Object inputConfigurationObject) {
            // The cast is eager, so an argument that is not an InputConfiguration fails here with
            // ClassCastException rather than later.
            this.inputConfiguration = (InputConfiguration) inputConfigurationObject;
        }

        @Override
        public Object unwrap() {
            return this.inputConfiguration;
        }

        @Override
        public boolean equals(final Object o) {
            if (!(o instanceof InputConfigurationImpl)) {
                return false;
            }

            final InputConfigurationImpl impl = (InputConfigurationImpl) o;
            // Compares against the other implementation's unwrapped object, so a BaseImpl and an
            // ApiLevel31Impl wrapping equal configurations are equal.
            return Objects.equals(this.inputConfiguration, impl.unwrap());
        }

        @Override
        public int hashCode() {
            return this.inputConfiguration.hashCode();
        }

        @Override
        public String toString() {
            return this.inputConfiguration.toString();
        }
    }

    /**
     * Inherits unwrap, equals, hashCode and toString from BaseImpl unchanged.
     */
    public static final class ApiLevel31Impl extends BaseImpl {
        public ApiLevel31Impl(final Object inputConfigurationObject) {
            super(inputConfigurationObject);
        }
    }

    public Object unwrap() {
        return this.impl.unwrap();
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof CompatInputConfiguration)) {
            return false;
        }

        final CompatInputConfiguration config = (CompatInputConfiguration) o;
        return this.impl.equals(config.impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.toString();
    }

    public final InputConfigurationImpl impl;

    public interface InputConfigurationImpl {
        Object unwrap();
    }
}
