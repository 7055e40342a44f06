// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): base of fragments that supply a custom
// panel for the chat input bar; subclasses build their view in onCreateView. savedInstanceState is
// declared non-null because the app's subclass overrides it so (Kotlin); the framework passes null on a
// first creation, so such a subclass must not be shown before that is mended in the app.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseInputFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @NonNull Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
