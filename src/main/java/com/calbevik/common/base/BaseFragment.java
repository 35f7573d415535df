/*
 * Base for the app's fragments: onAttach keeps the host context and onCreateView keeps the root
 * view in fields the helpers read. fvbi looks views up in that root, toClass starts an activity
 * with optional extras, and one progress dialog at a time lives in a single field.
 */
package com.calbevik.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calbevik.common.dialog.PublicProgressDialog;

/**
 * Base fragment: the view comes from getViewBindingView(), or else from setLayout(); once it
 * exists initView(), initData() and initClick() run in that order.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so it is null until the fragment is attached; toClass and showDialog pass
     * it on.
     */
    protected Context mContext;
    protected View rootView;
    private PublicProgressDialog progressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getViewBindingView();
        // With no binding view and setLayout() at 0, null is returned, no view is created and
        // onViewCreated, with the three init methods, does not run.
        if (rootView == null && setLayout() != 0) {
            rootView = inflater.inflate(setLayout(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initClick();
    }

    protected View getViewBindingView() {
        return null;
    }

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClick();

    protected <T extends View> T fvbi(int id) {
        // Only works after onCreateView has set rootView; an id not in the view tree gives null.
        return rootView.findViewById(id);
    }

    public void toClass(Class<?> cls) {
        toClass(cls, null);
    }

    public void toClass(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog(String title, String message) {
        // Closing the earlier dialog first keeps a second call from leaving one on screen that the
        // field no longer holds.
        dissmiss();
        progressDialog = new PublicProgressDialog(mContext, title, message);
        progressDialog.show();
    }

    public void dissmiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
