/*
 * Binding for the details-list layout: the constructor passes 0 as ViewDataBinding's local field
 * count and finds recycler_view in the root.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.oa.hainan.R;

/** Binding of oa_hainan_fragment_reserve_assets_details_list (written by hand, like a generated one). */
public class OaHainanFragmentReserveAssetsDetailsListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public OaHainanFragmentReserveAssetsDetailsListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null if the root holds no view with that id.
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
