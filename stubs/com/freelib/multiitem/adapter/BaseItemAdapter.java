// Stand-in for MultiItem (com.freelib.multiitem.adapter.BaseItemAdapter), which is not served here.
// Written from the app's callers: a RecyclerView.Adapter over a list of mixed items; each item's
// class picks the BaseViewHolderManager registered for it (a UniqueItemManager brings its own),
// which gives the row layout and binds it. Reports row taps and long-presses with the holder.
package com.freelib.multiitem.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freelib.multiitem.adapter.holder.BaseViewHolder;
import com.freelib.multiitem.adapter.holder.BaseViewHolderManager;
import com.freelib.multiitem.item.UniqueItemManager;
import com.freelib.multiitem.listener.OnItemClickListener;
import com.freelib.multiitem.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<Object> dataItems = new ArrayList<>();
    private final List<BaseViewHolderManager<?>> managers = new ArrayList<>();
    private final Map<Class<?>, Integer> typeOfClass = new HashMap<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public <T> void register(@NonNull Class<T> cls, @NonNull BaseViewHolderManager<T> manager) {
        int type = managers.indexOf(manager);
        if (type < 0) {
            managers.add(manager);
            type = managers.size() - 1;
        }
        typeOfClass.put(cls, type);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    // ---- data ----

    public List<Object> getDataList() {
        return dataItems;
    }

    public List<?> getDataItems() {
        return dataItems;
    }

    public void setDataItems(@NonNull List<?> items) {
        dataItems.clear();
        dataItems.addAll(items);
        notifyDataSetChanged();
    }

    public void addDataItems(@NonNull Collection<?> items) {
        int start = dataItems.size();
        dataItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addDataItem(@NonNull Object item) {
        dataItems.add(item);
        notifyItemInserted(dataItems.size() - 1);
    }

    public void removeDataItem(int position) {
        if (position < 0 || position >= dataItems.size()) return;
        dataItems.remove(position);
        notifyItemRemoved(position);
    }

    /** Moves one item; used by ItemDragHelper while a row is dragged. */
    public void moveDataItem(int from, int to) {
        if (from == to || from < 0 || to < 0 || from >= dataItems.size() || to >= dataItems.size()) return;
        dataItems.add(to, dataItems.remove(from));
        notifyItemMoved(from, to);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = dataItems.get(position);
        if (item instanceof UniqueItemManager) {
            BaseViewHolderManager<?> manager = ((UniqueItemManager) item).getItemManager();
            int type = managers.indexOf(manager);
            if (type < 0) {
                managers.add(manager);
                type = managers.size() - 1;
            }
            return type;
        }
        for (Class<?> cls = item.getClass(); cls != null; cls = cls.getSuperclass()) {
            Integer type = typeOfClass.get(cls);
            if (type != null) return type;
        }
        throw new IllegalStateException("no BaseViewHolderManager registered for " + item.getClass().getName());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolderManager<?> manager = managers.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(manager.getItemLayoutId(), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(holder);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener == null) return false;
                onItemLongClickListener.onItemLongClick(holder);
                return true;
            }
        });
        manager.onCreateViewHolder(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Object item = dataItems.get(position);
        holder.bind(item, position);
        BaseViewHolderManager<Object> manager = (BaseViewHolderManager<Object>) managers.get(holder.getItemViewType());
        manager.onBindViewHolder(holder, item);
    }
}
