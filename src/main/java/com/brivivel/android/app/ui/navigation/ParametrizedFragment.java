package com.brivivel.android.app.ui.navigation;

/**
 * Marks a fragment opened with params of type P; it reads them with BaseFragment.getParams(this).
 */
public interface ParametrizedFragment<P extends ContentParams> {
}
