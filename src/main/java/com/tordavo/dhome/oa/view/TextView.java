/*
 * A BLTextView subclass that adds chainable setters for text, gravity, padding, compound drawables
 * and tag styling, plus optional shrink-to-fit text and tracking of which side's drawable a press
 * lands on. Drawable sizes come from styled attributes in getAttributes and from setDrawableSize.
 * Every drawable change goes through the overridden setCompoundDrawablesWithIntrinsicBounds, which
 * applies those sizes whenever any of them is non-zero. The fields left, top, right and bottom
 * cache the last drawables set, so a later resize can reapply them. onTouchEvent stores the
 * pressed side in drawableIndex, and textClickable decides whether touches outside the drawables
 * reach the base class.
 */
package com.tordavo.dhome.oa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;

import shape.TagBackgrounds;

public class TextView extends BLTextView {


    public TextView(Context context) {
        super(context);
    }

    /**
     * Chains to the one-argument constructor, so no styled attributes are read and all eight
     * drawable sizes stay zero; the text is set afterwards.
     */
    public TextView(Context context, String text) {
        this(context);
        setText(text);
    }

    /**
     * Passes defStyleAttr 0 to the three-argument constructor, which is the only path that reads
     * the drawable size attributes.
     */
    public TextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set by setAutoZoom; when true, onDraw lowers the paint's text size until the text fits the
     * inner width.
     */
    private boolean isAutoZoom;
    private OnTextChangeListener listener;
    /**
     * Side of the compound drawable hit by the latest ACTION_DOWN: 0 left, 1 top, 2 right, 3
     * bottom, -1 none. It is reset on every ACTION_DOWN and kept for the rest of that gesture.
     */
    public int drawableIndex = -1;

    /**
     * Target drawable sizes in pixels, filled by getAttributes or setDrawableSize; while all eight
     * are zero, drawables keep their intrinsic size.
     */
    float leftDrawableWidth;
    float leftDrawableHeight;
    float topDrawableWidth;
    float topDrawableHeight;
    float rightDrawableWidth;
    float rightDrawableHeight;
    float bottomDrawableWidth;
    float bottomDrawableHeight;

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttributes(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }


    /**
     * Last drawables passed to setCompoundDrawablesWithIntrinsicBounds, kept so setDrawableSize
     * can reapply them with new bounds.
     */
    Drawable left;
    Drawable top;
    Drawable right;
    Drawable bottom;

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // A single non-zero size switches every supplied drawable to explicit bounds, and a side
        // whose own sizes are zero then gets 0x0 bounds instead of its intrinsic size. For
        // example, after setDrawableSize(24, 24, 0) the left drawable is 24x24 and a right
        // drawable would be 0x0.
        if (leftDrawableWidth != 0 || leftDrawableHeight != 0 || topDrawableWidth != 0
                || topDrawableHeight != 0 || rightDrawableWidth != 0 || rightDrawableHeight != 0
                || bottomDrawableWidth != 0 || bottomDrawableHeight != 0) {
            if (left != null) {
                left.setBounds(0, 0, (int) leftDrawableWidth, (int) leftDrawableHeight);
            }
            if (right != null) {
                right.setBounds(0, 0, (int) rightDrawableWidth, (int) rightDrawableHeight);
            }
            if (top != null) {
                top.setBounds(0, 0, (int) topDrawableWidth, (int) topDrawableHeight);
            }
            if (bottom != null) {
                bottom.setBounds(0, 0, (int) bottomDrawableWidth, (int) bottomDrawableHeight);
            }
            // setCompoundDrawables keeps the bounds just set instead of resetting them to the
            // intrinsic size.
            setCompoundDrawables(left, top, right, bottom);
        } else {
            // All sizes are zero, so each drawable falls back to its intrinsic size.
            super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    /**
     * 设置四个方向drawable的大小
     */
    public void setDrawableSize(int size) {
        leftDrawableWidth = size;
        leftDrawableHeight = size;
        topDrawableWidth = size;
        topDrawableHeight = size;
        rightDrawableWidth = size;
        rightDrawableHeight = size;
        bottomDrawableWidth = size;
        bottomDrawableHeight = size;
        // Reapplies the cached drawables so the new size takes effect at once; when none are
        // cached, all four sides are set to null.
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);

    }

