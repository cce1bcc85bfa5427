/*
 * Binds a CertificateItemVM to a row of three text views: title and subtitle follow the item's
 * LiveData, and clicks on the action view go to the Listener with the current item. Setters and
 * observer callbacks set bits in a shared dirtyFlags mask under a lock; executeBindings takes and
 * clears it, re-reads only the LiveData whose bits are set and updates only those views.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.baseresource.common.certificates.CertificateItemVM;
import com.calvera.baseresource.generated.callback.OnClickListener;

public class BaseCertificateItemBindingImpl extends BaseCertificateItemBinding implements OnClickListener.Listener {

    /**
     * 0x1 subtitle changed (slot 0), 0x2 title changed (slot 1), 0x4 item replaced, 0x8 listener
     * replaced, 0x10 full rebind; invalidateAll in the constructor replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final OnClickListener clickListener;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;

    public BaseCertificateItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        null,
                        null));
    }

    private BaseCertificateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching the subtitle and title LiveData
        // registered at slots 0 and 1.
        super(bindingComponent, root, 2);

        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.actionView = (TextView) bindings[3];
        this.actionView.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Runs after clickListener exists, because the full rebind attaches it to actionView.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so changes arriving mid-pass stay queued for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CertificateItemVM item = this.itemVm;
        String titleText = null;
        String subTitleText;

        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is subtitle, item or full rebind; 0x16 below is the same with title in place of
            // subtitle.
            if ((dirtyFlags & 0x15L) != 0) {

                LiveData<String> subTitle;
                if (item != null) {
                    subTitle = item.subTitle;
                } else {
                    subTitle = null;
                }
                // Keeps slot 0 on the current item's subtitle; its changes reach onFieldChange
                // case 0 and set 0x1.
                updateLiveDataRegistration(0, subTitle);
                if (subTitle != null) {

                    subTitleText = subTitle.getValue();
                } else {

                    subTitleText = null;
                }
            } else {

                subTitleText = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                LiveData<String> title;
                if (item != null) {
                    title = item.title;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(1, title);
                if (title != null) {

                    // titleText keeps its null start value when the item or title is missing, and
                    // that null is what gets set on the view.
                    titleText = title.getValue();
                }
            }
        } else {

            subTitleText = null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subTitleText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation attaches the listener; setListener's bit 0x8 is in no mask
            // here, since the callback reads the listener field at click time.
            this.actionView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // sourceId is ignored because only callback id 1 exists; with no listener set the click
        // does nothing.
        CertificateItemVM vMItemVm = this.itemVm;
        boolean listenerListener_1_n = false;
        CertificateItemVM.Listener listenerListener_1 = this.listener;

        listenerListener_1_n = (listenerListener_1) != (null);
        if (listenerListener_1_n) {

            listenerListener_1.onItemClick(vMItemVm);
        }
    }

    @Override
    public final void setListener(@Nullable CertificateItemVM.Listener listener) {

        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setItemVm(@Nullable CertificateItemVM itemVm) {

        this.itemVm = itemVm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 59 or 54, the ids the setters report, returns false.
        if (59 == variableId) {
            setItemVm((CertificateItemVM) variable);
        } else if (54 == variableId) {

            setListener((CertificateItemVM.Listener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Slot 0 is the subtitle LiveData, so a fieldId 0 notification sets 0x1 and refreshes only the
     * subtitle.
     */
    public final boolean onItemVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Replaces rather than ORs; 0x10 is in masks 0x15 and 0x16, so both texts and the
            // click listener are bound on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemVmChanged(fieldId);
            case 1:
                // Slot 1 is the title LiveData; fieldId 0 sets 0x2, which refreshes only the title
                // view.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
