/*
 * Declares a single-method test on a View; the nested filter classes extend an empty abstract
 * base, declare no members and do not implement the interface.
 */
package compat;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);

    abstract class FilterBase {
    }

    final class HiddenFilter extends FilterBase {
    }

    final class VisibleFilter extends FilterBase {
    }

    final class EnabledFilter extends FilterBase {
    }

    final class FocusFilter extends FilterBase {
    }

    final class ClickableFilter extends FilterBase {
    }

    final class ScrollableFilter extends FilterBase {
    }

    final class FocusableFilter extends FilterBase {
    }
}
