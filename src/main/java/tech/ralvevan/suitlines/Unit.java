package tech.ralvevan.suitlines;

/**
 * One point of a line: its value and the label shown under it on the x axis.
 */
public class Unit {
    private final float value;
    private final String extX;

    public Unit(float value, String extX) {
        this.value = value;
        this.extX = extX;
    }

    public float getValue() {
        return value;
    }

    public String getExtX() {
        return extX;
    }
}
