// Stand-in for AvoidOnResult (io.github.anotherjack.avoidonresult.AvoidOnResult): starts an
// activity for a result and hands the result to a callback or an Observable, so that the caller
// needs no onActivityResult of its own. A headless androidx Fragment added to the activity starts
// the activity and receives the result.
package io.github.anotherjack.avoidonresult;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class AvoidOnResult {
    private static final String TAG = "io.github.anotherjack.avoidonresult.AvoidOnResult";

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final ResultFragment fragment;

    /** context must be (or wrap) a FragmentActivity. */
    public AvoidOnResult(Context context) {
        FragmentActivity activity = findActivity(context);
        FragmentManager fm = activity.getSupportFragmentManager();
        ResultFragment existing = (ResultFragment) fm.findFragmentByTag(TAG);
        if (existing == null) {
            existing = new ResultFragment();
            fm.beginTransaction().add(existing, TAG).commitNowAllowingStateLoss();
        }
        fragment = existing;
    }

    private static FragmentActivity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("AvoidOnResult needs a FragmentActivity, got " + context);
    }

    public void startForResult(Class<?> activityClass, Callback callback) {
        startForResult(new Intent(fragment.requireActivity(), activityClass), callback);
    }

    public void startForResult(Intent intent, Callback callback) {
        fragment.start(intent, callback);
    }

    /** Emits the result once, then completes. */
    public Observable<ActivityResultInfo> startForResult(Intent intent) {
        return Observable.create(emitter -> fragment.start(intent, (resultCode, data) -> {
            emitter.onNext(new ActivityResultInfo(resultCode, data));
            emitter.onComplete();
        }));
    }

    /** Holds the callbacks by request code; each result is delivered once. */
    public static class ResultFragment extends Fragment {
        private final SparseArray<Callback> callbacks = new SparseArray<>();
        private int nextRequestCode = 1;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        void start(Intent intent, Callback callback) {
            int requestCode = nextRequestCode++;
            if (nextRequestCode > 0xFFFF) {
                nextRequestCode = 1;
            }
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            if (callback != null) {
                callbacks.remove(requestCode);
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
