/*
 * Loads an image through the AWT producer/consumer protocol into a packed ARGB int array and
 * uploads it as an OpenGL texture. startLoad asks the image's producer to push data into this
 * object: setDimensions records the size, setHints allocates the pixel array, setPixels fills it,
 * and imageComplete sets the complete flag and wakes waitForCompletion. The same object can also
 * act as a producer that replays its finished pixels to one consumer, which lets downscale pass it
 * through an area-averaging filter to build mipmap levels. Texture uploads convert the pixels to
 * RGBA bytes first.
 */
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.AreaAveragingScaleFilter;
import java.awt.image.ColorModel;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageProducer;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

public class GlImage extends Object implements ImageConsumer, ImageProducer {

    /**
     * Packed ARGB pixels stored row by row at index y * width + x; setHints replaces the array to
     * match the current size.
     */
    int[]           pixels;
    /**
     * Set by the first imageComplete call and never cleared; failed is set with it only for error
     * or abort statuses.
     */
    boolean         complete = false;
    boolean         failed;
    int             width, height;
    /**
     * Single registered consumer; adding another one replaces it.
     */
    ImageConsumer   consumer;


    public void setHints(int hints) {
        // Producers call setDimensions before setHints, so this sizes the buffer to the announced
        // image; any existing pixels are discarded.
        pixels = new int[width * height];
    }


    public int getGlFormat() {
        return 6408; // GL_RGBA
    }


