/*
 * Feeds an InputStream to native code in fixed-size chunks on a background thread. The static
 * block loads the "natives" library before the singleton is built, because the constructor already
 * calls OOOOoOooooo and then creates the thread. startStream sets the buffer and stream and starts
 * that thread, so it can run only once: restarting a Thread throws IllegalThreadStateException.
 * run reads chunks, passes each to OOOOoOoOOOo, then polls OOOOoOoOoOO before reading again.
 */
import java.io.IOException;
import java.io.InputStream;

public class AudioStreamer implements Runnable {

    static {
        System.loadLibrary("natives");
    }

    private static final AudioStreamer INSTANCE = new AudioStreamer();

    private Thread thread;
    InputStream stream;
    byte buffer[];
    long startTime;




    protected AudioStreamer() {
        OOOOoOooooo();
        thread = new Thread(this);
    }

    public static int startStream(InputStream stream) {
        // 56 << 10 is 57,344 bytes, the largest chunk a single read can pass on.
        INSTANCE.buffer = new byte[56 << 10];
        INSTANCE.stream = stream;
        INSTANCE.thread.start();
        return 0;
    }


    public void run() {
        startTime = System.currentTimeMillis();
        try {
            int bytesread = 0;
            while (thread != null && (bytesread = stream.read(buffer)) != -1) {
                OOOOoOoOOOo(buffer, bytesread);


                int status;
                // Status 0 sleeps 5 ms and -600 retries at once; any other value moves on to the
                // next read.
                while ((status = OOOOoOoOoOO()) == 0 || status == -600) {
                    if (status == 0) {
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }
            System.err.println("end of stream");
            OOOOoOOOooO();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private static native int OOOOoOooooo();

    private static native int OOOOoOooOOO();

    public static native int OOOOoOoOOOo(byte[] bytes, int i);

    public static native int OOOOoOoOoOO();

    public static native int OOOOoOOOoOo();

    public static native int OOOOoOOOooO();

    public void finalize() {
        OOOOoOooOOO();
    }

}
