/*
 * Holds an index and an optional target size, and hands two jobs to a replaceable scaler,
 * ScaleCalculator by default: picking a size from candidates, and computing a rectangle for a
 * size.
 */
package unnamed;

import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class SizeConfiguration {

    private static final String TAG = "acff";

    private int index;
    private boolean enabled = false;
    /**
     * Stays null when the one-argument constructor is used, and resolveTarget then returns null.
     */
    private Size target;
    private BaseScaler resolver = new ScaleCalculator();

    public SizeConfiguration(int index) {
        this.index = index;
    }

    public SizeConfiguration(int index, Size size) {
        this.index = index;
        this.target = size;
    }

    public int getIndex() {
        return index;
    }

    public Size getTarget() {
        return target;
    }

    // Returns the target size, transposed when isFlip is set.
    public Size resolveTarget(boolean isFlip){
        if(target == null){
            return null;
        }
        if(isFlip){
            return target.transpose();
        }else{
            return target;
        }
    }

    /**
     * Flip only affects selection: the scaler receives the transposed target when isFlip is set,
     * and null if no target was given.
     */
    public Size chooseSize(List<Size> candidates, boolean isFlip) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return this.resolver.selectSize(candidates, resolveTarget(isFlip));
    }

    /**
     * Uses the untransposed target whatever flip was used in chooseSize.
     */
    public Rect measure(Size size) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return resolver.computeRect(size, target);
    }

    public void setResolver(BaseScaler resolver){
        this.resolver = resolver;
    }

    public BaseScaler getResolver(){
        return resolver;
    }


}
