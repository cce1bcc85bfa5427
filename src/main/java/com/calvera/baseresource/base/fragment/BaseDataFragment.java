package com.calvera.baseresource.base.fragment;

/** Base of the fragments that show data loaded from the server. */
public class BaseDataFragment extends BaseLogicFragment {
}
