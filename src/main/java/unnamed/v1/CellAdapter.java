/*
 * Maps the older cell models onto RowAdapter's two-line rows: title and subtitle come straight
 * from the cell, selected check cells get a check mark in front, and three cell type codes are
 * flagged as headers, which RowAdapter draws bold and makes untappable.
 */
package unnamed.v1;

import com.branovio.expedienteunico.models.cellTypes.CheckCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;

/**
 * Adapter of the older detail lists built from cells: each cell's title and subtitle. Header,
 * section and title cells (cell types 3, 4, 15) are drawn as section headers.
 */
public class CellAdapter extends RowAdapter<cellTypes> {

    /** A selectable row (CheckCell) that is selected starts with a check mark. */
    @Override
    public String getTitle(cellTypes cell) {
        // The instanceof test comes first, so only a CheckCell is cast and asked for its state.
        if (cell instanceof CheckCell && ((CheckCell) cell).getCellState()) {
            return "\u2713 " + cell.getCellTitle();
        }
        return cell.getCellTitle();
    }

    @Override
    public String getSubtitle(cellTypes cell) {
        return cell.getCellSubtitle();
    }

    @Override
    public boolean isHeader(cellTypes cell) {
        int type = cell.getCellType();
        return type == 3 || type == 4 || type == 15;
    }
}
