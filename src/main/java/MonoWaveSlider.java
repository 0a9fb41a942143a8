/**
 * monowaveslider
 * all you need to manipulate a monowave
 *
 */
public class MonoWaveSlider {

    /**
     * These stay null only until the constructor replaces each one with a new slider.
     */
    FloatJSlider jsAmplitude = null;
    FloatJSlider jsFrequency = null;
    FloatJSlider jsWavelength = null;
    FloatJSlider jsPhase = null;

    /**
     * Each slider starts at 0..100 with value 50, and setName sets the component name, not a
     * visible label.
     */
    public MonoWaveSlider() {
        jsAmplitude = new FloatJSlider();
		jsAmplitude.setName("Amplitude");
        jsFrequency = new FloatJSlider();
		jsFrequency.setName("Frequency");
        jsWavelength = new FloatJSlider();
		jsWavelength.setName("WaveLength");
        jsPhase = new FloatJSlider();
		jsPhase.setName("Phase");
    }

    /**
     * Each call returns the same instance, so MonoWave's range settings persist.
     */
    public FloatJSlider getAmplitudeSlider() {
        return jsAmplitude;
    }

    public FloatJSlider getFrequencySlider() {
        return jsFrequency;
    }

    public FloatJSlider getWaveLengthSlider() {
        return jsWavelength;
    }

    public FloatJSlider getPhaseSlider() {
        return jsPhase;
    }
}
