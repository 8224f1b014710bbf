/*
 * Each frame is built anew from the same decoded image and posted from the main looper, which
 * waits for its analysis. Frames keep coming every 100 ms whether or not the analyzer closes them,
 * whereas CameraX's ImageAnalysis delivers a new frame only after the previous ImageProxy is
 * closed.
 */
package unnamed;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Stand-in for the device camera behind the QR scanner. Under Robolectric CameraX finds no
 * camera (and its fake camera is not served), so this shadow of CameraX's ImageAnalysis hands the
 * analyzer the app sets the frames a camera would: YUV_420_888 images whose luminance plane is made
 * from the image file that the system property `symeno.camera.image` names, one every 100 ms of the
 * main looper's clock until the analyzer is cleared (each waits, up to 2 s, for its analysis).
 * Loaded with {@code @Config(shadows = CameraFeed.class, instrumentedPackages = "androidx.camera.core")}.
 */
@Implements(ImageAnalysis.class)
public class CameraFeed {
    @RealObject private ImageAnalysis real;
    private volatile boolean feeding;

    @Implementation
    protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        reflector(AnalysisReflector.class, real).setAnalyzer(executor, analyzer);
        String path = System.getProperty("symeno.camera.image");
        if (path == null) {
            return;
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new File(path));
        } catch (IOException e) {
            throw new IllegalArgumentException("camera image " + path, e);
        }
        feeding = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!feeding) {
                    return;
                }
                CountDownLatch analysed = new CountDownLatch(1);
                executor.execute(() -> {
                    try {
                        analyzer.analyze(new Frame(image));
                    } finally {
                        analysed.countDown();
                    }
                });
                try {
                    analysed.await(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                handler.postDelayed(this, 100);
            }
        });
    }

    @Implementation
    protected void clearAnalyzer() {
        feeding = false;
        reflector(AnalysisReflector.class, real).clearAnalyzer();
    }

    @ForType(ImageAnalysis.class)
    interface AnalysisReflector {
        @Direct
        void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer);

        @Direct
        void clearAnalyzer();
    }

    /** One camera frame: Y is the image's luminance, U and V are neutral. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final byte[] luminance;
        private Rect crop;

        Frame(BufferedImage image) {
            width = image.getWidth();
            height = image.getHeight();
            luminance = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int rgb = image.getRGB(x, y);
                    luminance[y * width + x] = (byte) ((299 * (rgb >> 16 & 0xff) + 587 * (rgb >> 8 & 0xff) + 114 * (rgb & 0xff)) / 1000);
                }
            }
            crop = new Rect(0, 0, width, height);
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride) {
            return new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(bytes);
                }
            };
        }

        @Override
        public PlaneProxy[] getPlanes() {
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            Arrays.fill(chroma, (byte) 128);
            return new PlaneProxy[] {plane(luminance, width), plane(chroma, width / 2), plane(chroma, width / 2)};
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public ImageInfo getImageInfo() {
            return ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
        }

        @Override
        public Image getImage() {
            return null;
        }
    }
}
