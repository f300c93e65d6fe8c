/*
 * Subclass of u4.a_2 that overrides a() with a final, argument-free body.
 */
package com.tordavo.dhome.oa.utils;

import u4.a_2;

public class MyAppGlideModule extends a_2 {

    @Override
    public final void a() {
        throw null;
    }
}
