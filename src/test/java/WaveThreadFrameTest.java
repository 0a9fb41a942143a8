/*
 * Starts the real window and reads the bottom row of the Painting's buffer on the event thread. It
 * checks that a band running from black to full blue fills the width, changes over time and
 * follows a resize to 600 by 400. After each test the producer is stopped, the queue drained and
 * the frame disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class WaveThreadFrameTest {

    interface Condition {
        boolean holds() throws Exception;
    }

    WaveThreadFrame _frame;
    WaveThreadMain _main;
    Painting _p;

    void start() {
        _frame = new WaveThreadFrame();
        // The first component of the content pane is taken to be the WaveThreadMain.
        _main = (WaveThreadMain) _frame.getContentPane().getComponent(0);
        _p = _main._p;
    }

    /** whether the condition holds within five seconds */
    static boolean await(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end)
                return false;
            // Polls every 10 ms; a condition that throws ends the wait with that exception.
            Thread.sleep(10);
        }
        return true;
    }

    /** the last row of the painted buffer, below the fps line, read on the event thread */
    int[] row() throws Exception {
        // A one-element array lets the lambda hand the row out; it stays empty while no buffer
        // exists, which band then rejects.
        final int[][] rgb = { {} };
        SwingUtilities.invokeAndWait(() -> {
            BufferedImage b = _p._buffer;
            if (b != null)
                rgb[0] = b.getRGB(0, b.getHeight() - 1, b.getWidth(), 1, null, 0, b.getWidth());
        });
        return rgb[0];
    }

    /** whether the row is black to blue over x from..to, through the whole range */
    static boolean band(int[] rgb, int from, int to) {
        // The row must be exactly to pixels long, so a buffer still at an old width fails.
        if (rgb.length != to)
            return false;
        int min = 255, max = 0;
        for (int x = from; x < to; x++) {
            // Red and green must be zero, leaving only blue.
            if ((rgb[x] & 0xFFFF00) != 0)
                return false;
            min = Math.min(min, rgb[x] & 0xFF);
            max = Math.max(max, rgb[x] & 0xFF);
        }
        // Blue must reach below 20 and above 235, so the band spans nearly the whole range.
        return min < 20 && max > 235;
    }

    @After
    public void stop() throws Exception {
        _main._calcthread.die();
        _main._calcthread.join(2000);
        // the painter drains the queue, so that the PullThread goes back to waiting
        await(() -> _main._calcthread.getQueueSize() <= 0);
        SwingUtilities.invokeAndWait(_frame::dispose);
    }

    @Test
    public void startShowsTheMovingBand() throws Exception {
        start();
        assertEquals("Wave", _frame.getTitle());
        assertTrue(_frame.isShowing());
        int width = _p.getWidth();
        assertTrue("the band across the window", await(() -> band(row(), 0, width)));
        int[] first = row();
        assertTrue("the band moves", await(() -> !Arrays.equals(first, row())));
    }

    @Test
    public void resizeComputesTheBandForTheNewSize() throws Exception {
        start();
        assertTrue(await(() -> band(row(), 0, _p.getWidth())));
        SwingUtilities.invokeAndWait(() -> _frame.setSize(600, 400));
        // the part beyond the old width is painted too
        assertTrue("the band across the new width", await(() -> _p.getWidth() > 500
            && _p.getSize().equals(_frame.getContentPane().getSize()) && band(row(), 400, _p.getWidth())));
        assertEquals(_p.getHeight(), _p._buffer.getHeight());
        assertEquals(_p.getWidth(), _main._calcthread._rasterqueue[0].getWidth());
        assertEquals(_p.getHeight(), _main._calcthread._rasterqueue[0].getHeight());
    }
}
