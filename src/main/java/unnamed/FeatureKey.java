/*
 * Immutable value pairing a ServiceKey with a FeatureDescriptor, meant for use as a map or set
 * key, since equality and hashing use both fields.
 */
package unnamed;

public final class FeatureKey {
    public final FeatureDescriptor feature;
    public final ServiceKey<?> key;

    /**
     * The marker argument is never stored or read; only key and feature define the instance.
     */
    public FeatureKey(ServiceKey<?> key, FeatureDescriptor feature, FeatureKeyMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    public static FeatureDescriptor getFeature(FeatureKey featureKey) {
        return featureKey.feature;
    }

    public static ServiceKey getKey(FeatureKey featureKey) {
        return featureKey.key;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two keys are equal only when both key and feature match, in step with hashCode, which
        // hashes the same two fields.
        return obj != null && (obj instanceof FeatureKey) && ObjectsHelper.equal(this.key, ((FeatureKey) obj).key) && ObjectsHelper.equal(this.feature, ((FeatureKey) obj).feature);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ObjectsHelper.hash(this.key, this.feature);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ObjectsHelper.toStringHelper(this).add("key", this.key).add("feature", this.feature).toString();
    }
}
