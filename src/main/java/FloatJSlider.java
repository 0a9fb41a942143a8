/*
 * Wraps a JSlider so float values map onto its integer model at a fixed factor of 100, which keeps
 * two decimal places, and shows the last value passed to setFloatValue as the tooltip.
 */
import javax.swing.JSlider;

/**
 * JSlider basierte Klasse zur Simulation eines Schiebereglers mit
 * Fliesskommazahlen und verfügbaren Namen
 */

public class FloatJSlider extends JSlider {

    public FloatJSlider() {
        super();
        setFloatMinimum(0.0f);
        setFloatMaximum(100.0f);
        setFloatValue(50.0f);
    }

    /**
     * Minimum and maximum are set before the value so that it is checked against the scaled range,
     * not the default int range 0..100; 50.0f becomes 5000.
     */
    public FloatJSlider(float min, float max, float val) {
        super();
        setFloatMinimum(min);
        setFloatMaximum(max);
        setFloatValue(val);
    }

    public float getFloatMaximum() {
        return getMaximum() / 100.0f;
    }

    public float getFloatMinimum() {
        return getMinimum() / 100.0f;
    }

    public float getFloatValue() {
        return getValue() / 100.0f;
    }

    public void setFloatMaximum(float ma) {
        setMaximum((int) (ma * 100.0f));
    }

    public void setFloatMinimum(float mi) {
        setMinimum((int) (mi * 100.0f));
    }

    /**
     * The cast truncates toward zero, so 2.345f is stored as 234 and read back as 2.34, while the
     * tooltip shows 2.345.
     */
    public void setFloatValue(float va) {
        setValue((int) (va * 100.0f));
        setToolTipText(Float.toString(va));
    }
}
