/*
 * Picks one child drawable to show for the current view state, using a table of state specs kept
 * in a constant state. Child index i pairs with stateSets[i]. On each state change the first
 * matching spec wins, with a wild-card lookup as fallback, and selectDrawable switches to that
 * child. Instances built from one StateListState share its stateSets array until mutate copies it.
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

@SuppressLint({"RestrictedAPI"})
public class StateListDrawableWrapper extends DrawableContainer {
    public StateListState stateListState;
    public boolean mutated;

    public StateListDrawableWrapper(StateListState stateListState2, Resources resources) {
        setConstantState(new StateListState(stateListState2, this, resources));
        // Selects the initial child at once, so a freshly built drawable shows the entry that
        // matches its current state.
        onStateChange(getState());
    }

    @Override
    public final void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        onStateChange(getState());
    }

    @Override
    public void setConstantState(DrawableContainerState drawableContainerState) {
        this.drawableContainerState = drawableContainerState;
        int currentIndex = this.currentIndex;
        // If a child is already selected, the same index is looked up in the new state so the
        // shown drawable comes from it. The previous-drawable reference is then cleared.
        if (currentIndex >= 0) {
            Drawable drawable = drawableContainerState.getChild(currentIndex);
            this.currentDrawable = drawable;
            if (drawable != null) {
                initializeDrawableForDisplay(drawable);
            }
        }
        this.lastDrawable = null;
        if (drawableContainerState instanceof StateListState) {
            this.stateListState = (StateListState) drawableContainerState;
        }
    }

    @Override
    public Drawable mutate() {
        if (!this.mutated) {
            super.mutate();
            // Deep-copies the specs so later edits here don't reach other drawables sharing the
            // same StateListState. The flag makes this happen only once.
            this.stateListState.copyStateSets();
            this.mutated = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] iArr) {
        boolean onStateChange = super.onStateChange(iArr);
        int indexOfStateSet = this.stateListState.indexOfStateSet(iArr);
        if (indexOfStateSet < 0) {
            indexOfStateSet = this.stateListState.indexOfStateSet(StateSet.WILD_CARD);
        }
        // selectDrawable sits left of || so it always runs. The result is true if either the child
        // changed or the superclass reported a change. If both lookups miss, -1 is passed on.
        return selectDrawable(indexOfStateSet) || onStateChange;
    }

    public StateListDrawableWrapper() {
    }

    @Override
    public DrawableContainerState createConstantState() {
        return cloneConstantState();
    }

    public StateListState cloneConstantState() {
        return new StateListState(this.stateListState, this, null);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    public static class StateListState extends DrawableContainerState {
        public int[][] stateSets;

        public StateListState(StateListState stateListState, StateListDrawableWrapper stateListDrawableWrapper, Resources resources) {
            super(stateListState, stateListDrawableWrapper, resources);
            if (stateListState != null) {
                this.stateSets = stateListState.stateSets;
            } else {
                // With no source state, one null spec slot is made per entry of the inherited
                // drawables array.
                this.stateSets = new int[drawables.length][];
            }
        }

        @Override
        public void copyStateSets() {
            int length = this.stateSets.length;
            int[][] iArr = new int[length][];
            for (int i = length - 1; i >= 0; i--) {
                int[][] iArr2 = this.stateSets;
                int[] iArr3 = iArr2[i];
                // Each inner spec is cloned and null slots stay null. Walking from the end has no
                // effect on the result.
                iArr[i] = iArr3 != null ? (int[]) iArr3.clone() : null;
            }
            this.stateSets = iArr;
        }

        @Override
        public Drawable newDrawable() {
            return new StateListDrawableWrapper(this, null);
        }

        @Override
        public Drawable newDrawable(Resources resources) {
            return new StateListDrawableWrapper(this, resources);
        }

        public final int indexOfStateSet(int[] iArr) {
            int[][] iArr2 = this.stateSets;
            int i = this.childCount;
            for (int i2 = 0; i2 < i; i2++) {
                // Only the first childCount slots are searched, and the first match is returned,
                // so earlier entries beat later ones that also match.
                if (StateSet.stateSetMatches(iArr2[i2], iArr)) {
                    return i2;
                }
            }
            return -1;
        }
    }
}
