package com.fenlera.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

//
//This is the 3D effect gallery. It handles showing the images transform depending on the angle.
//If you use this kind of gallery, you will have to take care of reusing the ImageViews in getView method.
//
public class CoverFlow extends Gallery {

  /**
 * The camera.
 */
private Camera camera = new Camera();

  /**
 * The maximum angle the Child ImageView will be rotated by.
 */
private int maxRotationAngle = 40;

  /**
 * The maximum zooming during scrolling.
 */
private int maxZoom = -80;

  /**
 * The Center of the Coverflow.
 */
private int centerX;

  /**
 * @param context
 * Context.
 */
public CoverFlow(final Context context) {
    super(context);
    this.setStaticTransformationsEnabled(true);
  }

  /**
 * @param context
 * Context.
 * @param attrs
 * The attribute set.
 */
public CoverFlow(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.setStaticTransformationsEnabled(true);
  }

  /**
 * @param context
 * Context.
 * @param attrs
 * The attribute set.
 * @param defStyle
 * The default style.
 */
public CoverFlow(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    this.setStaticTransformationsEnabled(true);
  }

  /**
 * @return Maximum Rotation Angle
 */
public int getMaxRotationAngle() {
    return this.maxRotationAngle;
  }

  /**
 * @param maxRotationAngle
 * Set Maximum Rotation Angle
 */
public void setMaxRotationAngle(final int maxRotationAngle) {
    this.maxRotationAngle = maxRotationAngle;
  }

  /**
 * @return Maximum Zoom
 */
public int getMaxZoom() {
    return this.maxZoom;
  }

  /**
 * @param maxZoom
 * Set Maximum Zoom
 */
public void setMaxZoom(final int maxZoom) {
    this.maxZoom = maxZoom;
  }

  /**
 * @return computeCenterX
 */
private int computeCenterX() {
    return ((this.getWidth() - this.getPaddingLeft() - this.getPaddingRight()) / 2) + this.getPaddingLeft();
  }

  /**
 * View Center.
 * @param view View to get
 * @return view Center point
 */
private static int viewCenter(final View view) {
    return view.getLeft() + (view.getWidth() / 2);
  }

  @Override
  public boolean getChildStaticTransformation(final View child, final Transformation transformation) {
    final int childCenter = viewCenter(child) + this.refreshChildren(); 	// modify center point after resetting left
    final int childWidth = child.getWidth();

    transformation.clear();
    transformation.setTransformationType(Transformation.TYPE_MATRIX);

    if (childCenter == this.centerX) {
      this.applyTransformation(child, transformation, 0);
    } else {
      int rotationAngle = (int)(((float)(this.centerX - childCenter) / childWidth) * this.maxRotationAngle);
      if (Math.abs(rotationAngle) > this.maxRotationAngle) {
        rotationAngle = rotationAngle < 0 ? -this.maxRotationAngle : this.maxRotationAngle;
      }
      this.applyTransformation(child, transformation, rotationAngle);
    }

    return true;
  }

  @Override
  public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    this.centerX = this.computeCenterX();
    super.onSizeChanged(w, h, oldw, oldh);
  }

  /**
 * @param child
 * Child view
 * @param t
 * Transformation
 * @param rotationAngle
 * The rotation Angle of Degree
 */
private void applyTransformation(final View child, final Transformation t, final int rotationAngle) {
    	this.camera.save();						// Save camera state
    final Matrix imageMatrix = t.getMatrix();		// Get matrix
    final int imageHeight = child.getLayoutParams().height;
    final int imageWidth = child.getLayoutParams().width;
    final int rotation = Math.abs(rotationAngle);
    
    	this.camera.translate(0.0f, 0.0f, 0.0f);

    // Zooming
    if (rotation < this.maxRotationAngle) {

      final float zoomAmount = (float) (this.maxZoom + (rotation * 1.5));
      	this.camera.translate(0.0f, 0.0f, zoomAmount);
    }
    	this.camera.rotateY(rotationAngle);	// Apply rotation
    	this.camera.getMatrix(imageMatrix);	// Get camera matrix
    
    imageMatrix.preTranslate(-(imageWidth / 2), -(imageHeight / 2));
    imageMatrix.postTranslate((imageWidth / 2), (imageHeight / 2));

    // Revert camera
    this.camera.restore();
  }

  private  int refreshChildren() {

	    final int cnt = this.getChildCount();
	    int chk = 0;

	    for (int i = (cnt -1); i >= 0 ; i--) {
	      final View v = this.getChildAt(i);
	      final int left = 0;

	      v.offsetLeftAndRight(left);

	      if (Build.VERSION.SDK_INT >= 14) {
	        v.invalidate();
	      }

	      if (chk++ == (cnt -1)) {
	        break;
	      }
	    }
	    return 0;
  }
}
