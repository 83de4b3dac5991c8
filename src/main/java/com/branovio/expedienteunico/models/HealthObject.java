/*
 * Declares no methods, so it acts only as a type marker.
 */
package com.branovio.expedienteunico.models;

public interface HealthObject {
}
