package com.fenvedor.hzd.event;

/**
 * Description:用户登陆成功
 */
public class LoginSuccessEvent {
}
