/*
 * Declares one request to send an SMS code to a phone number.
 */
package com.dalvirix.teacher.account.presenter;

/**
 * package: com.dalvirix.teacher.account.presenter
 * describe: 发送短信获取验证码的接口
 */

public interface ISmsCodePresenter {

    public void requestSendSmsCode(String phoneNum);

}
