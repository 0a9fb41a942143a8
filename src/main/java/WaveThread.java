/**
 * Entry point that builds and shows the wave window.
 */
public class WaveThread {

    public static void main(String[] args)
    {
        new WaveThreadFrame();
    }

}
