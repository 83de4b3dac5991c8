/*
 * Subscriber whose j callback discards every value and whose c() reports the shared scheduler
 * cd0.m.
 */
package unnamed;

public final class NoOpSubscriber implements px<Object>
{
    @Override
    public final void j(final Object o) {
    }
    
    @Override
    public final dy c() {
        return NoOpSubscriber.scheduler;
    }
    
    public static final NoOpSubscriber INSTANCE;
    public static final dy scheduler;
    
    private NoOpSubscriber() {
    }
    
    static {
        INSTANCE = new NoOpSubscriber();
        // Captured once when the class initialises, so every c() call returns the same dy value.
        scheduler = cd0.m;
    }
}
