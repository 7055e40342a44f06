// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DatePicker), which is not served here.
// Written from the app's callers, which use mode 1 (year and month): a bottom dialog with a year
// wheel and a month wheel (1..12) limited to the range; confirming reports year and month as
// unpadded strings ("2020", "3") to the OnYearMonthPickListener. Labels are appended to the wheel
// values.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends BottomPickerDialog {

    public static final int YEAR_MONTH = 1;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private String yearLabel = "";
    private String monthLabel = "";
    private int startYear;
    private int startMonth = 1;
    private int endYear;
    private int endMonth = 12;
    private int selectedYear;
    private int selectedMonth;
    private OnDatePickListener listener;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        // Any mode other than YEAR_MONTH throws in this stub, whereas AndroidPicker's DatePicker
        // also builds year-month-day and month-day pickers from its other modes.
        if (mode != YEAR_MONTH) throw new IllegalArgumentException("only mode " + YEAR_MONTH + " (year and month) is supported");
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR) - 50;
        endYear = now.get(Calendar.YEAR) + 50;
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        yearWheel = addWheel();
        monthWheel = addWheel();
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillMonths(newVal, monthWheel.getValue());
            }
        });
    }

    public void setLabel(String year, String month, String day) {
        yearLabel = year == null ? "" : year;
        monthLabel = month == null ? "" : month;
    }

    public void setRangeStart(int year, int month) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    private static String[] labels(int min, int max, String label) {
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) values[i] = (min + i) + label;
        return values;
    }

    private void fillMonths(int year, int wanted) {
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        monthWheel.setDisplayedValues(null);
        monthWheel.setMinValue(min);
        monthWheel.setMaxValue(max);
        monthWheel.setDisplayedValues(labels(min, max, monthLabel));
        monthWheel.setValue(Math.max(min, Math.min(max, wanted)));
    }

    @Override
    protected void onShow() {
        yearWheel.setDisplayedValues(null);
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        yearWheel.setDisplayedValues(labels(startYear, endYear, yearLabel));
        yearWheel.setValue(Math.max(startYear, Math.min(endYear, selectedYear)));
        fillMonths(yearWheel.getValue(), selectedMonth);
    }

    @Override
    protected void onConfirm() {
        selectedYear = yearWheel.getValue();
        selectedMonth = monthWheel.getValue();
        if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(String.valueOf(selectedYear), String.valueOf(selectedMonth));
        }
    }
}
