/*
 * Canvas that shows the frames CalcThread produces. A paint after a size change allocates a new
 * buffer and restarts CalcThread at that size. Any other paint copies the head raster into the
 * buffer when one is queued, overlays a frame rate and draws it. update is overridden so AWT does
 * not clear the background first.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Painting
 *
 */
public class Painting extends Canvas {

	MonoWave _mw = null;
	int _width = 0;
	int _height = 0;
	long _turn = 0;
	long _starttime = 0;
	CalcThread _calcthread = null;
	BufferedImage _buffer = null;

	public Painting(MonoWave mw, CalcThread ct) {
		_mw = mw;
		_calcthread = ct;
	}


	public void offpaint() {
		Graphics2D g2;
		final int ypos=10;
		final int xpos=10;
		float fps;

		_buffer.setData(_calcthread.getRaster());

		g2 = (Graphics2D) _buffer.getGraphics();
		g2.setPaint(Color.white);
		// For example, 25 turns in 500 ms give 1000 * 25 / 500 = 50 fps.
		fps = (float) 1000 * _turn / (System.currentTimeMillis() - _starttime);
        g2.drawString(fps + "fps", xpos, ypos);
        g2.dispose();
	}

    public void update(Graphics g) {
        paint(g);
    }

    public void paint (Graphics g) {
		if (!((_width==getWidth())&&(_height==getHeight())))
		{
	        _width=getWidth();
		    _height=getHeight();
		    _buffer=new BufferedImage(_width, _height, BufferedImage.TYPE_INT_RGB);
		    _starttime=System.currentTimeMillis();
		    _turn=1;
			// This branch draws nothing, and the next paint shows a frame.
			_calcthread.setXY(_width,_height);
		}
		else
		{
		    _turn++;
		    // Resetting after 49 frames keeps the rate tied to recent frames, not the whole run.
		    if (_turn==50)
		    {
		        _starttime=System.currentTimeMillis();
		        _turn=1;
		    }
			// A repaint of the system's own, e.g. on exposure, may find the queue empty: the last
			// frame is drawn again.
			if (_calcthread.getQueueSize() > 0)
				offpaint();
			g.drawImage(_buffer,0,0,this);
		}
	}
}
