package com.calvera.home.view.entrysimple;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.ui.main.recycler.EntryAdapter;

import java.util.List;

/** The third entry column: the entries laid out by EntryAdapter's holders. */
public class EntrySimpleView extends RecyclerView {
    public EntrySimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
    }

    public void setData(List<MainEntry> entries) {
        setAdapter(new EntryAdapter(getContext(), entries));
    }
}
