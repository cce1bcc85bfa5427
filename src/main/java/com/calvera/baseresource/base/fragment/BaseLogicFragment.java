package com.calvera.baseresource.base.fragment;

import androidx.fragment.app.Fragment;

/** Base of the app's view fragments. */
public class BaseLogicFragment extends Fragment {
}
