/*
 * Declares phone-number account operations: requesting an SMS code, registering, logging in with a
 * password, and logging in by token.
 */
package com.dalvirix.teacher.account.model;

/**
 * package: com.dalvirix.teacher.account.model
 * describe: 帐号管理
 */

public interface IAccountManager {

    public void getSMSCode(String phoneNum);
    public void register(String phoneNum,String password);

    public void login(String phoneNum,String password);

    public void loginByToken();

}
