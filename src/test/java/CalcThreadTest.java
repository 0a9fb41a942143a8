/*
 * Checks CalcThread as a producer of wave rasters. Its ring settles at MAX_QUEUE_SIZE - 1 entries,
 * and rasters come out in time order with the wave height in blue. setXY sets the size of later
 * rasters, and after die the count drops by one per raster taken. A second test races taking
 * against resizing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.image.WritableRaster;

import org.junit.Test;

public class CalcThreadTest {

    /**
     * Polls until the queue holds size rasters, then asserts it, so a timeout fails showing the
     * actual count.
     */
    static void awaitQueue(CalcThread ct, int size) throws Exception {
        WaveThreadFrameTest.await(() -> ct.getQueueSize() == size);
        assertEquals(size, ct.getQueueSize());
    }

    @Test
    public void fillsAheadHandsOutInOrderResizesAndDies() throws Exception {
        MonoWave mw = new MonoWave(20.0f, 10.0f, 2.0f);
        CalcThread ct = new CalcThread(mw, Color.blue);
        ct.setXY(4, 2);
        awaitQueue(ct, CalcThread.MAX_QUEUE_SIZE - 1);
        // After a pause the count must still be MAX_QUEUE_SIZE - 1, so the producer stops one
        // short of a full ring.
        Thread.sleep(50);
        assertEquals(CalcThread.MAX_QUEUE_SIZE - 1, ct.getQueueSize());

        float t = 0;
        for (int k = 0; k < 3; k++) {
            // Each raster is expected 0.2 later in time than the one before, starting at 0.2.
            t += 0.2;
            WritableRaster r = ct.getRaster();
            assertEquals(4, r.getWidth());
            assertEquals(2, r.getHeight());
            for (int x = 0; x < 4; x++) {
                // Blue maps psi, divided by the amplitude and scaled by the ratio, from -1..1 onto
                // 0..255; with ratio 1, psi 0 gives (int)(255 * 0.5) = 127.
                float ypos = (mw.getPsi(x, t) / mw.getAmplitude() * mw.getRatio() + 1) / 2;
                int[] pixel = { 0, 0, (int) (255 * ypos) };
                assertArrayEquals(pixel, r.getPixel(x, 0, (int[]) null));
                assertArrayEquals(pixel, r.getPixel(x, 1, (int[]) null));
            }
        }

        ct.setXY(3, 1);
        awaitQueue(ct, CalcThread.MAX_QUEUE_SIZE - 1);
        WritableRaster r = ct.getRaster();
        assertEquals(3, r.getWidth());
        assertEquals(1, r.getHeight());

        ct.die();
        ct.join(2000);
        assertFalse(ct.isAlive());
        // With the producer stopped, each raster taken leaves exactly one fewer queued.
        for (int n = ct.getQueueSize(); n > 0; n--) {
            assertEquals(n, ct.getQueueSize());
            ct.getRaster();
        }
        assertEquals(0, ct.getQueueSize());
    }

    @Test
    public void keepsCountWhileThePainterTakesAndResizes() throws Exception {
        for (int round = 0; round < 10; round++) {
            CalcThread ct = new CalcThread(new MonoWave(20.0f, 10.0f, 2.0f), Color.blue);
            ct.setXY(1, 1);
            // Take each raster as soon as one is queued, as the painter does, while the ring refills,
            // and resize now and then.
            long end = System.currentTimeMillis() + 100;
            for (int k = 1; System.currentTimeMillis() < end; k++) {
                // Every fifth pass alternates the width: k = 5 gives 2, k = 10 gives 1.
                if (k % 5 == 0)
                    ct.setXY(1 + k % 2, 1);
                if (ct.getQueueSize() > 0)
                    ct.getRaster();
            }
            ct.die();
            ct.join(2000);
            // The count must be the number of rasters from _first to _last.
            int queued = (ct._last - ct._first + 1 + CalcThread.MAX_QUEUE_SIZE) % CalcThread.MAX_QUEUE_SIZE;
            assertEquals(queued, ct.getQueueSize());
        }
    }
}
