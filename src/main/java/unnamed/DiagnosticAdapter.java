/*
 * Turns each MDiagnostic into a two-line row for the shared RowAdapter: getTypeDx as title and a
 * subtitle joined from register date and status.
 */
package unnamed;

import com.branovio.expedienteunico.models.MDiagnostic;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older diagnostics list: the diagnosis, then its date and status. */
public class DiagnosticAdapter extends RowAdapter<MDiagnostic> {

    /**
     * Injectable with no dependencies of its own.
     */
    @Inject
    public DiagnosticAdapter() {
    }

    @Override
    public String getTitle(MDiagnostic diagnostic) {
        return diagnostic.getTypeDx();
    }

    @Override
    public String getSubtitle(MDiagnostic diagnostic) {
        return join(diagnostic.getRegisterDate(), diagnostic.getStatus());
    }
}
