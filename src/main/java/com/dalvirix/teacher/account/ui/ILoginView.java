/*
 * Declares three login outcomes a view must show: wrong password, success, server error.
 */
package com.dalvirix.teacher.account.ui;

/**
 * package: com.dalvirix.teacher.account.ui
 * describe: 帐号登录的视图
 */

public interface ILoginView {

    public void showPasswordError();
    public void showLoginSuc();
    public void showServerError();

}
