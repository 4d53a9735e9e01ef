/*
 * Supplies colors in several ways: random opaque colors, and picks from a fixed seven-color
 * palette by position, by a shared rotating cursor, or by following a given color. It also scales
 * a color's brightness in HSV space.
 */
package chak.generic;

import android.graphics.Color;

import java.util.Random;

public class ColorHelper {

    public static final String TAG = ColorHelper.class.getSimpleName();

    public static final int[] PRESET_COLOR = new int[] { 0xFFFF5746, 0xFFFFA975,
            0xFFFFEE6E, 0xFF48FF48, 0xFF649AFF, 0xFFABF9FF, 0xFFD564FF };

    /**
     * The cursor is static, so every instance and every caller of getColor shares and advances it.
     */
    static int index = 0;

    public static int genRandomColor() {
        Random rnd = new Random();

        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256),
                rnd.nextInt(256));
    }

    public int getColorByPos(int pos) {
        // Positions wrap around the palette; for example, pos 9 maps to index 2.
        int adjustedPos = pos % PRESET_COLOR.length;

        return PRESET_COLOR[adjustedPos];
    }

    public int getColor() {
        int color = PRESET_COLOR[index];

        // Circular increment of index
        index++;
        if (index >= PRESET_COLOR.length) index = 0;

        return color;
    }

    /**
     * Returns the palette entry after previousColor, wrapping from the last entry to the first. A
     * color not in the palette yields the first entry.
     */
    public int getColor(int previousColor) {
        int result = PRESET_COLOR[0];

        for (int i = 0; i < PRESET_COLOR.length; i++) {
            if (previousColor == PRESET_COLOR[i]) {
                ChakLog.d(TAG, "Previous color index : " + i);

                if (i != PRESET_COLOR.length - 1) result = PRESET_COLOR[i + 1];
                else result = PRESET_COLOR[0];

                break;
            }
        }

        return result;
    }

    public static int ligthen(int color, double percentage) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // The HSV value is multiplied by percentage, so 0.5 halves the brightness.
        hsv[2] *= percentage;
        return Color.HSVToColor(hsv);
    }
}
