/*
 * Holds a screen's AppData and its repository as final fields, so a ViewModel subclass reaches the
 * server through repository and app-wide state through appData.
 */
package com.calvera.bind.base.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.data.AppData;

/** A screen's state, with the app data and the repository it loads through. */
public class BaseVM<R extends BaseRepository> extends ViewModel {
    public final AppData appData;
    public final R repository;

    public BaseVM(@NonNull AppData data, @NonNull R repository) {
        this.appData = data;
        this.repository = repository;
    }
}
