/*
 * Checks MonoWave's wave values and derived numbers for amplitude 20, frequency 10 and wave length
 * 2, how they appear on its named sliders, and how rotation wraps.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MonoWaveTest {

    final static float PI = (float) Math.PI;

    @Test
    public void valuesAreMirroredOntoTheNamedSliders() {
        MonoWave mw = new MonoWave(20.0f, 10.0f, 2.0f);
        MonoWaveSlider s = mw.getMonoWaveSlider();

        // lambda 2 and scale 50: a period of 100 pixels
        assertEquals(20.0f, mw.getPsi(25, 0), 1e-3f);
        // x = 75 lies half a period after the peak at 25.
        assertEquals(-20.0f, mw.getPsi(75, 0), 1e-3f);
        // omega*t/scale = 20pi*2.5/50 = pi moves the wave by half a period
        assertEquals(-20.0f, mw.getPsi(25, 2.5f), 1e-3f);
        // Wave key 2pi/lambda = pi and circle frequency 2pi*f = 20pi.
        assertEquals(PI, mw.getWaveKey(), 1e-5f);
        assertEquals(20.0f * PI, mw.getCircleFrequency(), 1e-4f);
        assertEquals(1.0f, mw.getRatio(), 0f);

        assertEquals("Amplitude", s.getAmplitudeSlider().getName());
        assertEquals("Frequency", s.getFrequencySlider().getName());
        assertEquals("WaveLength", s.getWaveLengthSlider().getName());
        assertEquals("Phase", s.getPhaseSlider().getName());
        assertEquals(20.0f, s.getAmplitudeSlider().getFloatValue(), 0f);
        assertEquals(2.0f, s.getWaveLengthSlider().getFloatValue(), 0f);
        // the field keeps 10 while the slider, capped at 2, shows 2
        assertEquals(10.0f, mw.getFrequency(), 0f);
        assertEquals(2.0f, s.getFrequencySlider().getFloatValue(), 0f);

        mw.setAmplitude(10.0f);
        mw.setPhase(PI / 2);
        assertEquals(0.5f, mw.getRatio(), 0f);
        // A phase of pi/2 moves the peak to x = 0, giving the full amplitude 10.
        assertEquals(10.0f, mw.getPsi(0, 0), 1e-3f);
        // The phase slider shows pi/2 cut to hundredths.
        assertEquals(1.57f, s.getPhaseSlider().getFloatValue(), 0f);
    }

    @Test
    public void rotationKeepsItsModulo() {
        MonoWave mw = new MonoWave(20.0f, 10.0f, 2.0f);

        // 450 degrees wrap to 90, that is pi/2.
        mw.setRotationDeg(450.0f);
        assertEquals(PI / 2, mw.getRotationRad(), 1e-5f);
        assertEquals(90.0f, mw.getRotationDeg(), 1e-3f);

        // The remainder keeps the sign, so -450 degrees wrap to -90, not 270.
        mw.setRotationRad(-5.0f * PI / 2);
        assertEquals(-PI / 2, mw.getRotationRad(), 1e-5f);
        assertEquals(-90.0f, mw.getRotationDeg(), 1e-3f);
    }
}
