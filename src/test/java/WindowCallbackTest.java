/*
 * Runs the program in a child JVM whose main posts WINDOW_CLOSING to every frame. The test passes
 * only if the child ends within 15 seconds with exit status 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class WindowCallbackTest {

    /** the child JVM: starts the program and closes its window as a window manager would */
    public static void main(String[] args) throws Exception {
        WaveThread.main(args);
        // Gives the window a second to appear before it is closed.
        Thread.sleep(1000);
        for (Frame f : Frame.getFrames())
            Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
                new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
    }

    @Test
    public void closingTheWindowEndsTheProgram() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
            WindowCallbackTest.class.getName()).inheritIO().start();
        boolean ended = child.waitFor(15, TimeUnit.SECONDS);
        // A hung child is killed so that it does not outlive the test.
        if (!ended)
            child.destroyForcibly();
        assertTrue("the program still runs after its window was closed", ended);
        assertEquals(0, child.exitValue());
    }
}
