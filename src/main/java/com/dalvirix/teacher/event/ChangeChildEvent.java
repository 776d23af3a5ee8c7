package com.dalvirix.teacher.event;

/**
 * 切换幼儿: the id and name of the child switched to.
 */
public class ChangeChildEvent {
    private final String id;
    private final String name;

    public ChangeChildEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
