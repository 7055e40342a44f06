// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the chat screen's message list, a
// RecyclerView of MessageInfo built in code. Each row gets a time line when 5 minutes or more passed
// since the previous message, the sender's avatar and name, and the content: the app's
// IOnCustomMessageDrawListener draws it through ICustomMessageViewGroup; when it adds nothing the
// row shows the message text in a bubble.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Shows a chat's messages as a list that sticks to its newest end. setMessages wraps each
 * TIMMessage in a MessageInfo and redraws the list. Every bind rebuilds the row's views from
 * scratch: an optional time line, the avatar, the sender's name for the other side, then the app's
 * IOnCustomMessageDrawListener, with a text bubble as the fallback when it adds no view. Unlike
 * TUIKit, whose list picks a holder per message type (text, image, voice, file, tips), this stub
 * has a single row kind that reads only text elements.
 */
public class MessageLayout extends RecyclerView {
    /** Positions given to the listener are list index + 1 (row 0 is the list head). */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageImageClick(ImageView view, String url, boolean showDownLoadBtn);

        void onMessageClick(String url);
    }

    private static final long TIME_GAP_SECONDS = 5 * 60;

    private final List<MessageInfo> items = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;

    private int avatarRadius;
    private int[] avatarSize = {40, 40};
    private int nameFontSize = 12;
    private int nameFontColor = Color.GRAY;
    private int chatContextFontSize = 15;
    private int rightChatContentFontColor = Color.WHITE;
    private int leftChatContentFontColor = Color.BLACK;
    private Drawable leftBubble;
    private Drawable rightBubble;
    private Drawable chatTimeBubble;
    private int chatTimeFontSize = 12;
    private int chatTimeFontColor = Color.GRAY;
    /**
     * The three tips-message settings are only stored and returned here, and no row ever reads
     * them, whereas TUIKit applies them to its tips messages.
     */
    private Drawable tipsMessageBubble;
    private int tipsMessageFontSize = 12;
    private int tipsMessageFontColor = Color.GRAY;

    public MessageLayout(@NonNull Context context) {
        this(context, null);
    }

    public MessageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(adapter);
        leftBubble = bubble(Color.WHITE);
        rightBubble = bubble(Color.rgb(0x2d, 0x7c, 0xf6));
    }

    // ---- content ----

    /** Shows these messages, oldest first. */
    public void setMessages(List<TIMMessage> messages) {
        items.clear();
        for (TIMMessage msg : messages) {
            items.add(new MessageInfo(msg));
        }
        adapter.notifyDataSetChanged();
    }

    public void scrollToEnd() {
        if (!items.isEmpty()) {
            scrollToPosition(items.size() - 1);
        }
    }

    /** Pops up the actions for a message (list index): copy its text, delete it. */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null || view == null) {
            return;
        }
        final String text = textOf(messageInfo.getTimMessage());
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (!TextUtils.isEmpty(text)) {
            menu.getMenu().add(Menu.NONE, 1, 1, "复制");
        }
        menu.getMenu().add(Menu.NONE, 2, 2, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard =
                        (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
            } else {
                deleteMessage(index, messageInfo);
            }
            return true;
        });
        menu.show();
    }

    private void deleteMessage(int index, MessageInfo info) {
        int at = index >= 0 && index < items.size() && items.get(index) == info ? index : items.indexOf(info);
        if (at >= 0) {
            items.remove(at);
            adapter.notifyItemRemoved(at);
        }
        TIMMessage msg = info.getTimMessage();
        TIMConversation conversation = msg == null ? null : msg.getConversation();
        if (conversation != null) {
            conversation.removeMessage(msg);
        }
    }

    // ---- listeners ----

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        adapter.notifyDataSetChanged();
    }

    // ---- style ----

    public int getAvatarRadius() {
        return avatarRadius;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    /** Avatar width and height in dp. */
    public void setAvatarSize(int[] size) {
        if (size != null && size.length == 2) avatarSize = size;
    }

    public int getNameFontSize() {
        return nameFontSize;
    }

    public void setNameFontSize(int size) {
        nameFontSize = size;
    }

    public int getNameFontColor() {
        return nameFontColor;
    }

    public void setNameFontColor(int color) {
        nameFontColor = color;
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
    }

    /** Bubble of the other side's messages (a drawable resource). */
    public void setLeftBubble(int resId) {
        leftBubble = ContextCompat.getDrawable(getContext(), resId);
    }

    public void setChatTimeBubble(Drawable bubble) {
        chatTimeBubble = bubble;
    }

    public int getChatTimeFontSize() {
        return chatTimeFontSize;
    }

    public void setChatTimeFontSize(int size) {
        chatTimeFontSize = size;
    }

    public int getChatTimeFontColor() {
        return chatTimeFontColor;
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
    }

    public Drawable getTipsMessageBubble() {
        return tipsMessageBubble;
    }

    public void setTipsMessageBubble(Drawable bubble) {
        tipsMessageBubble = bubble;
    }

    public int getTipsMessageFontSize() {
        return tipsMessageFontSize;
    }

    public void setTipsMessageFontSize(int size) {
        tipsMessageFontSize = size;
    }

    public int getTipsMessageFontColor() {
        return tipsMessageFontColor;
    }

    public void setTipsMessageFontColor(int color) {
        tipsMessageFontColor = color;
    }

    // ---- rows ----

    private final class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout root = new FrameLayout(parent.getContext());
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MessageHolder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private final class MessageHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {
        private final FrameLayout root;
        private FrameLayout itemSlot;
        private LinearLayout content;
        private boolean drawn;

        MessageHolder(FrameLayout root) {
            super(root);
            this.root = root;
        }

        void bind(int index) {
            final MessageInfo info = items.get(index);
            final TIMMessage msg = info.getTimMessage();
            final boolean self = info.isSelf();
            final int position = index + 1;
            root.removeAllViews();
            drawn = false;

            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(dp(12), dp(6), dp(12), dp(6));
            root.addView(column, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            long time = msg == null ? 0 : msg.timestamp();
            TIMMessage previous = index > 0 ? items.get(index - 1).getTimMessage() : null;
            if (msg != null && (previous == null || time - previous.timestamp() >= TIME_GAP_SECONDS)) {
                TextView timeView = new TextView(getContext());
                timeView.setText(formatTime(time));
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatTimeFontSize);
                timeView.setTextColor(chatTimeFontColor);
                timeView.setBackground(copy(chatTimeBubble));
                timeView.setPadding(dp(6), dp(2), dp(6), dp(2));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                lp.bottomMargin = dp(6);
                column.addView(timeView, lp);
            }

            itemSlot = new FrameLayout(getContext());
            column.addView(itemSlot, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(self ? Gravity.END : Gravity.START);
            itemSlot.addView(row, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            String sender = msg == null ? "" : msg.getSender();
            TIMUserProfile profile = TIMManager.getInstance().getUserProfile(sender);
            ImageView avatar = new ImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            loadAvatar(avatar, profile.getFaceUrl());
            avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, info);
            });

            LinearLayout body = new LinearLayout(getContext());
            body.setOrientation(LinearLayout.VERTICAL);
            body.setGravity(self ? Gravity.END : Gravity.START);
            body.setPadding(dp(8), 0, dp(8), 0);
            if (!self) {
                TextView name = new TextView(getContext());
                name.setText(TextUtils.isEmpty(profile.getNickName()) ? sender : profile.getNickName());
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameFontSize);
                name.setTextColor(nameFontColor);
                body.addView(name);
            }
            content = new LinearLayout(getContext());
            content.setOrientation(LinearLayout.VERTICAL);
            content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, info);
                return true;
            });
            body.addView(content, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout.LayoutParams avatarLp = new LinearLayout.LayoutParams(dp(avatarSize[0]), dp(avatarSize[1]));
            LinearLayout.LayoutParams bodyLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            if (self) {
                row.addView(body, bodyLp);
                row.addView(avatar, avatarLp);
            } else {
                row.addView(avatar, avatarLp);
                row.addView(body, bodyLp);
            }

            if (onCustomMessageDrawListener != null) {
                onCustomMessageDrawListener.onDraw(this, info);
            }
            if (!drawn) {
                drawDefault(msg, self);
            }
        }

        private void drawDefault(TIMMessage msg, boolean self) {
            String text = textOf(msg);
            TextView view = new TextView(getContext());
            // In this stub, a message with no text elements, such as an image, voice or file
            // message, shows this fixed label instead of its content, where TUIKit draws such
            // messages with their own views.
            view.setText(TextUtils.isEmpty(text) ? "[自定义消息]" : text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatContextFontSize);
            view.setTextColor(self ? rightChatContentFontColor : leftChatContentFontColor);
            view.setBackground(copy(self ? rightBubble : leftBubble));
            view.setPadding(dp(10), dp(8), dp(10), dp(8));
            view.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 2 / 3);
            final String url = firstUrl(text);
            if (url != null) {
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onMessageClick(url);
                });
            }
            view.setOnLongClickListener(v -> content.performLongClick());
            content.addView(view);
        }

        @Override
        public void addMessageContentView(View view) {
            detach(view);
            content.addView(view);
            drawn = true;
        }

        @Override
        public void addMessageItemView(View view) {
            detach(view);
            itemSlot.removeAllViews();
            itemSlot.addView(view);
            drawn = true;
        }
    }

    private void loadAvatar(ImageView avatar, String faceUrl) {
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setColor(Color.rgb(0xcc, 0xcc, 0xcc));
        placeholder.setCornerRadius(avatarRadius);
        if (TextUtils.isEmpty(faceUrl)) {
            avatar.setImageDrawable(placeholder);
            return;
        }
        Glide.with(avatar).load(faceUrl).placeholder(placeholder)
                .transform(new RoundedCorners(Math.max(1, avatarRadius))).into(avatar);
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    private static Drawable copy(Drawable d) {
        if (d == null) return null;
        Drawable.ConstantState state = d.getConstantState();
        return state == null ? d : state.newDrawable().mutate();
    }

    private GradientDrawable bubble(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(8));
        return d;
    }

    /** The text elements of a message, one per line; empty when it has none. */
    static String textOf(TIMMessage msg) {
        if (msg == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            if (elem instanceof TIMTextElem) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(((TIMTextElem) elem).getText());
            }
        }
        return sb.toString();
    }

    private static String firstUrl(String text) {
        if (TextUtils.isEmpty(text)) return null;
        Matcher m = Patterns.WEB_URL.matcher(text);
        return m.find() ? m.group() : null;
    }

    private static String formatTime(long seconds) {
        Date date = new Date(seconds * 1000);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
