/*
 * Has no fields; toString always returns the same fixed text.
 */
package app.support;

public final class ModelList<M> {

    @Override
    public String toString() {
        return "MList{list=null, total=0}";
    }
}
