package unnamed;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory of the hand-written component implementations: provideEventBus of {@link AppModule}. */
public final class EventBusFactory implements Factory<EventBus> {
    public final AppModule module;

    public EventBusFactory(AppModule module) {
        this.module = module;
    }

    public static EventBusFactory create(AppModule module) {
        return new EventBusFactory(module);
    }

    @Override
    public EventBus get() {
        return Preconditions.checkNotNullFromProvides(module.provideEventBus());
    }
}
