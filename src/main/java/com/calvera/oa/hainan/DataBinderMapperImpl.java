/*
 * Maps this module's layout ids to their binding classes: getDataBinder compares the id with four
 * layouts and builds the matching binding over the given root view. No other lookup is answered
 * here, since multi-view roots, tags and binding-resource names all get null or 0.
 */
package com.calvera.oa.hainan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailsListBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailsListItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsOldDetailBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsOldInBinding;

/** The oa.hainan module's binding mapper: its four layouts and their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids are compared one at a time, so a new layout needs its own branch here.
        if (layoutId == R.layout.oa_hainan_fragment_reserve_assets_details_list) {
            return new OaHainanFragmentReserveAssetsDetailsListBinding(component, view);
        } else if (layoutId == R.layout.oa_hainan_fragment_reserve_assets_details_list_item) {
            return new OaHainanFragmentReserveAssetsDetailsListItemBinding(component, view);
        } else if (layoutId == R.layout.oa_hainan_fragment_reserve_assets_old_detail) {
            return new OaHainanFragmentReserveAssetsOldDetailBinding(component, view);
        } else if (layoutId == R.layout.oa_hainan_fragment_reserve_assets_old_in) {
            return new OaHainanFragmentReserveAssetsOldInBinding(component, view);
        }
        // Any other layout id gets null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never mapped.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag maps to a layout; every tag gets 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding-resource id has a name here.
        return null;
    }
}
