/*
 * A final handler built on the default ProtoMessageDefault instance, which both constructors pass
 * to AbstractHandler.
 */
package unnamed;

public final class DefaultDispatcher extends AbstractHandler implements Disposable {

  private DefaultDispatcher() {
    super(ProtoMessageDefault.getDefaultInstance());
  }

  public DefaultDispatcher(DefaultDispatcherAccess access) {
    super(ProtoMessageDefault.getDefaultInstance());
  }
}
