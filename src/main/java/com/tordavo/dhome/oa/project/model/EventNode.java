/*
 * EventBus message from NodePopupWindow in "nowNode" mode: the one project node picked as the
 * current node (null when the pick was cleared).
 */
package com.tordavo.dhome.oa.project.model;

public class EventNode {

    private final NodeModel.ListBean listBeans;

    public EventNode(NodeModel.ListBean listBeans) {
        this.listBeans = listBeans;
    }

    public NodeModel.ListBean getListBeans() {
        return listBeans;
    }
}
