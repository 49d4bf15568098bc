// Stand-in for the recorder library (not served, a device): receives the finished recording; only the members this app calls.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
