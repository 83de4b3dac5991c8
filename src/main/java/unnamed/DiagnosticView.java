/*
 * The older diagnostics list as its presenter drives it: StateView's states plus ways to set the
 * first page and add later ones.
 */
package unnamed;

import com.branovio.expedienteunico.models.MDiagnostic;

import java.util.List;

import unnamed.v1.StateView;

/** The older diagnostics list screen, as its presenter drives it. */
public interface DiagnosticView extends StateView {

    void loadData();

    /** The first page. */
    void setData(List<MDiagnostic> diagnostics);

    /** A further page, to add after the rows shown. */
    void addItems(List<MDiagnostic> diagnostics);
}
