/*
 * The title is an ObservableField, so data-bound views update whenever title.set is called.
 */
package com.calvera.bind.base.mvvm;

import androidx.databinding.ObservableField;

/** The title bar of a screen. */
public class ToolbarVM {
    public final ObservableField<String> title = new ObservableField<>();
}
