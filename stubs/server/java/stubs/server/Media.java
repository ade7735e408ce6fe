package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** Media the local server makes instead of the real files: tone WAVs and solid-shape PNGs. */
final class Media {
    static final int RATE = 8000;

    private Media() {
    }

    /** 16-bit mono PCM tone of the given length; the pitch follows the key. */
    static byte[] wav(String key, long millis) {
        int samples = (int) (RATE * Math.max(millis, 500) / 1000);
        int data = samples * 2;
        byte[] b = new byte[44 + data];
        put(b, 0, "RIFF");
        le(b, 4, 36 + data, 4);
        put(b, 8, "WAVEfmt ");
        le(b, 16, 16, 4);
        le(b, 20, 1, 2);
        le(b, 22, 1, 2);
        le(b, 24, RATE, 4);
        le(b, 28, RATE * 2, 4);
        le(b, 32, 2, 2);
        le(b, 34, 16, 2);
        put(b, 36, "data");
        le(b, 40, data, 4);
        double hz = 220 + Math.floorMod(key.hashCode(), 12) * 40;
        for (int i = 0; i < samples; i++) {
            le(b, 44 + i * 2, (int) (Math.sin(2 * Math.PI * hz * i / RATE) * 8000), 2);
        }
        return b;
    }

    /** A square picture: a background and one circle, both coloured from the key. */
    static byte[] png(String key, int size) {
        int h = key.hashCode();
        Color bg = Color.getHSBColor(Math.floorMod(h, 360) / 360f, 0.55f, 0.85f);
        Color fg = Color.getHSBColor(Math.floorMod(h / 360, 360) / 360f, 0.7f, 0.35f);
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(bg);
        g.fillRect(0, 0, size, size);
        g.setColor(fg);
        g.fillOval(size / 4, size / 4, size / 2, size / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static boolean isPicture(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif")
                || p.endsWith(".webp") || p.contains("/image") || p.contains("/img") || p.contains("/jpg/");
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] b, int at, int v, int n) {
        for (int i = 0; i < n; i++) b[at + i] = (byte) (v >> (8 * i));
    }
}
