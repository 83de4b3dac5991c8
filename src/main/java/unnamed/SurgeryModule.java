/*
 * Supplies the surgeries pager built on a given data source. The no-argument constructor stores
 * null, and a module built that way throws IllegalStateException when asked for the pager.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;
import unnamed.v1.SurgeryDataSource;
import unnamed.v1.SurgeryPagerAdapter;

/**
 * Module of the older surgeries screen: its pager of scheduled and pending pages. The pages alone
 * build the graph without it (Dagger then uses the no-argument module, which has no pager).
 */
@Module
public class SurgeryModule {

    public final SurgeryDataSource dataSource;

    public SurgeryModule() {
        this(null);
    }

    public SurgeryModule(SurgeryDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Provides
    public SurgeryPagerAdapter provideSurgeryPagerAdapter() {
        // The check fails only at provision time, so a graph built with the empty module works
        // until something requests the pager.
        if (dataSource == null) {
            throw new IllegalStateException("The surgeries pager needs the module built with its data source");
        }
        return new SurgeryPagerAdapter(dataSource);
    }
}
