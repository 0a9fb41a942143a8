/**
 * PullThread
 * holds calculating system and repainter
 *
 */
public class PullThread extends Thread {
	Painting _p=null;
	CalcThread _cl=null;
	int _width, _height ;

  public PullThread(Painting p, CalcThread cl) {
  	_p=p;
  	_cl=cl;
  	// Starts itself. It must not be started again.
  	start();
  }

  public void run() {
  	while(true) {
  	  synchronized(_cl) {
  		while (_cl.getQueueSize() < 1) {
  	      try {
  	        // Woken by CalcThread.notify() on the same monitor. Interrupts are ignored.
  	        _cl.wait();
  	      } catch (InterruptedException e) {};
  		  	}
  	 }
  	_p.repaint();
  }
}
}
