package com.branovio.expedienteunico.models.surgeryModels;

/**
 * Numbers in use are general 1, position 2, cares 3 and divider 4. A new implementation needs a
 * number not already taken.
 */
public interface SurgeryCellType {
    int getCellType();
}
