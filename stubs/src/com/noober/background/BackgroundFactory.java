/*
 * Plain stand-in for BackgroundLibrary's (com.github.JavaNoober) BackgroundFactory, used by this build
 * because the library is not served by Maven Central. It only forwards view creation to the intercept
 * factories; bl_* attributes are not turned into drawables.
 */
package com.noober.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class BackgroundFactory implements LayoutInflater.Factory2 {

    private LayoutInflater.Factory mViewCreateFactory;
    private LayoutInflater.Factory2 mViewCreateFactory2;

    public void setInterceptFactory(LayoutInflater.Factory factory) {
        mViewCreateFactory = factory;
    }

    public void setInterceptFactory2(LayoutInflater.Factory2 factory) {
        mViewCreateFactory2 = factory;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (mViewCreateFactory2 != null) {
            View view = mViewCreateFactory2.onCreateView(parent, name, context, attrs);
            if (view != null) {
                return view;
            }
        }
        return onCreateView(name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return mViewCreateFactory != null ? mViewCreateFactory.onCreateView(name, context, attrs) : null;
    }
}
