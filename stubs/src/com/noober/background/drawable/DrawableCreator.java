/*
 * Plain stand-in for BackgroundLibrary's (com.github.JavaNoober) DrawableCreator, used by this build
 * because the library is not served by Maven Central: its Builder makes a GradientDrawable with a solid
 * colour and corner radii (all four, or bottom-left, bottom-right, top-left, top-right), or a pressed /
 * unpressed state list of two drawables, wrapped in a ripple when one is asked for.
 */
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {

    /**
     * This stub's Builder keeps only solid colour, corner radii, pressed and unpressed drawables
     * and ripple, while the library's Builder also takes strokes, gradients and state colours.
     */
    public static class Builder {
        private Integer solidColor;
        private float bottomLeft;
        private float bottomRight;
        private float topLeft;
        private float topRight;
        private boolean rippleEnable;
        private int rippleColor;
        private Drawable pressedDrawable;
        private Drawable unPressedDrawable;

        public Builder setRipple(boolean rippleEnable, int rippleColor) {
            this.rippleEnable = rippleEnable;
            this.rippleColor = rippleColor;
            return this;
        }

        public Builder setPressedDrawable(Drawable drawable) {
            pressedDrawable = drawable;
            return this;
        }

        public Builder setUnPressedDrawable(Drawable drawable) {
            unPressedDrawable = drawable;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            bottomLeft = bottomRight = topLeft = topRight = radius;
            return this;
        }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius, float topLeftRadius, float topRightRadius) {
            bottomLeft = bottomLeftRadius;
            bottomRight = bottomRightRadius;
            topLeft = topLeftRadius;
            topRight = topRightRadius;
            return this;
        }

        public Drawable build() {
            Drawable result;
            if (pressedDrawable != null || unPressedDrawable != null) {
                StateListDrawable states = new StateListDrawable();
                if (pressedDrawable != null) {
                    states.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }
                if (unPressedDrawable != null) {
                    states.addState(new int[]{}, unPressedDrawable);
                }
                result = states;
            } else {
                result = shape();
            }
            return rippleEnable ? new RippleDrawable(ColorStateList.valueOf(rippleColor), result, shape()) : result;
        }

        private GradientDrawable shape() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
            return drawable;
        }
    }
}
