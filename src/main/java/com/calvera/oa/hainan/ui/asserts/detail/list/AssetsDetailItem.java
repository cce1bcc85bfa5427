/*
 * Copies one AssetsDetailsItemDTO into four LiveData strings at construction. The row binding
 * observes these strings, so later setValue calls repaint the row.
 */
package com.calvera.oa.hainan.ui.asserts.detail.list;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.entity.AssetsDetailsItemDTO;

/** One row of the asset list, as the item layout shows it. */
public class AssetsDetailItem {
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> specification = new MutableLiveData<>();
    public final MutableLiveData<String> amount = new MutableLiveData<>();

    public AssetsDetailItem(AssetsDetailsItemDTO dto) {
        name.setValue(dto.assetsName);
        code.setValue(dto.assetsCode);
        specification.setValue(dto.specification);
        // The amount is turned into text, 12 becoming "12". A null amount stays null rather than
        // becoming the text null.
        amount.setValue(dto.amount == null ? null : String.valueOf(dto.amount));
    }
}
