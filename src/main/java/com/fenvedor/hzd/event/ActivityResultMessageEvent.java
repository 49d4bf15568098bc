package com.fenvedor.hzd.event;

import android.content.Intent;

public class ActivityResultMessageEvent {
    public static final int PERMISSION_RESULT = 1;

    private int type;
    private int requestCode;
    private int resultCode;
    private Intent data;

    public ActivityResultMessageEvent(int type, int requestCode, int resultCode, Intent data) {
        this.type = type;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
