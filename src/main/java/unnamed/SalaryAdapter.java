/*
 * Row adapter for the older salaries list; it gives RowAdapter each MSalary's title and subtitle.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MSalary;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older salaries list: the employer, then the date and the salary. */
public class SalaryAdapter extends RowAdapter<MSalary> {

    @Inject
    public SalaryAdapter() {
    }

    @Override
    public String getTitle(MSalary salary) {
        return salary.getEmployerName();
    }

    @Override
    public String getSubtitle(MSalary salary) {
        // Date and salary are combined into one subtitle by RowAdapter's join.
        return join(salary.getDate(), salary.getSalary());
    }
}
