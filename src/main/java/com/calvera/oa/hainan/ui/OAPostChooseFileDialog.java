/*
 * Shows a list of file names and opens the chosen file with an ACTION_VIEW intent. showDialog
 * stores the URIs in the fragment's arguments, which the system keeps when it re-creates the
 * fragment. onCreateDialog rebuilds the list from those arguments each time.
 */
package com.calvera.oa.hainan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calvera.oa.hainan.R;

import java.util.ArrayList;

/** Lists a post's attached files; choosing one opens it. */
public class OAPostChooseFileDialog extends DialogFragment {
    public static void showDialog(FragmentManager manager, ArrayList<Uri> files) {
        OAPostChooseFileDialog dialog = new OAPostChooseFileDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("files", files);
        dialog.setArguments(args);
        dialog.show(manager, "OAPostChooseFileDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayList<Uri> files = requireArguments().getParcelableArrayList("files");
        String[] names = new String[files.size()];
        // Each name is its URI's last path segment, stored at the same index as the URI, so the
        // index of the tapped name also picks its URI from files.
        for (int i = 0; i < names.length; i++) names[i] = files.get(i).getLastPathSegment();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.oa_files)
                .setItems(names, (d, which) -> startActivity(new Intent(Intent.ACTION_VIEW, files.get(which))))
                .create();
    }
}
