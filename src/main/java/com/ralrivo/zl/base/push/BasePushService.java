/*
 * Subclasses the imported PushService and adds nothing, so it inherits all of its behavior.
 */
package com.ralrivo.zl.base.push;

import com.igexin.sdk.PushService;

public class BasePushService extends PushService {
}
