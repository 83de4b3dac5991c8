/*
 * Builder seeded with the ProtoMessage default instance; the private constructor allows creation
 * only inside this class.
 */
package unnamed;

public final class ProtoBuilder extends AbstractHandler<ProtoMessage, ProtoBuilder> implements Disposable {
    private ProtoBuilder() {
        super(ProtoMessage.defaultInstance());
    }

}
