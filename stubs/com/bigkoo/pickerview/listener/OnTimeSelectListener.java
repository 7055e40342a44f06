// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener), which is not
// served here. Written from the app's callers: receives the confirmed date (and the view tapped).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
