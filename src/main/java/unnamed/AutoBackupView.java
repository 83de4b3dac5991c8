package unnamed;

/** The older auto-backup setting screen. */
public interface AutoBackupView {

    /** Checks the stored option. */
    void showCurrentOption();
}
