// Stand-in for Material's MaterialCalendar: the list of months it scrolls, and its selector mode (1 day,
// 2 year) with the call that sets it.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class MaterialCalendar {
    public RecyclerView recyclerView;
    public int calendarSelector;

    public void setSelector(int mode) {
        this.calendarSelector = mode;
    }
}
