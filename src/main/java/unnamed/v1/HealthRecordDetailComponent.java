/*
 * Dagger component for the older record detail: using AppComponent's bindings and the context and
 * API modules, it injects the fragment and supplies both the row adapter from the main package and
 * this package's presenter.
 */
package unnamed.v1;

import com.branovio.expedienteunico.fragments.HealthRecordDetailFragment;

import dagger.Component;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.PerActivity;
import unnamed.RecordAdapter;

/**
 * Graph of the older health record detail (HealthRecordDetailFragment). In unnamed.v1 because
 * unnamed.HealthRecordDetailComponent is the main version's.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface HealthRecordDetailComponent {

    void inject(HealthRecordDetailFragment fragment);

    RecordAdapter createAdapter();

    HealthRecordDetailPresenter createPresenter();
}
