/*
 * EventBus message from NodePopupWindow outside "nowNode" mode: the project nodes picked.
 */
package com.tordavo.dhome.oa.project.model;

import java.util.List;

public class EventNodeList {

    private final List<NodeModel.ListBean> listBeans;

    public EventNodeList(List<NodeModel.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public List<NodeModel.ListBean> getListBeans() {
        return listBeans;
    }
}
