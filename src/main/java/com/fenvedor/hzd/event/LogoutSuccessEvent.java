package com.fenvedor.hzd.event;

/**
 * Description:登出成功
 */
public class LogoutSuccessEvent {
}
