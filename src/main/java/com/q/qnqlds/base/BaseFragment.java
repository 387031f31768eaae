/*
 * initView runs before binding, so it must not touch @BindView fields; initData runs after and may
 * use them. mContext is set in onAttach, before onCreateView, so both may use it. The unbinder is
 * released in onDestroyView, so a fragment whose view is rebuilt is bound again on its next
 * onCreateView.
 */
package com.q.qnqlds.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab page: initView builds the view, its _ViewBinding is bound to it, then initData fills it.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder bind;

    public abstract View initView();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView();
        bind = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }
}
