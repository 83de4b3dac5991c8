/*
 * Contract between the older reported-salaries list and its presenter: load the data, show a list
 * of MSalary entries, and show a message.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MSalary;

import java.util.List;

import unnamed.v1.StateView;

/** The older reported salaries list, as its presenter drives it. */
public interface SalaryView extends StateView {

    void loadData();

    void setData(List<MSalary> salaries);

    void showMessage(String message);
}
