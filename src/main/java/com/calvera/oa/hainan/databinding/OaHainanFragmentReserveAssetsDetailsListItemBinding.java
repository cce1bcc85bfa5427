/*
 * Binds one asset row. The constructor finds the four text views once, and setItem points each
 * view at one of the row's LiveData fields, so later changes to those fields reach the views.
 * setItem also accepts null, in which case it passes null for every slot instead of reading from a
 * missing item.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.ui.asserts.detail.list.AssetsDetailItem;

/** Binding of oa_hainan_fragment_reserve_assets_details_list_item (written by hand, like a generated one). */
public class OaHainanFragmentReserveAssetsDetailsListItemBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView code;
    public final TextView specification;
    public final TextView amount;
    private AssetsDetailItem item;

    public OaHainanFragmentReserveAssetsDetailsListItemBinding(Object bindingComponent, View root) {
        // The 4 is the number of observed slots. setItem uses slots 0 to 3, so a fifth field needs
        // both a new slot and a larger count here.
        super(bindingComponent, root, 4);
        name = root.findViewById(R.id.name);
        code = root.findViewById(R.id.code);
        specification = root.findViewById(R.id.specification);
        amount = root.findViewById(R.id.amount);
    }

    public AssetsDetailItem getItem() {
        return item;
    }

    public void setItem(AssetsDetailItem item) {
        this.item = item;
        // Each slot number pairs one LiveData with the callback that writes its value into the
        // matching view. Replacing the item reuses the same four slots.
        updateLiveDataRegistration(0, item == null ? null : item.name, v -> TextViewBindingAdapter.setText(name, v));
        updateLiveDataRegistration(1, item == null ? null : item.code, v -> TextViewBindingAdapter.setText(code, v));
        updateLiveDataRegistration(2, item == null ? null : item.specification, v -> TextViewBindingAdapter.setText(specification, v));
        updateLiveDataRegistration(3, item == null ? null : item.amount, v -> TextViewBindingAdapter.setText(amount, v));
    }
}