    /**
     * 设置指定位置drawable的大小
     */
    public void setDrawableSize(int vector_width, int vector_height, int position) {
        // Positions follow POSITION_LEFT to POSITION_BOTTOM (0 to 3). Any other value changes no
        // size but still reapplies the cached drawables.
        if (position == 0) {
            leftDrawableWidth = vector_width;
            leftDrawableHeight = vector_height;
        }
        if (position == 1) {
            topDrawableWidth = vector_width;
            topDrawableHeight = vector_height;
        }
        if (position == 2) {
            rightDrawableWidth = vector_width;
            rightDrawableHeight = vector_height;
        }
        if (position == 3) {
            bottomDrawableWidth = vector_width;
            bottomDrawableHeight = vector_height;
        }
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }


    public void getAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Attributes are read by index within the obtained styled array, and each index stands for
        // one side and dimension.
        TypedArray a = context.obtainStyledAttributes(attrs, com.tordavo.dhome.oa.R.styleable.TextView);
        // Left width defaults to 0 and is the default for every other width; each height defaults
        // to its own side's width. For example, with only index 5 set to 20px, all eight sizes
        // become 20px.
        leftDrawableWidth = a.getDimension(5, 0);
        leftDrawableHeight = a.getDimension(1, leftDrawableWidth);
        topDrawableWidth = a.getDimension(7, leftDrawableWidth);
        topDrawableHeight = a.getDimension(3, topDrawableWidth);
        rightDrawableWidth = a.getDimension(6, leftDrawableWidth);
        rightDrawableHeight = a.getDimension(2, rightDrawableWidth);
        bottomDrawableWidth = a.getDimension(4, leftDrawableWidth);
        bottomDrawableHeight = a.getDimension(0, bottomDrawableWidth);
        // The TypedArray goes back to the framework pool here and must not be read afterwards.
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Lowers the paint's text size step by step until the measured text fits the inner width,
        // then lets the base class draw with that paint.
        if (isAutoZoom) {
            // 获取画笔
            Paint paint = getPaint();
            float textSize = getTextSize();
            paint.setTextSize(textSize);
            // Total padding includes the compound drawables and their padding, so the available
            // width excludes them as well.
            float maxWidth = getWidth() - getTotalPaddingRight() - getTotalPaddingLeft();
            float textWidth = paint.measureText(getText().toString());
            while (textWidth > maxWidth && textSize > 0) {
                // 设置 gravity = "center_vertical"
                setGravity(Gravity.CENTER_VERTICAL);
                float sub = textWidth - maxWidth;
                // Uses fine 0.01 steps when the overflow is under 50px and coarse 0.1 steps
                // otherwise. For example, 300px of text in a 200px box drops by 0.1 per pass until
                // the overflow falls below 50px.
                if (sub < 50) {
                    textSize -= 0.01;
                } else {
                    textSize -= 0.1;
                }
                paint.setTextSize(textSize);
                textWidth = paint.measureText(getText().toString());
            }
        }
        super.onDraw(canvas);

    }

    /**
     * 设置文字超出宽度时自动缩小字号
     */
    public TextView setAutoZoom(boolean autoZoom, int... size) {
        // A size argument sets the maximum line count instead of forcing a single line. Without
        // one, enabling auto zoom makes the view single-line, and disabling it leaves the line
        // settings as they are.
        isAutoZoom = autoZoom;
        if (size.length > 0) {
            setMaxLines(size[0]);
        } else if (autoZoom) {
            setSingleLine();
        }
        return this;
    }


    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        listener = onTextChangeListener;
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        // The listener is told after the base class has handled the change, and a null listener is
        // skipped.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null) {
            listener.onTextChanged(this, text);
        }
    }

    /**
     * When false, touches that start outside every compound drawable are not passed to the base
     * class; the default is true.
     */
    private boolean textClickable = true;

    public TextView setTextRes(int text) {
        super.setText(text);
        return this;
    }

    /**
     * Chainable overload for a String; setTextRes does the same for a string resource id.
     */
    public TextView setText(String text) {
        super.setText(text);
        return this;
    }

    /**
     * 设置文本可点击标识
     */
    public void setTextClickable(boolean textClickable) {
        this.textClickable = textClickable;
    }

    /**
     * 设置点击波纹前景
     */
    public TextView setRipple(int cornerRadii) {
        // setForeground is only available from API 23, so on older devices the ripple is skipped
        // and the view is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DrawableCreator.Builder mBubbleDrawable = new DrawableCreator.Builder();
            mBubbleDrawable.setRipple(true, 0x11FFFFFF);
            mBubbleDrawable.setSolidColor(0xFFFFFF);
            mBubbleDrawable.setCornersRadius(cornerRadii);
            setForeground(mBubbleDrawable.build());
        }
        return this;
    }

    /**
     * 生成波纹
     */
    public TextView setRipple(final int position, int cornerRadii) {
        // Wraps the drawable currently on the given side and puts the result back on that side
        // through the matching setter. The position indexes getCompoundDrawables: 0 left, 1 top, 2
        // right, 3 bottom.
        DrawableCreator.Builder mBubbleDrawable = new DrawableCreator.Builder();
        Drawable drawable = position >= 0 && position < 4 ? this.getCompoundDrawables()[position] : null;
        mBubbleDrawable.setUnPressedDrawable(drawable);
        mBubbleDrawable.setRipple(true, 0x11FFFFFF);
        mBubbleDrawable.setCornersRadius(cornerRadii);
        Drawable bubbleDrawable = mBubbleDrawable.build();
        switch (position) {
            case 0:
                setLeftDrawable(bubbleDrawable);
                break;
            case 1:
                setTopDrawable(bubbleDrawable);
                break;
            case 2:
                setRightDrawable(bubbleDrawable);
                break;
            case 3:
                setBottomDrawable(bubbleDrawable);
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setRipple(cornerRadii);
                }
                break;
        }
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN recomputes the pressed side; move and up events reuse it, so the whole
        // gesture is judged by where it started.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            drawableIndex = -1;
            // Sides are checked in the order left, top, right, bottom, and later matches overwrite
            // earlier ones. A press in a corner covered by both the left and bottom zones
            // therefore reports 3.
            Drawable left = this.getCompoundDrawables()[0];
            Drawable top = this.getCompoundDrawables()[1];
            Drawable right = this.getCompoundDrawables()[2];
            Drawable bottom = this.getCompoundDrawables()[3];
            if (left != null) {
                // The hit zone is the drawable's bounds width plus the drawable padding, measured
                // from the view's edge; a 24px icon with 8px padding claims x <= 32.
                if (event.getX() <= left.getBounds().width() + getCompoundDrawablePadding()) {
                    drawableIndex = 0;
                }
            }
            if (top != null) {
                if (event.getY() <= top.getBounds().height() + getCompoundDrawablePadding()) {
                    drawableIndex = 1;
                }
            }
            if (right != null) {
                if (event.getX() >= getWidth() - right.getBounds().width() - getCompoundDrawablePadding()) {
                    drawableIndex = 2;
                }
            }
            if (bottom != null) {
                if (event.getY() >= getHeight() - bottom.getBounds().height() - getCompoundDrawablePadding()) {
                    drawableIndex = 3;
                }
            }
        }
        // When textClickable is off, a touch outside the drawables returns false. The view then
        // does not consume it, so no click fires.
        if (textClickable || drawableIndex != -1) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    /**
     * No drawables gives null, which clears that side; one drawable is returned as is. With two or
     * more, the first and second are combined into one drawable and any further ones are ignored.
     */
    private Drawable getDrawable(Drawable... drawables) {
        if (drawables.length == 0) {
            return null;
        }
        if (drawables.length > 1) {
            DrawableCreator.Builder mBubbleDrawable = new DrawableCreator.Builder();
            mBubbleDrawable.setPressedDrawable(drawables[0]);
            Drawable maskDrawable = drawables[1];
            mBubbleDrawable.setUnPressedDrawable(maskDrawable);
            return mBubbleDrawable.build();
        } else {
            return drawables[0];
        }
    }

    /**
     * A resource id of 0 leaves a null slot, so setLeftRes(0) clears the left side.
     */
    private Drawable[] getDrawables(int... resIds) {
        final Drawable[] drawables = new Drawable[resIds.length];
        for (int i = 0; i < resIds.length; ++i) {
            if (resIds[i] != 0)
                drawables[i] = getResources().getDrawable(resIds[i]);
        }
        return drawables;
    }

    /**
     * Each side setter keeps the current drawables on the other three sides and goes through the
     * sizing override.
     */
    public TextView setTopDrawable(Drawable... drawables) {
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getDrawable(drawables), getCompoundDrawables()[2], getCompoundDrawables()[3]);
        return this;
    }
    public TextView setLeftDrawable(Drawable... drawables) {
        setCompoundDrawablesWithIntrinsicBounds(getDrawable(drawables), getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        return this;
    }
    public TextView setBottomDrawable(Drawable... drawables) {
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], getCompoundDrawables()[2], getDrawable(drawables));
        return this;
    }
    public TextView setRightDrawable(Drawable... drawables) {
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], getDrawable(drawables), getCompoundDrawables()[3]);
        return this;
    }

    /**
     * Side indices, matching the order of getCompoundDrawables and the values of drawableIndex.
     */
    public static final int POSITION_LEFT = 0;
    public static final int POSITION_TOP = 1;
    public static final int POSITION_RIGHT = 2;
    public static final int POSITION_BOTTOM = 3;

    public TextView setTopRes(int... resIds) {
        setTopDrawable(getDrawables(resIds));
        return this;
    }
    public TextView setLeftRes(int... resIds) {
        setLeftDrawable(getDrawables(resIds));
        return this;
    }
    public TextView setRightRes(int... resIds) {
        setRightDrawable(getDrawables(resIds));
        return this;
    }

    public TextView setBottomRes(int... resIds) {
        setBottomDrawable(getDrawables(resIds));
        return this;
    }


    public TextView setLayout(ViewGroup.LayoutParams layoutParams) {
        setLayoutParams(layoutParams);
        return this;
    }

    public TextView gravity(int gravity) {
        setGravity(gravity);
        return this;
    }

    public TextView setDrawablePadding(int padding) {
        // The padding argument is in dp and is converted to pixels.
        setCompoundDrawablePadding(dip2px(padding));
        return this;
    }

    /**
     * 通过图片位置设置drawable，传入两个drawable时合成为一个
     */
    public TextView setDrawable(int position, Drawable... drawables) {
        // Unknown positions are ignored and leave the drawables unchanged.
        switch (position) {
            case POSITION_LEFT:
                setLeftDrawable(drawables);
                break;
            case POSITION_RIGHT:
                setRightDrawable(drawables);
                break;
            case POSITION_TOP:
                setTopDrawable(drawables);
                break;
            case POSITION_BOTTOM:
                setBottomDrawable(drawables);
                break;
        }
        return this;
    }

    /**
     * 通过图片位置设置res，传入两个res时合成为一个drawable
     */
    public TextView setRes(int position, int... resIds) {
        return setDrawable(position, getDrawables(resIds));
    }

    public TextView setMBackground(Drawable drawable) {
        super.setBackground(drawable);
        return this;
    }

    private int dip2px(float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; for example, 1dp at density
        // 2.75 gives 3.25, which becomes 3.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * MARQUEE also forces a single line with a horizontal fading edge and repeats without limit
     * (-1). Other modes only apply the optional max-line count and the ellipsize mode.
     */
    public TextView setEllipsize(TextUtils.TruncateAt at, int... size) {
        if (size.length > 0) {
            setMaxLines(size[0]);
        }
        if (at.equals(TextUtils.TruncateAt.MARQUEE)) {
            setSingleLine();
            setHorizontalFadingEdgeEnabled(true);
            setMarqueeRepeatLimit(-1);
        }
        super.setEllipsize(at);
        return this;
    }

    /**
     * The size argument is the marquee repeat limit. It is set after the overridden setEllipsize,
     * so it replaces the -1 that call assigns.
     */
    public TextView setMarquee(int size) {
        setSingleLine();
        setHorizontalFadingEdgeEnabled(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(size);
        return this;
    }


    /**
     * 不同标签样式排版，文字颜色，背景样式
     */
    public TextView tagStyle(int tag, int textColor, int backgroundColor, int textSize) {

        // Tag 0 gets vertical padding only, and every other tag also gets 4dp horizontal padding.
        // The int text size goes to setTextSize(float), whose unit is sp.
        setBackground(TagBackgrounds.create(tag, backgroundColor));
        setTextSize(textSize);
        if (tag == 0) {
            setPadding(0, dip2px(1), 0, dip2px(1));
        } else {
            setPadding(dip2px(4), dip2px(1), dip2px(4), dip2px(1));
        }
        setTextColor(textColor);
        return this;
    }


    /**
     * 不同标签样式排版，文字颜色
     */
    public TextView tagStyle(int tag, int textColor, int textSize) {
        // Same layout as the four-argument form, but the background argument is fixed at 2 instead
        // of a caller-supplied color.
        setBackground(TagBackgrounds.create(tag, 2));
        setTextSize(textSize);
        if (tag == 0) {
            setPadding(0, dip2px(1), 0, dip2px(1));
        } else {
            setPadding(dip2px(4), dip2px(1), dip2px(4), dip2px(1));
        }
        setTextColor(textColor);
        return this;
    }

    /**
     * 不同标签样式排版
     */
    public TextView tagStyle(int tag, int textSize) {

        setBackground(TagBackgrounds.create(tag, 1));
        setTextSize(textSize);
        if (tag == 0) {
            setPadding(0, dip2px(1), 0, dip2px(1));
        } else {
            setPadding(dip2px(4), dip2px(1), dip2px(4), dip2px(1));
        }
        setTextColor(tag);
        return this;
    }

}
