import java.awt.Color;

/**
 * simple childframe for hosting 2d animation panel
 * of the wave
 * gradient calculation is fun but memory hungry :-)
 *
 */
public class WaveThreadMain extends ManagedPanel {

	MonoWave     _mw=null;
    Painting     _p=null;
    PullThread   _pt=null;
    CalcThread   _calcthread=null;

    public WaveThreadMain() {
        super();
        // Amplitude 20 equals the slider maximum, so the colour band uses the full range.
        _mw=new MonoWave(20.0f,10.0f,2.0f);
        // Shared by Painting and PullThread, so it is created first. It starts only on the first
        // setXY().
        _calcthread=new CalcThread(_mw,Color.blue);
        _p=new Painting(_mw,_calcthread);
        _pt=new PullThread(_p,_calcthread);
        addComponent(_p,1,1,1,1,2d,1d);
    }
}
