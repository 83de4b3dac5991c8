package unnamed;

/** The older internet usage setting screen. */
public interface InternetUsageView {

    /** Shows the stored choice. */
    void loadData();
}
