/*
 * Lets a model report whether it matches a search text.
 */
package com.branovio.expedienteunico.models;

public interface FilterableModel
{
    public boolean hasFilter(String filterText);
}
