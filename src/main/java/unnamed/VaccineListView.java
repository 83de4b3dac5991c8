package unnamed;

/** The vaccine list as its presenter sees it. */
public interface VaccineListView extends DataLoadCallback<Vaccine> {
}
