import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class WaveThreadFrameTest {

    WaveThreadFrame _frame;
    Painting _p;

    WaveThreadMain start() {
        _frame = new WaveThreadFrame();
        WaveThreadMain main = (WaveThreadMain) _frame.getContentPane().getComponent(0);
        _p = main._p;
        return main;
    }

    /** waits up to five seconds for the condition */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end)
            Thread.sleep(10);
    }

    /** the last row of the painted buffer, below the fps line, once a few frames of that width are painted */
    int[] row(int width) throws Exception {
        await(() -> _p._buffer != null && _p._buffer.getWidth() == width && _p._turn > 2);
        BufferedImage b = _p._buffer;
        assertTrue("no frame of width " + width + " painted", b != null && b.getWidth() == width);
        return b.getRGB(0, b.getHeight() - 1, width, 1, null, 0, width);
    }

    /** asserts a black-to-blue band over the row's x range from..to */
    static void assertBand(int[] rgb, int from, int to) {
        int min = 255, max = 0;
        for (int x = from; x < to; x++) {
            assertEquals(0, rgb[x] & 0xFFFF00);
            min = Math.min(min, rgb[x] & 0xFF);
            max = Math.max(max, rgb[x] & 0xFF);
        }
        assertTrue("darkest blue " + min, min < 20);
        assertTrue("brightest blue " + max, max > 235);
    }

    @After
    public void stop() throws Exception {
        WaveThreadMain main = (WaveThreadMain) _frame.getContentPane().getComponent(0);
        main._calcthread.die();
        main._calcthread.join(2000);
        // the painter drains the queue, so that the PullThread goes back to waiting
        await(() -> main._calcthread.getQueueSize() <= 0);
        SwingUtilities.invokeAndWait(_frame::dispose);
    }

    @Test
    public void startShowsTheMovingBand() throws Exception {
        start();
        assertEquals("Wave", _frame.getTitle());
        assertTrue(_frame.isShowing());
        int width = _p.getWidth();
        int[] first = row(width);
        assertBand(first, 0, width);
        Thread.sleep(200);
        assertFalse(Arrays.equals(first, row(width)));
    }

    @Test
    public void resizeComputesTheBandForTheNewSize() throws Exception {
        WaveThreadMain main = start();
        row(_p.getWidth());
        SwingUtilities.invokeAndWait(() -> _frame.setSize(600, 400));
        await(() -> _p.getWidth() > 500 && _p.getSize().equals(_frame.getContentPane().getSize()));
        Dimension size = _frame.getContentPane().getSize();
        assertEquals(size, _p.getSize());
        assertTrue(size.width > 500);
        int[] rgb = row(size.width);
        assertEquals(size.height, _p._buffer.getHeight());
        assertEquals(size.width, main._calcthread._rasterqueue[0].getWidth());
        assertEquals(size.height, main._calcthread._rasterqueue[0].getHeight());
        // the part beyond the old width is painted too
        assertBand(rgb, 400, size.width);
    }
}
