/*
 * Lists five delivery modes as plain constants without fields or methods.
 */
package unnamed;

public enum DeliveryMode {
    POSTING,

    MAIN,

    MAIN_ORDERED,

    BACKGROUND,

    ASYNC

}
