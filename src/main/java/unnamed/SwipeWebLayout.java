/*
 * Hosts one WebView that the user can drag up and down as a panel, with a ViewDragHelper moving it
 * between the collapsed top and an expanded offset of viewHeight. Touches reach the helper only
 * when they land on the web view, and they are intercepted only while its page is scrolled to the
 * top. DragCallback tracks the live offset in topOffset and tells the PanelStateListener about
 * collapse or expansion when a drag or settle ends at either end. computeScroll drives the settle
 * animation and saves the resting top, which onLayout reapplies so a relayout keeps the panel in
 * place; viewHeight is set only by smoothSlideTo, so the drag range is zero until it is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;

public class SwipeWebLayout extends RelativeLayout {
    // true while the web view rests fully expanded; touches over it are then always intercepted
    private boolean atEdge;
    private ViewDragHelper dragHelper;
    // last state reported by the drag helper
    private int dragState;
    /**
     * Current top of the web view as last reported by onViewPositionChanged; 0 means collapsed and
     * viewHeight means expanded.
     */
    private int topOffset;
    @Nullable
    private PanelStateListener listener;
    /**
     * Top of the web view saved when a settle finishes, added back in onLayout.
     */
    private int webViewTop;
    private WebView webView;
    /**
     * Expanded offset and vertical drag range in pixels; zero until smoothSlideTo sets it.
     */
    private int viewHeight;
    /**
     * Key of the marker tag the constructor puts on this layout.
     */
    public static final int tagKey = 1000000001;

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the dragged top between the top padding and viewHeight; with padding 0 and
            // viewHeight 1000, a requested top of -20 becomes 0 and one of 1200 becomes 1000.
            final int minTop = getPaddingTop();
            final int maxTop = viewHeight;
            return Math.min(Math.max(top, minTop), maxTop);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return viewHeight;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Repeated reports of the same state are ignored, so the listener fires once per
            // transition.
            if (state == dragState) {
                return;
            }
            // Only the end of a drag or settle counts, and the listener is told only if the view
            // stopped exactly at 0 or viewHeight; stopping in between reports nothing.
            if (state == ViewDragHelper.STATE_IDLE && (dragState == ViewDragHelper.STATE_SETTLING || dragState == ViewDragHelper.STATE_DRAGGING)) {
                if (topOffset == 0) {
                    notifyCollapsed();
                } else if (topOffset == viewHeight) {
                    notifyExpanded();
                }
            }
            dragState = state;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            topOffset = top;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            final int top;
            // Released exactly at an end: only atEdge changes and no settle starts, and the
            // listener is still told when the helper goes idle.
            if (topOffset == 0) {
                atEdge = false;
                return;
            } else if (topOffset == viewHeight) {
                atEdge = true;
                return;
            }

            // A fling faster than 800 pixels per second picks the end in its direction; otherwise
            // the nearer end wins and the exact middle goes to 0. With viewHeight 1000, topOffset
            // 600 and yvel 100 it settles at 1000, and topOffset 500 settles at 0.
            if (yvel > 800) {
                top = viewHeight;
            } else if (yvel < -800) {
                top = 0;
            } else {
                if (topOffset > viewHeight / 2) {
                    top = viewHeight;
                } else if (topOffset < viewHeight / 2) {
                    top = 0;
                } else {
                    top = 0;
                }
            }

            // settleCapturedViewAt returns true while movement remains, so a redraw is posted to
            // keep computeScroll stepping the animation.
            if (dragHelper.settleCapturedViewAt(0, top)) {
                ViewCompat.postInvalidateOnAnimation(SwipeWebLayout.this);
            }
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the web view can be captured; any other child stays put.
            return child == webView;
        }
    }

    public SwipeWebLayout(Context context, WebView webView) {
        super(context);
        atEdge = false;
        dragState = 0;
        webViewTop = 0;

        // Sensitivity 1 keeps the helper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());

        this.webView = webView;

        // The web view fills the layout; its vertical position comes from offsets, not from layout
        // params.
        LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(contentLayoutParams);
        addView(webView);
        setBackgroundColor(Color.TRANSPARENT);
        setTag(tagKey, new Object());
    }

    public interface PanelStateListener {
        void onExpanded();

        void onCollapsed();
    }

    /**
     * atEdge is updated before the listener runs so interception matches the reported state; the
     * listener may be null.
     */
    private void notifyCollapsed() {
        atEdge = false;
        if (listener != null) {
            listener.onCollapsed();
        }
    }

    private void notifyExpanded() {
        atEdge = true;
        if (listener != null) {
            listener.onExpanded();
        }
    }

    @Override
    public void computeScroll() {
        try {
            // continueSettling(true) advances the settle one frame and returns whether it is still
            // running; while it is, another animation frame is posted, and once it stops the web
            // view's top is stored for onLayout.
            boolean contentScrolled = (Boolean) dragHelper.getClass().getMethod("continueSettling", boolean.class).invoke(dragHelper, true);
            if (contentScrolled) {
                Class.forName("android.support.v4.view.ViewCompat").getMethod("postInvalidateOnAnimation", View.class).invoke(null, this);
            } else {
                webViewTop = (Integer) webView.getClass().getMethod("getTop").invoke(webView);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            boolean handledDragEvent = false;
            // Coordinates are truncated to whole pixels for isViewUnder.
            int x = (int) ((Float) event.getClass().getMethod("getX").invoke(event)).floatValue();
            int y = (int) ((Float) event.getClass().getMethod("getY").invoke(event)).floatValue();

            if ((Boolean) dragHelper.getClass().getMethod("isViewUnder", View.class, int.class, int.class).invoke(dragHelper, webView, x, y)) {
                // A drag is taken over only when the page is scrolled to its top, so the web view
                // keeps its own scrolling otherwise; with atEdge set every such touch is
                // intercepted, else the helper decides from the gesture.
                if ((Integer) webView.getClass().getMethod("getScrollY").invoke(webView) == 0) {
                    if (atEdge || (Boolean) dragHelper.getClass().getMethod("shouldInterceptTouchEvent", MotionEvent.class).invoke(dragHelper, event)) {
                        handledDragEvent = true;
                    }
                }
            }
            return handledDragEvent;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
            // Layout puts the web view back at its laid-out position, so the saved webViewTop is
            // added again as an offset.
            webView.getClass().getMethod("offsetTopAndBottom", int.class).invoke(webView, webViewTop);
        } catch (Throwable t2) {
            throw rethrow(t2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            int x = (int) ((Float) event.getClass().getMethod("getX").invoke(event)).floatValue();
            int y = (int) ((Float) event.getClass().getMethod("getY").invoke(event)).floatValue();
            // Touches over the web view are fed to the helper and consumed; others get the default
            // handling.
            if ((Boolean) dragHelper.getClass().getMethod("isViewUnder", View.class, int.class, int.class).invoke(dragHelper, webView, x, y)) {
                dragHelper.getClass().getMethod("processTouchEvent", MotionEvent.class).invoke(dragHelper, event);
                return true;
            } else {
                return super.onTouchEvent(event);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Stores height as the new expanded offset and drag range, then starts sliding the web view to
     * that top; the helper's boolean result is discarded, and reflection failures surface as the
     * declared checked exceptions.
     */
    public void smoothSlideTo(int height) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        viewHeight = height;
        ((Boolean) dragHelper.getClass().getMethod("smoothSlideViewTo", View.class, int.class, int.class).invoke(dragHelper, webView, 0, viewHeight)).booleanValue();
    }

    public void setListener(PanelStateListener listener) {
        this.listener = listener;
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
