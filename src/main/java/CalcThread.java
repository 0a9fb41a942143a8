import java.awt.Color;
import java.awt.image.DirectColorModel;
import java.awt.image.WritableRaster;

/**
 * class CalcThread determines z-position from x/y-position at a given moment.
 * for absorbing the costly array-to-image conversion, there is a synchronized rasterqueue
 */
public class CalcThread extends Thread {

    /**
     * Ring capacity. run() stops producing at MAX_QUEUE_SIZE-1 queued rasters, so at most 9 are
     * ever filled ahead of the painter.
     */
    final static int MAX_QUEUE_SIZE = 10;

    int _x, _y;
    float _t;
    boolean _run;
    int _first,_last,_length;
    int [] _vals;
    MonoWave _mw;
    Color _color;
    DirectColorModel _dcm;
    WritableRaster[] _rasterqueue;

    /**
     * an instance of this class computes the bandheight vs. excitation within a monowave
     * @param mw reference to monowave instance
     * @param color associates this instance with only one color
     */
    public CalcThread(MonoWave mw, Color color) {
        // Slots stay null until setXY() sizes them to the layout.
        _rasterqueue = new WritableRaster[MAX_QUEUE_SIZE];
        _t = 0;
        _mw = mw;
        _color = color;
        // 24-bit RGB with red, green and blue in separate bytes. Rasters from this model have
        // three bands, matching the three ints per pixel in _vals.
        _dcm = new DirectColorModel(24, 0x00FF0000, 0x0000FF00, 0x000000FF);
    }

    /**
     * this method restarts a calculating thread by setting a new layout size
     * @param x width of the layout
     * @param y height of the layout
     */
    public synchronized void setXY(int x, int y) {
        _x = x;
        _y = y;

        // The ring is emptied at its tail, so rasters of the old size are never handed out and
        // run() restarts it at slot 0 or goes on after _last.
        _run=true;
        _length=0;
        _first = (_last + 1) % MAX_QUEUE_SIZE;
        // Three ints (R, G, B) per pixel, e.g. a 100x50 layout needs 15000 ints.
        _vals=new int[3*_x*_y];
        for (int i = 0; i < MAX_QUEUE_SIZE; i++)
            _rasterqueue[i] = _dcm.createCompatibleWritableRaster(_x, _y);
        // A Thread can be started only once, so later calls just resize.
        if(!isAlive())
      	  start();
    }

    /**
     * returns the amount of available calculated images
     * @return number of queued rasters
     */
    public int getQueueSize() {
        return _length;
    }

    /**
     * returns the WritableRaster at first queue position
     * and sets first queue position
     * @return the raster at the head of the queue
     */
    public synchronized WritableRaster getRaster() {
        WritableRaster wr;

        wr = _rasterqueue[_first];
        _first++;
        if(_first>=MAX_QUEUE_SIZE)
            _first = 0;
        _length--;
        if (_first == (_last + 1) % MAX_QUEUE_SIZE)
            _length = 0;
        return wr;
    }

    /**
     * finishes the current calculation thread
     */
    public void die() {
       _run=false;
    }

    /**
     * computes a labeled band from the monowave
     * integer array values are copied to a given WritableRaster gfx
     * @param i raster
     */
    public void calc(int i) {
        float ypos;
        int x, y, idx;

        for(x = 0; x <_x; x++)
		  {
            int o = 3 * x;
            // psi/A lies in [-1, 1]. Scaled by getRatio() and mapped to [0, 1], e.g. ratio 1 and
            // psi = -A gives 0 (black), psi = A gives full colour. With amplitude 0 this is 0/0 =
            // NaN, and the int casts below turn it into 0.
            ypos = (_mw.getPsi(x, _t) / _mw.getAmplitude() * _mw.getRatio() + 1) / 2;
            _vals[o + 0] = (int) (_color.getRed() * ypos);
            _vals[o + 1] = (int) (_color.getGreen() * ypos);
            _vals[o + 2] = (int) (_color.getBlue() * ypos);
	    	  }
		// copy first row to other rows
		for(y = 1; y < _y; y++)
	      for(x = 0; x < _x; x++) {
	    	  // Row y starts 3*y*_x ints in. Every row repeats row 0, because the value depends
	    	  // only on x.
	    	  idx = 3 * y * _x + 3 * x;
	      	  _vals[idx+0] = _vals[3 * x + 0];
	      	  _vals[idx+1] = _vals[3 * x + 1];
	      	  _vals[idx+2] = _vals[3 * x + 2];
	      }

        // copy data from the array to the queue
        _rasterqueue[i].setPixels(0, 0, _x, _y, _vals);
    }

    /**
     * ensures synchronized access to WritableRaster Array
     */
    public void run() {
        while(_run)
        {
		      if(_length==0)
            {
                // Holding the monitor keeps setXY() from swapping arrays or emptying the ring
                // mid-frame and getRaster() from taking at the same time. notify() wakes the
                // PullThread waiting on this object.
                synchronized(this)
		          {
				          _first=0;
                _last=0;
                _t+=0.2;
                    calc(_first);
                    notify();
                    _length++;
		          }
            }
		        else if(_length<MAX_QUEUE_SIZE-1)
            {
                synchronized(this)
	              {
				          _last++;
                if(_last>=MAX_QUEUE_SIZE)
                    _last=0;
                _t+=0.2;
                    calc(_last);
                    notify();
                    _length++;
	              }
            }
		        else
            {
                yield();
		        }
        }
    }
}
