/*
 * Immutable event carrying a selected class's name and ID, both set once in the constructor and
 * exposed through getters.
 */
package com.dalvirix.teacher.event;

public class ChangeClassEvent {


    //班级名称
    private String class_name;
    //班级ID
    private String class_id;


    public ChangeClassEvent(String class_name, String class_id) {
        this.class_name = class_name;
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_id() {
        return class_id;
    }
}
