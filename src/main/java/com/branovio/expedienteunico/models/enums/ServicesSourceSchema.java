/*
 * Names four service sources, two internal and two external, with no numeric codes.
 */
package com.branovio.expedienteunico.models.enums;

public enum ServicesSourceSchema {
    INTERNAL_LEGACY,
    INTERNAL_JWT,
    EXTERNAL_CORREOS_CR,
    EXTERNAL_MINSA
}
