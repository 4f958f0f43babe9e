package unnamed;

import android.graphics.Bitmap;

/** Blurs a bitmap with a box blur of the given radius, run once across the rows and once down the columns. */
class BlurFilter implements BitmapFilter {

    @Override
    public Bitmap apply(Bitmap input, float level) {
        int radius = Math.round(level);
        Bitmap output = input.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return output;
        }
        int w = output.getWidth();
        int h = output.getHeight();
        int[] pixels = new int[w * h];
        output.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] line = new int[Math.max(w, h)];
        for (int y = 0; y < h; y++) {
            blurLine(pixels, line, y * w, 1, w, radius);
        }
        for (int x = 0; x < w; x++) {
            blurLine(pixels, line, x, w, h, radius);
        }
        output.setPixels(pixels, 0, w, 0, 0, w, h);
        return output;
    }

    // averages each pixel of one row or column with its neighbours within the radius, per channel
    private static void blurLine(int[] pixels, int[] line, int start, int step, int length, int radius) {
        for (int i = 0; i < length; i++) {
            line[i] = pixels[start + i * step];
        }
        for (int i = 0; i < length; i++) {
            int from = Math.max(0, i - radius);
            int to = Math.min(length - 1, i + radius);
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = from; k <= to; k++) {
                int c = line[k];
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            int n = to - from + 1;
            pixels[start + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
        }
    }
}
