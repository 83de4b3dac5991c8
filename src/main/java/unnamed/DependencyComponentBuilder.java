/*
 * Non-instantiable entry point that forwards to the generated component's builder, handing out a
 * fresh builder on every call.
 */
package unnamed;

/**
 * Entry point of the personal information form's graph (EditPersonalInformationComponent).
 */
public final class DependencyComponentBuilder {

    private DependencyComponentBuilder() {
    }

    public static EditPersonalInformationComponent.Builder builder() {
        return DaggerEditPersonalInformationComponent.builder();
    }
}
