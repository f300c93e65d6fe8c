/*
 * EventBus message carrying a search text (a project name, keyword or month) from a search box or
 * page change to the list pages that filter by it.
 */
package com.tordavo.dhome.oa.project.model;

public class ProjectEvent {

    private final String name;

    public ProjectEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
