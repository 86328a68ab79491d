// Stand-in for the share service's platform list.
package com.umeng.socialize.c;

public enum f {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA, ALIPAY
}
