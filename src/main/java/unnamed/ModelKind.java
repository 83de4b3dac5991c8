/*
 * Kinds of model the code distinguishes, from UNKNOWN through TOXICITY_DETECTION.
 */
package unnamed;

public enum ModelKind {
    UNKNOWN,
    BASE,
    TRANSLATE,
    ENTITY_EXTRACTION,
    CUSTOM,
    DIGITAL_INK,
    TOXICITY_DETECTION
}
