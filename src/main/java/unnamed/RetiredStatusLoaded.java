/*
 * Immutable event carrying the IsRetired answer of a pension status load to bus subscribers.
 */
package unnamed;

/**
 * Posted by PersonalInformationMenuUseCase with whether the person already receives a pension.
 */
public class RetiredStatusLoaded {

    public final IsRetired isRetired;

    public RetiredStatusLoaded(IsRetired isRetired) {
        this.isRetired = isRetired;
    }

    public IsRetired getIsRetired() {
        return isRetired;
    }
}
