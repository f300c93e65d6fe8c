/*
 * Makes an image view draggable within its parent: each move shifts it by the finger's delta,
 * clamped to the parent's bounds, and on release it slides to the nearer left or right edge.
 * isDrag and the cached parent size carry state from ACTION_DOWN through ACTION_MOVE to ACTION_UP,
 * and isNotDrag decides whether a touch goes on to the normal ImageView handling, such as a click.
 */
package com.tordavo.dhome.oa.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class DragFloatActionButtonJava extends ImageView {
    private int parentHeight, parentWidth;
    private int lastX, lastY;
    private boolean isDrag;
    private Context context;

    public DragFloatActionButtonJava(Context context) {
        super(context);
        this.context = context;
    }

    public DragFloatActionButtonJava(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DragFloatActionButtonJava(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        float px;
        float py;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                // This stops a scrolling parent from taking over the gesture. The parent size is
                // read again on every down, so clamping uses the current layout.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Until the parent has been measured there are no bounds, so moves are ignored.
                if (parentHeight <= 0 || parentWidth == 0) {
                    isDrag = false;
                } else {
                    int dx = rawX - lastX;
                    int dy = rawY - lastY;
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    // dx and dy are whole pixels, so distance is zero only when the finger has not
                    // moved since the last event.
                    if (distance == 0) {
                        break;
                    }
                    isDrag = true;
                    px = getX() + dx;
                    py = getY() + dy;
                    // Clamps the position into the parent: with parentWidth 1080 and a width of
                    // 150, px 1000 becomes 930 and px -20 becomes 0. py is clamped the same way
                    // against parentHeight.
                    px = px < 0 ? 0 : px > parentWidth - getWidth() ? parentWidth
                            - getWidth() : px;
                    py = py < 0 ? 0 : py + getHeight() > parentHeight ?
                            parentHeight - getHeight() : py;
                    setX(px);
                    setY(py);
                    lastX = rawX;
                    lastY = rawY;
                    Log.i("aa", "isDrag=" + isDrag + "getX=" + getX() + ";getY=" + getY()+";parentWidth="+parentWidth);
                }

                break;
            case MotionEvent.ACTION_UP:
                if (!isNotDrag()) {
                    setPressed(false);
                    // With parentWidth 1080, a release at rawX 600 slides the view to x = 1080 -
                    // width over 500 ms, while a release at 400 animates x to 0.
                    if (rawX >= parentWidth / 2) {
                        animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX()).start();
                    } else {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.setDuration(500);
                        animator.start();
                    }
                }
                break;
        }
        // Returns true, consuming the event, while dragging or while the view is away from an
        // edge; otherwise the ImageView's own handling, including clicks, runs.
        return !isNotDrag() || super.onTouchEvent(event);
    }

    /**
     * 非拖动状态，处理点击事件
     */
    private boolean isNotDrag() {
        // This is true only when no move happened and x is exactly on the left edge or the right
        // edge, which is where a finished snap leaves the view.
        return !isDrag && (getX()==0||getX()==parentWidth-getWidth());
    }
}
