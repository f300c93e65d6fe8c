/*
 * The app's AppGlideModule (Glide's u4.a_2); GeneratedAppGlideModuleImpl builds it and hands it
 * Glide's options and registry. a() is a final, argument-free body of its own.
 */
package com.tordavo.dhome.oa.utils;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {

    public final void a() {
        throw null;
    }
}
