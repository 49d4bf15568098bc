/*
 * Fragment lifecycle hooks that a Fragment can pass on to a delegate, listed in Android's order
 * from onAttach to onDetach, plus a string key and an isAdded query.
 */
package com.fenvedor.hzd.frame.base.delegate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * @Description Fragment代理类
 */
public interface FragmentDelegate {

    String FRAGMENT_DELEGATE = "FRAGMENT_DELEGATE";

    void onAttach(Context context);

    void onCreate(Bundle savedInstanceState);

    /**
     * Receives the view that has already been created, unlike Fragment.onCreateView, which returns
     * it.
     */
    void onCreateView(View view, Bundle savedInstanceState);

    void onActivityCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroyView();

    void onDestroy();

    void onDetach();

    boolean isAdded();
}
