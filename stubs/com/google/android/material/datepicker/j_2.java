// Stand-in for Material's date picker: its selector mode (1 day, 2 year) and the call that sets it.
package com.google.android.material.datepicker;

public class j_2 {
    public int a0;

    public void N(int mode) {
        this.a0 = mode;
    }
}
