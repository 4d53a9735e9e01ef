/*
 * Reads the default display's width and height once in init and caches them with the center point;
 * it also returns scaled sizes. The cached values change only when init is called again.
 */
package chak.generic;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenManager {
    private int screenHeight;
    private int screenWidth;
    private Point center;

    public ScreenManager(Context context) {
        this.init(context);
    }

    public void init(Context context) {
        WindowManager wMgr = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wMgr.getDefaultDisplay();
        this.screenWidth = display.getWidth();
        this.screenHeight = display.getHeight();
        this.center = new Point();
        // Integer division rounds down, so a width of 1081 gives a center x of 540.
        this.center.x = screenWidth / 2;
        this.center.y = screenHeight / 2;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    /**
     * Returns the stored Point itself, so a caller that changes it alters later results.
     */
    public Point getScreenCenter() {
        return this.center;
    }

    public int getScreenCenterX() {
        return this.center.x;
    }

    public int getScreenCenterY() {
        return this.center.y;
    }

    public int getScreenWidth(double percentage) {
        // The cast truncates; for example, 0.33 of 1080 is 356.4, which becomes 356.
        return (int) (getScreenWidth() * percentage);
    }

    public int getScreenHeight(double percentage) {
        return (int) (getScreenHeight() * percentage);
    }
}
