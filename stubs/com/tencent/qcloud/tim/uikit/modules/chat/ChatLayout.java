// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the chat screen view, built in code: a
// title bar, an app-filled custom area (hidden until the app shows it), the message list and the input
// bar. setChatInfo opens a conversation of the IM service (the in-memory com.tencent.imsdk stand-in):
// its messages are shown and kept current, it is marked read while open, and what is typed is sent to
// it.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final FrameLayout customLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private IUIKitCallBack callBack;
    private boolean open;
    private int shownCount = -1;

    private final TIMMessageListener messageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            TIMConversation conversation = conversation();
            if (open && conversation != null) {
                for (TIMMessage msg : msgs) {
                    if (msg.getConversation() == conversation) {
                        conversation.setReadMessage();
                        return false;
                    }
                }
            }
            return false;
        }
    };

    private final TIMRefreshListener refreshListener = new TIMRefreshListener() {
        @Override
        public void onRefresh() {
            if (open) {
                reload();
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        customLayout = new FrameLayout(context);
        customLayout.setVisibility(GONE);
        addView(customLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initDefault();
    }

    /** Default behaviour: back finishes the hosting activity, the input bar sends to this chat. */
    public void initDefault() {
        titleBar.setOnLeftClickListener(v -> {
            Activity activity = activity();
            if (activity != null) activity.finish();
        });
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
    }

    public void setCallBack(IUIKitCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Opens a conversation: the title shows its chat name, the list its messages. When nobody is
     * logged in yet the callback gets an error, and the messages show once a login happens.
     */
    public void setChatInfo(ChatInfo info) {
        if (info == null) {
            return;
        }
        chatInfo = info;
        titleBar.setTitle(TextUtils.isEmpty(info.getChatName()) ? info.getId() : info.getChatName(),
                ITitleBarLayout.POSITION.MIDDLE);
        open = true;
        shownCount = -1;
        TIMManager manager = TIMManager.getInstance();
        manager.addMessageListener(messageListener);
        manager.addRefreshListener(refreshListener);
        TIMConversation conversation = conversation();
        if (conversation == null) {
            messageLayout.setMessages(java.util.Collections.<TIMMessage>emptyList());
            error(manager.getLoginUser() == null ? TIMManager.ERR_NOT_LOGGED_IN : TIMManager.ERR_INVALID,
                    manager.getLoginUser() == null ? "not logged in" : "no conversation id");
            return;
        }
        if (!TextUtils.isEmpty(info.getChatName())) {
            conversation.setTitle(info.getChatName());
        }
        reload();
    }

    /** Sends a message to the open conversation; the callback gets the sent message or the error. */
    public void sendMessage(final MessageInfo msg, boolean retry) {
        TIMConversation conversation = conversation();
        if (msg == null) {
            return;
        }
        if (conversation == null) {
            error(TIMManager.getInstance().getLoginUser() == null ? TIMManager.ERR_NOT_LOGGED_IN : TIMManager.ERR_INVALID,
                    chatInfo == null ? "no chat open" : "not logged in");
            return;
        }
        conversation.sendMessage(msg.getTimMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                error(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                messageLayout.scrollToEnd();
                if (callBack != null) callBack.onSuccess(msg);
            }
        });
    }

    /** Leaves the chat: marks its messages read and stops following the conversation. */
    public void exitChat() {
        TIMConversation conversation = conversation();
        open = false;
        TIMManager.getInstance().removeMessageListener(messageListener);
        TIMManager.getInstance().removeRefreshListener(refreshListener);
        if (conversation != null) {
            conversation.setReadMessage();
        }
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    /** Area between the title bar and the message list for the app's own views; hidden at first. */
    public FrameLayout getCustomLayout() {
        return customLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** The whole chat view (its background shows behind every part). */
    public ChatLayout getChatLayout() {
        return this;
    }

    private void reload() {
        TIMConversation conversation = conversation();
        if (conversation == null) {
            return;
        }
        conversation.setReadMessage();
        List<TIMMessage> messages = conversation.getMessages();
        messageLayout.setMessages(messages);
        if (messages.size() != shownCount) {
            shownCount = messages.size();
            messageLayout.scrollToEnd();
        }
    }

    private TIMConversation conversation() {
        return chatInfo == null ? null
                : TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
    }

    private void error(int code, String desc) {
        if (callBack != null) {
            callBack.onError("ChatLayout", code, desc);
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
