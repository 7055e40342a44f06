// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): builds outgoing messages.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    /** A message with one custom element holding the UTF-8 bytes of data (the app passes JSON). */
    public static MessageInfo buildCustomMessage(String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return new MessageInfo(msg);
    }

    /** A message with one text element (what the input bar sends). */
    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return new MessageInfo(msg);
    }
}
