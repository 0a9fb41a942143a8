/*
 * Shows a 350×275 window titled Wave that holds the wave panel and has a WindowCallback listener.
 */
import javax.swing.JFrame;

public class WaveThreadFrame extends JFrame {

    public WaveThreadFrame() {
        setTitle("Wave");
        setSize(350,275);
        addWindowListener(new WindowCallback());
        getContentPane().add(new WaveThreadMain());
        setVisible(true);
    }
}