    /**
     * Blocks until imageComplete has run; waiting in 500 ms slices rechecks the flag periodically
     * as well as on notify.
     */
    public synchronized void waitForCompletion() {
        try {
            while (!isComplete()) {
                wait(500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reorders each ARGB int into R, G, B, A bytes to match the RGBA upload format, so the array
     * holds four bytes per pixel; e.g. 0x80FF2010 yields FF, 20, 10, 80.
     */
    public byte[] getPixelBytes() {
        byte[] bytes = new byte[ pixels.length * 4 ];
        int offset = 0;
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            bytes[ offset++ ] = (byte)((pixel >> 16) & 0xFF);
            bytes[ offset++ ] = (byte)((pixel >>  8) & 0xFF);
            bytes[ offset++ ] = (byte)((pixel >>  0) & 0xFF);
            bytes[ offset++ ] = (byte)((pixel >> 24) & 0xFF);
        }
        return bytes;
    }


    public void requestTopDownLeftRightResend(ImageConsumer consumer) { }


    /**
     * Uploads level 0 unchanged, then builds levels 1 to 10 with downscale from the full-size
     * image each time, not from the previous level.
     */
    public static void uploadWithMipmaps(GL gl, GlImage image) {
        // individually upload the full size (level 0) image mipmap
        GL.texImage2D(GL.GL_TEXTURE_2D, 0, 4,
                      image.getWidth(),
                      image.getHeight(),
                      0,
                      image.getGlFormat(),
                      GL.GL_UNSIGNED_BYTE,
                      image.getPixelBytes());

        // downscale the image into all the smaller mipmap levels
        for (int level = 1; level < 11; level++) {

            // Once the width shifted by the level reaches zero, no smaller level exists; for width
            // 256, levels 1 to 8 (128 down to 1) are uploaded and levels 9 and 10 are skipped.
            // Height is clamped to 1 inside downscale.
            if (image.getWidth() >> level <= 0) {
                continue;
            }

            GlImage miniImage = image.downscale(level);
            System.out.println(miniImage);

            GL.texImage2D(GL.GL_TEXTURE_2D, level, 4,
                          miniImage.getWidth(),
                          miniImage.getHeight(),
                          0,
                          miniImage.getGlFormat(),
                          GL.GL_UNSIGNED_BYTE,
                          miniImage.getPixelBytes());
        }
    }


    /**
     * Indexed-pixel variant: each byte is read as unsigned 0-255 and mapped through the colour
     * model to ARGB. The copy starts at dstoff; e.g. x=2, y=1 in a 10-wide image starts at index
     * 12, and each row advances the source by scansize and the destination by the image width. Any
     * exception is printed and the rest of the call is dropped.
     */
    public void setPixels(int x, int y, int w, int h, ColorModel model,
                          byte pixels[], int off, int scansize)  {
        try {
            int newrgbpixels[] = this.pixels;
            int dstoff = y * this.width + x;
            for (int i = 0; i < h; i++) {
                for (int j = 0; j < w; j++) {
                    int pix = pixels[off + j] & 0xff;
                    newrgbpixels[dstoff + j] = model.getRGB(pix);
                }
                off += scansize;
                dstoff += this.width;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Same rectangle copy for int pixels, without exception handling.
     */
    public void setPixels(int x, int y, int w, int h, ColorModel model,
                          int pixels[], int off, int scansize) {
        int newrgbpixels[] = this.pixels;
        int dstoff = y * this.width + x;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                newrgbpixels[dstoff + j] =
                    model.getRGB(pixels[off + j]);
            }
            off += scansize;
            dstoff += this.width;
        }
    }


    /**
     * Registering a consumer immediately replays the whole image to it on the calling thread.
     */
    public synchronized void addConsumer(ImageConsumer consumer) {
        this.consumer = consumer;
        notifyConsumer();
    }


    public int getWidth() {
        return width;
    }


    /**
     * Sends the image in consumer order: size, colour model, hints, all pixels as one rectangle
     * with scansize equal to width, then a static-done status. Does nothing when no consumer is
     * registered.
     */
    private void notifyConsumer() {
        if (consumer == null) {
            return;
        }

        Toolkit.getDefaultToolkit().getColorModel();
        ColorModel model = ColorModel.getRGBdefault();

        consumer.setDimensions(width, height);
        consumer.setColorModel(model);
        consumer.setHints(ImageConsumer.COMPLETESCANLINES   |
                          ImageConsumer.SINGLEPASS          |
                          ImageConsumer.SINGLEFRAME         |
                          ImageConsumer.TOPDOWNLEFTRIGHT);
        consumer.setPixels(0, 0, width, height,
                           ColorModel.getRGBdefault(), pixels, 0, width);
        consumer.imageComplete(ImageConsumer.STATICIMAGEDONE);
    }


    public String toString() {
        return "GLImage(" + width + "," + height + "," + complete + ")";
    }


    /**
     * Creates an empty image of the given size; complete stays false because no producer is
     * involved.
     */
    public GlImage(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }


    public void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }


    public void setProperties(java.util.Hashtable props) {
    }


    /**
     * Reads a class-path resource fully into memory and decodes it through the toolkit; the
     * constructor returns only after loading ends, because startLoad waits.
     */
    public GlImage(String filename) {
        InputStream stream = getClass().getResourceAsStream(filename);
        byte[] data = readAll(stream);
        startLoad(Toolkit.getDefaultToolkit().createImage(data));
    }


    public GlImage(URL url) {
        startLoad(Toolkit.getDefaultToolkit().getImage(url));
    }


    public GlImage(Image image) {
        startLoad(image);
    }


    /**
     * Uploads with clamped edges.
     */
    public void bind(GL gl, int texture) {
        bindTexture(gl, texture, false);
    }


    /**
     * Linear filtering is used for both minification and magnification, so level 0 alone makes the
     * texture usable without mipmaps. passedWrap selects repeating texture coordinates instead of
     * clamping.
     */
    public void bindTexture(GL gl, int texture, boolean passedWrap) {
        // wait for the image to load, bind to a texture name, then
        // upload the image's pixel data
        waitForCompletion();
        GL.bindTexture(GL.GL_TEXTURE_2D, texture);
        GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR);
        GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
        GL.texImage2D(GL.GL_TEXTURE_2D, 0, 4, getWidth(), getHeight(), 0,
                      getGlFormat(), GL.GL_UNSIGNED_BYTE, getPixelBytes());

        if (passedWrap) {
            GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
            GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);
        } else {
            GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_S, GL.GL_CLAMP);
            GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_CLAMP);
        }
    }


    /**
     * Each level halves the size by shifting, but no side goes below 1; e.g. 256x128 at level 2
     * gives 64x32 and at level 8 gives 1x1. The source is this image acting as its own producer.
     */
    public GlImage downscale(int toLevel) {
        // we can get the downscaled image using the area averaging scale filter

        AreaAveragingScaleFilter filter =
            new AreaAveragingScaleFilter(Math.max(1, width >> toLevel),
                                         Math.max(1, height >> toLevel));

        // This object is the source, so the filter receives the full-size pixels through
        // startProduction; the new GlImage constructor waits until the scaled pixels arrive.
        Image finalImage = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(this, filter));
        return new GlImage(finalImage);
    }


    public void loadAndWait(Image image) {
        startLoad(image);
        waitForCompletion();
    }


    /**
     * Asks the producer to deliver pixels to this consumer, then blocks until imageComplete runs.
     * An image without a source returns at once without loading.
     */
    public void startLoad(Image image) {
        ImageProducer source = image.getSource();

        if (source == null) {
            return;
        }

        source.startProduction(this);
        waitForCompletion();
    }


    public synchronized boolean isConsumer(ImageConsumer consumer) {
        if (consumer == this.consumer) {
            return true;
        } else {
            return false;
        }
    }


    public synchronized void removeConsumer(ImageConsumer consumer) {
        if (this.consumer == consumer) {
            this.consumer = null;
        }
    }


    public void startProduction(ImageConsumer consumer) {
        // any request, should work
        addConsumer(consumer);
    }


    public int getHeight() {
        return height;
    }


    //
    // read all until the end of the stream, then close it, or die trying
    //
    public static byte[] readAll(InputStream stream) {
        // Reads into fresh 64 KiB chunks and fills each one before starting the next, so only the
        // last chunk can be partial; returns null on any exception.
        Vector chunks      = new Vector(10);
        int    chunkLength = 1 << 16; // 64k
        int    totalLength = 0;

        try {
            int count = 0;
            while (count != -1) {
                byte[] data = new byte[ chunkLength ];
                int    part = 0;

                chunks.addElement(data);

                // A read of -1 leaves this loop and, through count, also ends the outer loop.
                while (part < chunkLength) {
                    count = stream.read(data, part, chunkLength - part);
                    if (count < 0) {
                        break;
                    }

                    part += count;
                    totalLength += count;
                }
            }
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            chunks.removeAllElements();
            chunks = null;
            return null;
        }

        // Joins the chunks into one array of exactly totalLength bytes; e.g. 150000 bytes are
        // copied as 65536, 65536 and 18928. A trailing chunk that received nothing is never
        // reached.
        int offset = 0;
        byte[] buf = new byte[ totalLength ];
        int part = 0;
        while (offset < totalLength) {
            byte[] data = (byte[])chunks.elementAt(part++);
            if (totalLength - offset >= chunkLength) {
                // copy a chunk
                System.arraycopy(data, 0, buf, offset, chunkLength);
                offset += chunkLength;
            } else {
                // copy the last chunk
                System.arraycopy(data, 0, buf, offset, totalLength-offset);
                offset = totalLength;
            }
        }

        chunks.removeAllElements();
        chunks = null;
        return buf;
    }


    /**
     * True unless imageComplete reported an error or abort; also true before loading has finished.
     */
    public boolean isSuccessful() {
        if (failed) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Only the first status counts, and later calls change nothing. Any status, including a
     * frame-done one, marks the load complete, and notify releases a thread in waitForCompletion.
     */
    public synchronized void imageComplete(int status) {
        if (!complete){
            if (status == IMAGEERROR ||
                status == IMAGEABORTED)
                failed = true;

            complete = true;
            notify();
        }
    }


    public boolean isComplete() {
        return complete;
    }


    public void setColorModel(ColorModel model) {
    }


    public static void loadTexture(GL gl, int texture, String filename) {
        loadTextureWrapped(gl, texture, filename, false);
    }


    /**
     * Loads a resource and uploads it the same way bindTexture does, binding the given texture
     * name first.
     */
    public static void loadTextureWrapped(GL gl, int texture,
                                          String filename, boolean passedWrap) {
        GlImage image = new GlImage(filename);
        image.waitForCompletion();

        GL.bindTexture(GL.GL_TEXTURE_2D, texture);
        GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR);
        GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
        GL.texImage2D(GL.GL_TEXTURE_2D, 0, 4, image.getWidth(), image.getHeight(),
                      0, image.getGlFormat(), GL.GL_UNSIGNED_BYTE, image.getPixelBytes());

        if (passedWrap) {
            GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
            GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);
        } else {
            GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_S, GL.GL_CLAMP);
            GL.texParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_CLAMP);
        }
    }

}
