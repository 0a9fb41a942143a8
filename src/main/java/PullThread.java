/**
 * PullThread
 * holds calculating system and repainter
 *
 */
public class PullThread extends Thread {
	Painting _p=null;
	CalcThread _calcthread=null;
	int _width, _height ;

  public PullThread(Painting p, CalcThread ct) {
  	_p=p;
  	_calcthread=ct;
  	start();
  }

  public void run() {
  	while(true) {
  	  // The loop waits on CalcThread's monitor until notify() from CalcThread.run wakes it with a
  	  // queued raster, and it checks again after each wake-up.
  	  synchronized(_calcthread) {
  		while (_calcthread.getQueueSize() < 1) {
  	      try {
  	        _calcthread.wait();
  	      } catch (InterruptedException e) {};
  		  	}
  	 }
  	// repaint only schedules an AWT paint, and it is called outside the lock.
  	_p.repaint();
  }
}
}
