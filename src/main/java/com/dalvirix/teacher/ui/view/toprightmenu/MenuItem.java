package com.dalvirix.teacher.ui.view.toprightmenu;

/**
 * One entry of the TopRightMenu: an icon resource and its label.
 */
public class MenuItem {

    private int icon;
    private String text;

    public MenuItem(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
