// Part of the Fragmentation stand-in (me.yokeyword.fragmentation): the fragment stack of one
// activity, kept as an ordered list over the androidx FragmentManager. start adds the new fragment
// to the container of the current top and hides the top; pop removes fragments and shows the one
// that becomes the top. No FragmentManager back stack is used, so the list is the single record
// of the order and is up to date as soon as a call returns (the transactions run as usual, after it).
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class FragmentStack {
    private static final String TAG = "Fragmentation";

    private static final class Entry {
        final Fragment fragment;
        final int containerId;
        Fragment requester;
        int requestCode;
        int resultCode = ISupportFragment.RESULT_CANCELED;
        Bundle resultData;

        Entry(Fragment fragment, int containerId) {
            this.fragment = fragment;
            this.containerId = containerId;
        }
    }

    private final FragmentManager fm;
    private final List<Entry> entries = new ArrayList<>();
    private FragmentAnimator animator;

    FragmentStack(FragmentManager fm) {
        this.fm = fm;
    }

    void setAnimator(FragmentAnimator animator) {
        this.animator = animator;
    }

    int size() {
        return entries.size();
    }

    Fragment top() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1).fragment;
    }

    private int indexOf(Fragment fragment) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).fragment == fragment) return i;
        }
        return -1;
    }

    private int lastIndexOfClass(Class<?> type) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).fragment.getClass() == type) return i;
        }
        return -1;
    }

    /** The fragment just below the given one, or null. */
    Fragment pre(Fragment fragment) {
        int i = indexOf(fragment);
        return i > 0 ? entries.get(i - 1).fragment : null;
    }

    /** The topmost fragment of exactly this class, or null. */
    @SuppressWarnings("unchecked")
    <T> T find(Class<T> type) {
        int i = lastIndexOfClass(type);
        return i >= 0 ? (T) entries.get(i).fragment : null;
    }

    void loadRoot(int containerId, Fragment fragment) {
        if (indexOf(fragment) >= 0) return;
        FragmentTransaction tx = fm.beginTransaction();
        tx.add(containerId, fragment, fragment.getClass().getName());
        commit(tx);
        entries.add(new Entry(fragment, containerId));
        log("loadRoot " + fragment.getClass().getSimpleName());
    }

    /**
     * Puts {@code to} on top, in the container of {@code from} (or of the current top when from is
     * not in the stack). With a request code, to's result goes to from when to leaves the stack.
     */
    void start(Fragment from, Fragment to, int launchMode, Integer requestCode) {
        Entry top = entries.isEmpty() ? null : entries.get(entries.size() - 1);
        int existing = indexOf(to);
        if (existing < 0 && launchMode == ISupportFragment.SINGLETASK) {
            existing = lastIndexOfClass(to.getClass());
        }
        if (existing >= 0) {
            removeFrom(existing + 1);
            return;
        }
        if (launchMode == ISupportFragment.SINGLETOP && top != null && top.fragment.getClass() == to.getClass()) {
            return;
        }
        int containerId = containerFor(from, top);
        FragmentTransaction tx = fm.beginTransaction();
        if (animator != null) tx.setCustomAnimations(animator.getEnter(), animator.getExit());
        if (top != null) tx.hide(top.fragment);
        tx.add(containerId, to, to.getClass().getName());
        commit(tx);
        Entry entry = new Entry(to, containerId);
        if (requestCode != null) {
            entry.requester = from;
            entry.requestCode = requestCode;
        }
        entries.add(entry);
        log("start " + to.getClass().getSimpleName());
    }

    /** Replaces {@code from} (and anything above it) with {@code to}; what is below stays as it is. */
    void startWithPop(Fragment from, Fragment to) {
        int index = indexOf(from);
        if (index < 0) {
            start(from, to, ISupportFragment.STANDARD, null);
            return;
        }
        int containerId = entries.get(index).containerId;
        List<Entry> removed = new ArrayList<>(entries.subList(index, entries.size()));
        entries.subList(index, entries.size()).clear();
        FragmentTransaction tx = fm.beginTransaction();
        if (animator != null) tx.setCustomAnimations(animator.getEnter(), animator.getExit());
        for (int i = removed.size() - 1; i >= 0; i--) tx.remove(removed.get(i).fragment);
        tx.add(containerId, to, to.getClass().getName());
        commit(tx);
        entries.add(new Entry(to, containerId));
        log("startWithPop " + to.getClass().getSimpleName());
        deliverResults(removed);
    }

    /** Removes the top fragment unless it is the only one; false when nothing was popped. */
    boolean pop() {
        if (entries.size() <= 1) {
            Log.w(TAG, "pop: no fragment below the top, nothing popped");
            return false;
        }
        removeFrom(entries.size() - 1);
        return true;
    }

    /** Pops everything above the topmost fragment of this class, and that fragment too if includeTarget. */
    void popTo(Class<?> type, boolean includeTarget) {
        int index = lastIndexOfClass(type);
        if (index < 0) {
            Log.w(TAG, "popTo: " + type.getName() + " is not in the stack");
            return;
        }
        removeFrom(includeTarget ? index : index + 1);
    }

    void setResult(Fragment fragment, int resultCode, Bundle data) {
        int index = indexOf(fragment);
        if (index >= 0) {
            Entry entry = entries.get(index);
            entry.resultCode = resultCode;
            entry.resultData = data;
        }
    }

    /** Drops a fragment that left the FragmentManager by other means. */
    void forget(Fragment fragment) {
        int index = indexOf(fragment);
        if (index >= 0) entries.remove(index);
    }

    private void removeFrom(int index) {
        if (index >= entries.size()) return;
        List<Entry> removed = new ArrayList<>(entries.subList(index, entries.size()));
        entries.subList(index, entries.size()).clear();
        FragmentTransaction tx = fm.beginTransaction();
        if (animator != null) tx.setCustomAnimations(animator.getPopEnter(), animator.getPopExit());
        for (int i = removed.size() - 1; i >= 0; i--) tx.remove(removed.get(i).fragment);
        Fragment newTop = top();
        if (newTop != null) tx.show(newTop);
        commit(tx);
        log("pop to " + (newTop == null ? "nothing" : newTop.getClass().getSimpleName()));
        deliverResults(removed);
    }

    /** Results of fragments started for a result go to their requesters still in the stack, top first. */
    private void deliverResults(List<Entry> removed) {
        for (int i = removed.size() - 1; i >= 0; i--) {
            Entry entry = removed.get(i);
            if (entry.requester instanceof ISupportFragment && indexOf(entry.requester) >= 0) {
                ((ISupportFragment) entry.requester).onFragmentResult(entry.requestCode, entry.resultCode, entry.resultData);
            }
        }
    }

    private int containerFor(Fragment from, Entry top) {
        int index = from == null ? -1 : indexOf(from);
        if (index >= 0) return entries.get(index).containerId;
        if (top != null) return top.containerId;
        throw new IllegalStateException("start: no fragment stack yet, load a root fragment first");
    }

    private void commit(FragmentTransaction tx) {
        try {
            tx.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Fragmentation.getDefault().handle(e);
        }
    }

    private void log(String what) {
        StringBuilder sb = new StringBuilder(what).append(" -> [");
        for (Entry e : entries) sb.append(' ').append(e.fragment.getClass().getSimpleName());
        Fragmentation.getDefault().logStack(sb.append(" ]").toString());
    }
}
