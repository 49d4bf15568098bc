/*
 * Placeholder subclass that inherits all behaviour from JCommonService.
 */
package com.fenvedor.hzd.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
