/*
 * Raw builder seeded with the ProtoMessageLite default instance; the private constructor allows
 * creation only inside this class.
 */
package unnamed;

public final class ProtoBuilderLite extends AbstractHandler implements Disposable {
    private ProtoBuilderLite() {
        super(ProtoMessageLite.defaultInstance());
    }
}
