package app.ui;

/**
 * One saved row of table contacts: shapeType is the name column (the shape index), phone the date
 * stamp, email the input summary, detail and detail2 the volumes, result the mass.
 */
public final class RecordItem {
    public final int id;
    public final String shapeType;
    public final String phone;
    public final String email;
    public final String detail;
    public final String detail2;
    public final String result;

    public RecordItem(int id, String shapeType, String phone, String email, String detail, String detail2, String result) {
        this.id = id;
        this.shapeType = shapeType;
        this.phone = phone;
        this.email = email;
        this.detail = detail;
        this.detail2 = detail2;
        this.result = result;
    }
}
