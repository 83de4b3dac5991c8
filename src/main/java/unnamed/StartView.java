/*
 * Lists the four screens the start screen opens when its presenter asks.
 */
package unnamed;

/** The older (V2) start screen: the screens it opens. */
public interface StartView {

    void openLogin();

    void openRegister();

    void openBarcodeScan();

    void openHelp();
}
