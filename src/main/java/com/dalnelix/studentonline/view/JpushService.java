/*
 * Empty subclass of JPush's JCommonService, adding no behaviour of its own.
 */
package com.dalnelix.studentonline.view;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
