/*
 * A page of a list reply: the rows of the page (list) and how many rows there are in all (total).
 */
package app.support;

import java.util.List;

public final class ModelList<M> {
    private List<M> list;
    private int total;

    public List<M> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "MList{list=" + list + ", total=" + total + "}";
    }
}
