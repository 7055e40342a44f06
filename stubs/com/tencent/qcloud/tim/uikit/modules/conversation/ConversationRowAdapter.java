// Part of the Tencent TUIKit stand-in (com.tencent.qcloud.tim.uikit): the rows both conversation list
// adapters show, built in code: icon, title, time of the newest message, its summary and the unread
// count.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class ConversationRowAdapter extends RecyclerView.Adapter<ConversationRowAdapter.RowHolder> {
    private final List<ConversationInfo> rows = new ArrayList<>();
    private ConversationListLayout.OnItemClickListener onItemClickListener;

    /** Shows the provider's conversations (null shows none). */
    public void setDataProvider(IConversationProvider provider) {
        rows.clear();
        if (provider != null && provider.getDataSource() != null) {
            rows.addAll(provider.getDataSource());
        }
        notifyDataSetChanged();
        onRowsChanged(rows.isEmpty());
    }

    void onRowsChanged(boolean empty) {
    }

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** Extra text after the title (e.g. the member count of a team), or null. */
    String titleExtra(ConversationInfo info) {
        return null;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull final RowHolder holder, int position) {
        final ConversationInfo info = rows.get(position);
        holder.title.setText(TextUtils.isEmpty(info.getTitle()) ? info.getId() : info.getTitle());
        String extra = titleExtra(info);
        holder.extra.setText(extra == null ? "" : extra);
        holder.extra.setVisibility(extra == null ? View.GONE : View.VISIBLE);
        holder.message.setText(info.getLastMessage() == null ? "" : info.getLastMessage());
        holder.time.setText(info.getLastMessageTime() <= 0 ? ""
                : DateUtils.getRelativeTimeSpanString(info.getLastMessageTime() * 1000));
        int unread = info.getUnRead();
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(Color.rgb(0xcc, 0xcc, 0xcc));
        if (TextUtils.isEmpty(info.getIconUrl())) {
            holder.icon.setImageDrawable(placeholder);
        } else {
            Glide.with(holder.icon).load(info.getIconUrl()).placeholder(placeholder)
                    .apply(RequestOptions.circleCropTransform()).into(holder.icon);
        }
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, at, rows.get(at));
            }
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView extra;
        final TextView time;
        final TextView message;
        final TextView unread;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (16 * density);
            row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);

            icon = new ImageView(context);
            int size = (int) (48 * density);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));

            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(pad * 3 / 4, 0, 0, 0);
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            column.addView(top);
            title = text(context, 16, Color.BLACK);
            title.setSingleLine(true);
            top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            extra = text(context, 12, Color.GRAY);
            top.addView(extra);
            time = text(context, 12, Color.GRAY);
            time.setPadding(pad / 2, 0, 0, 0);
            top.addView(time);

            LinearLayout bottom = new LinearLayout(context);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            column.addView(bottom);
            message = text(context, 13, Color.GRAY);
            message.setSingleLine(true);
            bottom.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            unread = text(context, 11, Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth((int) (18 * density));
            unread.setPadding(pad / 4, 0, pad / 4, 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.rgb(0xf5, 0x4a, 0x45));
            badge.setCornerRadius(9 * density);
            unread.setBackground(badge);
            bottom.addView(unread);
        }

        private static TextView text(Context context, int sp, int color) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(color);
            return view;
        }
    }
}
