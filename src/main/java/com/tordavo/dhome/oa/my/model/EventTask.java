/*
 * EventBus event that hands TaskFragment a search keyword for the task list.
 */
package com.tordavo.dhome.oa.my.model;

public class EventTask {
    private final String status;

    public EventTask(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
