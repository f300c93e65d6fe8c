/*
 * EventBus message from PersonPopupWindow in "contact" mode: the undertakers picked, handed to the
 * project form or detail page that opened the picker.
 */
package com.tordavo.dhome.oa.project.model;

import java.util.List;

public class EventPerson {

    private final List<PersonModel.ListBean> list;

    public EventPerson(List<PersonModel.ListBean> list) {
        this.list = list;
    }

    public List<PersonModel.ListBean> getList() {
        return list;
    }
}
