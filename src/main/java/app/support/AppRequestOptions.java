/*
 * Subclass of w4.d_2 whose overrides return AppRequestOptions: nearly every method calls the
 * inherited version and casts its result, so chained calls keep the subclass type, and a result of
 * another type fails with ClassCastException. AppRequestManager.r passes options of any other type
 * to a on a new AppRequestOptions before storing them.
 */
package app.support;

public final class AppRequestOptions extends w4.d_2 {

    @Override
    public final w4.d_2 y(n4.g_2 transformation) {
        // Unlike the other overrides, y goes to the inherited w with true as its second argument
        // instead of to super.y.
        return (AppRequestOptions) w(transformation, true);
    }

    @Override
    public final w4.d_2 A() {
        return (AppRequestOptions) super.A();
    }

    @Override
    public final AppRequestOptions a(w4.d_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final AppRequestOptions p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public final AppRequestOptions t(z4.b_2 key) {
        return (AppRequestOptions) super.t(key);
    }

    @Override
    public final w4.d_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final w4.d_2 c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone is routed through d_5 rather than Object.clone, so both copy paths share one
        // implementation and cast the same way.
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public final w4.d_2 d_5() {
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public final w4.d_2 e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public final w4.d_2 f(g4.j_2 cacheStrategy) {
        return (AppRequestOptions) super.f(cacheStrategy);
    }

    @Override
    public final w4.d_2 g(n4.j_2 downsampleStrategy) {
        return (AppRequestOptions) super.g(downsampleStrategy);
    }

    @Override
    public final w4.d_2 h() {
        return (AppRequestOptions) super.h();
    }

    @Override
    public final w4.d_2 j() {
        // j sets the inherited field t and returns this same object without calling super.j.
        t = true;
        return this;
    }

    @Override
    public final w4.d_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final w4.d_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final w4.d_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final w4.d_2 o(int width, int height) {
        return (AppRequestOptions) super.o(width, height);
    }

    @Override
    public final w4.d_2 q(com.bumptech.glide.e_2 priority) {
        return (AppRequestOptions) super.q(priority);
    }

    @Override
    public final w4.d_2 s(d4.i_2 option, Object value) {
        return (AppRequestOptions) super.s(option, value);
    }

    @Override
    public final w4.d_2 u(float multiplier) {
        return (AppRequestOptions) super.u(multiplier);
    }

    @Override
    public final w4.d_2 v() {
        return (AppRequestOptions) super.v();
    }
}
