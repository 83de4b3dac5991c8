/*
 * One accessor that returns the SelfRegisterPresenter the screen attaches.
 */
package unnamed;

/**
 * What the e-mail selection screen keeps of its component: the presenter it attaches.
 */
public interface EmailSelectionPresenter {

    SelfRegisterPresenter getPresenter();
}
