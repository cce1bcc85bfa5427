/*
 * Base for the OA screens: subclasses name a layout, build a view model, bind the two and then
 * load data. onCreateView runs in a fixed order: inflate the binding, call createViewModel, call
 * onBindViewModel, then optionally wrap the root in a page with a title bar. onViewCreated calls
 * loadData after that, so the binding and view model are set before any data is requested. The
 * title bar reads toolbarVM, which subclasses reach through getToolbarVM, and the dialog and toast
 * helpers use the fragment's current context.
 */
package com.calvera.oa.hainan.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.baselibrary.data.AppData;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.bind.base.mvvm.ToolbarVM;
import com.calvera.oa.hainan.R;

import java.lang.reflect.Constructor;

/**
 * An OA screen: its layout bound to [dataBinding], its view model, an optional title bar, a
 * progress dialog and toasts. Its arguments are handed to loadData.
 */
public abstract class BaseOAFragment<B extends ViewDataBinding, VM extends BaseVM> extends Fragment {
    /**
     * Set in onCreateView and null before it.
     */
    public B dataBinding;
    public VM viewModel;
    /**
     * Kept for the fragment's whole life; only changes to its title reach the bar's text view.
     */
    private final ToolbarVM toolbarVM = new ToolbarVM();
    /**
     * Made on the first show and reused after that.
     */
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract boolean shouldShowToolbar();

    public abstract VM createViewModel();

    public abstract void onBindViewModel(B binding, VM vm);

    public abstract void loadData(Bundle arguments);

    public ToolbarVM getToolbarVM() {
        return toolbarVM;
    }

    /** The view model of [cls], made with the app data and a new repository of its constructor's type. */
    public <T extends ViewModel> T obtainViewModel(final Class<T> cls) {
        // The provider is scoped to this fragment, so a second call with the same class returns
        // the stored instance and the factory runs only the first time.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <V extends ViewModel> V create(@NonNull Class<V> modelClass) {
                try {
                    // The first public constructor is used, so the view model class should declare
                    // exactly one, taking the app data first and the repository second.
                    Constructor<?> constructor = modelClass.getConstructors()[0];
                    // The repository type is read from parameter 1 and built with its no-argument
                    // constructor, so that type needs one.
                    Object repository = constructor.getParameterTypes()[1].getDeclaredConstructor().newInstance();
                    return modelClass.cast(constructor.newInstance(AppData.getInstance(), repository));
                } catch (ReflectiveOperationException e) {
                    // Any reflection failure, including a missing no-argument constructor,
                    // surfaces as an unchecked exception from get.
                    throw new IllegalStateException(e);
                }
            }
        }).get(cls);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment system attaches the view that is
        // returned.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createViewModel();
        // This runs before the view is returned, so bindings are in place before loadData runs in
        // onViewCreated.
        onBindViewModel(dataBinding, viewModel);
        if (!shouldShowToolbar()) {
            return dataBinding.getRoot();
        }
        View page = inflater.inflate(R.layout.oa_hainan_toolbar_page, container, false);
        final TextView title = page.findViewById(R.id.oa_toolbar_title);
        // The bar text follows changes made after this callback is added; a title set earlier
        // shows only once it changes again.
        toolbarVM.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                title.setText(toolbarVM.title.get());
            }
        });
        // Back finishes the hosting activity, not just this fragment.
        page.findViewById(R.id.oa_toolbar_back).setOnClickListener(v -> closePage());
        ((LinearLayout) page).addView(dataBinding.getRoot(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The content sits under the bar with height 0 and weight 1, so it takes the space the bar
        // leaves. The page layout's root must be a LinearLayout for the cast above.
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty Bundle, so loadData never gets null.
        loadData(getArguments() != null ? getArguments() : new Bundle());
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("加载中…");
        }
        // Checks whether the dialog is already showing, so repeated calls leave a single dialog on
        // screen.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was made or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void closePage() {
        // Does nothing once the fragment is no longer attached to an activity.
        if (getActivity() != null) getActivity().finish();
    }
}
