/*
 * Checks that FloatJSlider holds values to hundredths within its range, while its tooltip keeps
 * the number passed in.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FloatJSliderTest {

    @Test
    public void keepsHundredthsAndClampsToItsRange() {
        FloatJSlider s = new FloatJSlider(-1.0f, 2.0f, 1.234f);
        assertEquals(-1.0f, s.getFloatMinimum(), 0f);
        assertEquals(2.0f, s.getFloatMaximum(), 0f);
        assertEquals(1.23f, s.getFloatValue(), 0f);
        assertEquals("1.234", s.getToolTipText());

        // 10 clamps to the maximum 2, yet the tooltip still reads 10.0.
        s.setFloatValue(10.0f);
        assertEquals(2.0f, s.getFloatValue(), 0f);
        assertEquals("10.0", s.getToolTipText());
        s.setFloatValue(-5.0f);
        assertEquals(-1.0f, s.getFloatValue(), 0f);
    }
}
