package unnamed;

import android.graphics.Canvas;

import java.lang.reflect.InvocationTargetException;

public interface CanvasDrawer {
    /**
     * Draws on the given canvas.
     *
     * @param canvas the canvas to draw on.
     */
    void drawOn(Canvas canvas) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
