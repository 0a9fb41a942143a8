/*
 * Holds the parameters of one harmonic wave and evaluates its displacement for a position and a
 * time. The setters for amplitude, frequency, wavelength and phase also move the matching slider
 * of the owned MonoWaveSlider. The getters return the fields, and only getRatio reads a slider
 * back, the amplitude maximum. The two paths are stored for callers.
 */
import java.awt.geom.GeneralPath;

/**
 * MonoWave
 * Harmonische (Mono-) Welle eines Bezugssystems
 */
public class MonoWave
{

    float _A;
    float _f;
    float _phi;
    float _lambda;
    float _scale;
    float _rotation;
	MonoWaveSlider _mwslider = null;
    GeneralPath _vpath;
    GeneralPath _hpath;

    /**
     * The slider ranges are set before the first values so that each value is placed within its
     * intended range.
     */
    public MonoWave(float amplitude, float frequency, float wavelength) {
		_mwslider=new MonoWaveSlider();
        _mwslider.getAmplitudeSlider().setFloatMinimum(0.0f);
        _mwslider.getAmplitudeSlider().setFloatMaximum(20.0f);
        _mwslider.getFrequencySlider().setFloatMinimum(0.0f);
        _mwslider.getFrequencySlider().setFloatMaximum(2.0f);
        _mwslider.getWaveLengthSlider().setFloatMinimum(0.0f);
        _mwslider.getWaveLengthSlider().setFloatMaximum(20.0f);
        _mwslider.getPhaseSlider().setFloatMinimum(-2.0f*(float) Math.PI);
        _mwslider.getPhaseSlider().setFloatMaximum(2.0f * (float) Math.PI);
        setAmplitude(amplitude);
        setFrequency(frequency);
        setWaveLength(wavelength);
        setPhase(0.0f);
        setScale(50.0f);
        setRotationRad(0.0f);
        // The horizontal path stays null until setHorizontalPath is called.
        _vpath=new GeneralPath();
    }

    public void setVerticalPath(GeneralPath path) {
        _vpath = path;
    }

    public void setHorizontalPath(GeneralPath path) {
        _hpath = path;
    }

    public GeneralPath getVerticalPath() {
        return _vpath;
    }

    public GeneralPath getHorizontalPath() {
        return _hpath;
    }

    public MonoWaveSlider getMonoWaveSlider() {
        return _mwslider;
    }

    public void setAmplitude(float A) {
        _A = A;
        _mwslider.getAmplitudeSlider().setFloatValue(A);
    }

    public void setWaveLength(float lambda) {
        _lambda = lambda;
		_mwslider.getWaveLengthSlider().setFloatValue(lambda);
    }

    public void setPhase(float phi) {
        _phi = phi;
		_mwslider.getPhaseSlider().setFloatValue(phi);
    }

    public void setFrequency(float f) {
        _f = f;
		_mwslider.getFrequencySlider().setFloatValue(f);
    }

    public void setScale(float scale) {
        _scale = scale;
    }

    public void setRotationDeg(float rotation) {
        // The remainder keeps the sign, so 450 gives 90 and π/2, while -90 gives -π/2.
        _rotation = (rotation % 360.0f) * 2.0f * (float) Math.PI / 360.0f;
    }

    public void setRotationRad(float rotation) {
        _rotation = (rotation % (2.0f * (float) Math.PI));
    }

    public float getAmplitude() {
        return _A;
    }

    public float getWaveLength() {
        return _lambda;
    }

    public float getPhase() {
        return _phi;
    }

    public float getFrequency() {
        return _f;
    }

    public float getCircleFrequency() {
        return 2.0f * (float) Math.PI * _f;
    }

    /**
     * A wavelength of 2 gives k = π, and a wavelength of zero gives an infinite key through float
     * division.
     */
    public float getWaveKey() {
        return 2.0f * (float) Math.PI / _lambda;
    }

    /**
     * Both x and t are divided by the scale, so with scale 50, λ = 2, phase 0 and t = 0, x = 50
     * gives sin(π) = 0.
     */
    public float getPsi(float x, float t) {
        return _A * (float) Math.sin(getWaveKey() * (x / _scale) -
                                     getCircleFrequency() * (t / _scale) + getPhase());
    }

    public float getScale() {
        return _scale;
    }

    public float getRotationDeg() {
        return 360.0f * _rotation / (2.0f * (float) Math.PI);
    }

    public float getRotationRad() {
        return _rotation;
    }

    /**
     * With the amplitude slider maximum at 20, A = 20 gives 1 and A = 10 gives 0.5, which in
     * CalcThread narrows the colour band around its midpoint.
     */
    public float getRatio() {
        return _A / _mwslider.getAmplitudeSlider().getFloatMaximum();
    }
}
