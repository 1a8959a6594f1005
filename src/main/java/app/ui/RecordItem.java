/*
 * Immutable value built from one cursor row in db_RecordsActivity.loadRecords, in column order id,
 * name, phone_number, email, detay, detay2, sonuc. Every text value stays exactly as stored, with
 * no parsing.
 */
package app.ui;

/**
 * One saved row of table contacts: shapeType is the name column (the shape index), date the
 * phone_number column, inputs the email column, then the total and fluid volume lines and the mass.
 */
public final class RecordItem {
    /**
     * The row's primary key. The row's delete button carries it in its tag, and deleteRecord uses
     * it.
     */
    public final int id;
    public final String shapeType;
    public final String date;
    public final String inputs;
    public final String totalVolume;
    public final String fluidVolume;
    public final String mass;

    public RecordItem(int id, String shapeType, String date, String inputs, String totalVolume, String fluidVolume, String mass) {
        this.id = id;
        this.shapeType = shapeType;
        this.date = date;
        this.inputs = inputs;
        this.totalVolume = totalVolume;
        this.fluidVolume = fluidVolume;
        this.mass = mass;
    }
}
