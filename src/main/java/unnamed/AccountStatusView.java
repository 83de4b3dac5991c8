/*
 * Contract between the appointments list presenter and its screen: the first page is set, each
 * later page appended, with StateView's loading, content and error states around them.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAppointment;

import java.util.List;

import unnamed.v1.StateView;

/** The older appointments list of one type (pending or historic), as its presenter drives it. */
public interface AccountStatusView extends StateView {

    void loadData();

    /** The first page. */
    void setData(List<MAppointment> appointments);

    /** A further page. */
    void appendData(List<MAppointment> appointments);
}
