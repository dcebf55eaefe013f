/*
 * Holds thirteen long column indices in a Realm ColumnInfo subclass and supports copying them. The
 * copy constructor lets ColumnInfo handle the source and flag, then copies every index from the
 * source. copy(boolean) builds such a copy of this instance, and copy(from, to) overwrites all
 * thirteen fields of the target.
 */
package unnamed;

import io.realm.internal.ColumnInfo;

public final class ColumnIndices2 extends ColumnInfo {
    public long columnIndex0;
    public long columnIndex1;
    public long columnIndex10;
    public long columnIndex11;
    public long columnIndex12;
    public long columnIndex2;
    public long columnIndex3;
    public long columnIndex4;
    public long columnIndex5;
    public long columnIndex6;
    public long columnIndex7;
    public long columnIndex8;
    public long columnIndex9;

    public ColumnIndices2(ColumnInfo columnInfo, boolean z) {
        super(columnInfo, z);
        // Fills this instance's indices from the source once the superclass is built; without this
        // step they would all stay 0.
        copy(columnInfo, this);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments are cast, so passing any other ColumnInfo subclass throws
        // ClassCastException.
        ColumnIndices2 columnIndices2 = (ColumnIndices2) columnInfo;
        ColumnIndices2 columnIndices22 = (ColumnIndices2) columnInfo2;
        columnIndices22.columnIndex0 = columnIndices2.columnIndex0;
        columnIndices22.columnIndex1 = columnIndices2.columnIndex1;
        columnIndices22.columnIndex2 = columnIndices2.columnIndex2;
        columnIndices22.columnIndex3 = columnIndices2.columnIndex3;
        columnIndices22.columnIndex4 = columnIndices2.columnIndex4;
        columnIndices22.columnIndex5 = columnIndices2.columnIndex5;
        columnIndices22.columnIndex6 = columnIndices2.columnIndex6;
        columnIndices22.columnIndex7 = columnIndices2.columnIndex7;
        columnIndices22.columnIndex8 = columnIndices2.columnIndex8;
        columnIndices22.columnIndex9 = columnIndices2.columnIndex9;
        columnIndices22.columnIndex10 = columnIndices2.columnIndex10;
        columnIndices22.columnIndex11 = columnIndices2.columnIndex11;
        columnIndices22.columnIndex12 = columnIndices2.columnIndex12;
    }

    @Override
    public final ColumnInfo copy(boolean z) {
        return new ColumnIndices2(this, z);
    }

    /**
     * Creates an instance whose indices all start at 0; i goes unchanged to the ColumnInfo
     * constructor.
     */
    public ColumnIndices2(int i) {
        super(i);
    }
}
