import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * WindowCallback
 * ends the program when its window is closed
 *
 */
public class WindowCallback extends WindowAdapter {

    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
